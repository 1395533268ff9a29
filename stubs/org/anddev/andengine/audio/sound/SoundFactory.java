package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/** Stand-in for AndEngine's SoundFactory (GLES1): opens a sound asset and hands back its Sound. */
public class SoundFactory {

	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		SoundFactory.assetBasePath = assetBasePath;
	}

	/** Throws IOException when the asset is missing. */
	public static Sound createSoundFromAsset(SoundManager soundManager, Context context,
			String assetPath) throws IOException {
		context.getAssets().open(assetBasePath + assetPath).close();
		return new Sound();
	}
}
