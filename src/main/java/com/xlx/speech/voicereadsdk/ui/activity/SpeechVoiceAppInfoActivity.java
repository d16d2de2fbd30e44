/*
 * Shows the ad's app details with a download progress bar and label. The ad comes from the intent
 * extra and the host callback from SpeechVoiceManager; an AppInfoHandler built from the progress
 * views is added as a listener to the downloader for this ad, and removed again in onDestroy.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import app.voice.ad.AppDownloader;
import app.voice.ad.ViewRemoveClickListener;
import app.voice.core.AdController;
import app.voice.ui.AppInfoHandler;

public class SpeechVoiceAppInfoActivity extends Activity {
    /**
     * Intent extra for a flag read into closeOnDownload; false when the extra is absent.
     */
    public static final String EXTRA_CLOSE_ON_DOWNLOAD = "xlx_voice_close_on_download";

    public ViewGroup guideView;
    public AdController.Callback adCallback;
    public boolean closeOnDownload;
    public AppDownloader downloader;
    public AppInfoHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_app_info);
        SingleAdDetailResult ad = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        closeOnDownload = getIntent().getBooleanExtra(EXTRA_CLOSE_ON_DOWNLOAD, false);
        adCallback = SpeechVoiceManager.getVoiceManager().adCallback;
        guideView = findViewById(R.id.xlx_voice_guide);
        // Tapping the guide overlay passes both the root view and the overlay to
        // ViewRemoveClickListener.
        guideView.setOnClickListener(new ViewRemoveClickListener(findViewById(R.id.xlx_voice_root), guideView));
        // The downloader is obtained for this ad's id, log id and package name.
        downloader = AppDownloader.getInstance(this, ad.adId, ad.logId, ad.packageName);
        handler = new AppInfoHandler(this, downloader, findViewById(R.id.xlx_voice_pb_download),
                findViewById(R.id.xlx_voice_tv_download), ad);
        downloader.addListener(handler);
    }

    @Override
    protected void onDestroy() {
        // Removing the handler here pairs with addListener in onCreate, so the downloader stops
        // calling into views of a destroyed screen.
        downloader.removeListener(handler);
        super.onDestroy();
    }
}
