/*
 * Stores user settings as booleans in the default SharedPreferences, behind a lazily created
 * single instance. getInstance must run before any other method, because the shared mPrefs field
 * is only assigned in the constructor; the static all-levels methods rely on that too. Each setter
 * commits at once.
 */
package com.quavitec.logo.quiz.free.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserPreferences 
{
	 private static UserPreferences instance;
	 private static SharedPreferences mPrefs;
	 private static final String SOUND_DISABLE_ENABLE="sounddisableenable";
	 private static final String FIST_TIME="firsttime";
	 private static final String RATE_APP="rate_app";
	 private static final String ALL_LEVEL_UNBLOCKED="all_level_unblocked";
	 
	    private UserPreferences(Context context) {
	        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
	    }
	    /**
	     * Only the first call's context is used; later contexts are ignored.
	     */
	    public static UserPreferences getInstance(Context ctx) {
	        if (instance == null) {
	            instance = new UserPreferences(ctx);
	        }
	        return instance;
	    }
	    //rate
	    public void setRateAppStatus(boolean bStatus)
	    {
	    	SharedPreferences.Editor editor = mPrefs.edit();
	        editor.putBoolean(RATE_APP,bStatus);
	        // commit writes synchronously, so the value is stored before the method returns.
	        editor.commit();
	    }
	    public boolean getRateAppStatus()
	    {
	    	return mPrefs.getBoolean(RATE_APP, false);
	    }
	    
	    /**
	     * Static, yet depends on mPrefs being set by an earlier getInstance call.
	     */
	    static public void  setAllLevelUnblocked(boolean bStatus)
	    {
	    	SharedPreferences.Editor editor = mPrefs.edit();
	        editor.putBoolean(ALL_LEVEL_UNBLOCKED,bStatus);
	        editor.commit();
	    }
	    static public boolean  getAllLevelUnblockedStatus()
	    {
	    	return mPrefs.getBoolean(ALL_LEVEL_UNBLOCKED, false);
	    }
	    public void setSoundEnable(boolean bStatus)
	    {
	    	AppLog.i("set sound enable called "+bStatus);
	    	SharedPreferences.Editor editor = mPrefs.edit();
	        editor.putBoolean(SOUND_DISABLE_ENABLE,bStatus);
	        editor.commit();
	    }
	    public boolean getSoundEnableStatus()
	    {
	    	// Sound defaults to enabled when the key was never written; the other flags default to
	    	// false.
	    	return mPrefs.getBoolean(SOUND_DISABLE_ENABLE, true);
	    }
	    public void setFirstTiemDisable(boolean bStatus)
	    {
	    	SharedPreferences.Editor editor = mPrefs.edit();
	        editor.putBoolean(FIST_TIME,bStatus);
	        editor.commit();
	    }
	    public boolean getFirstTimeStatus()
	    {
	    	return mPrefs.getBoolean(FIST_TIME, false);
	    }   
}
