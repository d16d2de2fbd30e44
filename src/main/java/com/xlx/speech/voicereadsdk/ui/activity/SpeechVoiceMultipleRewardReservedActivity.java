/*
 * Reserved screen shown when the user quits the reward landing. Its proceed and quit buttons get
 * this activity; goNext moves on to the single reward screen with the same ad and closes this one.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import app.voice.ui.PreserveQuitClickListener;
import app.voice.ui.ProceedClickListener;

public class SpeechVoiceMultipleRewardReservedActivity extends Activity {
    public SingleAdDetailResult adDetail;
    /**
     * Written only through setTagReported.
     */
    public boolean tagReported;

    public static void setTagReported(SpeechVoiceMultipleRewardReservedActivity activity, boolean reported) {
        activity.tagReported = reported;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_reward_reserved);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        findViewById(R.id.xlx_voice_btn_proceed).setOnClickListener(new ProceedClickListener(this));
        findViewById(R.id.xlx_voice_btn_quit).setOnClickListener(new PreserveQuitClickListener(this));
    }

    /**
     * Passes the same ad on and finishes itself, so back from the next screen skips this one.
     */
    public void goNext() {
        Intent intent = new Intent(this, SpeechVoiceMultipleRewardSingleActivity.class);
        intent.putExtra(SpeechVoiceManager.EXTRA_AD, adDetail);
        startActivity(intent);
        finish();
    }
}
