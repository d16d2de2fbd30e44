/*
 * One mutable slot for a page's config, null until something sets it.
 */
package app.voice.page;

import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;

public class PageDataHolder {
    public final ConfigHolder configHolder = new ConfigHolder();

    public static class ConfigHolder {
        public PageConfig pageConfig;
    }
}
