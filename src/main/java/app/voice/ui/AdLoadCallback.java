/*
 * Reacts to the result of loading a voice ad for the single-reward screen. On success it marks the
 * activity as loaded, closes the loading dialog and the current page, then asks the manager to
 * show the voice ad. On failure it closes the dialog and either closes every routed activity or
 * shows the error text.
 */
package app.voice.ui;

import app.voice.ad.ActivityRouter;
import app.voice.ad.ToastUtil;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardSingleActivity;
import app.voice.dialog.LoadingDialog;

public class AdLoadCallback implements VoiceAdLoadListener {
    public final SpeechVoiceMultipleRewardSingleActivity activity;
    public final LoadingDialog dialog;
    public final SpeechVoiceManager manager;

    public AdLoadCallback(SpeechVoiceMultipleRewardSingleActivity activity,
                          LoadingDialog dialog, SpeechVoiceManager manager) {
        this.activity = activity;
        this.dialog = dialog;
        this.manager = manager;
    }

    @Override
    public void onAdLoadSuccess(float adPrice, int showTaste, int adStyle) {
        activity.adLoaded = true;

        dialog.dismiss();

        // 关闭当前页面
        activity.finish();

        // The ad is shown with the finishing activity as its context, after finish has been
        // requested.
        manager.showVoiceAd(activity, null);
    }

    @Override
    public void onAdLoadError(int code, String message) {
        dialog.dismiss();

        // Codes 8007 and 8008 close all activities tracked by the router instead of showing a
        // toast; any other code shows the message text.
        if (code == 8007 || code == 8008) {
            ActivityRouter.Holder.INSTANCE.closeAll();
        } else {
            ToastUtil.show(message);
        }
    }
}
