package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

/** Stand-in for AndEngine's BitmapTextureAtlas (GLES1): a texture of a given size that regions are placed in. */
public class BitmapTextureAtlas {

	private final int width;
	private final int height;

	public BitmapTextureAtlas(int width, int height, TextureOptions textureOptions) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
