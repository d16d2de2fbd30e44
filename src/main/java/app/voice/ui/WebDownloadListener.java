/*
 * Handles downloads started from the web location page. Each URL maps to an .apk file in the app's
 * external downloads folder. An existing file that is still downloading shows a toast, and one
 * whose task completed opens the installer. Anything else starts a new download through the task
 * manager created with this listener.
 */
package app.voice.ui;

import android.os.Environment;
import android.webkit.DownloadListener;

import app.voice.ad.ApkInstallUtils;
import app.voice.ad.DownloadTaskManager;
import app.voice.ad.FileNameUtil;
import app.voice.ad.ToastUtil;
import com.xlx.speech.voicereadsdk.bean.DownloadInfo;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import java.io.File;

public class WebDownloadListener implements DownloadListener {
    public final SpeechWebLocationActivity activity;

    public DownloadTaskManager downloader;

    public WebDownloadListener(SpeechWebLocationActivity activity) {
        this.activity = activity;
        this.downloader = new DownloadTaskManager(activity);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // 已下载的文件：正在下载则提示，下载完成则安装，否则重新下载
        String path = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + File.separator  + FileNameUtil.fromUrl(url) + ".apk";

        File f = new File(path);

        // An existing file that is neither active nor completed falls through and is downloaded
        // again to the same path.
        if(f.exists()) {
            if (downloader.isDownloadActive(path)) {
                ToastUtil.show("\u6b63\u5728\u4e0b\u8f7d\u4e2d...");
                return;
            }

            // 获取到下载状态
            if (downloader.getDownloadStatus(path) == DownloadTaskManager.COMPLETED) {
                // 获取到了安装包
                if (new File(path).exists()) {
                    // Install errors are printed and swallowed. The method returns either way, so
                    // a completed download is not fetched again here.
                    try {
                        activity.startActivity(ApkInstallUtils.getInstallIntent(activity, path));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }

        // Reached when no file exists, or the existing one is neither active nor completed.
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setUrl(url);
        downloadInfo.setSavePath(path);

        downloader.startDownload(downloadInfo);
    }
}
