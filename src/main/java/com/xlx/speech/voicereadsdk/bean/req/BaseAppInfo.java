/*
 * Bean with setters only; Gson serialises its private fields by name when it is posted as the body
 * of reportAppInfo.
 */
package com.xlx.speech.voicereadsdk.bean.req;

import java.io.Serializable;

/**
 * The app info of a download click, as posted to the server.
 */
public class BaseAppInfo implements Serializable {
    private String adId;
    private String titleId;
    private String logId;
    private String sloganId;
    private String pageId;
    private String fromPage;

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setSloganId(String sloganId) {
        this.sloganId = sloganId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }
}
