/*
 * When the user proceeds on the app-permission screen, it gets the downloader for the ad's id, log
 * id and package name. It triggers its download click with the ad detail and false, then closes
 * the screen.
 */
package app.voice.ui;

import android.view.View;

import app.voice.ad.AppDownloader;
import app.voice.ad.ClickListenerBase;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceAppPermissionActivity;

public class PermissionProceedClickListener extends ClickListenerBase {
    public final SpeechVoiceAppPermissionActivity activity;

    public PermissionProceedClickListener(SpeechVoiceAppPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SingleAdDetailResult result = activity.adDetail;
        AppDownloader.getInstance(activity, result.adId, result.logId,
                        result.packageName)
                .onDownloadClick(activity.adDetail, false);
        activity.finish();
    }
}
