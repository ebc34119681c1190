/*
 * Seeds the puzzle database from a bundled JSON asset and reports through InsertDataListener
 * whether the expected puzzle count was stored. initPuzzleDb reads the text via loadJSONFromAsset
 * and parses it with Gson. It then writes player, puzzle and level rows through DatabaseSource and
 * checks the total.
 */
package com.quavitec.logo.quiz.free.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.gson.PuzzleGson;
import com.quavitec.logo.quiz.free.gson.PuzzleJsonObject;
import com.quavitec.logo.quiz.free.listener.InsertDataListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Constants
{
	public static final int TOTAL_NUM_OF_PUZZLE=1200;
	/**
	 * If the asset can't be read, nothing is written and the listener is never called.
	 */
	public static  void initPuzzleDb(Context context,InsertDataListener insertDataListener)
	{
		String sJson=loadJSONFromAsset(context);
		if(sJson!=null){
			Gson gson=new Gson();
			PuzzleGson jsonObjectList=gson.fromJson(sJson, PuzzleGson.class);
			ArrayList<PuzzleJsonObject> puzzleJsonObjects=jsonObjectList.getPuzzleJsonObjects();
			DatabaseSource.initPlayer(1L, 0, 500);
			
			for(PuzzleJsonObject jsonObject:puzzleJsonObjects)
			{
				AppLog.i("id is "+jsonObject.getId());
				DatabaseSource.insertPuzzle(jsonObject.getId(), jsonObject.getPossibleanswer(), jsonObject.getOriginalanswer(), jsonObject.getFirsthint(), jsonObject.getSecondhint(), 0, jsonObject.getLevelid());
			}
			// Creates levels 1 to 30, each with the value 40; only level 1 gets true.
			for(int i=1;i<=30;i++)
			{
				if(i==1)
					DatabaseSource.insertLevel(i, i, true, 40, 0);
				else	
					DatabaseSource.insertLevel(i, i, false, 40, 0);
			}
			  
			// Success means exactly TOTAL_NUM_OF_PUZZLE rows; fewer or more reports false.
			if(DatabaseSource.getTotalPuzzle()==Constants.TOTAL_NUM_OF_PUZZLE)
				insertDataListener.setInsertDataStatus(true);
			else
				insertDataListener.setInsertDataStatus(false);
			AppLog.i("all data saved");
			
		}
	}
	private static String loadJSONFromAsset(Context context) {
		String json = null;
		try {

			InputStream is = context.getAssets().open("logo_json.json");

			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();

			json = new String(buffer, "UTF-8");
		

		} catch (IOException ex) {
			ex.printStackTrace();
			// Returns null on any read or decode failure, which initPuzzleDb treats as no data.
			return null;
		}
		return json;

	}
}
