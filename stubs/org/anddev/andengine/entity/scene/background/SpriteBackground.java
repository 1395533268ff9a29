package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.Sprite;

/** Stand-in for AndEngine's SpriteBackground (GLES1): a sprite shown behind a scene's entities. */
public class SpriteBackground {

	private final Sprite sprite;

	public SpriteBackground(Sprite sprite) {
		this.sprite = sprite;
	}
}
