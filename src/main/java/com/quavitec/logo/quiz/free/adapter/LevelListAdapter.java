/*
 * Feeds a list of Level records into a list widget, one row per level showing its number, a logo,
 * a solved/total count, a progress bar and a background chosen by unlock state. setData swaps in a
 * new list and asks the view to redraw, getCount reports its size, and getView fills each row.
 * Recycled rows reuse the child views cached in a ViewHolder kept in the row's tag. Until setData
 * gets a non-null list, the adapter reports zero rows.
 */
package com.quavitec.logo.quiz.free.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavitec.logo.quiz.free.R;
import com.quavitec.logo.quiz.free.dao.Level;

import java.util.List;

public class LevelListAdapter extends BaseAdapter {

	private Context mContext;
	private List<Level> levelList;
	

	/**
	 * Row logos, picked by row position: row 0 gets the first entry and row 5 the sixth, so the 30
	 * entries line up with the first 30 rows.
	 */
	private int defaultImages[] = {R.drawable.logo_apple, R.drawable.logo_cartoon_network, R.drawable.logo_bmw,
		  		R.drawable.logo_opera, R.drawable.logo_picasa, R.drawable.logo_youtube,
		  		R.drawable.logo_tanqueray, R.drawable.logo_lg,R.drawable.logo_mtv,
		  		R.drawable.logo_vodafone, R.drawable.logo_skoda, R.drawable.logo_safari,
		  		R.drawable.logo_dominos_pizza, R.drawable.logo_ericsson, R.drawable.logo_pepe_jeans,
		  		R.drawable.logo_rss, R.drawable.logo_blackberry, R.drawable.logo_wwe,
		  		R.drawable.logo_laliga, R.drawable.logo_mcdonalds, R.drawable.logo_pinterest,  
		  		R.drawable.logo_wd40, R.drawable.logo_intel, R.drawable.logo_poker_stars, 
		  		R.drawable.logo_github, R.drawable.logo_colgate, R.drawable.logo_mozilla, 
		  		R.drawable.logo_wilson, R.drawable.logo_googleplay,
		  		R.drawable.logo_fairline
		  };
	
	public LevelListAdapter(Context mcontext) {
		this.mContext = mcontext;
	}
	
	/**
	 * A null list is ignored, which leaves the previous list and row count in place. Any other
	 * list is kept by reference and the view is told to redraw.
	 */
	public void setData(List<Level> newLevelList) {
		if (newLevelList != null) {
			levelList = newLevelList;
			notifyDataSetChanged();
		}
	}
	
	@Override
	public int getCount() {
		return (levelList == null) ? 0 : levelList.size();
	}

	@Override
	public Object getItem(int pos) {
		return levelList.get(pos);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		ImageView imageView;
	    TextView levelTextView;
	    TextView solvedPuzzleTextView;
	    ProgressBar progressBar;
		
		// A null convertView means there is no recycled row, so the layout is inflated once and
		// its children are looked up and stored in a ViewHolder. Passing attachToRoot false
		// applies the parent's layout params without adding the row, because the list adds it.
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			convertView = inflater.inflate(R.layout.item_category_layout, parent, false);
			imageView = (ImageView) convertView.findViewById(R.id.levelImageView);
			levelTextView = (TextView) convertView.findViewById(R.id.itemCategoryListTextView);
			solvedPuzzleTextView = (TextView) convertView.findViewById(R.id.itemCategoryListSolvedPuzzleTextView);
			progressBar = (ProgressBar) convertView.findViewById(R.id.levelprogressBar);

			ViewHolder viewHolder = new ViewHolder();
			viewHolder.imageView = imageView;
			viewHolder.levelTextView = levelTextView;
			viewHolder.solvedPuzzleTextView = solvedPuzzleTextView;
			viewHolder.progressBar = progressBar;
			convertView.setTag(viewHolder);
		} else {
			ViewHolder viewHolder = (ViewHolder) convertView.getTag();
			imageView = viewHolder.imageView;
			levelTextView = viewHolder.levelTextView;
			solvedPuzzleTextView = viewHolder.solvedPuzzleTextView;
			progressBar = viewHolder.progressBar;
		}
		
		Level level = levelList.get(pos);

		levelTextView.setText("Level " + level.getLevelId());

		int totalNumOfSolvedPuzzle = level.getTotalNumofSolvedPuzzle();
		int totalNumofPuzzle = level.getTotalNumofPuzzle();   

		imageView.setImageResource(defaultImages[pos]);

		solvedPuzzleTextView.setText(totalNumOfSolvedPuzzle + "/" + totalNumofPuzzle);
		
		// Integer division truncates: 7 of 20 solved gives 700 / 20 = 35, and 1 of 3 gives 33, so
		// the bar reaches 100 only when solved equals total.
		int solvedPercentage = (totalNumOfSolvedPuzzle * 100) / totalNumofPuzzle;
		progressBar.setProgress(solvedPercentage);
		
		// Both branches set a background because a recycled row still carries the one from its
		// last use. When unlockState is false the row gets the category_bar_hover drawable, and
		// otherwise the category_bar colour.
		if(level.getUnlockState() == false) {
			convertView.setBackgroundResource(R.drawable.category_bar_hover);
		} else {
			convertView.setBackgroundResource(R.color.category_bar);
		}
		
		return convertView;
	}
	

	private static final class ViewHolder {
		ImageView imageView;
        TextView levelTextView;
        TextView solvedPuzzleTextView;
        ProgressBar progressBar;
	}
	
}
