/*
 * Plays the ad's video, binds the action button through an OverPageBinder listening to the ad's
 * downloader, and runs a countdown from the ad's target and warn times. A CountDownTimer calls the
 * CountdownRunnable about once a second; onDestroy cancels the timer and removes the binder from
 * the downloader.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.component.media.video.VideoPlayerWrapper;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.math.BigDecimal;
import java.util.Collections;

import app.voice.ad.AppDownloader;
import app.voice.ad.OverPageBinder;
import app.voice.report.Analytics;
import app.voice.ui.CountdownRunnable;

public class SpeechVoiceMallLandingActivity extends Activity {
    public SingleAdDetailResult adDetail;
    public VideoPlayerWrapper videoPlayer;
    public CountDownTimer countdownTimer;
    public TextView tvCountdown;
    public View tipView;
    public TextView actionView;
    public AppDownloader downloader;
    public OverPageBinder overPageBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_mall_landing);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        tvCountdown = findViewById(R.id.xlx_voice_tv_countdown);
        tipView = findViewById(R.id.xlx_voice_tv_tip);
        actionView = findViewById(R.id.xlx_voice_btn_action);
        downloader = AppDownloader.getInstance(this, adDetail.adId, adDetail.logId, adDetail.packageName);
        // The binder gets the action view, the downloader, the "open" label, the over page, the ad
        // and the callback stored by showVoiceAd.
        overPageBinder = new OverPageBinder(this, actionView, downloader, getString(R.string.xlx_voice_open),
                adDetail.overPage, adDetail, SpeechVoiceManager.getVoiceManager().adCallback);
        downloader.addListener(overPageBinder);

        videoPlayer = new VideoPlayerWrapper(findViewById(R.id.xlx_voice_video));
        // Playback of the ad's videoUrl starts as soon as the screen is created.
        videoPlayer.player.setVideoPath(adDetail.videoUrl);
        videoPlayer.player.start();

        // Both times are wrapped in BigDecimal before the runnable gets them.
        final CountdownRunnable countdown = new CountdownRunnable(this,
                new BigDecimal(adDetail.targetTime), new BigDecimal(adDetail.warnTime));
        // 每秒刷新一次，倒计时结束时由 CountdownRunnable 取消
        countdownTimer = new CountDownTimer(Long.MAX_VALUE / 2, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown.run();
            }

            @Override
            public void onFinish() {
            }
        };
        countdownTimer.start();
    }

    /**
     * Records the mall_countdown_end analytics event tagged with this ad's id.
     */
    public void onCountdownEnd() {
        Analytics.onEvent("mall_countdown_end", Collections.singletonMap("adId", adDetail.adId));
    }

    @Override
    protected void onDestroy() {
        // Without cancel the practically endless timer would keep running the countdown against a
        // destroyed screen.
        countdownTimer.cancel();
        downloader.removeListener(overPageBinder);
        super.onDestroy();
    }
}
