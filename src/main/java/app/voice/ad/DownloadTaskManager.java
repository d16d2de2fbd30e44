/*
 * Wraps FileDownloader for APK downloads. It starts a task for a URL and save path and shows a
 * progress notification keyed by the package name's hash. The task id is stored in private
 * preferences under the encoded save path, so status can be looked up later by path. Status
 * queries read that id back, and completion is forwarded to the single DownloadCallback.
 */
package app.voice.ad;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.DownloadInfo;

import java.io.File;

public class DownloadTaskManager {

    /**
     * Holds only the most recently started task; each startDownload replaces it.
     */
    public BaseDownloadTask task;
    /**
     * Single completion callback; AppDownloader sets it when its first listener is added.
     */
    public DownloadCallback listener;
    public final SharedPreferences prefs;

    public DownloadInfo startDownload(final DownloadInfo info) {
        final BaseDownloadTask task = FileDownloader.getImpl().create(info.getUrl());
        task.setPath(info.getSavePath());

        String title = info.getTitle();
        String adId = info.getAdId();
        String logId = info.getLogId();
        String packageName = info.getPackageName();
        // A notification is shown only when a title is set, and then packageName must be non-null
        // because its hash is the notification id. DownloadNotifications.updateProgress looks up
        // the same id by package name.
        if (context != null && title != null) {
            DownloadNotifications.context = context;
            int notificationId = packageName.hashCode();
            DownloadNotifications.titles.put(notificationId, title);
            DownloadNotifications.progresses.put(notificationId, 0);
            DownloadNotifications.notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channelId");
            builder.setContentTitle(title).setProgress(100, 0, false)
                    .setSmallIcon(R.drawable.xlx_voice_notification_icon).setWhen(System.currentTimeMillis())
                    .setOnlyAlertOnce(true).setVibrate(new long[]{0L}).setDefaults(8).setSound(null).setAutoCancel(true);
            builder.setContentIntent(DownloadNotifications.createContentIntent(notificationId, context, adId, logId, packageName));
            Notification notification = builder.build();
            // Assigning flags replaces the builder's flags, including auto-cancel, with only the
            // ongoing flag.
            notification.flags = Notification.FLAG_ONGOING_EVENT;
            // On Android O and later the channel must exist before notify. It is created with
            // minimal importance and no sound, lights or vibration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("channelId", "\u4e0b\u8f7d\u901a\u77e5", NotificationManager.IMPORTANCE_MIN);
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0L});
                DownloadNotifications.notificationManager.createNotificationChannel(channel);
            }
            DownloadNotifications.builders.put(notificationId, builder);
            DownloadNotifications.notificationManager.notify(notificationId, notification);
        }

        this.task = task.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Multiplying before dividing keeps integer precision, and long arithmetic avoids
                // overflow. Example: 25 of 200 bytes gives 12; an unknown total (0 or less) gives
                // 0.
                int percent = totalBytes > 0 ? (int) (soFarBytes * 100 / totalBytes) : 0;
                DownloadNotifications.updateProgress(info.getPackageName(), soFarBytes, totalBytes, percent);
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                long total = task.getLargeFileTotalBytes();
                // Completion forces the notification to full progress before the listener sees the
                // saved path.
                DownloadNotifications.updateProgress(info.getPackageName(), total, total, 100);
                if (listener != null) {
                    listener.onDownloadComplete(info.getSavePath());
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // A percent of -1 tells updateProgress that the download failed.
                DownloadNotifications.updateProgress(info.getPackageName(),
                        task.getLargeFileSoFarBytes(), task.getLargeFileTotalBytes(), -1);
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        this.task.start();

        // The id is stored under the encoded save path, the same key getDownloadStatus builds, so
        // status survives new manager instances.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(FileNameUtil.encode(info.getSavePath()), this.task.getId());
        editor.apply();
        return info;
    }


    public interface DownloadCallback {
        void onDownloadComplete(String savePath);
    }

    public Context context;

    /**
     * Each instance calls FileDownloader.setup with the application context and opens the
     * "xlx_voice_download_ids" preferences.
     */
    public DownloadTaskManager(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences("xlx_voice_download_ids", Context.MODE_PRIVATE);
        FileDownloader.setup(this.context);
    }

    /**
     * Builds the path in the app-specific Downloads directory; for example, apkName "x" gives that
     * directory plus "/x.apk".
     */
    public String getApkPath(String apkName) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + apkName + ".apk";
    }

    /**
     * Returns -1 when no task id was recorded for the path; otherwise returns FileDownloader's
     * status for that id and path.
     */
    public int getDownloadStatus(String savePath) {
        int id = prefs.getInt(FileNameUtil.encode(savePath), -1);
        if(id != -1) {
            return FileDownloader.getImpl().getStatus(id, savePath);
        } else {
            return -1;
        }
    }

    public static final int PENDING = FileDownloadStatus.pending;
    public static final int STARTED = FileDownloadStatus.started;
    public static final int CONNECTED = FileDownloadStatus.connected;
    public static final int COMPLETED = FileDownloadStatus.completed;
    public static final int PROGRESS = FileDownloadStatus.progress;

    /**
     * Active means pending, started, connected or in progress; -1 and every other status are
     * inactive.
     */
    public boolean isDownloadActive(String savePath) {
        int status = getDownloadStatus(savePath);
        switch (status) {
            case PENDING:
            case STARTED:
            case CONNECTED:
            case PROGRESS:
                return true;
        }
        return false;
    }

}
