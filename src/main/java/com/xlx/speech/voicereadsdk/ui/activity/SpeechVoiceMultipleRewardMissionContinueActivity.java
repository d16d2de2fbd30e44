/*
 * Shows the mission-continue layout for the ad in the intent and hands this activity to the keep
 * button's listener.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import app.voice.ui.KeepExperienceClickListener;

public class SpeechVoiceMultipleRewardMissionContinueActivity extends Activity {
    /**
     * Public so the keep listener holding this activity can read the ad.
     */
    public SingleAdDetailResult adDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_reward_mission_continue);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        findViewById(R.id.xlx_voice_btn_keep).setOnClickListener(new KeepExperienceClickListener(this));
    }
}
