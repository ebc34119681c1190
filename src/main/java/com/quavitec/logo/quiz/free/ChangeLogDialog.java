package com.quavitec.logo.quiz.free;

import android.app.AlertDialog;
import android.content.Context;

/**
 * "What's New" dialog showing the change log of the installed version.
 */
public class ChangeLogDialog {

	private Context mContext;

	public ChangeLogDialog(Context context) {
		mContext = context;
	}

	/**
	 * The OK button has no listener, so it only dismisses the dialog and nothing is kept.
	 */
	public void show() {
		new AlertDialog.Builder(mContext).setTitle("What's New")
				.setMessage(R.string.changelog).setPositiveButton("OK", null)
				.show();
	}
}
