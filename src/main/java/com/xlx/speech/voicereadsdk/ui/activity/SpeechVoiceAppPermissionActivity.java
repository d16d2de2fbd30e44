/*
 * Shows the permission layout for the ad passed in the intent and hands this activity to the
 * listeners of its back and proceed buttons.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import app.voice.ui.BackPressClickListener;
import app.voice.ui.PermissionProceedClickListener;

public class SpeechVoiceAppPermissionActivity extends Activity {
    /**
     * Public so code that holds this activity, such as the listeners given it below, can read the
     * ad.
     */
    public SingleAdDetailResult adDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xlx_voice_activity_app_permission);
        adDetail = (SingleAdDetailResult) getIntent().getSerializableExtra(SpeechVoiceManager.EXTRA_AD);
        findViewById(R.id.xlx_voice_btn_back).setOnClickListener(new BackPressClickListener(this));
        findViewById(R.id.xlx_voice_btn_proceed).setOnClickListener(new PermissionProceedClickListener(this));
    }
}
