package com.zalsavio.roadrace.scenes;

import com.zalsavio.roadrace.Main;
import com.zalsavio.roadrace.customs.MySprite;

import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * A run of the game: the road with its lane strips and trees moves down past the player's car,
 * which the tilt steers. Enemy cars come from the top in random lanes; the score grows with the
 * distance driven, and the speed with the score. Touching an enemy ends the run. Pause and game
 * over show their buttons in a child scene that stops the run and takes the touches.
 */
public class GameScene {

	static final String BEST_KEY = "best";

	private static final float SCREEN_HEIGHT = 800;
	private static final float ROAD_LEFT = 60, ROAD_RIGHT = 420, LANE_WIDTH = 120;
	private static final int LANES = 3, STRIPS_PER_LINE = 6, TREES = 3;
	private static final float STRIP_GAP = 160, TREE_GAP = 300;
	private static final float START_SPEED = 300, HIGH_SPEED = 600, MAX_SPEED = 900;
	// Pixels of road per point, speed gained per point, and road between two enemies.
	private static final float POINT_DISTANCE = 100, SPEED_PER_POINT = 5, SPAWN_DISTANCE = 400;

	static Random random = new Random();

	private static Scene scene;
	private static MySprite car, bang;
	private static MySprite[] strips, trees, enemies;
	private static ChangeableText scoreText;
	private static float speed, distance, sinceSpawn;
	private static int score, best, spawned;
	private static boolean over;

	/** Runs before the regions exist, so it only reads the best score kept so far. */
	public static void load(LayoutGameActivity context) {
		best = Main.settings.getInt(BEST_KEY, 0);
	}

