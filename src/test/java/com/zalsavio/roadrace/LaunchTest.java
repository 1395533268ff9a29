package com.zalsavio.roadrace;

import static com.zalsavio.roadrace.GameDriver.frames;
import static com.zalsavio.roadrace.GameDriver.runLoading;
import static com.zalsavio.roadrace.GameDriver.scene;
import static com.zalsavio.roadrace.GameDriver.shown;
import static com.zalsavio.roadrace.GameDriver.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
			assertNull(Main.sceneName);
			assertNotNull(scene().getBackground());
			frames(4);
			assertNull(Main.sceneName);
			runLoading();
			frames(0.1);
			assertEquals("Menu", Main.sceneName);
			assertNotNull(shown(Main.titleMenuRegion));
		}
		// Loading finishes first: the splash still lasts three seconds.
		try (ActivityController<Main> controller = start()) {
			runLoading();
			frames(2.9);
			assertNull(Main.sceneName);
			frames(0.2);
			assertEquals("Menu", Main.sceneName);
		}
	}

	@Test
	public void backOnTheSplashDoesNothingAndReturningToTheMenuClosesTheApp() {
		try (ActivityController<Main> controller = start()) {
			controller.get().onBackPressed();
			assertFalse(controller.get().isFinishing());
			runLoading();
			frames(3.1);
			assertEquals("Menu", Main.sceneName);
			assertFalse(controller.get().isFinishing());
			controller.pause().resume();
			assertTrue(controller.get().isFinishing());
		}
		// A new start while the last scene name is still "Menu": its first resume keeps it open.
		try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup()) {
			assertFalse(controller.get().isFinishing());
		}
	}
}
