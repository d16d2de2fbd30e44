/*
 * Stores a fetched page config on the host, and also in the host's page data holder when both the
 * page data and the config are non-null.
 */
package app.voice.ui;

import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;

import app.voice.net.ApiCallback;
import app.voice.page.PageDataHolder;

public class PageConfigCallback extends ApiCallback<PageConfig> {
    public final RewardPageHost host;


    @Override
    public void onSuccess(PageConfig data) {
        // This is set even when data is null.
        host.pageConfig = data;
        PageDataHolder pageData = host.pageData;
        if (pageData != null && data != null) {
            pageData.configHolder.pageConfig = data;
        }
    }

    public PageConfigCallback(RewardPageHost host) {
        this.host = host;
    }
}
