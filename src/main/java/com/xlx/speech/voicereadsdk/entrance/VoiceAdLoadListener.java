/*
 * Receives getSingleAdDetail's outcome: the ad's price, taste and style, or an error.
 */
package com.xlx.speech.voicereadsdk.entrance;

public interface VoiceAdLoadListener {
    void onAdLoadSuccess(float adPrice, int showTaste, int adStyle);

    void onAdLoadError(int code, String message);
}
