/*
 * When the animation ends, starts the activity's reward count-up, but only if its scroll view is
 * at the top.
 */
package app.voice.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

public class ScrollEndListener extends AnimatorListenerAdapter {
    public final SpeechVoiceMultipleRewardSingleActivity activity;

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Any other scroll offset, such as 120, skips the count-up entirely.
        if (activity.scrollView.getScrollY() == 0) {
            activity.countUpReward();
        }
    }

    public ScrollEndListener(SpeechVoiceMultipleRewardSingleActivity activity) {
        this.activity = activity;
    }
}
