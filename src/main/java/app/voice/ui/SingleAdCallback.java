/*
 * Handles the server's answer on whether a single ad is available. True loads the ad detail for
 * the manager's ad slot with an empty string and hands the dialog to AdLoadCallback, which
 * dismisses it later. False or an error dismisses the dialog here.
 */
package app.voice.ui;

import app.voice.net.ApiCallback;
import app.voice.net.ApiError;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import app.voice.dialog.LoadingDialog;

public class SingleAdCallback extends ApiCallback<Boolean> {
    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public final LoadingDialog dialog;

    public SingleAdCallback(SpeechVoiceMultipleRewardSingleActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Boolean available) {
        if (available) {
            SpeechVoiceManager voiceManager = SpeechVoiceManager.getVoiceManager();
            voiceManager.getSingleAdDetail(voiceManager.getAdSlot(), "",
                    new AdLoadCallback(activity, dialog, voiceManager));
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        dialog.dismiss();
    }
}
