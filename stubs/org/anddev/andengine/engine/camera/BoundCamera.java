package org.anddev.andengine.engine.camera;

/** Stand-in for AndEngine's BoundCamera (GLES1): the world rectangle that fills the screen. */
public class BoundCamera {

	private final float width;
	private final float height;

	public BoundCamera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
