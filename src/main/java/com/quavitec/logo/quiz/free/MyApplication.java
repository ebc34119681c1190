/*
 * Runs application-wide setup before any activity. It opens the LogoQuiz SQLite database through a
 * DaoMaster helper, makes sure the tables exist, and keeps the database and one DaoSession in
 * static fields for the rest of the app. It also prepares UserPreferences and the image loader.
 * resetData and createTables use the static db, so they work only after onCreate has set it.
 */
package com.quavitec.logo.quiz.free;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.quavitec.logo.quiz.free.dao.DaoMaster;
import com.quavitec.logo.quiz.free.dao.DaoSession;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.utils.AppLog;
import com.quavitec.logo.quiz.free.utils.UserPreferences;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyApplication extends Application {
	private DaoMaster daoMaster;
	private static DaoSession daoSession;
	private static final String DB_NAME = "temp.sqlite";
	private static SQLiteDatabase db ;
	@Override
	public void onCreate() {
		super.onCreate();

		// Called for its side effect of creating the shared instance with the application context.
		UserPreferences.getInstance(getApplicationContext());

		// An upgrade keeps the tables and the player's progress; createTables adds any new table.
		DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(this,
				"LogoQuiz", null) {
			@Override
			public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			}
		};
		 // A writable handle is needed because createTables and resetData change the schema
		 // through it.
		 db = helper.getWritableDatabase();
		daoMaster = new DaoMaster(db);
		// Tables are created before the session is opened. A failure is only logged, so startup
		// carries on.
		createTables();
		daoSession = daoMaster.newSession();

		initImageLoader(getApplicationContext());

		AppLog.i(""+DatabaseSource.getLevelList().size());
		
	}

	 @Override  
	  protected void attachBaseContext(Context base) {  
	     super.attachBaseContext(base);  
	     // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
	     // can load.
	     MultiDex.install(this);  

	   } 
	

	/**
	 * Drops every table and then recreates them empty, which clears saved progress. The DaoSession
	 * held in daoSession is not recreated.
	 */
	public static void resetData() {
		try {
			DaoMaster.dropAllTables(db, true);
		} catch (Exception ex) {
			Log.e("not able to drop tables---", "" + ex);
		}
		
		createTables();
	}

	public static void initImageLoader(Context context) {
		// The memory cache is 41943040 bytes, which is 40 * 1024 * 1024 or 40 MB. The disc cache
		// is 100 MB, and up to 10 loader threads are used.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).memoryCacheSize(41943040)
				.discCacheSize(100 * 1024 * 1024).threadPoolSize(10).build();
		ImageLoader.getInstance().init(config);
	}

	public static void createTables() {

		try {
			DaoMaster.createAllTables(db, true);
		} catch (Exception ex) {
			Log.e("not able to create tables---", "" + ex);
		}
	}

	public static DaoSession getDaoSession() {
		return daoSession;
	}

	@SuppressLint("SdCardPath") 
	private void copyDataBase() throws IOException {
		// Open your local db as the input stream
		InputStream mInput = getAssets().open(DB_NAME);
		// Path to the just created empty db
		String DB_PATH = "/data/data/" + this.getPackageName() + "/databases/"
				+ "temp";
		// Open the empty db as the output stream
		OutputStream mOutput = new FileOutputStream(DB_PATH);
		// transfer bytes from the inputfile to the outputfile
		byte[] mBuffer = new byte[1024];
		int mLength;
		// read returns -1 at end of stream, which ends the loop. Each pass writes only the mLength
		// bytes just read.
		while ((mLength = mInput.read(mBuffer)) > 0) {
			mOutput.write(mBuffer, 0, mLength);
		}
		// Close the streams
		mOutput.flush();
		mOutput.close();
		mInput.close();
	}
	
	
}
