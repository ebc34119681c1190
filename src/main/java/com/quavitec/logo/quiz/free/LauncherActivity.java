/*
 * Runs the game's start screen: it shows the player's solved-puzzle count and coins, plays entry
 * animations, routes the start and settings buttons to their screens and loads banner and
 * interstitial ads. When the stored puzzle total differs from Constants.TOTAL_NUM_OF_PUZZLE,
 * onCreate shows a progress dialog, waits two seconds on a Timer and then fills the database on a
 * separate thread, and setInsertDataStatus dismisses the dialog and refreshes the totals on the UI
 * thread. Launch counts in default SharedPreferences decide when the rate and more-apps dialogs
 * appear, and a one-time flag makes start() schedule the reminder alarm once. setData must run
 * before onStart, because animateSettingButton uses the view that setData looks up.
 */
package com.quavitec.logo.quiz.free;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.quavitec.logo.quiz.free.customviews.CustomTextWithTypeFace;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.listener.InsertDataListener;
import com.quavitec.logo.quiz.free.utils.Constants;
import com.quavitec.logo.quiz.free.utils.Utils;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class LauncherActivity extends Activity implements InsertDataListener {

	private AdView mAdView;// admob ad banner
	private PlusOneButton mPlusOneStandardButton;// google+ button
	private ProgressDialog progressDialog;
	CustomTextWithTypeFace totalSolvedQuizTextView; // total quiz text view
	CustomTextWithTypeFace totalScoreTextView; // coin text view
	private ImageView settingButtonImageView;// setting Button
	private InterstitialAd mInterstitial; // ad mob ad
	private int backCount; // first back press shows an ad, the next one exits
	private SharedPreferences sp; // to keep app state
	/**
	 * Built during field initialisation with this activity; its onResume and onPause are forwarded
	 * from the activity's own lifecycle methods.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);// startapp ad

	/**
	 * Keeps the result of playOn from animateSettingButton.
	 */
	private Object rope;

	// Storage Permissions variables
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	/**
	 * Passed to requestPermissions in this order, so grantResults[0] in onRequestPermissionsResult
	 * holds the read permission's result.
	 */
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	// Request code for the google+ button
	private static final int PLUS_ONE_REQUEST_CODE = 0;

	/**
	 * Assigned in setAppRunCounter and read in checkForRateApp, so setAppRunCounter has to run
	 * first or the read throws a NullPointerException.
	 */
	private SharedPreferences sharedPrefrence;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_launch);

		// pre-caching the interstitial
		AdmobCahce.loadAd(LauncherActivity.this);

		overridePendingTransition(R.anim.activity_open_translate,
				R.anim.activity_close_scale);

		// For StartApp
		StartAppSDK.init(this, getResources().getString(R.string.startapp_dev_id),
                getResources().getString(R.string.startapp_app_id), true);

		startAppAd.loadAd();
		StartAppAd.disableSplash();

		AppLovinSdk.initializeSdk(this);

		// ad initialization(google+ button)
		mPlusOneStandardButton = (PlusOneButton) findViewById(R.id.plus_one_button);

		// Load an interstitial ad
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources()
				.getString(R.string.interestial_id));

		// This interstitial is separate from the AdmobCahce one loaded above, although both use
		// the same ad unit id; in this class only this one is shown, from onBackPressed.
		loadInterstitial();

		// Any total other than the expected puzzle count triggers the import, including a partly
		// filled table.
		if (DatabaseSource.getTotalPuzzle() != Constants.TOTAL_NUM_OF_PUZZLE) {
			// Indeterminate and not cancelable (last argument false), so it stays up until
			// setInsertDataStatus dismisses it.
			progressDialog = ProgressDialog.show(this, "Loading Data",
					"Please Wait..", true, false);
			// The task runs on the Timer's own thread after 2000 ms, when the dialog is already
			// showing; it hands the import to another thread and then cancels the timer so the
			// timer thread ends.
			Timer opentimer = new Timer();
			opentimer.schedule(new TimerTask() {

				public void run() {
					insertPuzzleInDB();
					opentimer.cancel();
				}
			}, 2000);

		}

		// May show stale or empty totals while the import runs; setInsertDataStatus calls setData
		// again when it ends.
		setData();

		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) this.findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// sp has to be set before checkForRateApp below, because the rate dialog's Love It! button
		// writes the rated flag through it.
		sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// The counter is incremented first, so the count that checkForRateApp reads includes this
		// launch.
		setAppRunCounter();
		checkForRateApp();
		// configuring the AlarmManager

		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The alarmset flag is committed before start() runs, so the reminder alarm is scheduled
		// once for as long as the stored preferences last, not on every launch.
		if (!mPrefs.getBoolean("alarmset", false)) {
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putBoolean("alarmset", true);
			editor.commit();
			start();

		}

		/***
		 *
		 * Showing What's New Dialog
		 */

		if (Utils.checkIfVersionCodeChanged(this)) {
			ChangeLogDialog changelogDialog = new ChangeLogDialog(this);
			changelogDialog.show();

		}



		/***
		 * Check storage permissions
		 */

		int permission = ActivityCompat.checkSelfPermission(this,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);


		if (permission != PackageManager.PERMISSION_GRANTED) {
			// We don't have permission so prompt the user
			verifyStoragePermissions(this);
		}

	}

	private void verifyStoragePermissions(Activity activity) {
		// Check if we have write permission
		int permission = ActivityCompat.checkSelfPermission(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);

		if (permission != PackageManager.PERMISSION_GRANTED) {
			// We don't have permission so prompt the user
			ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE,
					REQUEST_EXTERNAL_STORAGE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		// grantResults is empty when the request was cancelled, which falls to the else branch and
		// shows the not-granted toast; a grant does nothing further.
		case REQUEST_EXTERNAL_STORAGE:
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {

			}else{
				Toast.makeText(LauncherActivity.this, getString(R.string.permission_not_granted_msg),
						Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	/**
	 * Bumps the launch counter stored under appRunCounter; a missing key counts as 0, so the first
	 * launch stores 1.
	 */
	private void setAppRunCounter() {
		sharedPrefrence = PreferenceManager
				.getDefaultSharedPreferences(this);
		int appRunCounter = sharedPrefrence.getInt("appRunCounter", 0);
		SharedPreferences.Editor editor = sharedPrefrence.edit();
		appRunCounter++;
		editor.putInt("appRunCounter", appRunCounter);
		editor.commit();

	}

	private void checkForRateApp() {
		int appRunCounter = sharedPrefrence.getInt("appRunCounter", 0);
		// The rate dialog takes priority: with launches counted from 1, launches 3, 6 and 9 ask
		// for a rating until rated is true, launches 4 and 8 offer more apps, and launch 12 offers
		// more apps only once rated is set.
		if(appRunCounter % 3 == 0 && !sharedPrefrence.getBoolean("rated",false)){

			showRateDialoge();
		}else{

			if(appRunCounter % 4 == 0){
				showMoreAppDialog();
			}
		}

	}

	/**
	 * Uses the Holo light panel theme on Honeycomb and later and the default theme before that;
	 * Not Now only closes the dialog.
	 */
	private void showMoreAppDialog() {
		AlertDialog.Builder alertDialogBuilder;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			alertDialogBuilder = new AlertDialog.Builder(this,
					android.R.style.Theme_Holo_Light_Panel);
		} else {
			alertDialogBuilder = new AlertDialog.Builder(this);
		}
		alertDialogBuilder
				.setMessage("I'm sure, you would love these free apps, Give it a try!");
		alertDialogBuilder.setPositiveButton("Let's Try",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://more-apps.example/")));
					}
				});

		alertDialogBuilder.setNegativeButton("Not Now",
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					}
				});


		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}

	/**
	 * The NewApi suppression covers the two-argument AlertDialog.Builder constructor, which runs
	 * only behind the Honeycomb check.
	 */
	@SuppressLint("NewApi")
	public void showRateDialoge() {
		// Any exception while building or showing the dialog is caught and dropped, so onCreate
		// carries on without the dialog.
		try {

            AlertDialog.Builder builder;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                builder = new AlertDialog.Builder(this,
                        android.R.style.Theme_Holo_Light_Panel);
            } else {
                builder = new AlertDialog.Builder(this);
            }

            builder.setIcon(R.drawable.icon);

            builder.setTitle(R.string.app_name);

            // Not cancelable, so back presses and outside touches leave it open until Later, Needs
            // Work or Love It! is chosen.
            builder.setMessage(
                    "We are constantly working to improve this app for you. \nIf you enjoy using "
                            + getString(R.string.app_name)
                            + ", please take a moment to rate it. Thanks for your support!")
                    .setCancelable(false)
                    .setNegativeButton("Later",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.cancel();
                                }

                                @Override
                                public String toString() {
                                    return super.toString();
                                }
                            })
                    .setNeutralButton("Needs Work",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    // Asks for apps that handle the message/rfc822 email type,
                                    // prefilled with the feedback address and a subject naming the
                                    // app.
                                    share.setType("message/rfc822");
                                    share.putExtra(Intent.EXTRA_EMAIL,
                                            new String[]{"feedback@quiz-app.example"});
                                    share.putExtra(Intent.EXTRA_SUBJECT, "Feedback for "
                                            + getString(R.string.app_name));
                                    share.putExtra(Intent.EXTRA_TEXT, "");
                                    startActivity(Intent.createChooser(share, "Choose"));
                                    dialog.cancel();
                                }

                            }).setPositiveButton("Love It!",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public boolean equals(Object o) {
                                    return super.equals(o);
                                }

                                @Override
                                public int hashCode() {
                                    return super.hashCode();
                                }

                                public void onClick(DialogInterface dialog, int id) {

                                    // The rated flag is committed before the store is opened, so
                                    // the rating prompt stops even if no app can open the link.
                                    SharedPreferences.Editor ed = sp.edit();
                                    ed.putBoolean("rated", true);
                                    ed.commit();
                                    // With no handler for market: links, the
                                    // ActivityNotFoundException is ignored and the dialog still
                                    // closes.
                                    try {
                                        startActivity(new Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse("market://details?id="
                                                        + getPackageName())));
                                    } catch (ActivityNotFoundException e) {
                                    }
                                    dialog.cancel();
                                }
                            });

			AlertDialog alert = builder.create();

			alert.show();
		} catch (Exception e) {

		}
	}

	/**
	 * Schedules AlarmReceiver to fire every three days, first at 20:15 today by the device clock;
	 * seconds and milliseconds are kept from the current time.
	 */
	public void start() {
		Intent myIntent = new Intent(this, AlarmReceiver.class);
		PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
				myIntent, 0);
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// 24 * 60 * 60 * 1000 is 86,400,000 ms, and tripled to 259,200,000 it still fits in an
		// int.
		int interval = 24 * 60 * 60 * 1000;
		interval = interval * 3;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		calendar.set(Calendar.HOUR_OF_DAY, 20);

		calendar.set(Calendar.MINUTE, 15);
		// If 20:15 has already passed today, the start time lies in the past and AlarmManager
		// fires the first alarm right away; RTC_WAKEUP wakes the device, and the inexact repeat
		// lets the system shift delivery.
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), interval, pendingIntent);
	}

	private void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitial.loadAd(adRequest);

	}

	/**
	 * Does nothing if the ad has not finished loading, so that back press passes without an ad.
	 */
	private void showInterstitial() {
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		mAdView.destroy();
		super.onDestroy();
	}

	/**
	 * Looks the views up again on every call; when getPlayer returns null, the text views keep
	 * whatever they showed before.
	 */
	private void setData() {

		totalSolvedQuizTextView = (CustomTextWithTypeFace) findViewById(R.id.itemCategoryListTextView);
		totalScoreTextView = (CustomTextWithTypeFace) findViewById(R.id.totalEarnrdCoinTextView);
		settingButtonImageView = (ImageView) findViewById(R.id.settingButton);

		Player player = DatabaseSource.getPlayer();

		if (player != null) {
			totalSolvedQuizTextView.setText(" "
					+ player.getNumOfSolvedPuzzle());
			totalScoreTextView.setText(" " + player.getCoins());
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		animate();
		// settingButtonImageView comes from setData, which onCreate calls before onStart, so the
		// animation has its view.
		animateSettingButton();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resume the AdView.
		mAdView.resume();
		startAppAd.onResume();

		mPlusOneStandardButton.initialize("https://play.google.com/store/apps/details?id="
				+ getPackageName(), PLUS_ONE_REQUEST_CODE);
		// Refreshes the totals each time the screen comes back to the front, for example after
		// returning from LevelListActivity.
		setData();
	}

	private void insertPuzzleInDB() {

		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the UI thread and passes this activity as the InsertDataListener;
				// setInsertDataStatus posts its view updates through runOnUiThread, so it can be
				// reached from such a thread.
				Constants.initPuzzleDb(getApplicationContext(),
						LauncherActivity.this);
			}
		}).start();

	}

	@Override
	protected void onPause() {
		super.onPause();

		// Pause the AdView.
		mAdView.pause();
		startAppAd.onPause();

		overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_translate);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public void onStartClick(View v) {

		Intent intent = new Intent(this, LevelListActivity.class);

		startActivity(intent);
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The target screen is launched first and the ad is shown over it if ready; another ad is
		// then requested so a later click can show one, and startAppAdShown is recorded in
		// preferences.
		if (startAppAd.isReady()) {
			startAppAd.showAd();

			startAppAd.loadAd();
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putBoolean("startAppAdShown", true);
			editor.commit();

		}

	}

	public void onSettingClick(View v) {

		Intent intent = new Intent(this, SettingActivity.class);
		startActivity(intent);
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Same ad step as in onStartClick, after SettingActivity is started.
		if (startAppAd.isReady()) {
			startAppAd.showAd();
			startAppAd.loadAd();
			SharedPreferences.Editor editor = mPrefs.edit();
			editor.putBoolean("startAppAdShown", true);
			editor.commit();

		}

	}

	public void setInsertDataStatus(boolean status) {
		// The dialog exists only if onCreate started an import; otherwise the null check skips the
		// dismissal.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();

		}

		if (status) {

			// Both branches refresh the totals on the UI thread and differ only in the toast: a
			// welcome on success, an insert-error message on failure.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					setData();
					// show welcome msg
					Toast.makeText(
							LauncherActivity.this,
							LauncherActivity.this.getResources().getString(
									R.string.welcome_msg), Toast.LENGTH_SHORT)
							.show();
				}
			});

		} else {

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					setData();
					Toast.makeText(
							LauncherActivity.this,
							LauncherActivity.this.getResources().getString(
									R.string.database_inerting_error_msg),
							Toast.LENGTH_SHORT).show();
				}
			});

		}

	}

	/**
	 * The title animation plays on the topbg layout while the footer animation plays on the start
	 * button; when the footer one ends, topbg is made visible and the start button zooms in.
	 */
	public void animate() {
		AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator(
				1f);

		final RelativeLayout footerview = (RelativeLayout) findViewById(R.id.topbg);
		final ImageView startButtonImageView = (ImageView) findViewById(R.id.startButton);

		cache(footerview);
		cache(startButtonImageView);
		Animation footeranimation = AnimationUtils.loadAnimation(this,
				R.anim.footer_animation);
		Animation titleanimation = AnimationUtils.loadAnimation(this,
				R.anim.title_animation);
		footeranimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				footerview.setVisibility(View.VISIBLE);
				Animation animZoomIn = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.zoom_in);
				startButtonImageView.startAnimation(animZoomIn);
			}
		});
		footeranimation.setInterpolator(interpolator);
		titleanimation.setInterpolator(interpolator);
		// fillAfter keeps each view at its final animated state instead of snapping back.
		footeranimation.setFillAfter(true);
		titleanimation.setFillAfter(true);
		footerview.startAnimation(titleanimation);
		startButtonImageView.startAnimation(footeranimation);
	}

	/**
	 * Turns on the view's drawing cache before the view is animated.
	 */
	private void cache(View v) {
		v.setDrawingCacheEnabled(true);
	}

	@Override
	public void onBackPressed() {
		// backCount is never reset, so only the first press in the activity's life tries the ad;
		// if no ad is loaded, that press does nothing and the second press exits.
		backCount++;
		if (backCount == 1) {
			showInterstitial();
		} else {
			super.onBackPressed();
		}
	}

	private void animateSettingButton() {
		// Slides the setting button in from the left over 1000 ms with ease-in-out timing, making
		// it visible as soon as the animation starts.
		rope = YoYo.with(Techniques.SlideInLeft).duration(1000)
				.interpolate(new AccelerateDecelerateInterpolator())
				.withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(
							com.nineoldandroids.animation.Animator arg0) {
						settingButtonImageView.setVisibility(View.VISIBLE);
					}




					@Override
					public void onAnimationEnd(
							com.nineoldandroids.animation.Animator arg0) {

					}

					@Override
					public void onAnimationCancel(
							com.nineoldandroids.animation.Animator arg0) {

					}

					@Override
					public void onAnimationRepeat(
							com.nineoldandroids.animation.Animator arg0) {

					}
				}).playOn(settingButtonImageView);
	}

}
