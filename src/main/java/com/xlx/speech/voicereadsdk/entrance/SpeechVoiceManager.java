/*
 * Keeps the SDK's shared state: the application context, the last requested slot, the last loaded
 * ad and the host's show callback. getSingleAdDetail posts the slot id and extra, stores the
 * returned ad and passes its price, taste and style to the listener. showVoiceAd then stores the
 * callback and opens the reward landing screen with the stored ad as an extra, so it belongs after
 * a successful load.
 */
package com.xlx.speech.voicereadsdk.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

import java.util.HashMap;
import java.util.Map;

import app.voice.core.AdController;
import app.voice.net.ApiCallback;
import app.voice.net.ApiError;
import app.voice.net.RequestBodyBuilder;
import app.voice.report.AnalyticsManager;

/**
 * Loads an ad for a slot and shows it; the screens read the kept ad and callback from here.
 */
public class SpeechVoiceManager {
    /** The Intent extra under which every screen gets its ad. */
    public static final String EXTRA_AD = "xlx_voice_ad_detail";

    /**
     * Created eagerly when the class loads, so every caller of getVoiceManager shares this one
     * object and its fields.
     */
    private static final SpeechVoiceManager INSTANCE = new SpeechVoiceManager();

    /**
     * Filled by SpeechVoiceSdk.init with the application context; null before init.
     */
    Context context;
    AdSlot adSlot;
    public SingleAdDetailResult adDetail;
    /**
     * Written by showVoiceAd and read by screens as they are created.
     */
    public AdController.Callback adCallback;

    public static SpeechVoiceManager getVoiceManager() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public void getSingleAdDetail(AdSlot adSlot, String extra, final VoiceAdLoadListener listener) {
        // Stored before the request goes out, so getAdSlot reports the newest slot even while its
        // ad is loading or after the load failed.
        this.adSlot = adSlot;
        Map<String, Object> params = new HashMap<>();
        params.put("slotId", adSlot.slotId);
        params.put("extra", extra);
        // The request is queued and answered later through the callback below; this method returns
        // at once.
        AnalyticsManager.Holder.INSTANCE.api.getSingleAdDetail(RequestBodyBuilder.create(params))
                .enqueue(new ApiCallback<SingleAdDetailResult>() {
                    @Override
                    public void onSuccess(SingleAdDetailResult ad) {
                        // Each success overwrites the stored ad, so showVoiceAd shows the most
                        // recently loaded one.
                        adDetail = ad;
                        listener.onAdLoadSuccess(ad.adPrice, ad.showTaste, ad.adStyle);
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        listener.onAdLoadError(error.code, error.message);
                    }
                });
    }

    public void showVoiceAd(Context context, AdController.Callback callback) {
        adCallback = callback;
        Intent intent = new Intent(context, SpeechVoiceMultipleRewardLandingActivity.class);
        intent.putExtra(EXTRA_AD, adDetail);
        // Android refuses to start an activity from a non-Activity context, such as the
        // application context kept by init, unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
