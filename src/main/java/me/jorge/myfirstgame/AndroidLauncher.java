/*
 * Hosts the game as an Android activity and wires its services by hand. onCreate gets the default
 * Firestore database, starts the interstitial and rewarded ads, creates GameMain, then builds the
 * libGDX graphics, input, audio, files and net backends and publishes them through the Gdx
 * statics. handleUsernameCheck receives the outcome of a name check. On success it stores the name
 * locally, writes a user document to Firestore and moves to the next screen. The rewarded-video
 * callbacks keep Wallet.adShowing current, reload the ad and move on from or flag an AdScene. Both
 * paths read game and firestore, so they rely on onCreate having run first.
 */
package me.jorge.myfirstgame;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidApplicationLogger;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.backends.android.AndroidLifecycleListener;
import com.badlogic.gdx.backends.android.AndroidNet;
import com.badlogic.gdx.backends.android.AndroidPreferences;
import com.badlogic.gdx.backends.android.surfaceview.FillResolutionStrategy;
import com.badlogic.gdx.backends.android.surfaceview.ResolutionStrategy;
import com.badlogic.gdx.utils.GdxRuntimeException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.internal.ads.MobileAdsManager;
import com.google.android.gms.internal.ads.RewardedVideoAdImpl;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirestoreMultiDbComponent;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.ParseAccumulator;
import com.google.firebase.firestore.core.ParsedSetData;
import com.google.firebase.firestore.core.UserDataSource;
import com.google.firebase.firestore.core.WriteMutationsTask;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.FieldTransform;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.model.mutation.Precondition;
import com.google.firebase.firestore.model.mutation.SetMutation;
import com.google.firebase.firestore.model.mutation.TransformMutation;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Preconditions;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.iid.FirebaseInstanceId;

import game.platform.android.AdHolder;
import game.platform.android.GameMain;
import game.platform.android.LauncherRef;
import app.levels.SaveData;
import game.platform.android.scene.AdScene;
import game.platform.android.scene.UsernameScene;
import app.scene.Wallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Serves as its own rewarded-video listener; onCreate registers it on the rewarded ad, so the
 * callbacks below run for that ad only.
 */
public class AndroidLauncher extends AndroidApplication implements RewardedVideoAdListener {
	/**
	 * Created in onCreate and also used as the libGDX application listener; every callback reads
	 * its current screen.
	 */
	public GameMain game;
	public InterstitialAd interstitialAd;
	public RewardedVideoAd rewardedVideoAd;
	/**
	 * Stays null until the first successful username check fills it from FirebaseInstanceId; it is
	 * then the user's document id.
	 */
	public String userId;
	/**
	 * Holds the default Firestore database from onCreate; it is null before onCreate runs.
	 */
	public FirebaseFirestore firestore;
	public int[] highscores;
	public int[] hardcoreHighscores;
	public String[] highscoreNames;
	public String[] hardcoreHighscoreNames;

