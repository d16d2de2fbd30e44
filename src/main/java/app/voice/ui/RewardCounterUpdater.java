/*
 * Shows each animation frame's value in the activity's reward text, either as a whole number or
 * through a shared decimal format.
 */
package app.voice.ui;

import android.animation.ValueAnimator;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;

import java.math.BigDecimal;

import app.voice.ad.DecimalFormats;

public class RewardCounterUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public final boolean integerOnly;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Going through toString and BigDecimal accepts any numeric animated value. intValue
        // truncates, so 3.9 shows as 3.
        BigDecimal value = new BigDecimal(valueAnimator.getAnimatedValue().toString());

        activity.rewardText.setText(integerOnly ? String.valueOf(value.intValue()) : DecimalFormats.decimalFormat.format(value.floatValue()));
    }

    public RewardCounterUpdater(SpeechVoiceMultipleRewardSingleActivity activity, boolean integerOnly) {
        this.activity = activity;
        this.integerOnly = integerOnly;
    }
}
