/*
 * Shows the puzzles of one level in a grid whose cells are sized to a third of the screen width,
 * and opens a puzzle when a cell is tapped. onCreate plays the open transition and calls setViews.
 * setViews reads the level id from the launching intent and wraps LevelDetailAdapter in a swing-in
 * animation adapter. It then loads that level's puzzles from DatabaseSource and fills in the coin
 * total. onResume redraws the grid and refreshes the coins, so changes made in PuzzleActivity show
 * on return. The banner ad is loaded once, then paused, resumed and destroyed along with the
 * activity.
 */
package com.quavitec.logo.quiz.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;
import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.quavitec.logo.quiz.free.adapter.LevelDetailAdapter;
import com.quavitec.logo.quiz.free.customviews.CustomTextWithTypeFace;
import com.quavitec.logo.quiz.free.dao.Player;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.database.DatabaseSource;
import com.quavitec.logo.quiz.free.utils.AppLog;
import com.quavitec.logo.quiz.free.utils.Utils;

import java.util.List;

public class LevelGridDetailActivity extends Activity implements
		AdapterView.OnItemClickListener,OnDismissCallback {

	private GridView levelGridView;
	private LevelDetailAdapter levelDetailAdapter;
	private int levelId;
    private AdView mAdView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category_detail);
		overridePendingTransition(R.anim.activity_open_translate,
				R.anim.activity_close_scale);
		setViews();
	}

	private void setViews() {
		AppLog.i("setViews Method executed");

		// LevelListActivity sends position + 1, so real levels start at 1. A missing extra gives
		// 0, which skips the database load below and leaves the adapter without data.
		levelId = getIntent().getIntExtra("levelId", 0);
		levelGridView = (GridView) findViewById(R.id.leveldetailGridView);

		// Each cell gets a third of the screen width: on a 1080 px wide screen that is 360.
		levelDetailAdapter = new LevelDetailAdapter(this, levelId,
				Utils.getScreenWidth(this) / 3);

		SwingBottomInAnimationAdapter rightadapter = new SwingBottomInAnimationAdapter(
				levelDetailAdapter);
		rightadapter.setAbsListView(levelGridView);
		// The grid is given the animation wrapper, not LevelDetailAdapter. Positions are the same
		// in both, so onItemClick can still read the inner adapter by position.
		levelGridView.setAdapter(rightadapter);
		levelGridView.setOnItemClickListener(this);
		if (levelId != 0)
			getLevelDetailFromDb(levelId);

		updateScore();

		mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
	}

	private void updateScore() {
		CustomTextWithTypeFace totalScoreTextView = (CustomTextWithTypeFace) findViewById(R.id.totalEarnrdCoinTextView);
		Player player = DatabaseSource.getPlayer();
		// With no player row, the coin text keeps whatever the layout sets.
		if (player != null)
			totalScoreTextView.setText("  " + player.getCoins());

	}

	@Override
	protected void onStart() {
		super.onStart();
		animate();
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

	public void onBackButtonClick(View v) {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
        mAdView.resume();
		// Redraws cells from the list already set in setViews; the puzzle list is not queried
		// again here.
		levelDetailAdapter.notifyDataSetChanged();
		updateScore();
	}


    @Override
    protected void onDestroy() {
        mAdView.destroy();
        super.onDestroy();
    }

    private void getLevelDetailFromDb(int levelId) {
		List<Puzzle> puzzleList = DatabaseSource.getallPuzzleofaLevel(levelId);
		AppLog.i("size : " + puzzleList.size());
		levelDetailAdapter.setData(puzzleList);
	}

	@Override
	protected void onPause() {
		super.onPause();
        mAdView.pause();
		// Setting the reverse transition here makes it apply after both finish() and
		// startActivity(), since each of them comes before onPause.
		overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_translate);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.category_detail, menu);
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// pos is the tapped grid position. The same number goes to PuzzleActivity as
		// selectedImage, along with the puzzle's database id and the level.
		Puzzle puzzle = (Puzzle) levelDetailAdapter.getItem(pos);

		Intent in = new Intent(LevelGridDetailActivity.this,
				PuzzleActivity.class);
		in.putExtra("puzzleId", puzzle.getId());
		in.putExtra("selectedLevel", levelId);
		in.putExtra("selectedImage", pos);
		startActivity(in);

	}

	/**
	 * Empty body, so dismiss events are ignored.
	 */
	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
	}

}
