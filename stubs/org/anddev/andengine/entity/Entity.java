package org.anddev.andengine.entity;

/** Stand-in for AndEngine's Entity (GLES1): something placed on a scene, at x, y in camera coordinates. */
public class Entity {

	private float x;
	private float y;
	private boolean visible = true;

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
