package com.quavitec.logo.quiz.free;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the privacy policy page shipped in the assets.
 */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		// The page is read from the APK's assets, so it loads without a network connection.
		webView.loadUrl("file:///android_asset/privacy_policy.html");
	}
}
