package app.voice.ad;

/**
 * Starts the install once the download is done.
 */
public class InstallListenerAdapter implements DownloadTaskManager.DownloadCallback {
    public final AppDownloader downloader;

    public InstallListenerAdapter(AppDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onDownloadComplete(String savePath) {
        downloader.installWithoutActivity();
    }
}
