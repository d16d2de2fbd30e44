/*
 * Quit button for the reserved-reward screen. It logs a preserve_quit_click event and closes every
 * activity tracked by the router. The activity passed to the constructor is not kept.
 */
package app.voice.ui;

import android.view.View;

import app.voice.ad.ActivityRouter;
import app.voice.ad.ClickListenerBase;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;
import app.voice.report.Analytics;

public class PreserveQuitClickListener extends ClickListenerBase {

    public PreserveQuitClickListener(SpeechVoiceMultipleRewardReservedActivity activity) {
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent("preserve_quit_click");

        ActivityRouter.Holder.INSTANCE.closeAll();
    }
}
