/*
 * Checks the app's launch and lifecycle through the shared test driver. The splash scene stays
 * until loading has run and three seconds have passed, and then the menu appears. Back on the
 * splash is ignored, pausing the activity freezes a run and resuming continues it, and a pause and
 * resume after returning to the menu finishes the activity. Main.sceneName is static state read
 * throughout, so the last case builds a new activity while that value still reads "Menu".
 */
package com.zalsavio.roadrace;

import static com.zalsavio.roadrace.GameDriver.frames;
import static com.zalsavio.roadrace.GameDriver.runLoading;
import static com.zalsavio.roadrace.GameDriver.scene;
import static com.zalsavio.roadrace.GameDriver.shown;
import static com.zalsavio.roadrace.GameDriver.start;
import static com.zalsavio.roadrace.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashGivesWayToTheMenuOnceLoadedAndThreeSecondsPassed() {
		// Loading finishes after the three seconds.
		try (ActivityController<Main> controller = start()) {
			// A null scene name marks the splash, and its background must already be set at start.
			assertNull(Main.sceneName);
			assertNotNull(scene().getBackground());
			frames(4);
			assertNull(Main.sceneName);
			runLoading();
			// Only a tenth of a second more is needed, because the four seconds before loading
			// already passed the three-second mark.
			frames(0.1);
			assertEquals("Menu", Main.sceneName);
			assertNotNull(shown(Main.titleMenuRegion));
		}
		// Loading finishes first: the splash still lasts three seconds.
		try (ActivityController<Main> controller = start()) {
			runLoading();
			// 2.9 seconds stays under the mark and the next 0.2 crosses it, so the switch waits
			// for the time even when loading is done.
			frames(2.9);
			assertNull(Main.sceneName);
			frames(0.2);
			assertEquals("Menu", Main.sceneName);
		}
	}

	@Test
	public void backOnTheSplashDoesNothingAPauseStopsTheRunAndReturningToTheMenuClosesTheApp() {
		try (ActivityController<Main> controller = start()) {
			// The activity is still on the splash here, so back must leave it running.
			controller.get().onBackPressed();
			assertFalse(controller.get().isFinishing());
			runLoading();
			frames(3.1);
			assertEquals("Menu", Main.sceneName);
			assertFalse(controller.get().isFinishing());

			// During a run, leaving the app stops it and returning goes on with it.
			tap(Main.btnPlayRegion);
			frames(0.5);
			controller.pause();
			Sprite strip = shown(Main.stripRegion);
			float stripY = strip.getY();
			frames(1);
			// Zero tolerance: while the activity is paused, the strip must not move at all.
			assertEquals(stripY, strip.getY(), 0);
			controller.resume();
			assertFalse(controller.get().isFinishing());
			frames(0.5);
			assertTrue(strip.getY() != stripY);

			tap(Main.btnPauseRegion);
			tap(Main.btnMenuRegion);
			// With the scene name back at "Menu", this pause and resume is what finishes the
			// activity.
			controller.pause().resume();
			assertTrue(controller.get().isFinishing());
		}
		// A new start while the last scene name is still "Menu": its first resume keeps it open.
		try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
			assertFalse(controller.get().isFinishing());
		}
	}
}
