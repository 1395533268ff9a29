package org.anddev.andengine.engine.handler;

/** Stand-in for AndEngine's IUpdateHandler (GLES1): called by its scene on every frame. */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
