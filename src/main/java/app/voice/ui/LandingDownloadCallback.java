/*
 * Relabels the landing activity's action button once a package is installed, using the over page's
 * button message when an over page is present.
 */
package app.voice.ui;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

import app.voice.ad.AppDownloader;

public class LandingDownloadCallback implements AppDownloader.InstallListener {
    public final SpeechVoiceFuzzyLandingActivity activity;


    /**
     * The packageName argument is ignored, so any install report relabels the same button.
     */
    @Override
    public void onInstalled(String packageName) {
        // Uses the fixed label when activity.overPage is null.
        activity.actionButton.setText(activity.overPage != null ? activity.overPage.getButtonMsg() : "打开");
    }

    public LandingDownloadCallback(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }
}
