package com.xlx.speech.voicereadsdk.entrance;

import android.app.Application;
import android.content.Context;

import app.voice.ad.ActivityRouter;

/**
 * The SDK's start: the host app calls init once with its context.
 */
public class SpeechVoiceSdk {

    public static void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        SpeechVoiceManager.getVoiceManager().context = application;
        application.registerActivityLifecycleCallbacks(ActivityRouter.Holder.INSTANCE);
    }

    public static SpeechVoiceManager getAdManger() {
        return SpeechVoiceManager.getVoiceManager();
    }
}
