package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

/**
 * Stand-in for AndEngine's EngineOptions (GLES1). Only the camera is used here: there is no
 * renderer, audio device or update thread of its own to configure.
 */
public class EngineOptions {

	public enum ScreenOrientation {
		LANDSCAPE, PORTRAIT
	}

	/** Stand-in for the touch options: touches already run on the looper that runs the updates. */
	public static class TouchOptions {
		public void setRunOnUpdateThread(boolean runOnUpdateThread) {
		}
	}

	/** Stand-in for the render options: nothing is rendered. */
	public static class RenderOptions {
		public void disableExtensionVertexBufferObjects() {
		}
	}

	private final BoundCamera camera;
	private final TouchOptions touchOptions = new TouchOptions();
	private final RenderOptions renderOptions = new RenderOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation,
			FillResolutionPolicy resolutionPolicy, BoundCamera camera) {
		this.camera = camera;
	}

	public BoundCamera getCamera() {
		return camera;
	}

	public TouchOptions getTouchOptions() {
		return touchOptions;
	}

	public RenderOptions getRenderOptions() {
		return renderOptions;
	}

	public void setNeedsMusic(boolean needsMusic) {
	}

	public void setNeedsSound(boolean needsSound) {
	}
}
