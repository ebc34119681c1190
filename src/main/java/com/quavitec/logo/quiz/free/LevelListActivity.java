/*
 * Lists the quiz levels and either opens a level's puzzle grid or, for a locked level, says how
 * many logos unlock it. onCreate builds the list adapters before loading levels from
 * DatabaseSource. It then starts loading an AdMob interstitial and a banner, and may show one
 * interstitial. A shared preference flag alternates whether AdmobCahce or AppLovin is tried first.
 * onRestart reloads the levels, so unlock states changed during play appear on return. The flag
 * field records that a level was opened, so the next back or home press can show the AdMob
 * interstitial once instead of leaving.
 */
package com.quavitec.logo.quiz.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.SwipeDismissAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.quavitec.logo.quiz.free.adapter.LevelListAdapter;
import com.quavitec.logo.quiz.free.customviews.CustomTextWithTypeFace;
import com.quavitec.logo.quiz.free.dao.Level;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.database.DatabaseSource;

import java.util.List;

public class LevelListActivity extends Activity implements AdapterView.OnItemClickListener,OnDismissCallback{

	private ListView listView;
	private LevelListAdapter levelListAdapter;
    private InterstitialAd mInterstitial;
	 private AdView mAdView;
    /**
     * This preference key is shared with SettingActivity. Both screens flip the same stored
     * boolean, so opening either one moves the alternation on.
     */
    private static final String SHOW_INTERSTITIAL = "show";
	private StartAppAd startAppAd = new StartAppAd(this);
	private SharedPreferences mPrefs;
	/**
	 * Set true after a level is opened, and cleared once the interstitial is shown from a back or
	 * home press.
	 */
	private boolean flag=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
		// setViews must run first, because setData calls levelListAdapter and setViews is what
		// creates it.
		setViews();

