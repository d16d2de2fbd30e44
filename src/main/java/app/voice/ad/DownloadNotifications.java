/*
 * Holds the state of the SDK's download notifications in static maps keyed by the package name's
 * hash code, and turns progress reports into updates of an existing builder. updateProgress does
 * nothing until a builder is stored under that id and notificationManager is set. A notification's
 * content intent opens the installer on the APK path that the package's AppDownloader reports.
 */
package app.voice.ad;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The download notifications, keyed by notification id (the package name's hash code).
 */
public class DownloadNotifications {
    public static Context context;
    public static NotificationManager notificationManager;
    public static final Map<Integer, String> titles = new ConcurrentHashMap<>();
    public static final Map<Integer, Integer> progresses = new ConcurrentHashMap<>();
    public static final Map<Integer, NotificationCompat.Builder> builders = new ConcurrentHashMap<>();

    /**
     * 点击通知安装该广告的安装包
     */
    public static PendingIntent createContentIntent(int notificationId, Context context, String adId,
                                                    String logId, String packageName) {
        AppDownloader appDownloader = AppDownloader.getInstance(context, adId, logId, packageName);
        String apkPath = appDownloader.downloader.getApkPath(appDownloader.getApkName());
        // The notification id doubles as request code, so each package gets its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes that one's Intent instead of keeping a stale one.
        return PendingIntent.getActivity(context, notificationId,
                ApkInstallUtils.getInstallIntent(context, apkPath),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 更新进度；percent 为负表示下载失败
     */
    public static void updateProgress(String packageName, long soFarBytes, long totalBytes, int percent) {
        if (packageName == null) {
            return;
        }
        int notificationId = packageName.hashCode();
        NotificationCompat.Builder builder = builders.get(notificationId);
        if (builder == null || notificationManager == null) {
            return;
        }
        progresses.put(notificationId, percent);
        // For example, percent 42 shows a 0–100 bar at 42 with text "42%", while -1 or 100 removes
        // the bar and sets the failure text or the other fixed text.
        if (percent < 0) {
            builder.setProgress(0, 0, false).setContentText("\u4e0b\u8f7d\u5931\u8d25");
        } else if (percent >= 100) {
            builder.setProgress(0, 0, false).setContentText("\u4e0b\u8f7d\u5b8c\u6210");
        } else {
            builder.setProgress(100, percent, false)
                    .setContentText(percent + "%");
        }
        notificationManager.notify(notificationId, builder.build());
    }
}
