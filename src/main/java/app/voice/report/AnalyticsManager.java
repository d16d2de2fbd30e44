/*
 * Builds the one ApiService the SDK shares, created on the first use of Holder.INSTANCE, with its
 * base URL from a string resource and Gson conversion.
 */
package app.voice.report;

import android.os.Handler;
import android.os.Looper;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import app.voice.net.ApiService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AnalyticsManager {
    public final ApiService api;

    AnalyticsManager() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Callbacks are posted to the main looper, so every callback body runs on the UI thread
        // and may touch views.
        api = new Retrofit.Builder()
                .baseUrl(SpeechVoiceSdk.getAdManger().getContext().getString(R.string.xlx_voice_server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }

    public static class Holder {
        public static final AnalyticsManager INSTANCE = new AnalyticsManager();
    }
}
