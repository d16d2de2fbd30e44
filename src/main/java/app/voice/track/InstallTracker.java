/*
 * Sends a download click's app info to report/appInfo without waiting for or reading the answer.
 */
package app.voice.track;

import com.xlx.speech.voicereadsdk.bean.req.BaseAppInfo;

import app.voice.net.EmptyCallback;
import app.voice.report.AnalyticsManager;

public class InstallTracker {
    public static void report(BaseAppInfo appInfo) {
        AnalyticsManager.Holder.INSTANCE.api.reportAppInfo(appInfo).enqueue(new EmptyCallback<>());
    }
}
