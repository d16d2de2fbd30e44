/*
 * Landing screen that showVoiceAd opens with the loaded ad. The claim and quit buttons hand this
 * activity to their listeners, which can call back into the public methods here. submitClaim posts
 * the ad's ids and ignores the reply, showNext fades the reward text in, and quitExperience opens
 * the reserved screen with the same ad while this one stays on the back stack.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.RewardInfo;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import java.util.HashMap;
import java.util.Map;

import app.voice.net.EmptyCallback;
import app.voice.net.RequestBodyBuilder;
import app.voice.report.AnalyticsManager;
import app.voice.ui.LandingClickListener;
import app.voice.ui.QuitClickListener;
import app.voice.ui.RewardAnimatorListener;
import app.voice.ui.RewardPageHost;

public class SpeechVoiceMultipleRewardLandingActivity extends Activity {
    public SingleAdDetailResult adDetail;
    public View claimButton;
    public TextView rewardText;
    public RewardPageHost pageHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_reward_landing);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        rewardText = findViewById(R.id.xlx_voice_tv_reward);
        claimButton = findViewById(R.id.xlx_voice_btn_claim);
        claimButton.setOnClickListener(new LandingClickListener(this));
        findViewById(R.id.xlx_voice_btn_quit).setOnClickListener(new QuitClickListener(this));
        // The page host gets both the activity and the ad read just above, so it runs after that
        // read.
        pageHost = new RewardPageHost(this, adDetail);
    }

    public RewardInfo getRewardInfo() {
        // Taken from the ad passed in the intent, not from SpeechVoiceManager.
        return adDetail.rewardInfo;
    }

    public void submitClaim() {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adDetail.adId);
        params.put("logId", adDetail.logId);
        params.put("tagId", adDetail.tagId);
        // Sends adId, logId and tagId; EmptyCallback means neither success nor failure changes
        // this screen.
        AnalyticsManager.Holder.INSTANCE.api.claimReward(RequestBodyBuilder.create(params))
                .enqueue(new EmptyCallback<>());
    }

    public void showNext() {
        // Alpha alone cannot show a hidden view, so the view is made visible first and then faded
        // from 0 to 1 over 300 ms.
        rewardText.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(rewardText, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.addListener(new RewardAnimatorListener(this));
        animator.start();
    }

    public void quitExperience() {
        Intent intent = new Intent(this, SpeechVoiceMultipleRewardReservedActivity.class);
        intent.putExtra(SpeechVoiceManager.EXTRA_AD, adDetail);
        // This activity is not finished, so pressing back on the reserved screen returns here.
        startActivity(intent);
    }
}
