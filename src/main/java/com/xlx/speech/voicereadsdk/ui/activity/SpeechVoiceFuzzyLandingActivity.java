/*
 * Shows a landing screen for the ad from the intent whose action button closes the screen. A
 * LandingDownloadCallback built with this activity listens to the ad's downloader from onCreate
 * until onDestroy removes it.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.OverPageResult;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import app.voice.ad.AppDownloader;
import app.voice.ui.CloseClickListener;
import app.voice.ui.LandingDownloadCallback;

public class SpeechVoiceFuzzyLandingActivity extends Activity {
    public SingleAdDetailResult adDetail;
    /** May be null. */
    public OverPageResult overPage;
    public AppDownloader downloader;
    public TextView actionButton;
    public LandingDownloadCallback downloadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_fuzzy_landing);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        overPage = adDetail.overPage;
        // The downloader is obtained for this ad's id, log id and package name, the same arguments
        // the other landing screens pass.
        downloader = AppDownloader.getInstance(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        actionButton = findViewById(R.id.xlx_voice_btn_action);
        actionButton.setOnClickListener(new CloseClickListener(this));
        // The callback gets this activity, so it can reach the public fields such as actionButton
        // and overPage.
        downloadCallback = new LandingDownloadCallback(this);
        downloader.addListener(downloadCallback);
    }

    @Override
    protected void onDestroy() {
        // Removal pairs with addListener in onCreate so the downloader stops calling a callback
        // bound to a destroyed screen.
        downloader.removeListener(downloadCallback);
        super.onDestroy();
    }
}
