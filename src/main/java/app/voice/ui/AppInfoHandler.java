/*
 * Binds the app-info screen's downloader, circular progress bar, download button text and ad
 * result through the shared download-button base, and keeps the owning activity.
 */
package app.voice.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import app.voice.ad.AppDownloader;
import app.voice.ad.DownloadButtonBinder;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;

public class AppInfoHandler extends DownloadButtonBinder {

    public final SpeechVoiceAppInfoActivity activity;

    public AppInfoHandler(SpeechVoiceAppInfoActivity activity,
                          AppDownloader downloader,
                          ProgressBar pbCircle,
                          TextView tvDownloadBtn,
                          SingleAdDetailResult adResult) {
        // Java requires the superclass constructor to run first, so the activity field is assigned
        // after it.
        super(downloader, pbCircle, tvDownloadBtn, adResult);
        this.activity = activity;
    }

}
