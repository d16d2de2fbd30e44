/*
 * Stores the retry-install result on the reward page host and lets the host handle it. On error,
 * one specific parsing failure still yields an empty result.
 */
package app.voice.ui;

import com.xlx.speech.voicereadsdk.bean.resp.RetryInstallResult;

import app.voice.net.ApiCallback;
import app.voice.net.ApiError;

public class RetryInstallCallback extends ApiCallback<RetryInstallResult> {
    public final RewardPageHost host;

    @Override
    public void onError(ApiError error) {
        super.onError(error);
        // The server answered with an array instead of an object; use an empty result
        if (error.message.contains("java.lang.IllegalStateException: Expected BEGIN_OBJECT but was BEGIN_ARRAY")) {
            // Only retryResult is set on this path; handleRetryInstall is not called.
            host.retryResult = new RetryInstallResult();
        }
    }

    @Override
    public void onSuccess(RetryInstallResult result) {
        host.retryResult = result;
        host.handleRetryInstall(result);
    }

    public RetryInstallCallback(RewardPageHost host) {
        this.host = host;
    }
}
