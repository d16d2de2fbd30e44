/*
 * Quit button on the multiple-reward landing page. It logs an experience_quit_click event, then
 * lets the activity end the experience.
 */
package app.voice.ui;

import android.view.View;

import app.voice.ad.ClickListenerBase;
import app.voice.report.Analytics;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class QuitClickListener extends ClickListenerBase {

    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public QuitClickListener(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent("experience_quit_click");
        activity.quitExperience();
    }
}
