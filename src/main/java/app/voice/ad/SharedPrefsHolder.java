/*
 * Opens the SDK's private preferences file through the context that the SDK's ad manager holds.
 */
package app.voice.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class SharedPrefsHolder {
    public static SharedPreferences getPreferences() {
        return SpeechVoiceSdk.getAdManger().getContext()
                .getSharedPreferences("xlx_voice_sdk", Context.MODE_PRIVATE);
    }
}
