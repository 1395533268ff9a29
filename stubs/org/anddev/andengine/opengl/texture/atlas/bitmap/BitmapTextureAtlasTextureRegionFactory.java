package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (GLES1): places an image asset
 * in an atlas at x, y; the region takes the image's size, and the image must fit in the atlas.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		BitmapTextureAtlasTextureRegionFactory.assetBasePath = assetBasePath;
	}

	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context,
			String assetPath, int x, int y) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		try (InputStream in = context.getAssets().open(assetBasePath + assetPath)) {
			BitmapFactory.decodeStream(in, null, bounds);
		} catch (IOException e) {
			throw new IllegalArgumentException("Image asset not found: " + assetBasePath + assetPath, e);
		}
		if (x + bounds.outWidth > atlas.getWidth() || y + bounds.outHeight > atlas.getHeight()) {
			throw new IllegalArgumentException(assetPath + " does not fit in its " + atlas.getWidth()
					+ "x" + atlas.getHeight() + " atlas");
		}
		return new TextureRegion(bounds.outWidth, bounds.outHeight);
	}
}
