/*
 * Intercepts each link a page follows, loads its URL in the same WebView and returns true, so the
 * navigation is not handed to another app.
 */
package handlers;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evnoto.freetotokvideoguide.Splash.Activity.WebActivity;

/**
 * Keeps link navigation inside the privacy page's WebView.
 */
public final class WebViewClientImpl extends WebViewClient {
    public final WebActivity activity;

    public WebViewClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
