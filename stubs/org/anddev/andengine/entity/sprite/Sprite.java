package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/** Stand-in for AndEngine's Sprite (GLES1): a texture region's picture, as large as the region, at x, y. */
public class Sprite extends Entity {

	private final TextureRegion textureRegion;

	public Sprite(float x, float y, TextureRegion textureRegion) {
		super(x, y);
		this.textureRegion = textureRegion;
	}

	public TextureRegion getTextureRegion() {
		return textureRegion;
	}

	public float getWidth() {
		return textureRegion.getWidth();
	}

	public float getHeight() {
		return textureRegion.getHeight();
	}

	public boolean contains(float x, float y) {
		return x >= getX() && x <= getX() + getWidth() && y >= getY() && y <= getY() + getHeight();
	}

	public boolean collidesWith(Sprite other) {
		return getX() < other.getX() + other.getWidth() && other.getX() < getX() + getWidth()
				&& getY() < other.getY() + other.getHeight() && other.getY() < getY() + getHeight();
	}

	/** Called for a touch inside the sprite once it is a scene's touch area; true when handled. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		return false;
	}
}