	// result: 1 = username available, 0 = username taken, anything else = check failed
	public void handleUsernameCheck (int result){
		// A result that arrives while another screen is showing is ignored.
		if (game.screen instanceof UsernameScene) {
			UsernameScene usernameScene = (UsernameScene) game.screen;
			if (result == 1){
				SaveData startSaveData = usernameScene.game.gameData;
				System.out.println("Username after checking availability is " + usernameScene.username);
				// The local save runs before the remote write, so the name stays stored on the
				// device even if the Firestore write fails later.
				startSaveData.putInt("longPressOn", 1);
				startSaveData.putString("userName", usernameScene.username);
				startSaveData.save();
				String username = usernameScene.username;
				// With no username, the remote write and the screen change are skipped, but the
				// local save above has already run.
				if (username != null) {
					GameMain usernameGame = usernameScene.game;
					// The remote copy is upper-cased, so "jorge" is stored as "JORGE"; the local
					// save keeps the typed case.
					String upperName = username.toUpperCase();
					// Reads the stored best score straight from shared preferences and falls back
					// to 0 when none is saved.
					int highscore = ((AndroidPreferences) usernameGame.gameData.preferences).sharedPrefs.getInt("highscore", 0);
					System.out.println("Setting username in AndroidRanking");
					AndroidLauncher launcher = usernameGame.launcherRef.launcher;
					if (launcher.userId == null) {
						launcher.userId = FirebaseInstanceId.getInstance().getId();
					}
					HashMap<String, Object> userData = new HashMap<>();
					userData.put("User name", upperName);
					userData.put("Highscore", highscore);
					// The hardcore score is sent as 0; an overwriting set replaces the whole
					// document, so any earlier value is lost.
					userData.put("HardcoreHighscore", 0);
					// Write the user's entry into the "users" collection, keyed by the instance id
					DocumentReference userDocument = launcher.firestore.collection("users").document(launcher.userId);
					// OVERWRITE has merge off, so only the plain-set branch below runs; the merge
					// branch handles merge options in general.
					SetOptions setOptions = SetOptions.OVERWRITE;
					Preconditions.checkNotNull(userData, "Provided data must not be null.");
					Preconditions.checkNotNull(setOptions, "Provided options must not be null.");
					ParsedSetData parsedData;
					// In a merge, parsing uses the MergeSet source, so the accumulator collects
					// the paths of every written field as a field mask.
					if (setOptions.merge) {
						UserDataReader dataReader = userDocument.firestore.userDataReader;
						FieldMask fieldMask = setOptions.fieldMask;
						ParseAccumulator parseContext = new ParseAccumulator(UserDataSource.MergeSet);
						ObjectValue parsedValue = dataReader.parseData(userData, parseContext.rootContext());
						if (fieldMask != null) {
							// Every masked field must appear in the parsed data or its transforms
							for (FieldPath maskedField : fieldMask.mask) {
								boolean found = false;
								for (FieldPath parsedField : parseContext.fieldMask) {
									// Prefix matching lets a masked field such as "a" cover a
									// parsed path such as "a.b".
									if (maskedField.isPrefixOf(parsedField)) {
										found = true;
										break;
									}
								}
								if (!found) {
									for (FieldTransform transform : parseContext.fieldTransforms) {
										if (maskedField.isPrefixOf(transform.fieldPath)) {
											found = true;
											break;
										}
									}
								}
								if (!found) {
									throw new IllegalArgumentException("Field '" + maskedField.canonicalString()
											+ "' is specified in your field mask but not in your input data.");
								}
							}
							// Keep only the transforms covered by the field mask
							ArrayList<FieldTransform> maskedTransforms = new ArrayList<>();
							for (FieldTransform transform : parseContext.fieldTransforms) {
								for (FieldPath maskedField : fieldMask.mask) {
									if (maskedField.isPrefixOf(transform.fieldPath)) {
										maskedTransforms.add(transform);
										break;
									}
								}
							}
							// The caller's mask is used as given, together with only the
							// transforms it covers.
							parsedData = new ParsedSetData(parsedValue, fieldMask, Collections.unmodifiableList(maskedTransforms));
						} else {
							// Without an explicit mask, the merge covers exactly the fields found
							// in the data.
							FieldMask parsedMask = new FieldMask(parseContext.fieldMask);
							parsedData = new ParsedSetData(parsedValue, parsedMask, Collections.unmodifiableList(parseContext.fieldTransforms));
						}
					} else {
						// A plain set leaves the field mask null, which leads below to a
						// SetMutation that replaces the whole document.
						UserDataReader dataReader = userDocument.firestore.userDataReader;
						ParseAccumulator parseContext = new ParseAccumulator(UserDataSource.Set);
						ObjectValue parsedValue = dataReader.parseData(userData, parseContext.rootContext());
						parsedData = new ParsedSetData(parsedValue, null, Collections.unmodifiableList(parseContext.fieldTransforms));
					}
					FirestoreClient client = userDocument.firestore.client;
					DocumentKey documentKey = userDocument.key;
					Precondition precondition = Precondition.NONE;
					// The set or patch goes first and any transform second, so transforms apply on
					// top of the written data.
					ArrayList mutations = new ArrayList<>();
					if (parsedData.fieldMask != null) {
						mutations.add(new PatchMutation(documentKey, parsedData.data, parsedData.fieldMask, precondition));
					} else {
						mutations.add(new SetMutation(documentKey, parsedData.data, precondition));
					}
					if (!parsedData.fieldTransforms.isEmpty()) {
						mutations.add(new TransformMutation(documentKey, parsedData.fieldTransforms));
					}
					// Fails at this point if the client has already been terminated, before any
					// work is queued.
					client.verifyNotTerminated();
					TaskCompletionSource task = new TaskCompletionSource<>();
					// The write runs on Firestore's async queue, and this method does not wait for
					// it.
					client.asyncQueue.enqueueAndForget(new WriteMutationsTask(client, mutations, task));
					// A failed write is only logged; the screen below changes whatever the write's
					// outcome.
					task.task.addOnCompleteListener(Executors.DIRECT_EXECUTOR, Util.WRITE_FAILURE_LOGGER);
					usernameScene.game.setScreen(usernameScene.nextScreen);
					Gdx.input.setOnscreenKeyboardVisible(false);
				}
			} else {
				// Result 0 marks the name as taken; any other value besides 1 marks the check as
				// failed.
				if (result == 0) usernameScene.unavailable = true;
				else usernameScene.errored = true;
				// Clearing the name and the suggestions lets the scene start a new attempt from an
				// empty state.
				usernameScene.username = null;
				usernameScene.suggestions.clear();
			}

		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		config.useImmersiveMode = true;
		// A missing default FirebaseApp leads to the exception at the end, before any ad or game
		// setup.
		FirebaseApp firebaseApp = FirebaseApp.getInstance();
		if (firebaseApp != null) {
			Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
			firebaseApp.checkNotDeleted();
			FirestoreMultiDbComponent firestoreMultiDbComponent = firebaseApp.components.get(FirestoreMultiDbComponent.class);
			Preconditions.checkNotNull(firestoreMultiDbComponent, "Firestore component is not present.");
			// "(default)" selects the project's default database.
			this.firestore = firestoreMultiDbComponent.get("(default)");
			MobileAdsManager.getInstance().initialize(this, null, new OnInitializationCompleteListener(){});
			this.interstitialAd = new InterstitialAd(this);
			this.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			this.interstitialAd.loadAd(new AdRequest.Builder().build());
			// Each close reloads the interstitial, so a new ad is loading for the next time it is
			// shown.
			this.interstitialAd.setAdListener(new AdListener() {
				public void onAdClosed() {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			});
			// Registering this activity as listener routes the rewarded-video callbacks below to
			// it.
			this.rewardedVideoAd = MobileAdsManager.getInstance().getRewardedVideoAdInstance(this);
			((RewardedVideoAdImpl) this.rewardedVideoAd).setRewardedVideoAdListener(this);
			loadRewardedAd();
			// GameMain must exist before the backend is built, because it becomes the application
			// listener further down.
			this.game = new GameMain(new AdHolder(this.interstitialAd, this.rewardedVideoAd, this), new LauncherRef(this));
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
				throw new GdxRuntimeException("LibGDX requires Android API Level 9 or later.");
			} else {
				this.applicationLogger = new AndroidApplicationLogger();
				ResolutionStrategy resolutionStrategy = config.resolutionStrategy;
				// Falls back to filling the whole screen when the configuration sets no resolution
				// strategy.
				if (resolutionStrategy == null) {
					resolutionStrategy = new FillResolutionStrategy();
				}

				this.graphics = new AndroidGraphics(this, config, resolutionStrategy);
				AndroidInput input;
				// Builds the input backend by reflection from the application, the context, the GL
				// view and the config; any failure ends startup with a RuntimeException.
				try {
					input = (AndroidInput) Class.forName("com.badlogic.gdx.backends.android.AndroidInputThreePlus")
							.getConstructor(Application.class, Context.class, Object.class, AndroidApplicationConfiguration.class)
							.newInstance(this, this, this.graphics.view, config);
				} catch (Exception exception) {
					throw new RuntimeException("Couldn't construct AndroidInput, this should never happen", exception);
				}
				this.input = input;
				this.audio = new AndroidAudio(this, config);
				this.files = new AndroidFiles(this.getAssets(), this.getFilesDir().getAbsolutePath());
				this.net = new AndroidNet(this, config);
				this.listener = game;
				this.useImmersiveMode = config.useImmersiveMode;
				this.hideStatusBar = config.hideStatusBar;
				this.addLifecycleListener(new AndroidLifecycleListener(this));
				// The Gdx statics are set here so game code can reach these backends through Gdx.*
				// once rendering starts.
				Gdx.app = this;
				Gdx.input = this.input;
				Gdx.audio = this.audio;
				Gdx.files = this.files;
				Gdx.graphics = this.graphics;

				try {
					// The no-title feature has to be requested before setContentView below; if the
					// request fails, the error is logged and startup continues.
					this.requestWindowFeature(Window.FEATURE_NO_TITLE);
				} catch (Exception exception) {
					this.error("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", exception);
				}

				this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				FrameLayout.LayoutParams layoutParamsGL = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				layoutParamsGL.gravity = Gravity.CENTER;
				// The GL view fills the window and is centred in it.
				this.setContentView(this.graphics.view, layoutParamsGL);
				// The screen is kept on only when the configuration enables the wakelock.
				if (config.useWakelock) {
					this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}

				this.hideStatusBar(this.hideStatusBar);
				this.useImmersiveMode(this.useImmersiveMode);
				// On KitKat and later, an immersive-mode visibility listener is created by
				// reflection; if that fails, the error is logged and startup continues.
				if (this.useImmersiveMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					try {
						Class vlistener = Class.forName("com.badlogic.gdx.backends.android.AndroidVisibilityListener");
						Object m = vlistener.newInstance();
						vlistener.getDeclaredMethod("createListener", AndroidApplicationBase.class).invoke(m, this);
					} catch (Exception exception) {
						this.error("AndroidApplication", "Failed to create AndroidVisibilityListener", exception);
					}
				}

				// Any keyboard type other than KEYBOARD_NOKEYS counts as a hardware keyboard.
				if (this.getResources().getConfiguration().keyboard != Configuration.KEYBOARD_NOKEYS) {
					this.input.keyboardAvailable = true;
				}

			}
		} else {
			throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
		}
	}

	@Override
	public void onRewardedVideoAdLoaded() {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		
	}

	@Override
	public void onRewardedVideoAdOpened() {
		// The flag stays true from the moment the video opens until it closes.
		Wallet.adShowing = true;
	}

	@Override
	public void onRewardedVideoAdClosed() {
		Wallet.adShowing = false;
		// A new rewarded ad starts loading right after each close, so one is being fetched for the
		// next request.
		loadRewardedAd();
		// Only an AdScene advances when the video closes; other screens stay as they are.
		if (game.screen instanceof AdScene) {
			AdScene adScene = (AdScene) game.screen;
			adScene.game.setScreen(adScene.nextScreen);
		}
	}

	@Override
	public void onRewardedVideoStarted () {

	}

	/**
	 * Credits the reward through the current screen, handled as a Wallet.
	 */
	@Override
	public void onRewarded (RewardItem reward) {
		((Wallet) game.screen).addReward();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad (int error) {
		// A load failure is reported only to an AdScene, through its failed flag.
		if (game.screen instanceof AdScene) {
			((AdScene)game.screen).failed = true;
		}
	}

	@Override
	public void onRewardedVideoCompleted () {

	}

	/**
	 * Called once from onCreate and again after every close, with a fresh ad request each time.
	 */
	public void loadRewardedAd () {
		((RewardedVideoAdImpl) rewardedVideoAd).loadAd("YOUR_REWARDED_AD_UNIT_ID",
				new AdRequest.Builder().build().form);

	}
}
