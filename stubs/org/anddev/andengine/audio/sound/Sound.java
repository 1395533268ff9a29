package org.anddev.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound (GLES1), a short effect. Nothing is heard: it keeps the volume
 * and whether it has been played.
 */
public class Sound {

	private float volume = 1f;
	private boolean playing;

	Sound() {
	}

	public void play() {
		playing = true;
	}

	public boolean isPlaying() {
		return playing;
	}

	public float getVolume() {
		return volume;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}
}
