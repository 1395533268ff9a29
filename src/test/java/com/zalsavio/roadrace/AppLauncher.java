package com.zalsavio.roadrace;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game from its launch intent under Robolectric, runs the main looper until the splash
 * has given way to the menu, and prints the scene that shows; it fails when the menu has not shown.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppLauncher.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		try (ActivityController<Main> controller = Robolectric.buildActivity(Main.class, launch).setup()) {
			System.out.println("Started " + launch.getComponent().getClassName() + ", splash shows");
			// Loading runs on a real background thread; the splash lasts three seconds of looper time.
			for (int i = 0; i < 600 && Main.sceneName == null; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(10);
			}
			System.out.println("Main.sceneName = " + Main.sceneName);
			assertEquals("the menu did not show", "Menu", Main.sceneName);
		}
	}
}
