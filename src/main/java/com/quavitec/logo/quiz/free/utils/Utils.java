/*
 * Collects stateless helpers: dp-to-pixel conversion and screen width, a network check, int and
 * byte array conversion, the puzzle id range for each level, and detection of an app update. The
 * methods share no state except the versionCode entry in the default SharedPreferences, which only
 * checkIfVersionCodeChanged reads and writes.
 */
package com.quavitec.logo.quiz.free.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Display;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class Utils
{
	
	/**
	 * Converts dp to pixels. For example, 10 dp at density 2.0 gives 20 px, truncated to an int.
	 */
	public static int convertDptoPixel(Context context,float iDp)
	{
		// Convert the dps to pixels, based on the display metrics
		int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iDp, context.getResources()
				  .getDisplayMetrics());
		return pixels;
	}
	
	public static boolean isInternetConnected(Context context)
	{
		ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// True only when an active network exists and reports connected; no active network gives
		// false.
		return activeNetwork != null && activeNetwork.isConnected();
	}
	@SuppressWarnings("deprecation")
	public static int getScreenWidth(Activity activity)
	{
		Display display = activity.getWindowManager().getDefaultDisplay();
		// Width in pixels of the default display, read through the deprecated Display.getWidth.
		return  display.getWidth();
	}
	public static byte[] convertInttoByte(int[] from)
	{
		// Four bytes per int; ByteBuffer's default big-endian order puts the high byte first, so
		// 258 becomes 00 00 01 02.
		ByteBuffer byteBuffer = ByteBuffer.allocate(from.length * 4);        
		IntBuffer intBuffer = byteBuffer.asIntBuffer();
		intBuffer.put(from);
		byte[] to = byteBuffer.array();
		return to;	
	}
	public static int[] convert(byte []buf)
	{
		// Integer division drops trailing bytes that don't fill a whole int, so 7 bytes yield 1
		// int.
		int []result =new int[buf.length/4];
		int offset =0;
		for(int i=0;i<result.length;i++)
		{
			// Rebuilds each int big-endian, matching convertInttoByte, so the two round-trip;
			// masking with 0xFF stops sign extension of negative bytes.
			result[i]=((buf[offset+3] & 0xFF))
	                | ((buf[offset+2] & 0xFF)) << 8
	                | ((buf[offset+1] & 0xFF) ) << 16 
	                | ((buf[offset+0] & 0xFF) ) << 24;
			offset+=4;
		}
		return result;
	}
	
	/**
	 * Returns the first puzzle id of a level; for levels 1 to 12 this is (level-1)*40+1, so level
	 * 3 gives 81. Levels outside 1 to 30 return 0.
	 */
	public static int getLevelMin(int selectedLevel)
	{
		int levelMin=0;
		if(selectedLevel==1)
		{
			levelMin=1;
		}
		else if(selectedLevel==2)
		{
			levelMin=41;
		}
		else if(selectedLevel==3)
		{
			levelMin=81;
		}
		else if(selectedLevel==4)
		{
			levelMin=121;
		}
		else if(selectedLevel==5)
		{
			levelMin=161;
		}
		else if(selectedLevel==6)
		{
			levelMin=201;
		}
		else if(selectedLevel==7)
		{
			levelMin=241;
		}
		else if(selectedLevel==8)
		{
			levelMin=281;
		}
		else if(selectedLevel==9)
		{
			levelMin=321;
		}
		else if(selectedLevel==10)
		{
			levelMin=361;
		}
		else if(selectedLevel==11)
		{
			levelMin=401;
		}
		else if(selectedLevel==12)
		{
			levelMin=441;
		}
		else if(selectedLevel==13)
		{
			levelMin=521;
		}
		else if(selectedLevel==14)
		{
			levelMin=561;
		}
		else if(selectedLevel==15)
		{
			levelMin=601;
		}
		else if(selectedLevel==16)
		{
			levelMin=641;
		}
		else if(selectedLevel==17)
		{
			levelMin=681;
		}
		else if(selectedLevel==18)
		{
			levelMin=721;
		}
		else if(selectedLevel==19)
		{
			levelMin=761;
		}
		else if(selectedLevel==20)
		{
			levelMin=801;
		}
		else if(selectedLevel==21)
		{
			levelMin=841;
		}
		else if(selectedLevel==22)
		{
			levelMin=881;
		}
		else if(selectedLevel==23)
		{
			levelMin=921;
		}
		else if(selectedLevel==24)
		{
			levelMin=961;
		}
		else if(selectedLevel==25)
		{
			levelMin=1001;
		}
		else if(selectedLevel==26)
		{
			levelMin=1041;
		}
		else if(selectedLevel==27)
		{
			levelMin=1081;
		}
		else if(selectedLevel==28)
		{
			levelMin=1121;
		}
		else if(selectedLevel==29)
		{
			levelMin=1161;
		}
		else if(selectedLevel==30)
		{
			levelMin=1201;
		}
		return levelMin;
	}
	/**
	 * Returns the last puzzle id of a level, the upper end of the range started by getLevelMin;
	 * for levels 1 to 12 it is level*40, so level 2 spans 41 to 80. Levels outside 1 to 30 return
	 * 0.
	 */
	public static int getLevelMax(int selectedLevel)
	{
		int levelMax=0;
		if(selectedLevel==1)
		{
			levelMax=40;
		}
		else if(selectedLevel==2)
		{
			levelMax=80;
		}
		else if(selectedLevel==3)
		{
			levelMax=120;
		}
		else if(selectedLevel==4)
		{
			levelMax=160;
		}
		else if(selectedLevel==5)
		{
			levelMax=200;
		}
		else if(selectedLevel==6)
		{
			levelMax=240;
		}
		else if(selectedLevel==7)
		{
			levelMax=280;
		}
		else if(selectedLevel==8)
		{
			levelMax=320;
		}
		else if(selectedLevel==9)
		{
			levelMax=360;
		}
		else if(selectedLevel==10)
		{
			levelMax=400;
		}
		else if(selectedLevel==11)
		{
			levelMax=440;
		}
		else if(selectedLevel==12)
		{
			levelMax=480;
		}
		else if(selectedLevel==13)
		{
			levelMax=560;
		}
		else if(selectedLevel==14)
		{
			levelMax=600;
		}
		else if(selectedLevel==15)
		{
			levelMax=640;
		}
		else if(selectedLevel==16)
		{
			levelMax=680;
		}
		else if(selectedLevel==17)
		{
			levelMax=720;
		}
		else if(selectedLevel==18)
		{
			levelMax=760;
		}
		else if(selectedLevel==19)
		{
			levelMax=800;
		}
		else if(selectedLevel==20)
		{
			levelMax=840;
		}
		else if(selectedLevel==21)
		{
			levelMax=880;
		}
		else if(selectedLevel==22)
		{
			levelMax=920;
		}
		else if(selectedLevel==23)
		{
			levelMax=960;
		}
		else if(selectedLevel==24)
		{
			levelMax=1000;
		}
		else if(selectedLevel==25)
		{
			levelMax=1040;
		}
		else if(selectedLevel==26)
		{
			levelMax=1080;
		}
		else if(selectedLevel==27)
		{
			levelMax=1120;
		}
		else if(selectedLevel==28)
		{
			levelMax=1160;
		}
		else if(selectedLevel==29)
		{
			levelMax=1200;
		}
		else if(selectedLevel==30)
		{
			levelMax=1240;
		}
		return levelMax;
	}
	/**
	 * Returns true only when the installed versionCode is higher than the stored one, and then
	 * stores the new one; the first run just records it and returns false.
	 */
	public static boolean checkIfVersionCodeChanged(Context context)
	{
		boolean bRet=false;
		// Stays 0 if the package lookup fails, and a stored 0 counts as nothing recorded, so that
		// run only stores 0.
		int currentVersionCode=0;
		try {
			   PackageInfo pInfo =context.getPackageManager().getPackageInfo(context.getPackageName(),0);
			   currentVersionCode=pInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			       e.printStackTrace();
		}
		SharedPreferences mPrefs=PreferenceManager.getDefaultSharedPreferences(context);
		if(mPrefs.getInt("versionCode", 0)==0)
		{
			SharedPreferences.Editor editor = mPrefs.edit();
	        editor.putInt("versionCode",  currentVersionCode);
	        editor.commit();
		}
		else
		{
			int previousVersionCode=mPrefs.getInt("versionCode", 0);
			// For example, stored 5 and installed 6 gives true and stores 6; a later run with 6
			// gives false. A lower installed code is not stored.
			if(currentVersionCode>previousVersionCode)
			{
				bRet=true;
				SharedPreferences.Editor editor = mPrefs.edit();
		        editor.putInt("versionCode",  currentVersionCode);
		        editor.commit();
			}
		}
		return bRet;
	}
}
