package com.zalsavio.roadrace.scenes;

import com.zalsavio.roadrace.Main;
import com.zalsavio.roadrace.customs.MySprite;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The menu: the background, the title, and the Play, How to, Sound and Quit buttons. How to shows
 * the how-to picture with OK above the menu, which takes the touches until OK closes it.
 */
public class MenuScene {

	static final String SOUND_KEY = "soundOn";

	private static LayoutGameActivity context;

	private static Scene scene;

	private static MySprite soundOnButton, soundOffButton;

	/**
	 * Runs before the regions and the font exist, so it keeps only the activity and reads the
	 * sound setting that the Sound button saved.
	 */
	public static void load(LayoutGameActivity context) {
		MenuScene.context = context;
		Main.soundOn = Main.settings.getBoolean(SOUND_KEY, true);
	}

	/** Builds the menu from Main's regions; the caller shows it. */
	public static Scene run() {
		Main.sceneName = "Menu";
		if (Main.admobEnabled) {
			Main.showAdmobBannder();
		}

		scene = new Scene();
		scene.attachChild(new MySprite(0, 0, Main.bgRegion));
		scene.attachChild(new MySprite(112, 100, Main.titleMenuRegion));

		SceneManager.button(scene, 120, 230, Main.btnPlayRegion, new Runnable() {
			@Override
			public void run() {
				SceneManager.setScene(GameScene.run());
			}
		});
		SceneManager.button(scene, 120, 350, Main.btnHowToRegion, new Runnable() {
			@Override
			public void run() {
				showHowTo();
			}
		});
		Runnable toggleSound = new Runnable() {
			@Override
			public void run() {
				Main.soundOn = !Main.soundOn;
				Main.editor.putBoolean(SOUND_KEY, Main.soundOn).commit();
				showSoundButton();
			}
		};
		soundOnButton = SceneManager.button(scene, 180, 470, Main.btnSoundOnRegion, toggleSound);
		soundOffButton = SceneManager.button(scene, 180, 470, Main.btnSoundOffRegion, toggleSound);
		showSoundButton();
		SceneManager.button(scene, 120, 620, Main.btnQuitRegion, new Runnable() {
			@Override
			public void run() {
				context.finish();
			}
		});
		return scene;
	}

	/** Back closes the how-to picture when it shows, and leaves the app otherwise. */
	public static void back() {
		if (scene.getChildScene() != null) {
			scene.clearChildScene();
		} else {
			context.finish();
		}
	}

	private static void showSoundButton() {
		soundOnButton.setVisible(Main.soundOn);
		soundOffButton.setVisible(!Main.soundOn);
	}

	private static void showHowTo() {
		Scene howTo = new Scene();
		howTo.attachChild(new MySprite(0, 200, Main.howToRegion));
		SceneManager.button(howTo, 180, 460, Main.btnOkRegion, new Runnable() {
			@Override
			public void run() {
				scene.clearChildScene();
			}
		});
		scene.setChildScene(howTo, false, true, true);
	}
}
