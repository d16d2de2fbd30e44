/*
 * Chrome client for the web location page. It confirms every JavaScript alert without showing a
 * dialog. It grants microphone capture only to pages whose scheme and authority match the ad's
 * landing URL. It copies non-empty page titles into the title bar. Progress updates only go to the
 * default handling.
 */
package app.voice.ui;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

public class LocationChromeClient extends WebChromeClient {
    public final SpeechWebLocationActivity activity;

    public LocationChromeClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming the alert and returning true tells the WebView the alert was handled, so no
        // native dialog appears and the script continues.
        result.confirm();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] resources = request.getResources();
            Uri origin = request.getOrigin();
            Uri landing = Uri.parse(activity.adDetail.landingUrl);
            // Both scheme and authority must be equal. The same host over http and https does not
            // match, and because the port is part of the authority, differing ports do not match
            // either.
            boolean landingPage = TextUtils.equals(origin.getScheme(), landing.getScheme())
                    && TextUtils.equals(origin.getAuthority(), landing.getAuthority());
            for (String resource : resources) {
                // Only audio capture is granted, even if other resources were requested as well.
                // When nothing matches, the request is neither granted nor denied.
                if (landingPage && TextUtils.equals(resource, PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                    return;
                }
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            activity.titleBar.setTitle(title);
        }
    }
}
