package org.anddev.andengine.audio.sound;

/** Stand-in for AndEngine's SoundManager (GLES1): the engine's owner of its sounds, handed to SoundFactory. */
public class SoundManager {
}
