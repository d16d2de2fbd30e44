/*
 * Routes an ad's action to the given downloader as a download click for that ad, with the second
 * argument set to true.
 */
package app.voice.ad;

import android.content.Context;

import com.xlx.speech.voicereadsdk.bean.resp.OverPageResult;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

public class AdActionHelper {
    /**
     * 广告的行为：未下载则下载，已下载则安装，已安装则打开
     */
    public static void performAction(Context context, AppDownloader downloader,
                                     OverPageResult pageResult, SingleAdDetailResult adResult) {
        downloader.onDownloadClick(adResult, true);
    }
}
