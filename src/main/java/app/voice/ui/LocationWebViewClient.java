/*
 * Web view client for the location page. It keeps http and https navigation inside the WebView and
 * hands other schemes to any app that can view them. It stops the loading animation one second
 * after a page finishes, and calls resetTime again in the page script once the timer has started.
 */
package app.voice.ui;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class LocationWebViewClient extends WebViewClient {
    public final SpeechWebLocationActivity activity;

    public LocationWebViewClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // JavaScript is enabled first. The SSL error is then left to the default WebViewClient
        // handling, which cancels the load.
        webView.getSettings().setJavaScriptEnabled(true);
        super.onReceivedSslError(webView, handler, error);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The Handler is bound to the thread calling onPageFinished, the UI thread, so the delayed
        // clearAnimation runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.loadingView.clearAnimation();
            }
        }, 1000);

        // timerStarted is set when the entry animation ends, so only pages loaded after that get
        // their time reset here.
        if(activity.timerStarted) {
            activity.callJs("resetTime", null);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            view.loadUrl(url);
            return true;
        }

        // For non-network schemes the method returns true whether or not an app resolves the
        // intent, so the WebView never loads them itself. Only an exception falls through to the
        // default.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (i.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(i);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
