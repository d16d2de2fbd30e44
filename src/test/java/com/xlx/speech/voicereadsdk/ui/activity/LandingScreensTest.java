/*
 * Drives the SDK's landing screens under Robolectric against a local server with no ads. It covers
 * the app-info and permission screens that start a download, the fuzzy and mall landings, and the
 * web landing with its WebView clients. Each screen is opened with the ad and
 * EXTRA_CLOSE_ON_DOWNLOAD set to true, and its effects are checked through widget state, started
 * intents and the event reports the server records. An install is simulated by broadcasting
 * PACKAGE_ADDED for the ad's package and waiting for the matching /report/installed request.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.VideoView;

import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.EventBusEntity;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.voice.testing.Host;
import app.voice.ui.WebDownloadListener;
import standin.AdServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingScreensTest {
  Application app;
  AdServerStandIn server;
  /**
   * Parsed fresh for each test instance from AD_JSON; tests change its downloadUrl and overPage.
   */
  SingleAdDetailResult ad = Host.ad();

  @Before
  public void start() throws Exception {
    app = Host.start();
    server = Host.server("{ads:[]}");
    // Binds the download service into this process so the screens' downloads can create a task.
    Host.bindFileDownloader(app);
    // Points downloads at the ad server's own port; the tests check that a task exists and events
    // are reported, not the downloaded bytes.
    ad.downloadUrl = "http://localhost:" + Host.port() + "/reader.apk";
  }

  @After
  public void stop() {
    server.stop();
  }

  <T extends Activity> T open(Class<T> screen, SingleAdDetailResult ad) {
    // setup() takes the activity through create, start and resume, so each screen has already
    // loaded the ad and bound its views when returned.
    return Robolectric.buildActivity(screen, new Intent().putExtra(SpeechVoiceManager.EXTRA_AD, ad)
        .putExtra(SpeechVoiceAppInfoActivity.EXTRA_CLOSE_ON_DOWNLOAD, true)).setup().get();
  }

  void waitForEvent(String eventId) throws InterruptedException {
    // Matches the eventId anywhere in a recorded request, so any report path carrying that event
    // counts.
    Host.waitFor(() -> server.requests.stream().anyMatch(r -> r.contains("\"eventId\":\"" + eventId + "\"")));
  }

  void installed() throws InterruptedException {
    // Waiting for the installed report confirms that the broadcast was handled before the caller
    // checks the screens.
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.packageName)));
    Host.waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("/report/installed")));
  }

  @Test
  public void appInfoDownloadsHidesTheGuideTellsTheCallbackAndCloses() throws Exception {
    List<String> actions = new ArrayList<>();
    SpeechVoiceManager.getVoiceManager().adCallback = () -> actions.add("action");
    SpeechVoiceAppInfoActivity screen = open(SpeechVoiceAppInfoActivity.class, ad);
    TextView button = screen.findViewById(R.id.xlx_voice_tv_download);
    // The button starts with advertAppInfo.downloadButtonText from AD_JSON.
    assertEquals("Get it", button.getText().toString());
    // Setting a progress text first means the next assertion proves that the install resets the
    // button.
    button.setText("50%");
    installed();
    assertEquals("Get it", button.getText().toString());

    // Clicking the guide removes it from the layout.
    screen.guideView.performClick();
    assertNull(screen.guideView.getParent());
    // One click on the progress bar hides the guide, tells adCallback once, finishes the screen
    // because of the close-on-download extra, and starts a download task.
    screen.findViewById(R.id.xlx_voice_pb_download).performClick();
    assertEquals(View.INVISIBLE, screen.guideView.getVisibility());
    assertEquals(List.of("action"), actions);
    assertTrue(screen.isFinishing());
    waitForEvent("confirm_download_click");
    assertNotNull(screen.downloader.downloader.task);
  }

  @Test
  public void permissionBackGoesBackAndProceedDownloadsAndCloses() throws Exception {
    // Two instances are needed because pressing back finishes the first one.
    SpeechVoiceAppPermissionActivity back = open(SpeechVoiceAppPermissionActivity.class, ad);
    back.findViewById(R.id.xlx_voice_btn_back).performClick();
    assertTrue(back.isFinishing());
    SpeechVoiceAppPermissionActivity proceed = open(SpeechVoiceAppPermissionActivity.class, ad);
    proceed.findViewById(R.id.xlx_voice_btn_proceed).performClick();
    assertTrue(proceed.isFinishing());
    waitForEvent("confirm_download_click");
  }

  @Test
  public void fuzzyLandingPerformsTheActionAndShowsTheOverPageTextOnceInstalled() throws Exception {
    // This screen's ad still has overPage, whose buttonMsg is "Try it".
    SpeechVoiceFuzzyLandingActivity withOverPage = open(SpeechVoiceFuzzyLandingActivity.class, ad);
    withOverPage.actionButton.performClick();
    waitForEvent("landing_download_click");
    assertNotNull(withOverPage.downloader.downloader.task);

    // The second screen is opened with an ad that has no over page.
    ad.overPage = null;
    SpeechVoiceFuzzyLandingActivity without = open(SpeechVoiceFuzzyLandingActivity.class, ad);
    // One broadcast updates both open screens.
    installed();
    assertEquals("Try it", withOverPage.actionButton.getText().toString());
    // Without an over page the button falls back to its fixed text.
    assertEquals("\u6253\u5f00", without.actionButton.getText().toString());
  }

  @Test
  public void mallLandingCountsDownWarnsEndsAndDownloads() throws Exception {
    SpeechVoiceMallLandingActivity screen = open(SpeechVoiceMallLandingActivity.class, ad);
    // The video path comes from ad.videoUrl, and playback has started once setup returns.
    VideoView video = screen.videoPlayer.player;
    assertEquals(ad.videoUrl, shadowOf(video).getVideoPath());
    assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

    // AD_JSON sets targetTime 15 and warnTime 10; after 5 s played, 15 − 5 leaves "10S", and the
    // tip stays hidden before the warning time.
    video.seekTo(5000);
    // Idling a second lets the screen's main-looper work read the new position.
    shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("10S", screen.tvCountdown.getText().toString());
    assertEquals(View.GONE, screen.tipView.getVisibility());
    // At 10 s, the warning time, the tip and the action button appear.
    video.seekTo(10000);
    shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, screen.tipView.getVisibility());
    assertEquals(View.VISIBLE, screen.actionView.getVisibility());
    // At 15 s the target time is reached, so the tip and countdown hide and mall_countdown_end is
    // reported.
    video.seekTo(15000);
    shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.GONE, screen.tipView.getVisibility());
    assertEquals(View.GONE, screen.tvCountdown.getVisibility());
    waitForEvent("mall_countdown_end");

    screen.actionView.performClick();
    waitForEvent("landing_download_click");
  }

  public static class VoiceEvents {
    final List<String> types = new ArrayList<>();

    @Subscribe
    public void on(EventBusEntity event) {
      types.add(event.type);
    }
  }

  @Test
  public void webPageLoadsWithItsClientsAndResetsItsTimeAfterSlidingIn() throws Exception {
    VoiceEvents voice = new VoiceEvents();
    // Registered before the screen opens so the events the screen posts are captured.
    EventBus.getDefault().register(voice);
    SpeechWebLocationActivity screen = open(SpeechWebLocationActivity.class, ad);
    ShadowWebView web = shadowOf(screen.webView);
    assertEquals(ad.landingUrl, web.getLastLoadedUrl());
    assertTrue(web.getDownloadListener() instanceof WebDownloadListener);
    WebChromeClient chrome = web.getWebChromeClient();
    WebViewClient client = web.getWebViewClient();

    boolean[] confirmed = new boolean[1];
    // The JsResult's receiver records whether the alert was confirmed; onJsAlert returns true and
    // confirms it.
    assertTrue(chrome.onJsAlert(screen.webView, ad.landingUrl, "hi", new JsResult(r -> confirmed[0] = r.getResult())));
    assertTrue(confirmed[0]);
    List<String> granted = new ArrayList<>();
    // Three requests: video and audio from the landing page's origin, then audio from another
    // origin.
    for (String[] ask : new String[][] {{"http://localhost/", PermissionRequest.RESOURCE_VIDEO_CAPTURE},
        {"http://localhost/", PermissionRequest.RESOURCE_AUDIO_CAPTURE}, {"https://other.example/", PermissionRequest.RESOURCE_AUDIO_CAPTURE}}) {
      chrome.onPermissionRequest(new PermissionRequest() {
        public Uri getOrigin() { return Uri.parse(ask[0]); }
        public String[] getResources() { return new String[] {ask[1]}; }
        public void grant(String[] resources) { granted.addAll(List.of(resources)); }
        public void deny() { }
      });
    }
    assertEquals("only the landing page's origin gets the microphone", List.of(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted);
    chrome.onReceivedTitle(screen.webView, "Shop");
    assertEquals("Shop", screen.titleBar.getTitle().toString());

    // http and https links load in the same WebView, and the client reports them as handled.
    assertTrue(client.shouldOverrideUrlLoading(screen.webView, "https://example.com/next"));
    assertEquals("https://example.com/next", web.getLastLoadedUrl());
    // The deep link resolves only because this ResolveInfo is registered, so the client starts an
    // activity with its data.
    Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x"));
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(deepLink, new ResolveInfo() {{
      activityInfo = new ActivityInfo();
      activityInfo.packageName = "com.example.market";
      activityInfo.name = "Store";
    }});
    assertTrue(client.shouldOverrideUrlLoading(screen.webView, "market://details?id=x"));
    assertEquals(deepLink.getData(), shadowOf(screen).getNextStartedActivity().getData());
    // A scheme with no resolving activity is still reported as handled, but nothing is started.
    assertTrue(client.shouldOverrideUrlLoading(screen.webView, "unknown://x"));
    assertNull(shadowOf(screen).getNextStartedActivity());

    // After a second the content slides in: it becomes visible, the timer starts, a close-voice
    // event is posted and resetTime() is evaluated.
    shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(View.VISIBLE, screen.contentLayout.getVisibility());
    assertTrue(screen.timerStarted);
    assertEquals(List.of(EventBusEntity.TYPE_CLOSE_VOICE), voice.types);
    assertEquals("resetTime()", web.getLastEvaluatedJavascript());
    // Another script runs first, so the next assertion shows onPageFinished evaluating resetTime()
    // again.
    screen.webView.evaluateJavascript("other()", null);
    client.onPageFinished(screen.webView, ad.landingUrl);
    assertEquals("resetTime()", web.getLastEvaluatedJavascript());
    // Idling for ad.targetTime seconds lets the page timer run out and report
    // web_location_time_end.
    shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(ad.targetTime));
    waitForEvent("web_location_time_end");
    EventBus.getDefault().unregister(voice);
  }
}
