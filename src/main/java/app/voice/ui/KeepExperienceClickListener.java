/*
 * On a click, logs an analytics event and then asks the server whether the current ad's tag is
 * available. The reply goes to AdAvailabilityCallback, which may go on to load ad details.
 */
package app.voice.ui;

import android.view.View;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import java.util.HashMap;

import app.voice.ad.ClickListenerBase;
import app.voice.report.Analytics;
import app.voice.report.AnalyticsManager;
import app.voice.net.RequestBodyBuilder;

public class KeepExperienceClickListener extends ClickListenerBase {
    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;

    @Override
    public void onViewClick(View v) {
        Analytics.onEvent("keepexperience_drop_click");
        String tagId = activity.adDetail.getTagId();
        AdAvailabilityCallback callback = new AdAvailabilityCallback(activity);
        // Sends the request through the api of the shared singleton instance.
        AnalyticsManager manager = AnalyticsManager.Holder.INSTANCE;
        // A raw HashMap whose only entry, tagId, is taken from the activity's ad detail.
        HashMap map = new HashMap<>();
        map.put("tagId", tagId);
        manager.api.checkTagAvailable(RequestBodyBuilder.create(map)).enqueue(callback);
    }

    public KeepExperienceClickListener(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }
}
