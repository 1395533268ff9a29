package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for AndEngine's Engine (GLES1), without a renderer. While resumed it ticks the current
 * scene about sixty times a second from a Handler on the main looper, and it hands touches on the
 * render view to the scene in camera coordinates. Updates and touches share the main looper, so
 * they never run at the same time.
 */
public class Engine implements View.OnTouchListener {

	private static final long FRAME_MILLIS = 16;

	private final EngineOptions engineOptions;
	private final TextureManager textureManager = new TextureManager();
	private final MusicManager musicManager = new MusicManager();
	private final SoundManager soundManager = new SoundManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			onTick();
		}
	};
	private Scene scene;
	private boolean running;
	private long lastTick;

	public Engine(EngineOptions engineOptions) {
		this.engineOptions = engineOptions;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public void onResume() {
		if (!running) {
			running = true;
			lastTick = SystemClock.uptimeMillis();
			handler.postDelayed(tick, FRAME_MILLIS);
		}
	}

	public void onPause() {
		running = false;
		handler.removeCallbacks(tick);
	}

	private void onTick() {
		long now = SystemClock.uptimeMillis();
		if (scene != null) {
			scene.onUpdate((now - lastTick) / 1000f);
		}
		lastTick = now;
		if (running) {
			handler.postDelayed(tick, FRAME_MILLIS);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (!running || scene == null || view.getWidth() == 0 || view.getHeight() == 0) {
			return false;
		}
		BoundCamera camera = engineOptions.getCamera();
		scene.onSceneTouchEvent(new TouchEvent(event.getActionMasked(),
				event.getX() * camera.getWidth() / view.getWidth(),
				event.getY() * camera.getHeight() / view.getHeight()));
		return true;
	}
}
