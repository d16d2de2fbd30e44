/*
 * Handles the claim button on the multiple-reward landing page. The button is hidden before the
 * claim is submitted and the activity moves to its next step, so it cannot be tapped twice.
 */
package app.voice.ui;

import android.view.View;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class LandingClickListener implements View.OnClickListener {

    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public LandingClickListener(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 隐藏按钮
        activity.claimButton.setVisibility(View.GONE);

        activity.submitClaim();

        activity.showNext();
    }
}
