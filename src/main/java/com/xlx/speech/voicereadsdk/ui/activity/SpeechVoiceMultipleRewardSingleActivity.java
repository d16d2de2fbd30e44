/*
 * Single reward screen: scrolls to the top, then counts the reward up, and checks the ad's tag
 * when continue is pressed. The scroll end listener and the tag check callback both get this
 * activity.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.util.Collections;

import app.voice.dialog.LoadingDialog;
import app.voice.net.RequestBodyBuilder;
import app.voice.report.AnalyticsManager;
import app.voice.ui.RewardCounterUpdater;
import app.voice.ui.ScrollEndListener;
import app.voice.ui.SingleAdCallback;

public class SpeechVoiceMultipleRewardSingleActivity extends Activity {
    public SingleAdDetailResult adDetail;
    public boolean adLoaded;
    public TextView rewardText;
    public ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_reward_single);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        scrollView = findViewById(R.id.xlx_voice_scroll);
        // A loading dialog is shown first and handed to SingleAdCallback together with the
        // activity, for the reply to the tag check.
        findViewById(R.id.xlx_voice_btn_continue).setOnClickListener(v -> {
            LoadingDialog dialog = LoadingDialog.create(this);
            dialog.show();
            // Sends only the ad's tagId.
            AnalyticsManager.Holder.INSTANCE.api.checkTagAvailable(RequestBodyBuilder.create(
                    Collections.singletonMap("tagId", adDetail.getTagId()))).enqueue(new SingleAdCallback(this, dialog));
        });

        // 滚动到顶部后开始数奖励
        ObjectAnimator scroll = ObjectAnimator.ofInt(scrollView, "scrollY", 0);
        scroll.setDuration(300);
        scroll.addListener(new ScrollEndListener(this));
        scroll.start();
    }

    public void countUpReward() {
        // The reward counts up from 0 to this value over 800 ms.
        float rewardCount = adDetail.rewardInfo.getRewardCount();
        ValueAnimator animator = ValueAnimator.ofFloat(0, rewardCount);
        animator.setDuration(800);
        // The flag is true only for a whole count: 5.0 gives 5.0 - 5 = 0, true; 2.5 gives 0.5,
        // false.
        animator.addUpdateListener(new RewardCounterUpdater(this, rewardCount - (int) rewardCount == 0));
        animator.start();
    }
}