		setData();

        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.interestial_id));
 
        // Begin loading your interstitial.
        loadInterstitial();

		mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
		
		mPrefs=PreferenceManager.getDefaultSharedPreferences(LevelListActivity.this);
		// The block runs only while startAppAdShown is false, and it writes false again at the
		// end.
		if(!mPrefs.getBoolean("startAppAdShown", false)){
			SharedPreferences.Editor mPrefsEditor;
			// Each pass flips the stored flag. If it was true, it is cleared and AdmobCahce is
			// tried before AppLovin. If it was false, it is set and AppLovin is tried first. So
			// with nothing stored, the first visit prefers AppLovin, the next prefers AdmobCahce,
			// and so on. At most one ad is shown per pass.
			if(mPrefs.getBoolean(SHOW_INTERSTITIAL, false)){
				mPrefsEditor=mPrefs.edit();
				mPrefsEditor.putBoolean(SHOW_INTERSTITIAL, false);
				mPrefsEditor.commit();
				if(AdmobCahce.isAdAlreadyLoaded()){
					AdmobCahce.showAd();
					// After showing, loadAd is called on AdmobCahce so a later pass can find an ad
					// ready.
					AdmobCahce.loadAd(LevelListActivity.this);
				}else if(AppLovinInterstitialAd.isAdReadyToDisplay(LevelListActivity.this)){
					AppLovinInterstitialAd.show(LevelListActivity.this);
				}
			}else{
				mPrefsEditor=mPrefs.edit();
				mPrefsEditor.putBoolean(SHOW_INTERSTITIAL, true);
				mPrefsEditor.commit();
				if(AppLovinInterstitialAd.isAdReadyToDisplay(LevelListActivity.this)){
					AppLovinInterstitialAd.show(LevelListActivity.this);
				}else if(AdmobCahce.isAdAlreadyLoaded()){
						AdmobCahce.showAd();
						AdmobCahce.loadAd(LevelListActivity.this);
					}
			}
			mPrefsEditor=mPrefs.edit();
			mPrefsEditor.putBoolean("startAppAdShown", false);
			mPrefsEditor.commit();
		}

		AppLovinSdk.initializeSdk(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		animate();
	}
	
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}
	
	public void onBackButtonClick(View v) {
		finish();
	}
	
	
	public void animate() {
		AnticipateOvershootInterpolator interpolator = new AnticipateOvershootInterpolator(
				1f);
		RelativeLayout footerview = (RelativeLayout) findViewById(R.id.topbg);
		cache(footerview);

		Animation footeranimation = AnimationUtils.loadAnimation(this,
				R.anim.footer_animation);
		Animation titleanimation = AnimationUtils.loadAnimation(this,
				R.anim.title_animation);
		footeranimation.setInterpolator(interpolator);
		titleanimation.setInterpolator(interpolator);
		footeranimation.setFillAfter(true);
		titleanimation.setFillAfter(true);

		footerview.startAnimation(titleanimation);
	}

	private void cache(View v) {
		v.setDrawingCacheEnabled(true);
	}
	private void setData(){
		
		List<Level> levelList=DatabaseSource.getLevelList();
		// A null or empty list leaves the adapter's previous data in place; the coin total is
		// refreshed either way.
		if(levelList != null && levelList.size() != 0){
			levelListAdapter.setData(levelList);
		}
		updateScore();
		
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Runs when coming back from a stopped state, for example after LevelGridDetailActivity,
		// so levels unlocked in the meantime show as unlocked.
		setData();
	}

    private void updateScore() {
		CustomTextWithTypeFace totalScoreTextView=(CustomTextWithTypeFace)findViewById(R.id.totalEarnrdCoinTextView);
		Player player=DatabaseSource.getPlayer();
		if(player!=null)
			totalScoreTextView.setText("  "+player.getCoins());
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = new MenuInflater(getApplication());
		inflater.inflate(R.menu.category, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
		startAppAd.onResume();
		updateScore();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mAdView.pause();
		startAppAd.onPause();
		overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
	}

	private void setViews() {
		listView=(ListView)findViewById(R.id.activity_category_listview);
		levelListAdapter=new LevelListAdapter(this);

		// Adapter chain: LevelListAdapter sits inside SwipeDismissAdapter, which reports to
		// onDismiss, which sits inside the swing-in animation. The first row animation waits 300
		// ms.
		SwipeDismissAdapter thisadapter = new SwipeDismissAdapter(levelListAdapter,this);
		SwingBottomInAnimationAdapter swingBottomInAnimationAdapter = new SwingBottomInAnimationAdapter(thisadapter);
		swingBottomInAnimationAdapter.setInitialDelayMillis(300);
		swingBottomInAnimationAdapter.setAbsListView(listView);
		listView.setAdapter(swingBottomInAnimationAdapter);
		listView.setOnItemClickListener(LevelListActivity.this);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// Levels map to rows by order, so position 0 is level 1.
		Level level=(Level)levelListAdapter.getItem(pos);
		
		if(!level.getUnlockState()){
			// The unlock threshold grows by 12 per position: tapping locked position 3 asks for 36
			// logos.
			int value=pos*12;
			showAlertDialog(value);
		}else{

			Intent in=new Intent(LevelListActivity.this, LevelGridDetailActivity.class);
			// pos + 1 is the levelId that LevelGridDetailActivity reads; 0 there would mean no
			// level is loaded.
			in.putExtra("levelId", pos+1);
			startActivity(in);
			flag=true;
		}
		
		
	}

    @SuppressLint("NewApi")
	protected void showAlertDialog( int value) {

        AlertDialog.Builder alertDialogBuilder;
        // The Holo light dialog theme is used from Honeycomb (API 11) on; older devices get the
        // default dialog theme.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alertDialogBuilder =  new AlertDialog.Builder(LevelListActivity.this,android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        }else{
            alertDialogBuilder = new AlertDialog.Builder( LevelListActivity.this);
        }
         
 
		// set title
		alertDialogBuilder.setTitle("Unlock Level Condition");
 
		// set dialog message
		String msg="Guess "+value+" Logos to unlock";
                alertDialogBuilder
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton("Close",new DialogInterface.OnClickListener() {
                            // Empty handler, so the button only dismisses the dialog. Because of
                            // setCancelable(false), this button is the only way to close it.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
 

		AlertDialog alertDialog = alertDialogBuilder.create();
		 alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// show it
		alertDialog.show();
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {

		case android.R.id.home:
			// Same rule as onBackPressed. The first exit after opening a level shows a loaded
			// interstitial and stays on this screen; otherwise the activity finishes.
			if(flag && mInterstitial.isLoaded()){
				showInterstitial();
				flag=false;
			}else{
				finish();
			}
			break;
		default:
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	@Override
	public void onBackPressed() {
		// When the interstitial is shown, the back press is used up and the activity stays open.
		// The next back press, with flag now false, leaves.
		if(flag && mInterstitial.isLoaded()){
			showInterstitial();
			flag=false;
		}else{
			super.onBackPressed();
		}
	}
	
	// Load an ad into the AdMob interstitial.
    public void loadInterstitial() {
        mInterstitial.loadAd(new AdRequest.Builder().build());
    }

    // Shows the interstitial if it has finished loading.
    public void showInterstitial() {
        if (mInterstitial.isLoaded()) {
            mInterstitial.show();
        }
    }

	/**
	 * Empty body: swiped positions are not removed from LevelListAdapter's data here.
	 */
	@Override
	public void onDismiss(AbsListView listView,
			int[] reverseSortedPositions) {
	}
}
