/*
 * Converts dp to px with the SDK context's display metrics; the cast truncates, so 3 dp at density
 * 1.5 gives 4.5 and then 4.
 */
package app.voice.ad;

import android.util.TypedValue;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class DimensionUtils {

    /**
     * 将dp转换成px
     * @param value dp
     * @return px
     */
    public static int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                SpeechVoiceSdk.getAdManger().getContext().getResources().getDisplayMetrics());
    }
}
