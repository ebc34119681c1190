/*
 * Settings screen built from the preference XML, with a sound checkbox plus contact, rating and
 * policy entries, each handled in onPreferenceClick. On the first opening it checks the sound box
 * and marks the first visit as done through UserPreferences. Like LevelListActivity, onCreate may
 * show one interstitial. It uses the same shared "show" key to alternate which ad source is tried
 * first.
 */
package com.quavitec.logo.quiz.free;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.quavitec.logo.quiz.free.utils.UserPreferences;

public class SettingActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener{

	private UserPreferences userPreferences;
	private SharedPreferences mPrefs;
	private static final String SHOW_INTERSTITIAL = "show";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preference);
		PreferenceManager.getDefaultSharedPreferences(this);
		userPreferences = UserPreferences.getInstance(SettingActivity.this);
		// Runs once: after setFirstTiemDisable(true), the status reads true on later visits, so
		// the box is forced on only the first time.
		if(!userPreferences.getFirstTimeStatus()){
			userPreferences.setFirstTiemDisable(true);
			((CheckBoxPreference)findPreference("checkbox_preference")).setChecked(true);
		}
		findPreference("checkbox_preference").setOnPreferenceClickListener(this);
		findPreference("prefcontactus").setOnPreferenceClickListener(this);
		findPreference("prefrateus").setOnPreferenceClickListener(this);
		findPreference("prefpolicy").setOnPreferenceClickListener(this);
		mPrefs=PreferenceManager.getDefaultSharedPreferences(this);
		if(!mPrefs.getBoolean("startAppAdShown", false)){
			SharedPreferences.Editor mPrefsEditor;
			// Same alternation as LevelListActivity: a stored true prefers AdmobCahce, a stored
			// false prefers AppLovin, and the flag is flipped each time.
			if(mPrefs.getBoolean(SHOW_INTERSTITIAL, false)){
				mPrefsEditor=mPrefs.edit();
				mPrefsEditor.putBoolean(SHOW_INTERSTITIAL, false);
				mPrefsEditor.commit();
				if(AdmobCahce.isAdAlreadyLoaded()){
					AdmobCahce.showAd();
					AdmobCahce.loadAd(SettingActivity.this);
				}else if(AppLovinInterstitialAd.isAdReadyToDisplay(SettingActivity.this)){
					AppLovinInterstitialAd.show(SettingActivity.this);
				}
			}else{
				mPrefsEditor=mPrefs.edit();
				mPrefsEditor.putBoolean(SHOW_INTERSTITIAL, true);
				mPrefsEditor.commit();
				if(AppLovinInterstitialAd.isAdReadyToDisplay(SettingActivity.this)){
					AppLovinInterstitialAd.show(SettingActivity.this);
				}else if(AdmobCahce.isAdAlreadyLoaded()){
						AdmobCahce.showAd();
						AdmobCahce.loadAd(SettingActivity.this);
					}
			}
			mPrefsEditor=mPrefs.edit();
			mPrefsEditor.putBoolean("startAppAdShown", false);
			mPrefsEditor.commit();
		}
		

		AppLovinSdk.initializeSdk(this);
	}

	

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String key = preference.getKey();
		if(key.equals("checkbox_preference")){
			// The sound flag is flipped from its own stored value rather than read from the
			// checkbox, so each click toggles it once alongside the checkbox's own toggle.
			if(userPreferences.getSoundEnableStatus()){
				userPreferences.setSoundEnable(false);
			}else{
				userPreferences.setSoundEnable(true);
			}
		}else if(key.equals("prefcontactus")){
			contactUs();
		}
		else if(key.equals("prefrateus")){
			Intent playStoreIntent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName()));
			try {
				startActivity(playStoreIntent);
			} catch (ActivityNotFoundException e) {
			}
		}else if(key.equals("prefpolicy")){
			startActivity(new Intent(SettingActivity.this, WebActivity.class));
		}
		// Returning false lets the default preference handling run as well, and that is what
		// toggles the checkbox itself.
		return false;
	}
	
	
	private void contactUs(){
		Intent Email = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the chooser to apps that send email.
		Email.setType("message/rfc822");
		Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@quizmail.example"});
		Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Logo Quiz");
		Email.putExtra(Intent.EXTRA_TEXT, "");
		// createChooser makes the user pick the mail app each time instead of using a saved
		// default.
		startActivity(Intent.createChooser(Email, "Choose"));
	}

	
}
