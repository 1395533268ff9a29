package org.anddev.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions (GLES1): how a texture is filtered. Nothing is drawn here. */
public enum TextureOptions {
	BILINEAR_PREMULTIPLYALPHA, NEAREST_PREMULTIPLYALPHA
}
