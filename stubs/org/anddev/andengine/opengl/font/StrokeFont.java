package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

/** Stand-in for AndEngine's StrokeFont (GLES1): a typeface at a size. Nothing is drawn with it here. */
public class StrokeFont {

	private final Typeface typeface;
	private final float size;

	StrokeFont(Typeface typeface, float size) {
		this.typeface = typeface;
		this.size = size;
	}
}
