/*
 * Screen helper that, as soon as it is built, sends the ad's id and log id to both the page-config
 * and retry-install endpoints. Their answers arrive through PageConfigCallback and
 * RetryInstallCallback, each given this host. handleRetryInstall installs the ad's app only when
 * its APK is fully downloaded and not yet installed.
 */
package app.voice.ui;

import android.content.Context;

import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;
import com.xlx.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.HashMap;
import java.util.Map;

import app.voice.ad.AppDownloader;
import app.voice.net.ApiService;
import app.voice.net.RequestBodyBuilder;
import app.voice.page.PageDataHolder;
import app.voice.report.AnalyticsManager;

/**
 * Asks the server for the reward page's config and whether the ad's app is to be installed again.
 */
public class RewardPageHost {
    public final Context context;
    public final SingleAdDetailResult adDetail;
    public final PageDataHolder pageData = new PageDataHolder();
    public PageConfig pageConfig;
    public RetryInstallResult retryResult;

    public RewardPageHost(Context context, SingleAdDetailResult adDetail) {
        this.context = context;
        this.adDetail = adDetail;
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adDetail.adId);
        params.put("logId", adDetail.logId);
        ApiService api = AnalyticsManager.Holder.INSTANCE.api;
        api.getPageConfig(RequestBodyBuilder.create(params)).enqueue(new PageConfigCallback(this));
        // Each call gets its own body from the same map; both are enqueued together, so they may
        // answer in either order.
        api.retryInstall(RequestBodyBuilder.create(params)).enqueue(new RetryInstallCallback(this));
    }

    /**
     * 已下载未安装则安装
     */
    public void handleRetryInstall(RetryInstallResult result) {
        AppDownloader downloader = AppDownloader.getInstance(context, adDetail.adId, adDetail.logId,
                adDetail.packageName);
        // Both checks keep an install from starting on a partial file or for an app that is
        // already present.
        if (downloader.isDownloadComplete() && !downloader.isInstalled()) {
            downloader.installWithoutActivity();
        }
    }
}