	/** Builds a new run from Main's regions, with score 0; the caller shows it. */
	public static Scene run() {
		Main.sceneName = "Game";
		if (Main.admobEnabled) {
			Main.HideAdmobBannder();
		}
		speed = START_SPEED;
		distance = 0;
		sinceSpawn = 0;
		score = 0;
		spawned = 0;
		over = false;

		scene = new Scene();
		scene.attachChild(new MySprite(0, 0, Main.bgRegion));
		strips = new MySprite[STRIPS_PER_LINE * (LANES - 1)];
		for (int i = 0; i < strips.length; i++) {
			float lineX = ROAD_LEFT + LANE_WIDTH * (1 + i % (LANES - 1));
			strips[i] = new MySprite(lineX - Main.stripRegion.getWidth() / 2, (i / (LANES - 1)) * STRIP_GAP,
					Main.stripRegion);
			scene.attachChild(strips[i]);
		}
		trees = new MySprite[TREES];
		for (int i = 0; i < trees.length; i++) {
			trees[i] = new MySprite(2, i * TREE_GAP, Main.treeRegion);
			scene.attachChild(trees[i]);
		}
		enemies = new MySprite[] { new MySprite(0, 0, Main.enemy1Region), new MySprite(0, 0, Main.enemy2Region),
				new MySprite(0, 0, Main.enemy3Region), new MySprite(0, 0, Main.enemy4Region),
				new MySprite(0, 0, Main.enemy5Region) };
		for (MySprite enemy : enemies) {
			enemy.setVisible(false);
			scene.attachChild(enemy);
		}
		car = new MySprite((ROAD_LEFT + ROAD_RIGHT - Main.playerRegion.getWidth()) / 2,
				SCREEN_HEIGHT - Main.playerRegion.getHeight() - 40, Main.playerRegion);
		scene.attachChild(car);
		bang = new MySprite(0, 0, Main.bangRegion);
		bang.setVisible(false);
		scene.attachChild(bang);
		scene.attachChild(new MySprite(0, 0, Main.titleBarRegion));
		scoreText = new ChangeableText(20, 18, SceneManager.font, "Score: 0", 20);
		scene.attachChild(scoreText);
		SceneManager.button(scene, 400, 8, Main.btnPauseRegion, new Runnable() {
			@Override
			public void run() {
				pause();
			}
		});

		scene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {
				update(pSecondsElapsed);
			}

			@Override
			public void reset() {
			}
		});
		return scene;
	}

	/** Back pauses a run, resumes a paused one, and goes to the menu once the run is over. */
	public static void back() {
		if (over) {
			SceneManager.setScene(MenuScene.run());
		} else if (scene.getChildScene() != null) {
			scene.clearChildScene();
		} else {
			pause();
		}
	}

	private static void update(float seconds) {
		float step = speed * seconds;
		scroll(strips, step, STRIP_GAP * STRIPS_PER_LINE);
		scroll(trees, step, TREE_GAP * TREES);
		// The sensor's X grows as the device tilts to the left, so the car moves the other way.
		float x = Math.max(ROAD_LEFT, Math.min(ROAD_RIGHT - car.getWidth(), car.getX() - Main.accX));
		car.setPosition(x, car.getY());

		for (MySprite enemy : enemies) {
			if (enemy.isVisible()) {
				enemy.setPosition(enemy.getX(), enemy.getY() + step);
				if (enemy.getY() >= SCREEN_HEIGHT) {
					enemy.setVisible(false);
				} else if (car.collidesWith(enemy)) {
					crash();
					return;
				}
			}
		}

		distance += step;
		sinceSpawn += step;
		if (sinceSpawn >= SPAWN_DISTANCE) {
			sinceSpawn -= SPAWN_DISTANCE;
			spawn();
		}
		score = (int) (distance / POINT_DISTANCE);
		speed = Math.min(MAX_SPEED, START_SPEED + score * SPEED_PER_POINT);
		scoreText.setText("Score: " + score);
		engineSound();
	}

	private static void scroll(MySprite[] sprites, float step, float period) {
		for (MySprite sprite : sprites) {
			float y = sprite.getY() + step;
			sprite.setPosition(sprite.getX(), y >= SCREEN_HEIGHT ? y - period : y);
		}
	}

	/** The enemies take turns; one still on the road waits for its next turn. */
	private static void spawn() {
		MySprite enemy = enemies[spawned++ % enemies.length];
		if (!enemy.isVisible()) {
			float laneLeft = ROAD_LEFT + random.nextInt(LANES) * LANE_WIDTH;
			enemy.setPosition(laneLeft + (LANE_WIDTH - enemy.getWidth()) / 2, -enemy.getHeight());
			enemy.setVisible(true);
		}
	}

	/** sLoopHigh runs once the speed is high, sLoop below it; neither runs while sound is off. */
	private static void engineSound() {
		Music wanted = speed >= HIGH_SPEED ? Main.sLoopHigh : Main.sLoop;
		stopEngineSound(wanted);
		if (wanted != null && Main.soundOn && !wanted.isPlaying()) {
			wanted.play();
		}
	}

	private static void stopEngineSound(Music except) {
		for (Music music : new Music[] { Main.sLoop, Main.sLoopHigh }) {
			if (music != null && music != except && music.isPlaying()) {
				music.pause();
			}
		}
	}

	private static void pause() {
		stopEngineSound(null);
		Scene paused = new Scene();
		SceneManager.button(paused, 120, 250, Main.btnResumeRegion, new Runnable() {
			@Override
			public void run() {
				scene.clearChildScene();
			}
		});
		addRestartAndMenu(paused, 370);
		scene.setChildScene(paused, false, true, true);
	}

	private static void crash() {
		over = true;
		bang.setPosition(car.getX() + (car.getWidth() - bang.getWidth()) / 2,
				car.getY() + (car.getHeight() - bang.getHeight()) / 2);
		bang.setVisible(true);
		stopEngineSound(null);
		SceneManager.play(Main.sBlast);
		if (score > best) {
			best = score;
			Main.editor.putInt(BEST_KEY, best).commit();
		}

		Scene gameOver = new Scene();
		gameOver.attachChild(new MySprite(60, 160, Main.titleScoreRegion));
		gameOver.attachChild(new ChangeableText(220, 172, SceneManager.font, String.valueOf(score), 10));
		gameOver.attachChild(new MySprite(60, 250, Main.titleBestRegion));
		gameOver.attachChild(new ChangeableText(220, 262, SceneManager.font, String.valueOf(best), 10));
		gameOver.attachChild(new MySprite(60, 340, Main.titleShareRegion));
		final int finalScore = score;
		SceneManager.button(gameOver, 340, 340, Main.btnShareRegion, new Runnable() {
			@Override
			public void run() {
				Main.shareIt("I scored " + finalScore + " points");
			}
		});
		addRestartAndMenu(gameOver, 440);
		scene.setChildScene(gameOver, false, true, true);

		if (Main.admobInterstitialEnabled) {
			Main.showAdmobInterstitial();
		}
		if (Main.startappEnabled) {
			Main.showStartappAd();
		}
		if (Main.mobilecoreEnabled) {
			Main.showMobileCoreOfferWall();
		}
	}

	private static void addRestartAndMenu(Scene overlay, float y) {
		SceneManager.button(overlay, 120, y, Main.btnRestartRegion, new Runnable() {
			@Override
			public void run() {
				SceneManager.setScene(GameScene.run());
			}
		});
		SceneManager.button(overlay, 120, y + 120, Main.btnMenuRegion, new Runnable() {
			@Override
			public void run() {
				SceneManager.setScene(MenuScene.run());
			}
		});
	}
}
