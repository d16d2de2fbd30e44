/*
 * Proceed button for the reserved-reward screen. Until a tag report succeeds, each tap sends the
 * ad's tag id to the reserveTag API. Every tap logs a click event and moves the activity to its
 * next step.
 */
package app.voice.ui;

import android.view.View;

import app.voice.ad.ClickListenerBase;
import app.voice.net.ApiCallback;
import app.voice.net.RequestBodyBuilder;
import app.voice.report.Analytics;
import app.voice.report.AnalyticsManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import java.util.HashMap;

public class ProceedClickListener extends ClickListenerBase {
    public final SpeechVoiceMultipleRewardReservedActivity activity;

    public ProceedClickListener(SpeechVoiceMultipleRewardReservedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set only in the success callback. Taps made before the response arrives, or
        // after a failed call, send the request again.
        if (!activity.tagReported) {
            AnalyticsManager manager = AnalyticsManager.Holder.INSTANCE;
            String tagId = activity.adDetail.getTagId();
            HashMap map = new HashMap<>();
            map.put("tagId", tagId);
            manager.api.reserveTag(RequestBodyBuilder.create(map))
                    .enqueue(new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            SpeechVoiceMultipleRewardReservedActivity.setTagReported(activity, true);
                        }
                    });
        }

        Analytics.onEvent("preserve_proceed_click");

        // goNext runs at once, without waiting for the tag request to finish.
        activity.goNext();
    }
}
