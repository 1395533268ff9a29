package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine's Music (GLES1), a looping background track. Nothing is heard: it keeps
 * the looping, playing and volume state that the game sets and reads.
 */
public class Music {

	private boolean looping;
	private boolean playing;

	Music() {
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}
}
