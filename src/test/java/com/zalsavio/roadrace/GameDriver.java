package com.zalsavio.roadrace;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;

/** Drives the game as a user would: launch, looper time for frames, taps on the render view, tilts. */
public class GameDriver {

	private static PausedExecutorService loader;

	/** Starts Main from the launch intent as a new process would; its loading waits for runLoading. */
	public static ActivityController<Main> start() {
		Main.sceneName = null;
		Main.accX = 0;
		shadowOf(sensorManager()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		loader = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(loader);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class, launch).setup();
		frames(0);
		return controller;
	}

	/** Runs the background loading, then its completion on the main looper. */
	public static void runLoading() {
		loader.runAll();
		frames(0);
	}

	/** Starts Main and waits out the splash: the menu shows. */
	public static ActivityController<Main> launch() {
		ActivityController<Main> controller = start();
		runLoading();
		frames(3.1);
		return controller;
	}

	/** Lets the main looper run for that many seconds of its clock (about sixty frames a second). */
	public static void frames(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	public static Scene scene() {
		return Main.context.getEngine().getScene();
	}

	/** The sprite showing that region on the shown scene or its child scene, or null. */
	public static Sprite shown(TextureRegion region) {
		for (Entity entity : entities()) {
			if (entity instanceof Sprite && ((Sprite) entity).getTextureRegion() == region) {
				return (Sprite) entity;
			}
		}
		return null;
	}

	/** The texts that show, the scene's first, then its child scene's. */
	public static List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Entity entity : entities()) {
			if (entity instanceof ChangeableText) {
				texts.add(((ChangeableText) entity).getText());
			}
		}
		return texts;
	}

	private static List<Entity> entities() {
		List<Entity> entities = new ArrayList<Entity>();
		for (Scene scene = scene(); scene != null; scene = scene.getChildScene()) {
			for (int i = 0; i < scene.getChildCount(); i++) {
				if (scene.getChild(i).isVisible()) {
					entities.add(scene.getChild(i));
				}
			}
		}
		return entities;
	}

	/** Taps the render view at a place of the camera's 480 by 800 space. */
	public static void tap(float x, float y) {
		View view = Main.context.findViewById(R.id.xmllayoutexample_rendersurfaceview);
		float viewX = x * view.getWidth() / 480, viewY = y * view.getHeight() / 800;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
		frames(0);
	}

	/** Taps the middle of the shown button with that region. */
	public static void tap(TextureRegion button) {
		Sprite sprite = shown(button);
		assertNotNull("button not shown", sprite);
		tap(sprite.getX() + sprite.getWidth() / 2, sprite.getY() + sprite.getHeight() / 2);
	}

	/** Tilts the device: one accelerometer reading with that X, through the sensor manager. */
	public static void tilt(float x) {
		SensorManager sensorManager = sensorManager();
		shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { x, 0, 9.8f }).build());
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}
}
