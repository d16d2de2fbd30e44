/*
 * Manages the APK lifecycle of one advertised app. A click starts a download, opens the installer
 * for a finished file, or launches the app if it is already installed. Instances are cached per
 * save prefix and package name, so every caller for the same ad shares one set of ids, report
 * flags and broadcast receiver. Download state is read back from DownloadTaskManager through a
 * single APK path derived from the prefix and package. Install completion is caught by a
 * package-added receiver, which reports the install and then calls every registered
 * InstallListener.
 */
package app.voice.ad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.xlx.speech.voicereadsdk.bean.DownloadInfo;
import com.xlx.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.voice.net.EmptyCallback;
import app.voice.net.RequestBodyBuilder;
import app.voice.report.Analytics;
import app.voice.report.AnalyticsManager;
import app.voice.track.InstallTracker;

public class AppDownloader {
    /**
     * Cache of instances keyed by savePrefix + "&" + packageName; entries are never removed here,
     * so an instance lives as long as the process.
     */
    public static Map<String, AppDownloader> downloaders = new ConcurrentHashMap<>();

    public interface InstallListener {
        void onInstalled(String pkg);
    }

    /**
     * Only the application context is kept, because the instance outlives any screen through the
     * static cache.
     */
    public AppDownloader(Context context, String savePrefix, String logId, String packageName) {
        this.context = context.getApplicationContext();
        this.savePrefix = savePrefix;
        this.packageName = packageName;
        this.logId = logId;
        downloader = new DownloadTaskManager(context);
        receiver = new InstallReceiver();
    }

    /**
     * On a cache hit the given context and logId are ignored, so the first caller's values stay
     * until download or handleClick replaces them. Example: prefix "ad1" and package "com.a.b"
     * always resolve to the entry stored under "ad1&com.a.b".
     */
    public static AppDownloader getInstance(Context context, String savePrefix, String logId, String packageName) {
        String key = savePrefix + "&" + packageName;
        AppDownloader downloader = downloaders.get(key);
        if(downloader == null) {
            downloader = new AppDownloader(context, savePrefix, logId, packageName);
            downloaders.put(key, downloader);
            return downloader;
        } else {
            return downloader;
        }
    }

    /**
     * Sent with every download, install-start and installed report; download overwrites these, and
     * handleClick fills them only when empty.
     */
    public String logId = "";
    public String tagId = "";
    public boolean autoInstall = false;

    public final Context context;
    public final String savePrefix;
    public final String packageName;
    public List<InstallListener> listeners = new ArrayList<>();
    public DownloadTaskManager downloader;
    public InstallReceiver receiver;
    /**
     * Sends the download-start report only once; removeListener resets it so the next session
     * reports again.
     */
    public boolean reported = false;
    /**
     * Sends the click analytics and InstallTracker report only once; removeListener also resets
     * this flag.
     */
    public boolean statReported = false;

    /**
     * Every path lookup, status check and install goes through this name, so the prefix and the
     * encoded package together identify the APK file.
     */
    public final String getApkName() {
        return savePrefix + FileNameUtil.encode(packageName);
    }

    /**
     * The ids are copied before reporting so the download-start report carries this request's
     * values. The report can fire even when a download is already running. A new task starts only
     * when the path is not pending, started, connected or in progress; otherwise info is dropped.
     */
    public void download(DownloadInfo info) {
        logId = info.getLogId();
        tagId = info.getTagId();

        if(!reported) {
            reported = true;
            notifyReportDownloadClick();
        }
        String savePath = downloader.getApkPath(getApkName());
        if(!isDownloadActive()) {
            info.setSavePath(savePath);
            downloader.startDownload(info);
        }

    }

    /**
     * Chooses the analytics event id: a true landing flag gives "landing_download_click",
     * otherwise "confirm_download_click".
     */
    public void onDownloadClick(SingleAdDetailResult adResult, boolean landing) {
        String execId = landing?"landing_download_click":"confirm_download_click";
        handleClick(adResult, execId);
    }

