/*
 * Drives the entry animation of the web location page. When the animation starts, the content
 * layout becomes visible. When it ends, a close-voice event is posted on the default EventBus, the
 * page's timer flag is set, its timer is started and the page script's resetTime function is
 * called. Repeats do nothing.
 */
package app.voice.ui;

import android.view.View;
import android.view.animation.Animation;

import com.xlx.speech.voicereadsdk.bean.EventBusEntity;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import org.greenrobot.eventbus.EventBus;

public class AnimationEndListener implements Animation.AnimationListener {
    public final SpeechWebLocationActivity activity;

    public AnimationEndListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 通知关闭语音
        EventBus.getDefault().post(EventBusEntity.createCloseVoice());
        SpeechWebLocationActivity.setTimerStarted(activity, true);
        activity.startTimer();
        activity.callJs("resetTime", null);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
