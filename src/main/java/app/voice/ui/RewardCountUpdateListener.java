/*
 * Writes each animated reward value into the landing screen's reward text, either as a whole
 * number or with two decimals.
 */
package app.voice.ui;

import android.animation.ValueAnimator;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

import java.math.BigDecimal;

import app.voice.ad.DecimalFormats;

public class RewardCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SpeechVoiceMultipleRewardLandingActivity activity;
    public final boolean integerOnly;

    public RewardCountUpdateListener(SpeechVoiceMultipleRewardLandingActivity activity, boolean integerOnly) {
        this.activity = activity;
        this.integerOnly = integerOnly;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Going through toString and BigDecimal accepts whatever number type the animator yields;
        // for example, 3.7 shows as "3" in integer mode, since intValue truncates, and as "3.70"
        // otherwise.
        BigDecimal value = new BigDecimal(valueAnimator.getAnimatedValue().toString());
        activity.rewardText.setText(integerOnly ? String.valueOf(value.intValue()) : DecimalFormats.decimalFormat.format(value.floatValue()));
    }
}
