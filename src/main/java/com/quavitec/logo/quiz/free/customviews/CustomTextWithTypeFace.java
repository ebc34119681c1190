package com.quavitec.logo.quiz.free.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its text in the app's own typeface from assets/fonts.
 */
public class CustomTextWithTypeFace extends TextView {

	public CustomTextWithTypeFace(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A missing font file makes createFromAsset throw, so inflating this view would fail.
		setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans-Bold.ttf"));
	}
}
