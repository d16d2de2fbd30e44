/*
 * Shows the ad's landing URL in a WebView with JavaScript on, under a title bar, with a spinning
 * loading view and a content area that slides up from below. The web clients, the download
 * listener and the slide's end listener all get this activity and can call startTimer, callJs and
 * setTimerStarted. startTimer logs an event once targetTime seconds have passed, and onDestroy
 * cancels the timer if one exists.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Toolbar;

import com.google.gson.Gson;
import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.util.Collections;

import app.voice.report.Analytics;
import app.voice.ui.AnimationEndListener;
import app.voice.ui.LocationChromeClient;
import app.voice.ui.LocationWebViewClient;
import app.voice.ui.WebDownloadListener;

public class SpeechWebLocationActivity extends Activity {
    public SingleAdDetailResult adDetail;
    public Toolbar titleBar;
    public ViewGroup contentLayout;
    public View loadingView;
    public WebView webView;
    public boolean timerStarted;
    public CountDownTimer timer;

    /**
     * Static setter through which code holding the activity sets timerStarted.
     */
    public static void setTimerStarted(SpeechWebLocationActivity activity, boolean started) {
        activity.timerStarted = started;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_web_location);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        titleBar = findViewById(R.id.xlx_voice_title_bar);
        contentLayout = findViewById(R.id.xlx_voice_content);
        loadingView = findViewById(R.id.xlx_voice_loading);
        webView = findViewById(R.id.xlx_voice_web);

        // Spins the loading view about its own centre, one turn per second, repeating until it is
        // cleared.
        RotateAnimation loading = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        loading.setDuration(1000);
        loading.setRepeatCount(Animation.INFINITE);
        loadingView.startAnimation(loading);

        webView.getSettings().setJavaScriptEnabled(true);
        // Page loads, browser events and downloads each go to a handler built with this activity.
        webView.setWebViewClient(new LocationWebViewClient(this));
        webView.setWebChromeClient(new LocationChromeClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        webView.loadUrl(adDetail.landingUrl);

        // 内容从底部滑入
        TranslateAnimation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slideIn.setDuration(500);
        slideIn.setAnimationListener(new AnimationEndListener(this));
        contentLayout.startAnimation(slideIn);
    }

    public void startTimer() {
        // targetTime is in seconds; multiplying by 1000L does the step in long arithmetic, so 30
        // gives a 30000 ms timer with one-second ticks.
        timer = new CountDownTimer(adDetail.targetTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Logs the web_location_time_end event with this ad's id when the time runs out.
                Analytics.onEvent("web_location_time_end", Collections.singletonMap("adId", adDetail.adId));
            }
        };
        timer.start();
    }

    /**
     * Calls the page's function name(argJson); without an argument, name().
     */
    public void callJs(String name, Object arg) {
        // For example callJs("show", map of k to 1) runs show({"k":1}) and callJs("init", null)
        // runs init(); WebView calls belong on the UI thread, and the page's return value is
        // dropped.
        webView.evaluateJavascript(name + "(" + (arg == null ? "" : new Gson().toJson(arg)) + ")", null);
    }

    @Override
    protected void onDestroy() {
        // timer is set only by startTimer, so it can still be null here.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
