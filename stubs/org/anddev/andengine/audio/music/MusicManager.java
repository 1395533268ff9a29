package org.anddev.andengine.audio.music;

/** Stand-in for AndEngine's MusicManager (GLES1): the engine's owner of its music, handed to MusicFactory. */
public class MusicManager {
}
