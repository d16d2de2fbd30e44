/*
 * Computes one countdown tick on the mall landing page from the video player's position. The
 * remaining seconds go to the countdown label. Reaching the target time cancels the timer, hides
 * the tip and countdown, shows the action view and notifies the activity. Passing only the warning
 * time shows the action and tip views.
 */
package app.voice.ui;

import android.view.View;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMallLandingActivity;

import java.math.BigDecimal;

public class CountdownRunnable implements Runnable {
    public final SpeechVoiceMallLandingActivity activity;
    public final BigDecimal targetTime;
    public final BigDecimal warnTime;

    public CountdownRunnable(
            SpeechVoiceMallLandingActivity activity, BigDecimal targetTime, BigDecimal warnTime) {
        this.activity = activity;
        this.targetTime = targetTime;
        this.warnTime = warnTime;
    }

    @Override
    public void run() {
        // 当前播放位置（秒）
        BigDecimal playTime = new BigDecimal(activity.videoPlayer
                .player.getCurrentPosition()).divide(new BigDecimal(1000),
                3, BigDecimal.ROUND_HALF_UP);

        // The remaining time is truncated toward zero. A target of 15 with a position of 3400 ms
        // (3.400 s) gives 11.600, shown as 11S. A position of 15.200 gives 0, shown as 0S before
        // the end branch runs.
        int countTime = targetTime
                .subtract(playTime).intValue();

        activity.tvCountdown.setText(countTime + "S");

        if (playTime.compareTo(targetTime) >= 0) {
            // 倒计时结束
            activity.countdownTimer.cancel();
            // 隐藏倒计时
            activity.tipView.setVisibility(View.GONE);
            activity.tvCountdown.setVisibility(View.GONE);
            activity.actionView.setVisibility(View.VISIBLE);
            activity.onCountdownEnd();
            return;
        }
        if (playTime.compareTo(warnTime) >= 0) {
            activity.actionView.setVisibility(View.VISIBLE);
            activity.tipView.setVisibility(View.VISIBLE);
        }
    }
}
