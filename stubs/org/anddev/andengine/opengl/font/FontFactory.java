package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's FontFactory (GLES1): makes a font from a .ttf asset (a missing one throws). */
public class FontFactory {

	public static StrokeFont createStrokeFromAsset(BitmapTextureAtlas texture, Context context,
			String assetPath, float size, boolean antiAlias, int color, float strokeWidth,
			int strokeColor) {
		return new StrokeFont(Typeface.createFromAsset(context.getAssets(), assetPath), size);
	}
}
