/*
 * Plays runs of the game scene through the test driver. It taps Play on a launched menu, advances
 * frames, tilts, and reads the shown sprites and on-screen texts. enemiesInLane replaces the
 * static GameScene.random so that enemies keep to one lane. With lane 0 a car held to the right
 * stays clear of traffic, and with lane 1 the car meets it and crashes. The score comes from the
 * first text and the best from Main.settings under GameScene.BEST_KEY, so the crash test seeds
 * that key through Main.editor before launching again.
 */
package com.zalsavio.roadrace.scenes;

import static com.zalsavio.roadrace.GameDriver.frames;
import static com.zalsavio.roadrace.GameDriver.launch;
import static com.zalsavio.roadrace.GameDriver.shown;
import static com.zalsavio.roadrace.GameDriver.tap;
import static com.zalsavio.roadrace.GameDriver.texts;
import static com.zalsavio.roadrace.GameDriver.tilt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsavio.roadrace.Main;

import java.util.Arrays;
import java.util.Random;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameSceneTest {

	/** Enemies always come in the lane with that index (0 left, 1 middle, where the car starts). */
	private static void enemiesInLane(final int lane) {
		// Every nextInt returns the lane whatever the bound, so any other choice the scene draws
		// from this field gets the same value. The field is static, so the replacement outlives
		// this call.
		GameScene.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return lane;
			}
		};
	}

	/**
	 * Checks the five enemy regions in order and returns the first one shown, or null when none
	 * is.
	 */
	private static Sprite enemy() {
		for (TextureRegion region : new TextureRegion[] { Main.enemy1Region, Main.enemy2Region,
				Main.enemy3Region, Main.enemy4Region, Main.enemy5Region }) {
			if (shown(region) != null) {
				return shown(region);
			}
		}
		return null;
	}

	private static int score() {
		// Strips the prefix from the first text, so "Score: 42" gives 42. Text that is not a
		// number after the prefix makes parseInt throw NumberFormatException.
		return Integer.parseInt(texts().get(0).replace("Score: ", ""));
	}

	private static ActivityController<Main> play() {
		ActivityController<Main> controller = launch();
		tap(Main.btnPlayRegion);
		return controller;
	}

	@Test
	public void aRunMovesTheRoadPastTheCarAndTheTiltSteersItWithinTheRoad() {
		try (ActivityController<Main> controller = play()) {
			assertNotNull(shown(Main.bgRegion));
			assertNotNull(shown(Main.titleBarRegion));
			Sprite strip = shown(Main.stripRegion), tree = shown(Main.treeRegion), car = shown(Main.playerRegion);
			float stripY = strip.getY(), treeY = tree.getY(), carY = car.getY();
			// 212 is the car's start x in the middle lane, and the tilt checks below move it from
			// there.
			assertEquals(212, car.getX(), 0);
			frames(0.5);
			assertTrue(strip.getY() > stripY);
			assertTrue(tree.getY() > treeY);
			assertEquals(carY, car.getY(), 0);
			assertEquals(Arrays.asList("Score: 1"), texts());

			tilt(-2); // tilted to the right: two pixels a frame
			frames(0.1);
			// At two pixels a frame, 0.1 s is about six 16 ms frames, which moves x from 212 to
			// about 224, inside the asserted range.
			assertTrue(car.getX() > 220 && car.getX() < 230);
			tilt(-9.8f);
			frames(0.3);
			// Full right tilt for 0.3 s runs into the right limit and leaves x at exactly 364 (420
			// - 56).
			assertEquals(420 - 56, car.getX(), 0);
			tilt(9.8f);
			frames(0.5);
			// Half a second of full left tilt pins x at the left limit, 60.
			assertEquals(60, car.getX(), 0);
		}
	}

	@Test
	public void trafficComesDownItsLanesAndSpeedsUpWithTheScore() {
		enemiesInLane(0);
		try (ActivityController<Main> controller = play()) {
			tilt(-9.8f); // the car keeps to the right lane
			// After 1.4 s an enemy has appeared above the screen (negative y) in lane 0, at x 92.
			frames(1.4);
			Sprite enemy = enemy();
			assertEquals(92, enemy.getX(), 0);
			assertTrue(enemy.getY() < 0);
			float y = enemy.getY();
			frames(0.016);
			// One frame's move at the start of the run is the base speed for the comparison below.
			float earlyStep = enemy.getY() - y;
			assertTrue(Main.sLoop.isPlaying());
			assertFalse(Main.sLoopHigh.isPlaying());

			frames(20);
			assertTrue(score() > 60);
			enemy = enemy();
			y = enemy.getY();
			frames(0.016);
			// After 20 more seconds the score is past 60, and a frame's move must be over 1.5
			// times the early one. The engine sound has also switched from sLoop to sLoopHigh.
			assertTrue(enemy.getY() - y > 1.5f * earlyStep);
			assertTrue(Main.sLoopHigh.isPlaying());
			assertFalse(Main.sLoop.isPlaying());
			assertEquals("Game", Main.sceneName);

			// Past a score of 120 the speed stays at 900, nine points a second; the strips and trees
			// come back at the top, and an enemy past the bottom leaves the road.
			frames(15);
			int score = score();
			frames(2);
			// At nine points a second, 2 s gives about 18. The bound of 19 allows for frame timing
			// and holds only if the rate has stopped rising.
			assertTrue(score() - score <= 19);
			// Staying above y 800 shows that the strips and trees were brought back to the top
			// rather than left to run off the bottom.
			assertTrue(shown(Main.stripRegion).getY() < 800 && shown(Main.treeRegion).getY() < 800);
			for (TextureRegion region : new TextureRegion[] { Main.enemy1Region, Main.enemy2Region,
					Main.enemy3Region, Main.enemy4Region, Main.enemy5Region }) {
				assertTrue(shown(region) == null || shown(region).getY() < 800);
			}
		}
	}

	@Test
	public void pauseAndBackHoldTheRunUntilResumedAndRestartOrMenuLeaveIt() {
		try (ActivityController<Main> controller = play()) {
			frames(0.5);
			tap(Main.btnPauseRegion);
			Sprite strip = shown(Main.stripRegion);
			float stripY = strip.getY();
			assertFalse(Main.sLoop.isPlaying());
			assertNotNull(shown(Main.btnResumeRegion));
			frames(1);
			// Zero tolerance: while the pause menu is open, the strip must not move.
			assertEquals(stripY, strip.getY(), 0);
			assertEquals("Score: 1", texts().get(0));

			controller.get().onBackPressed(); // resumes
			assertNull(shown(Main.btnResumeRegion));
			frames(0.5);
			assertTrue(strip.getY() != stripY);
			assertTrue(Main.sLoop.isPlaying());
			controller.get().onBackPressed(); // pauses
			tap(Main.btnResumeRegion);
			assertNull(shown(Main.btnResumeRegion));

			// Back pauses again, and Restart on the pause menu must zero the score while staying
			// in the game scene.
			controller.get().onBackPressed();
			tap(Main.btnRestartRegion);
			assertEquals(Arrays.asList("Score: 0"), texts());
			assertEquals("Game", Main.sceneName);
			tap(Main.btnPauseRegion);
			tap(Main.btnMenuRegion);
			assertEquals("Menu", Main.sceneName);
			assertNotNull(shown(Main.titleMenuRegion));
		}
	}

	@Test
	public void aCrashEndsTheRunWithABangAndKeepsTheBestScore() {
		enemiesInLane(1);
		try (ActivityController<Main> controller = play()) {
			Sprite car = shown(Main.playerRegion);
			// This loop runs at most 100 steps of 0.1 s (10 s) and stops once the bang shows. With
			// enemies in the car's starting lane 1, a crash comes without any tilt.
			for (int i = 0; i < 100 && shown(Main.bangRegion) == null; i++) {
				frames(0.1);
			}
			Sprite bang = shown(Main.bangRegion);
			assertTrue(bang.collidesWith(car));
			assertTrue(Main.sBlast.isPlaying());
			assertFalse(Main.sLoop.isPlaying());
			for (TextureRegion region : new TextureRegion[] { Main.titleScoreRegion, Main.titleBestRegion,
					Main.titleShareRegion, Main.btnShareRegion, Main.btnRestartRegion, Main.btnMenuRegion }) {
				assertNotNull(shown(region));
			}
			int score = score();
			assertTrue(score > 0);
			// The three texts are the running score, the final score and the best. On this first
			// run the best equals the score and is stored under BEST_KEY.
			assertEquals(Arrays.asList("Score: " + score, "" + score, "" + score), texts());
			assertEquals(score, Main.settings.getInt(GameScene.BEST_KEY, 0));
			frames(1);
			// A further second after the crash must change no text, so scoring has stopped.
			assertEquals(Arrays.asList("Score: " + score, "" + score, "" + score), texts());

			tap(Main.btnShareRegion);
			// Robolectric's shadow gives the next started intent. It must be a chooser that wraps
			// a text/plain share whose text starts with the score.
			Intent chooser = shadowOf(controller.get()).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals("text/plain", share.getType());
			assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I scored " + score + " points"));

			tap(Main.btnRestartRegion);
			assertEquals(Arrays.asList("Score: 0"), texts());
			assertNull(shown(Main.bangRegion));
		}
		// A best score that is not beaten stays, also after a restart of the app.
		Main.editor.putInt(GameScene.BEST_KEY, 5000).commit();
		try (ActivityController<Main> controller = play()) {
			for (int i = 0; i < 100 && shown(Main.bangRegion) == null; i++) {
				frames(0.1);
			}
			assertEquals("5000", texts().get(2));
			assertEquals(5000, Main.settings.getInt(GameScene.BEST_KEY, 0));
			// Back on the crash screen leads to the menu.
			controller.get().onBackPressed();
			assertEquals("Menu", Main.sceneName);
		}
	}
}
