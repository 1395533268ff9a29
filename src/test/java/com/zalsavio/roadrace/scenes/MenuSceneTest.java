/*
 * Drives the menu scene of a newly launched app: its buttons, the how-to picture, quitting and the
 * sound toggle. Main.soundOn and the sounds on Main are static and are read right after each tap.
 * The sound setting is checked across three launches in one test, and the second and third
 * launches start with it still off.
 */
package com.zalsavio.roadrace.scenes;

import static com.zalsavio.roadrace.GameDriver.frames;
import static com.zalsavio.roadrace.GameDriver.launch;
import static com.zalsavio.roadrace.GameDriver.shown;
import static com.zalsavio.roadrace.GameDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalsavio.roadrace.Main;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

	@Test
	public void menuShowsItsButtonsAndPlayStartsARun() {
		try (ActivityController<Main> controller = launch()) {
			for (TextureRegion region : new TextureRegion[] { Main.bgRegion, Main.titleMenuRegion,
					Main.btnPlayRegion, Main.btnHowToRegion, Main.btnSoundOnRegion, Main.btnQuitRegion }) {
				assertNotNull(shown(region));
			}
			// Sound starts on, so only the sound-on button is shown.
			assertNull(shown(Main.btnSoundOffRegion));
			tap(Main.btnPlayRegion);
			assertEquals("Game", Main.sceneName);
			assertNotNull(shown(Main.playerRegion));
		}
	}

	@Test
	public void howToShowsThePictureUntilOkOrBackAndQuitOrBackLeave() {
		try (ActivityController<Main> controller = launch()) {
			tap(Main.btnHowToRegion);
			assertNotNull(shown(Main.howToRegion));
			// 240, 670 is a point in camera coordinates where Quit sits. While the picture is up,
			// a tap there must not finish the activity.
			tap(240, 670); // Quit's place: the picture takes the touches while it shows
			assertFalse(controller.get().isFinishing());
			tap(Main.btnOkRegion);
			assertNull(shown(Main.howToRegion));

			tap(Main.btnHowToRegion);
			// Back closes the picture, just as Ok does, and leaves the app open.
			controller.get().onBackPressed();
			assertNull(shown(Main.howToRegion));
			assertFalse(controller.get().isFinishing());
			tap(Main.btnQuitRegion);
			assertTrue(controller.get().isFinishing());
		}
		try (ActivityController<Main> controller = launch()) {
			// On the bare menu, back finishes the activity.
			controller.get().onBackPressed();
			assertTrue(controller.get().isFinishing());
		}
	}

	@Test
	public void soundSettingHoldsAfterARestartAndSilencesTapsAndEngine() {
		try (ActivityController<Main> controller = launch()) {
			tap(Main.btnSoundOnRegion);
			// The toggle tap itself plays sTap even though it turns sound off.
			assertTrue(Main.sTap.isPlaying());
			assertFalse(Main.soundOn);
			assertNotNull(shown(Main.btnSoundOffRegion));
			assertNull(shown(Main.btnSoundOnRegion));
		}
		try (ActivityController<Main> controller = launch()) {
			assertFalse(Main.soundOn);
			assertNotNull(shown(Main.btnSoundOffRegion));
			tap(Main.btnHowToRegion);
			tap(Main.btnOkRegion);
			// With sound off, the How-to and Ok taps leave sTap unplayed, and a second of a run
			// leaves sLoop stopped.
			assertFalse(Main.sTap.isPlaying());
			tap(Main.btnPlayRegion);
			frames(1);
			assertFalse(Main.sLoop.isPlaying());
		}
		try (ActivityController<Main> controller = launch()) {
			tap(Main.btnSoundOffRegion);
			assertTrue(Main.soundOn);
			tap(Main.btnPlayRegion);
			frames(1);
			assertTrue(Main.sTap.isPlaying());
			assertTrue(Main.sLoop.isPlaying());
			// Once sound is back on, Play's tap plays sTap and the run starts sLoop, which is set
			// to loop.
			assertTrue(Main.sLoop.isLooping());
		}
	}
}
