/*
 * Click listener for the app-permission screen that hands each click to the activity's own
 * back-press handling, so tapping behaves like pressing back.
 */
package app.voice.ui;

import android.view.View;

import app.voice.ad.ClickListenerBase;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

public class BackPressClickListener extends ClickListenerBase {

    public final SpeechVoiceAppPermissionActivity activity;

    public BackPressClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