    /**
     * Taps during an active download do nothing at all, not even analytics. Otherwise the tap
     * launches the app if it is installed, opens the installer if the file is complete, and starts
     * a download in every other case.
     */
    public void handleClick(SingleAdDetailResult adResult, String execId) {
        if(isDownloadActive()) {
            return;
        }
        if(!statReported) {
            Analytics.onEvent(execId, Collections.singletonMap("adId", savePrefix));
            BaseAppInfo appInfo = new BaseAppInfo();
            appInfo.setAdId(adResult.adId);
            appInfo.setTitleId(adResult.titleId);
            appInfo.setLogId(adResult.logId);
            appInfo.setSloganId(adResult.sloganId);
            appInfo.setPageId(adResult.pageId);
            appInfo.setFromPage("3");
            InstallTracker.report(appInfo);
            statReported = true;
        }
        // Ids set by an earlier download call take precedence over the ad result's ids.
        if (TextUtils.isEmpty(logId)) {
            logId = adResult.logId;
        }
        if (TextUtils.isEmpty(tagId)) {
            tagId = adResult.tagId;
        }
        // The install check comes first, so an installed app is launched even when its APK is
        // still on disk.
        if (!isInstalled()) {
            //未下载，则触发下载
            if (!isDownloadComplete()) {
                //下载
                DownloadInfo info = new DownloadInfo();
                info.setTitle(adResult.adName);
                info.setUrl(adResult.downloadUrl);
                info.setDescription(adResult.adContent);
                info.setAdId(adResult.adId);
                info.setPackageName(adResult.packageName);
                info.setLogId(adResult.logId);
                download(info);
            } else {
                //已下载，未安装，则安装
                installWithoutActivity();
            }
        } else {
            //已安装，启动应用
            launchApp();
        }
    }

    /**
     * Fire-and-forget: EmptyCallback discards the server response and any failure.
     */
    private void notifyReportDownloadClick() {
        AnalyticsManager manager = AnalyticsManager.Holder.INSTANCE;
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        params.put("tagId", tagId);
        manager.api.reportDownloadStart(RequestBodyBuilder.create(params)).enqueue(new EmptyCallback<>());
    }

