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
    /** The ad. */
    public SingleAdDetailResult d;
    /** The ad's over page; may be null. */
    public OverPageResult l;
    /** The ad's downloader. */
    public AppDownloader m;
    /** The action button. */
    public TextView k;
    public LandingDownloadCallback downloadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_fuzzy_landing);
        d = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        l = d.overPage;
        m = AppDownloader.getInstance(this, d.adId, d.logId, d.packageName);
        k = findViewById(R.id.xlx_voice_btn_action);
        k.setOnClickListener(new CloseClickListener(this));
        downloadCallback = new LandingDownloadCallback(this);
        m.addListener(downloadCallback);
    }

    @Override
    protected void onDestroy() {
        m.removeListener(downloadCallback);
        super.onDestroy();
    }
}
