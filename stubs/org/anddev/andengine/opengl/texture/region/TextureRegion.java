package org.anddev.andengine.opengl.texture.region;

/** Stand-in for AndEngine's TextureRegion (GLES1): the part of an atlas that holds one image, as large as the image. */
public class TextureRegion {

	private final int width;
	private final int height;

	public TextureRegion(int width, int height) {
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
