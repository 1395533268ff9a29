package com.zalsavio.roadrace.customs;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * The game's sprite: a region's picture at x, y in the camera's 480 by 800 space.
 */
public class MySprite extends Sprite {

	public MySprite(float x, float y, TextureRegion region) {
		super(x, y, region);
	}
}
