package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

/**
 * One ad as the server sends it; the screens get it as an Intent extra.
 */
public class SingleAdDetailResult implements Serializable {
    public String adId;
    public String titleId;
    public String logId;
    public String sloganId;
    public String pageId;
    public String tagId;
    public String adName;
    public String adContent;
    public String downloadUrl;
    public String packageName;
    public String landingUrl;
    public String videoUrl;
    public float adPrice;
    public int showTaste;
    public int adStyle;
    /** Seconds of video (mall) or page (web) time that earn the reward. */
    public int targetTime;
    /** Second at which the mall landing shows its tip and action. */
    public int warnTime;
    public AdvertAppInfo advertAppInfo;
    public RewardInfo rewardInfo;
    public OverPageResult overPage;

    public String getTagId() {
        return tagId;
    }
}
