/*
 * Handles the answer to an availability check. When the answer is true, it shows a cancelable
 * loading dialog and requests details for the voice manager's ad slot, passing the activity, the
 * dialog and the manager on to AdDetailCallback.
 */
package app.voice.ui;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;

import app.voice.dialog.LoadingDialog;
import app.voice.net.ApiCallback;

public class AdAvailabilityCallback extends ApiCallback<Boolean> {
    public final SpeechVoiceMultipleRewardMissionContinueActivity activity;


    @Override
    public void onSuccess(Boolean available) {
        if (available) {
            SpeechVoiceManager voiceManager = SpeechVoiceManager.getVoiceManager();
            LoadingDialog dialog = LoadingDialog.create(activity);
            dialog.setCancelable(true);
            // The guard avoids calling show on a dialog that is already visible.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            voiceManager.getSingleAdDetail(voiceManager.getAdSlot(), "", new AdDetailCallback(activity, dialog, voiceManager));
        }
    }

    public AdAvailabilityCallback(SpeechVoiceMultipleRewardMissionContinueActivity activity) {
        this.activity = activity;
    }
}
