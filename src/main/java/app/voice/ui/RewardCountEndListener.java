/*
 * When the reward count animation ends, moves from the landing screen to the mission-continue
 * screen. The same ad is handed over as the EXTRA_AD extra, and then the landing screen finishes.
 */
package app.voice.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

public class RewardCountEndListener extends AnimatorListenerAdapter {
    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public RewardCountEndListener(SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Intent intent = new Intent(activity, SpeechVoiceMultipleRewardMissionContinueActivity.class);
        intent.putExtra(SpeechVoiceManager.EXTRA_AD, activity.adDetail);
        activity.startActivity(intent);
        activity.finish();
    }
}
