/*
 * On a click, passes the landing activity, along with its downloader, over page and ad detail, to
 * AdActionHelper.performAction.
 */
package app.voice.ui;

import android.view.View;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceFuzzyLandingActivity;

import app.voice.ad.AdActionHelper;
import app.voice.ad.ClickListenerBase;

public class CloseClickListener extends ClickListenerBase {
    public final SpeechVoiceFuzzyLandingActivity activity;

    /**
     * These fields are read at click time, so any later changes to the activity's values are
     * picked up.
     */
    @Override
    public void onViewClick(View view) {
        AdActionHelper.performAction(
                activity,
                activity.downloader,
                activity.overPage,
                activity.adDetail
        );
    }

    public CloseClickListener(SpeechVoiceFuzzyLandingActivity activity) {
        this.activity = activity;
    }
}
