/*
 * Binds a progress bar and its label to an ad's download. A click on the bar goes to the shared
 * downloader and then hides the guide view, calls the activity's ad callback and may close the
 * activity. An install callback restores the configured button label.
 */
package app.voice.ad;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceAppInfoActivity;

import app.voice.core.AdController;
import app.voice.ui.AppInfoHandler;

public class DownloadButtonBinder implements AppDownloader.InstallListener {
    public final AppDownloader downloader;
    public ProgressBar progressBar;
    public TextView buttonText;
    public SingleAdDetailResult adResult;

    public DownloadButtonBinder(AppDownloader downloader, ProgressBar progressBar,
                                TextView buttonText, SingleAdDetailResult adResult) {
        this.downloader = downloader;
        this.progressBar = progressBar;
        this.buttonText = buttonText;
        this.adResult = adResult;
        this.buttonText.setText(adResult.advertAppInfo.downloadButtonText);
        this.progressBar.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClick(View view) {
                // The click handler assumes this binder is really an AppInfoHandler; a plain
                // DownloadButtonBinder would throw ClassCastException here.
                AppInfoHandler handler = (AppInfoHandler) DownloadButtonBinder.this;
                // A false landing flag makes the downloader log "confirm_download_click".
                handler.downloader.onDownloadClick(handler.adResult, false);
                handler.activity.guideView.setVisibility(View.INVISIBLE);
                AdController.Callback callback = handler.activity.adCallback;
                if(callback != null) {
                    callback.onAction();
                }
                SpeechVoiceAppInfoActivity activity = handler.activity;
                // Finishing comes after the download click and callback, so both run before the
                // activity closes.
                if (activity.closeOnDownload) {
                    activity.finish();
                }
            }
        });
    }
    @Override
    public void onInstalled(String pkg) {
        this.buttonText.setText(adResult.advertAppInfo.downloadButtonText);
    }
}
