/*
 * Checks a runtime permission against the SDK's context, returning true only for
 * PERMISSION_GRANTED.
 */
package app.voice.ad;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

public class PermissionUtils {
    /**
     * 是否有指定权限
     * @param permission 权限
     * @return true（有权限）or false（无权限）
     */
    public static boolean hasPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(SpeechVoiceSdk.getAdManger().getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
