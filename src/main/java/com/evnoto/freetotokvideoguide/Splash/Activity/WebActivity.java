/*
 * Shows the page at AppLinks.privacyLink in a WebView with JavaScript enabled, reading the link
 * once when the activity is created and giving page handling to WebViewClientImpl.
 */
package com.evnoto.freetotokvideoguide.Splash.Activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.evnoto.freetotokvideoguide.R;

import handlers.WebViewClientImpl;

import links.AppLinks;

public class WebActivity extends AppCompatActivity {

	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		webView = (WebView) findViewById(R.id.webview);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true); // enable java script
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebViewClient(new WebViewClientImpl(this));
		webView.loadUrl(AppLinks.privacyLink);
	}

	@Override
	public void onBackPressed() {
		// Back closes the activity at once instead of stepping back through the page history.
		finish();
	}
}
