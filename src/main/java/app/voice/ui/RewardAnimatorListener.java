/*
 * When a preceding animation ends, this starts an 800 ms animator that counts from 0 up to the
 * activity's reward count. Its listeners update the shown value on each frame and react when
 * counting finishes.
 */
package app.voice.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

public class RewardAnimatorListener extends AnimatorListenerAdapter {

    public final SpeechVoiceMultipleRewardLandingActivity activity;

    public RewardAnimatorListener(
            SpeechVoiceMultipleRewardLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        float rewardCount = activity.getRewardInfo().getRewardCount();

        // A reward of 5.0 leaves 0 and counts as whole, while 2.5 leaves 0.5. The flag tells the
        // update listener which kind of number to show.
        boolean isInt = rewardCount - (int) rewardCount == 0;

        final ValueAnimator animator = ValueAnimator.ofFloat(0,
                rewardCount);

        animator.setDuration(800);
        animator.addUpdateListener(new RewardCountUpdateListener(activity, isInt));
        animator.addListener(new RewardCountEndListener(activity));
        animator.start();
    }
}
