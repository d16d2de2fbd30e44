/*
 * Shows a short toast using the context held by the SDK's ad manager.
 */
package app.voice.ad;

import android.widget.Toast;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class ToastUtil {
    public static void show(String message) {
        Toast.makeText(SpeechVoiceSdk.getAdManger().getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
