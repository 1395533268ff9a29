package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Stand-in for AndEngine's TextureManager (GLES1): with no GPU there is nothing to upload. */
public class TextureManager {

	public void loadTextures(BitmapTextureAtlas... textures) {
	}
}