    /**
     * Returns silently when the package has no launch intent. NEW_TASK is required because the
     * activity is started from the application context.
     */
    public void launchApp () {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * Broader than isDownloadComplete: an existing file alone, an active download, or a recorded
     * completed status is each enough.
     */
    public boolean isApkReady() {
        String path = downloader.getApkPath(getApkName());
        return new File(path).exists() || downloader.isDownloadActive(path)
                || downloader.getDownloadStatus(path) == DownloadTaskManager.COMPLETED;
    }

    /**
     * Only the four in-flight states count as active; -1 (no task id recorded) and every other
     * status are treated as idle.
     */
    public boolean isDownloadActive() {
        String path = downloader.getApkPath(getApkName());
        int status = downloader.getDownloadStatus(path);
        switch (status) {
            case DownloadTaskManager.PENDING:
            case DownloadTaskManager.STARTED:
            case DownloadTaskManager.CONNECTED:
            case DownloadTaskManager.PROGRESS:
                return true;
        }
        return false;
    }

    /**
     * Needs both the file and a completed status, so a completed task whose file was deleted makes
     * handleClick download again.
     */
    public boolean isDownloadComplete() {
        String path = downloader.getApkPath(getApkName());
        int status = downloader.getDownloadStatus(path);
        return (new File(path).exists() && status == DownloadTaskManager.COMPLETED);
    }

    public boolean isInstalled() {
        return ApkInstallUtils.isInstalled(context, packageName);
    }

    /**
     * Always returns true, even when the APK is missing and no installer is shown.
     */
    public boolean installWithoutActivity() {
        install(null, false);
        return true;
    }

    /**
     * The first listener hooks the completion adapter into the task manager and registers the
     * install receiver; later listeners are only appended. The same listener added twice is called
     * twice.
     */
    public void addListener(final InstallListener listener) {
        if(listeners.isEmpty()) {
            downloader.listener = new InstallListenerAdapter(this);
            registerInstallReceiver();
        }
        listeners.add(listener);
    }

    /**
     * Both report flags are reset on every call, even when the listener was not in the list.
     */
    public void removeListener(final InstallListener listener) {
        boolean removed = listeners.remove(listener);
        statReported = false;
        reported = false;
        // Teardown happens only when this call removed the last listener. The registered flag is
        // cleared before unregistering, so a swallowed failure still leaves the receiver marked as
        // unregistered.
        if(removed && listeners.isEmpty()) {
            pendingTask = null;
            try {
                if (receiver.registered) {
                    receiver.registered = false;
                    context.unregisterReceiver(receiver);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The result-returning installer is used only when both an activity and the flag are given.
     * The install-start report is sent even when the APK is missing, because the start methods
     * return silently in that case.
     */
    public boolean install(Activity activity, boolean startForResult) {
        Analytics.onEvent("install_start_monitor", Collections.singletonMap("pkage", packageName));
        if(startForResult && activity != null) {
            startInstallForResult(activity);
        } else {
            startInstall(context);
        }
        AnalyticsManager manager = AnalyticsManager.Holder.INSTANCE;
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        params.put("tagId", tagId);
        params.put("packageName", packageName);
        manager.api.reportInstallStart(RequestBodyBuilder.create(params)).enqueue(new EmptyCallback<>());
        // With listeners present, addListener has already registered the receiver; with none, it
        // is registered here only when auto install is on.
        if(listeners.isEmpty() && autoInstall) {
            registerInstallReceiver();
        }
        return true;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    /**
     * The registered flag prevents double registration. The "package" data scheme is needed
     * because package-added broadcasts carry a package: URI, and a filter without a scheme does
     * not match intents that carry data.
     */
    public final void registerInstallReceiver() {
        if(!receiver.registered) {
            receiver.registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addDataScheme("package");
            context.registerReceiver(receiver, filter);
        }
    }

    public Runnable pendingTask;
    /**
     * Inner receiver that reads and writes the outer instance's ids, listeners and autoInstall
     * flag.
     */
    public class InstallReceiver extends BroadcastReceiver {
        public boolean registered;
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // The data string looks like "package:com.example"; stripping the prefix leaves
                // "com.example" to compare with this downloader's package.
                String packageName = intent.getDataString();
                if(!TextUtils.isEmpty(packageName) && packageName.startsWith("package:")) {
                    packageName = packageName.substring("package:".length());
                }
                if(TextUtils.equals(AppDownloader.this.packageName, packageName)) {
                    notifyInstalled();
                }
            }
        }

        /**
         * Reports the install, logs analytics and calls every listener, in that order. The
         * receiver unregisters itself only in auto-install mode with no listeners; with listeners
         * it stays until removeListener drops the last one. Finally the notification is forced to
         * 100%.
         */
        private void notifyInstalled() {
            AnalyticsManager manager = AnalyticsManager.Holder.INSTANCE;
            Map<String, Object> params = new HashMap<>();
            params.put("logId", logId);
            params.put("tagId", tagId);
            params.put("packageName", packageName);
            manager.api.reportInstalled(RequestBodyBuilder.create(params)).enqueue(new EmptyCallback<>());
            Analytics.onEvent("landing_install_monitor", Collections.singletonMap("pkage", packageName));
            for (InstallListener listener : listeners) {
                listener.onInstalled(packageName);
            }
            if(listeners.isEmpty() && autoInstall && registered) {
                registered = false;
                context.unregisterReceiver(this);
            }
            DownloadNotifications.updateProgress(packageName, 100, 100, 100);
        }
    }

    /**
     * Does nothing when the APK file is missing. Installer errors are printed and swallowed. The
     * calling activity receives the outcome under request code 4978, and EXTRA_RETURN_RESULT asks
     * the installer to return a result.
     */
    private void startInstallForResult(final Activity callbackActivity) {
        final String apkFilePath = downloader.getApkPath(getApkName());
        if (new File(apkFilePath).exists()) {
            try {
                Intent intent = ApkInstallUtils.getInstallIntent(callbackActivity, apkFilePath);
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                intent.putExtra("android.intent.extra.INSTALLER_PACKAGE_NAME", packageName);
                callbackActivity.startActivityForResult(intent, 4978);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same missing-file and error handling as startInstallForResult, but the installer is started
     * from the given context with no result callback.
     */
    private void startInstall(final Context context) {
        String apkFilePath = downloader.getApkPath(getApkName());
        if (new File(apkFilePath).exists()) {
            try {
                context.startActivity(ApkInstallUtils.getInstallIntent(context, apkFilePath));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

}
