/*
 * Boots the game on AndEngine and holds the assets and shared state that the scenes read.
 * onLoadEngine builds a portrait engine around a 480 by 800 camera. onLoadResources loads only the
 * splash image and initialises the scenes. onLoadScene shows the splash and starts loadElements
 * through an async loader, which creates every texture, the font, the music and the sounds. The
 * menu scene replaces the splash only once loading has finished and a three-second timer has
 * fired. Public static fields carry the camera, regions, sounds, accelerometer X and the current
 * scene name. sceneName decides what back presses and resumes do.
 */
package com.zalsavio.roadrace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.widget.LinearLayout;

import com.badlogic.gdx.AdsApi;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zalsavio.roadrace.customs.MySprite;
import com.zalsavio.roadrace.scenes.GameScene;
import com.zalsavio.roadrace.scenes.MenuScene;
import com.zalsavio.roadrace.scenes.SceneManager;
import com.wf.api.WFTracking;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.BoundCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.font.StrokeFont;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;

/**
 * Registered as its own accelerometer listener in onLoadResources, so onAccelerometerChanged keeps
 * accX current for the game.
 */
public class Main extends LayoutGameActivity implements
		IAccelerometerListener {

	/**
	 * Assigned in onLoadResources before the scenes are loaded with it; loadElements and the
	 * static shareIt both depend on it being set.
	 */
	public static LayoutGameActivity context;

	/**
	 * Created in onLoadEngine with a 480 by 800 view at the origin; public so scenes can bound or
	 * move it.
	 */
	public static BoundCamera camera;

	
	/**
	 * Created and set looping in loadElements; they stay null if loading throws IOException,
	 * because the error is only logged.
	 */
	public static Music sLoop, sLoopHigh;
	/**
	 * Created in loadElements; sBlast plays at half the volume it was created with.
	 */
	public static Sound sTap, sBlast;

	
	/**
	 * Loaded synchronously in onLoadResources so the splash can be drawn before the other assets
	 * exist.
	 */
	private TextureRegion splashRegion;
	/**
	 * Filled by loadElements on the async loader; each stays null until workToDo completes, so
	 * scenes must not draw them before the switch to the menu.
	 */
	public static TextureRegion bgRegion, stripRegion, playerRegion, enemy5Region, enemy2Region, enemy1Region, enemy3Region,
			enemy4Region, treeRegion, btnPlayRegion, btnHowToRegion,
			btnSoundOnRegion, btnSoundOffRegion, btnPauseRegion,
			btnResumeRegion, btnRestartRegion, btnMenuRegion, btnQuitRegion,
			btnOkRegion, btnShareRegion, howToRegion, bangRegion,
			titleMenuRegion, titleBestRegion, titleScoreRegion,
			titleShareRegion, titleBarRegion;
	/**
	 * Stroke font built in loadElements and handed to SceneManager.loadFont.
	 */
	public static StrokeFont textFont;

	/**
	 * Latest accelerometer X reading, overwritten on every sensor event.
	 */
	public static float accX;


	public static boolean admobEnabled = true;

	public static boolean admobInterstitialEnabled = true;

	public static boolean mobilecoreEnabled = false;

	/**
	 * Only read by onBackPressed.
	 */
	public static boolean startappEnabled = false;

	/**
	 * Compared against "Menu" and "Game" by onBackPressed and onResumeGame; while it is null, back
	 * presses do nothing.
	 */
	public static String sceneName;

	/**
	 * Set false when the splash scene is built and true when its three-second timer fires; the
	 * switch to the menu waits on it.
	 */
	private boolean loaded;

	public static SharedPreferences settings;

	public static SharedPreferences.Editor editor;

	/**
	 * Created during class initialisation, so it posts runnables to the looper of the thread that
	 * first loads this class.
	 */
	public static Handler handler = new Handler();

	public static boolean soundOn = true;

	private static InterstitialAd interstitial;

	/**
	 * The tracking and ad calls come before super.onCreate, so they run ahead of the base
	 * activity's own setup.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		WFTracking.startTrack();
		AdsApi.start(getApplicationContext());
		super.onCreate(savedInstanceState);

		Log.d("DEBUG", "Main - onCreate");

	}

	/**
	 * Full-screen portrait engine; FillResolutionPolicy stretches the 480 by 800 camera over the
	 * whole surface without keeping its aspect ratio.
	 */
	@Override
	public Engine onLoadEngine() {

		camera = new BoundCamera(0, 0, 480, 800);
		EngineOptions eOptions = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);

		eOptions.setNeedsMusic(true);
		eOptions.setNeedsSound(true);
		// Touch events are handled on the engine's update thread, so touch handlers and scene
		// updates do not run concurrently.
		eOptions.getTouchOptions().setRunOnUpdateThread(true);
		eOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		return new Engine(eOptions);
	}

	/**
	 * Restarts tracking on every start, paired with stopTrack in onStop.
	 */
	@Override
	protected void onStart() {

		WFTracking.startTrack();
		Log.d("DEBUG", "Main - onStart");
		super.onStart();
	}

	/**
	 * The asset base paths set here also apply to every createFromAsset call in loadElements, so
	 * they must be set before it runs. context must be assigned before MenuScene.load and
	 * GameScene.load receive it.
	 */
	@Override
	public void onLoadResources() {

		MusicFactory.setAssetBasePath("sounds/");
		SoundFactory.setAssetBasePath("sounds/");
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		BitmapTextureAtlas splashTexture = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		splashRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(splashTexture, this, "splash.png", 0, 0);
		// Only the splash atlas is uploaded here; everything else waits for loadElements.
		getEngine().getTextureManager().loadTextures(splashTexture);

		enableAccelerometerSensor(this);

		SceneManager.init(this);

		context = this;

		MenuScene.load(context);
		GameScene.load(context);

	}

	/**
	 * Runs as the loader callback's workToDo. Each image gets its own atlas and is placed at 0,0,
	 * so no two regions share a texture. Nothing is visible until the single loadTextures call
	 * near the end uploads the atlases.
	 */
	private void loadElements() {

		BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.NEAREST_PREMULTIPLYALPHA);

		// Size 36, antialiased, white fill with a 2-pixel orange stroke.
		textFont = FontFactory.createStrokeFromAsset(fontTexture, context,
				"fonts/csmb.ttf", 36, true, Color.WHITE, 2,
				Color.rgb(255, 156, 68));

		SceneManager.loadFont(textFont);

		BitmapTextureAtlas bgTexture = new BitmapTextureAtlas(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas stripTexture = new BitmapTextureAtlas(16, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas playerTexture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas enemy1Texture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas enemy2Texture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas enemy3Texture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas enemy4Texture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas enemy5Texture = new BitmapTextureAtlas(128, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas treeTexture = new BitmapTextureAtlas(64, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		BitmapTextureAtlas btnPlayTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnHowToTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnQuitTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnSoundOnTexture = new BitmapTextureAtlas(128, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnSoundOffTexture = new BitmapTextureAtlas(256,
				256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnOkTexture = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnPauseTexture = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnResumeTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnRestartTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnMenuTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas btnShareTexture = new BitmapTextureAtlas(64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		BitmapTextureAtlas howToTexture = new BitmapTextureAtlas(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas bangTexture = new BitmapTextureAtlas(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		BitmapTextureAtlas titleMenuTexture = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas titleBestTexture = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas titleScoreTexture = new BitmapTextureAtlas(128, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas titleShareTexture = new BitmapTextureAtlas(256, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas titleBarTexture = new BitmapTextureAtlas(512, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		bgRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bgTexture, this.getApplicationContext(), "bg.png", 0, 0);
		stripRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(stripTexture, this.getApplicationContext(),
						"strip.png", 0, 0);
		playerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				playerTexture, this.getApplicationContext(), "my-car.png", 0, 0);
		enemy1Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(enemy1Texture, this.getApplicationContext(),
						"enemy1.png", 0, 0);
		enemy2Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(enemy2Texture, this.getApplicationContext(),
						"enemy2.png", 0, 0);
		enemy3Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(enemy3Texture, this.getApplicationContext(),
						"enemy3.png", 0, 0);
		enemy4Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(enemy4Texture, this.getApplicationContext(),
						"enemy4.png", 0, 0);

		enemy5Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(enemy5Texture, this.getApplicationContext(),
						"enemy5.png", 0, 0);

		treeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				treeTexture, this.getApplicationContext(), "tree-left.png", 0, 0);

		btnPlayRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnPlayTexture, this.getApplicationContext(),
						"btn-play.png", 0, 0);
		btnHowToRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnHowToTexture, this.getApplicationContext(),
						"btn-howto.png", 0, 0);
		btnQuitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnQuitTexture, this.getApplicationContext(), "btn-quit.png", 0,
				0);
		btnSoundOnRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnSoundOnTexture,
						this.getApplicationContext(), "btn-sOn.png", 0, 0);
		btnSoundOffRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnSoundOffTexture,
						this.getApplicationContext(), "btn-sOff.png", 0, 0);
		btnOkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnOkTexture, this.getApplicationContext(), "btn-ok.png", 0, 0);
		btnPauseRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnPauseTexture, this.getApplicationContext(),
						"btn-pause.png", 0, 0);
		btnResumeRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnResumeTexture, this.getApplicationContext(),
						"btn-resume.png", 0, 0);
		btnRestartRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnRestartTexture,
						this.getApplicationContext(), "btn-restart.png", 0, 0);
		btnMenuRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(btnMenuTexture, this.getApplicationContext(),
						"btn-menu.png", 0, 0);
		btnShareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				btnShareTexture, this.getApplicationContext(), "btn-share.png",
				0, 0);

		howToRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				howToTexture, this.getApplicationContext(), "howto.png", 0, 0);

		bangRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				bangTexture, this.getApplicationContext(), "bang.png", 0, 0);

		titleMenuRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleMenuTexture, this.getApplicationContext(),
						"title-menu.png", 0, 0);

		titleBestRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleBestTexture, this.getApplicationContext(),
						"title-best.png", 0, 0);

		titleScoreRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleScoreTexture,
						this.getApplicationContext(), "title-score-over.png", 0,
						0);

		titleShareRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleShareTexture,
						this.getApplicationContext(), "title-share.png", 0, 0);

		titleBarRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleBarTexture, this.getApplicationContext(),
						"title-bar.png", 0, 0);

		// Every atlas, including the font's, must appear in this list; an atlas left out has
		// regions with no uploaded texture.
		getEngine().getTextureManager()
				.loadTextures(bgTexture, stripTexture,
						playerTexture, enemy1Texture, enemy2Texture,
						enemy3Texture, enemy4Texture, enemy5Texture,
						treeTexture, btnPlayTexture, btnHowToTexture,
						btnQuitTexture, btnSoundOnTexture, btnSoundOffTexture,
						btnOkTexture, btnPauseTexture, btnResumeTexture,
						btnRestartTexture, btnMenuTexture,fontTexture,btnShareTexture,howToTexture,bangTexture,titleMenuTexture,titleBestTexture,titleScoreTexture,titleShareTexture,titleBarTexture);

		// Both tracks share one try, so if car.mp3 fails, car.wav is never created and both fields
		// stay null.
		try {

			sLoop = MusicFactory.createMusicFromAsset(getEngine()
					.getMusicManager(), this, "car.mp3");
			sLoop.setLooping(true);
			sLoopHigh = MusicFactory.createMusicFromAsset(getEngine()
					.getMusicManager(), this, "car.wav");
			sLoopHigh.setLooping(true);

		} catch (IOException e) {
			Debug.e(e);
		}

		// Likewise, if tap.ogg fails, sBlast is not created.
		try {

			sTap = SoundFactory.createSoundFromAsset(getEngine()
					.getSoundManager(), this, "tap.ogg");
			sBlast = SoundFactory.createSoundFromAsset(getEngine()
					.getSoundManager(), this, "blast.mp3");
			// Halves whatever the current volume is, for example 1.0 becomes 0.5.
			sBlast.setVolume(sBlast.getVolume() / 2);
		} catch (IOException e) {
			Debug.e(e);
		}

	}

	/**
	 * Returns the splash scene at once while loading proceeds. The menu appears only when both
	 * conditions hold. If loading ends at 1 s, the polling handler waits until the timer sets
	 * loaded at 3 s. If loading takes 5 s, loaded is already true and the switch happens on the
	 * first update after onComplete.
	 */
	@Override
	public Scene onLoadScene() {

		final Scene scene = new Scene();

		MySprite mSplash = new MySprite(0, 0, this.splashRegion);
		scene.setBackground(new SpriteBackground(mSplash));

		// Reset before the timer is registered, so a rebuilt splash always waits its full three
		// seconds.
		this.loaded = false;

		// Keep the splash screen up for at least three seconds
		scene.registerUpdateHandler(new TimerHandler(3f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler timerHandler) {
						// Unregistering makes the timer fire only once.
						scene.unregisterUpdateHandler(timerHandler);
						loaded = true;

					}
				}));

		// workToDo does the loading; onComplete only arms the menu switch, so the switch can never
		// happen before the assets exist.
		IAsyncCallback callback = new IAsyncCallback() {

			@Override
			public void workToDo() {

				loadElements();

			}

			@Override
			public void onComplete() {


				// Polls loaded on every update of the splash scene, because loading may finish
				// before or after the timer.
				scene.registerUpdateHandler(new IUpdateHandler() {

					@Override
					public void reset() {

					}

					@Override
					public void onUpdate(float pSecondsElapsed) {

						if (loaded) {

							// MenuScene.run supplies the menu scene that SceneManager then shows.
							SceneManager.setScene(MenuScene.run());

						}
					}
				});

			}
		};

		Runnable async = new Runnable() {

			@Override
			public void run() {
				new AsyncTaskLoader().execute(callback);
			}
		};

		// The loader is started through the handler rather than directly inside onLoadScene.
		handler.post(async);

		return scene;
	}

	/**
	 * Stops tracking with a time one minute past the current elapsed-realtime clock.
	 */
	@Override
	protected void onStop() {

		super.onStop();
		Log.d("DEBUG", "Main - onStop");

		WFTracking.stopTrack(SystemClock.elapsedRealtime() + 60 * 1000);
	}

	/**
	 * Clearing beganflag keeps the first onResumeGame after loading from closing the menu.
	 */
	@Override
	public void onLoadComplete() {

		Log.d("debug", "Main - onLoadComplete");
		
		beganflag = false;

	}

	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.xmllayoutexample_rendersurfaceview;
	}
	
	/**
	 * Pauses the engine so scene updates and rendering stop while the game is paused.
	 */
	@Override
	public void onPauseGame() {
		
		Log.d("DEBUG", "Main - onPauseGame");
		
		mEngine.onPause();
	
		
	}
	
	/**
	 * False until the first onResumeGame after loading, then true for the rest of the run.
	 */
	private static boolean beganflag=false;

	@Override
	public void onResumeGame() {
		
		WFTracking.startTrack();
		Log.d("DEBUG", "Main - onResumeGame");
		// Returning to the app while on the menu closes it instead of resuming
		if (sceneName =="Menu") {
			// Trace: on the first resume with sceneName "Menu", beganflag is false, so the
			// activity stays open and the flag becomes true; the next resume on the menu finishes
			// the activity.
			if(beganflag){
			context.finish();
			}
		} 
		beganflag=true;
		
		// Reached even after finish has been requested, so the engine is resumed in both cases.
		mEngine.onResume();
			
	}

	public static void showMobileCoreOfferWall() {

	}

	private LinearLayout adViewRoot;
	private static AdView adView;

	
	
	public static void showAdmobBannder() {

		Runnable rev = new Runnable(){
			@Override
			public void run() {

			}};
		
		handler.post(rev);

	}

	public static void HideAdmobBannder() {

		Runnable rev = new Runnable(){

			@Override
			public void run() {

			}};
		
		handler.post(rev);

	}
	
	
	
	public static void showAdmobInterstitial() {

		Runnable rev = new Runnable(){

			@Override
			public void run() {

			}};

			handler.post(rev);
			
	}

	public static void showStartappAd() {
		
		Runnable rev = new Runnable(){

			@Override
			public void run() {
				
			}};

		handler.post(rev);
	
	}

	/**
	 * Only the X axis is kept; the other axes are ignored.
	 */
	@Override
	public void onAccelerometerChanged(AccelerometerData mAccelerometerData) {

		accX = mAccelerometerData.getX();
	}

	/**
	 * Sends the back press to the current scene's handler. super.onBackPressed is never called, so
	 * the activity is not closed by default here; an unknown or null scene name makes back do
	 * nothing.
	 */
	@Override
	public void onBackPressed() {

		if (sceneName != null) {

			if (sceneName == "Game") {
				GameScene.back();
			} else if (sceneName == "Menu") {
				MenuScene.back();
			}

		}
		if(startappEnabled){
			
		}

	}

	/**
	 * Builds a plain-text ACTION_SEND intent whose text is msg followed by a fixed suffix, then
	 * opens a chooser titled "Share via". It runs from static context, so it needs onLoadResources
	 * to have run first.
	 */
	public static void shareIt(String msg) {

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Highway Racer(Android Game)");
		sharingIntent
				.putExtra(
						Intent.EXTRA_TEXT,
						msg
								+ " playing \"Highway Racer\" on Android. \nhttps://play.google.com/store/apps/details?id=com.addictive.trackracer");
		context.startActivity(Intent.createChooser(sharingIntent, "Share via"));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
