/*
 * Serializable description of one APK download: where to fetch it, what to show for it, which ad,
 * package, log and tag it belongs to, and where it is saved. Every field is private, has a plain
 * getter and setter, and starts as null.
 */
package com.xlx.speech.voicereadsdk.bean;

import java.io.Serializable;

public class DownloadInfo implements Serializable {
    private String title;
    /**
     * Address the APK is fetched from.
     */
    private String url;
    private String description;
    private String adId;
    private String packageName;
    private String logId;
    private String tagId;
    /**
     * Local file path of the download, null until set.
     */
    private String savePath;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
