/*
 * Binds an over-page text view. Clicks hand the context, downloader, page and ad data to
 * AdActionHelper.performAction, and an install callback restores the given text.
 */
package app.voice.ad;

import android.content.Context;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.bean.resp.OverPageResult;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import app.voice.core.AdController;

public class OverPageBinder implements AppDownloader.InstallListener {
    public final AppDownloader downloader;
    public TextView textView;
    public String text;
    public AdController.Callback listener;

    public OverPageBinder(final Context context, TextView textView, final AppDownloader downloader,
                          String text, final OverPageResult pageResult, final SingleAdDetailResult adResult,
                          AdController.Callback listener) {
        this.textView = textView;
        this.downloader = downloader;
        this.text = text;
        this.listener = listener;
        // The lambda captures the constructor's final arguments, so later field changes do not
        // affect what a click sends.
        this.textView.setOnClickListener(view -> AdActionHelper.performAction(context, downloader, pageResult, adResult));
    }
    @Override
    public void onInstalled(String pkg) {
        // Restores the text supplied at construction once the app is installed.
        this.textView.setText(text);
    }
}
