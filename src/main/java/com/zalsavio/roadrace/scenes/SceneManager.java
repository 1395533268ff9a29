package com.zalsavio.roadrace.scenes;

import android.content.Context;

import com.zalsavio.roadrace.Main;
import com.zalsavio.roadrace.customs.MySprite;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * Keeps what the scenes share: the activity with its engine, the settings and the font, and shows
 * the scene asked for.
 */
public class SceneManager {

	private static LayoutGameActivity activity;

	static StrokeFont font;

	public static void init(LayoutGameActivity activity) {
		SceneManager.activity = activity;
		Main.settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
		Main.editor = Main.settings.edit();
	}

	public static void loadFont(StrokeFont font) {
		SceneManager.font = font;
	}

	public static void setScene(Scene scene) {
		activity.getEngine().setScene(scene);
	}

	/** Plays the sound while sound is on; a sound that failed to load is null. */
	static void play(Sound sound) {
		if (Main.soundOn && sound != null) {
			sound.play();
		}
	}

	/**
	 * Puts a button on the scene. While it shows, it takes the touches on it, and a tap plays the
	 * tap sound and runs the action.
	 */
	static MySprite button(Scene scene, float x, float y, TextureRegion region,
			final Runnable action) {
		MySprite button = new MySprite(x, y, region) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (!isVisible()) {
					return false;
				}
				if (pSceneTouchEvent.isActionUp()) {
					play(Main.sTap);
					action.run();
				}
				return true;
			}
		};
		scene.attachChild(button);
		scene.registerTouchArea(button);
		return button;
	}
}
