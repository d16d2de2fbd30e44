/*
 * Retrofit description of the ad server: each method POSTs to a path relative to the base URL and
 * expects the HttpResponse envelope back. Every body is a raw RequestBody except reportAppInfo's,
 * which is a BaseAppInfo that the Gson converter serialises. Four calls carry typed data: the ad
 * detail, a Boolean tag check, the page config and the retry-install result. The others declare
 * Object.
 */
package app.voice.net;

import com.xlx.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.xlx.speech.voicereadsdk.bean.resp.PageConfig;
import com.xlx.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("ad/detail")
    Call<HttpResponse<SingleAdDetailResult>> getSingleAdDetail(@Body RequestBody body);

    @POST("report/event")
    Call<HttpResponse<Object>> reportEvent(@Body RequestBody body);

    @POST("report/appInfo")
    Call<HttpResponse<Object>> reportAppInfo(@Body BaseAppInfo appInfo);

    @POST("report/downloadStart")
    Call<HttpResponse<Object>> reportDownloadStart(@Body RequestBody body);

    @POST("report/installStart")
    Call<HttpResponse<Object>> reportInstallStart(@Body RequestBody body);

    @POST("report/installed")
    Call<HttpResponse<Object>> reportInstalled(@Body RequestBody body);

    @POST("tag/check")
    Call<HttpResponse<Boolean>> checkTagAvailable(@Body RequestBody body);

    @POST("tag/reserve")
    Call<HttpResponse<Object>> reserveTag(@Body RequestBody body);

    @POST("reward/claim")
    Call<HttpResponse<Object>> claimReward(@Body RequestBody body);

    @POST("page/config")
    Call<HttpResponse<PageConfig>> getPageConfig(@Body RequestBody body);

    @POST("install/retry")
    Call<HttpResponse<RetryInstallResult>> retryInstall(@Body RequestBody body);
}
