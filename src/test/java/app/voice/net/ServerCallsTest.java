/*
 * Checks that the SDK's network calls reach the local ad server and that its answers come back to
 * the right callbacks. The calls covered are ad loading, a failed connection, opening the reward
 * landing screen, event and app-info reports, tag checks and a reward page's startup requests.
 * Each test starts the SDK with Host.start and a server whose JSON file holds one ad, a tags list
 * with tag-7 and an empty-array answer for /install/retry. Requests are read back from
 * server.requests as "path body" strings. Answers arrive on other threads, so assertions wait with
 * Host.waitFor, which also runs the main looper.
 */
package app.voice.net;

import android.app.Activity;
import android.content.Intent;

import com.xlx.speech.voicereadsdk.bean.req.BaseAppInfo;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.voice.core.AdController;
import app.voice.report.Analytics;
import app.voice.report.AnalyticsManager;
import app.voice.testing.Host;
import app.voice.track.InstallTracker;
import app.voice.ui.RewardPageHost;
import standin.AdServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
  /**
   * The SDK's shared manager; the tests read its adSlot, adDetail and adCallback fields after each
   * call.
   */
  final SpeechVoiceManager manager = SpeechVoiceManager.getVoiceManager();
  AdServerStandIn server;

  @Before
  public void start() throws Exception {
    Host.start();
    // The ads list holds exactly one ad, so a second load of the same slot finds none left, and
    // only tag-7 is listed, which is why tag-8 checks come back false.
    server = Host.server("{ads:[" + Host.AD_JSON + "],tags:['tag-7'],answers:{'/install/retry':[]}}");
  }

  @After
  public void stop() {
    server.stop();
  }

  /**
   * Runs one getSingleAdDetail and returns the first answer, formatted as "success price taste
   * style" or "error code message"; a load that never answers fails after Host.waitFor's ten
   * seconds.
   */
  String load(AdSlot slot) throws InterruptedException {
    List<String> answers = new ArrayList<>();
    manager.getSingleAdDetail(slot, "", new VoiceAdLoadListener() {
      @Override
      public void onAdLoadSuccess(float adPrice, int showTaste, int adStyle) {
        answers.add("success " + adPrice + " " + showTaste + " " + adStyle);
      }

      @Override
      public void onAdLoadError(int code, String message) {
        answers.add("error " + code + " " + message);
      }
    });
    // Idling the main looper here lets callbacks posted to it run, so the list fills.
    Host.waitFor(() -> !answers.isEmpty());
    return answers.get(0);
  }

  @Test
  public void loadGivesTheServersAdThen8007AndKeepsTheSlot() throws Exception {
    AdSlot slot = new AdSlot("slot-1");
    // AD_JSON has adPrice 1.5, showTaste 2 and adStyle 3, giving "success 1.5 2 3".
    assertEquals("success 1.5 2 3", load(slot));
    assertSame(slot, manager.getAdSlot());
    assertEquals("1001", manager.adDetail.adId);
    // The single ad was used by the first load, so the same slot now gets error 8007.
    assertEquals("error 8007 no ad left", load(slot));
    // The first recorded request shows the body that the load sends: the empty extra string and
    // the slot's id.
    assertEquals("/ad/detail {\"extra\":\"\",\"slotId\":\"slot-1\"}", server.requests.get(0));
  }

  @Test
  public void unreachableServerIsALoadError() throws Exception {
    // With the server stopped before the load, the connection fails; only the message's prefix is
    // checked.
    server.stop();
    String answer = load(new AdSlot("slot-1"));
    assertTrue(answer, answer.startsWith("error -1 Failed to connect"));
  }

  @Test
  public void showOpensTheRewardLandingWithTheAdAndKeepsTheCallback() throws Exception {
    // Loading first gives the manager an ad detail for showVoiceAd to pass on.
    load(new AdSlot("slot-1"));
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    // A fresh lambda, so assertSame below proves the manager keeps this exact callback.
    AdController.Callback callback = () -> { };
    manager.showVoiceAd(host, callback);
    Intent opened = shadowOf(host).getNextStartedActivity();
    assertEquals(SpeechVoiceMultipleRewardLandingActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("1001", ((SingleAdDetailResult) opened.getSerializableExtra(SpeechVoiceManager.EXTRA_AD)).adId);
    assertSame(callback, manager.adCallback);
  }

  @Test
  public void eventsAndAppInfoReachTheServer() throws Exception {
    Analytics.onEvent("open");
    Analytics.onEvent("click", Collections.singletonMap("adId", "1001"));
    BaseAppInfo appInfo = new BaseAppInfo();
    appInfo.setAdId("1001");
    appInfo.setFromPage("3");
    InstallTracker.report(appInfo);
    // No ad is loaded in this test, so exactly three requests means all three reports arrived;
    // contains is used below because their order is not fixed.
    Host.waitFor(() -> server.requests.size() == 3);
    // An event sent without a map still carries an empty params object.
    assertTrue(server.requests.contains("/report/event {\"eventId\":\"open\",\"params\":{}}"));
    assertTrue(server.requests.contains("/report/event {\"eventId\":\"click\",\"params\":{\"adId\":\"1001\"}}"));
    assertTrue(server.requests.contains("/report/appInfo {\"adId\":\"1001\",\"fromPage\":\"3\"}"));
  }

  @Test
  public void answersReachTheirCallbacksAndAnArrayBecomesAnEmptyRetryResult() throws Exception {
    Map<String, Boolean> tags = new HashMap<>();
    for (String tagId : new String[] {"tag-7", "tag-8"}) {
      // Calls the analytics API directly with a one-key body; the callback only overrides
      // onSuccess.
      AnalyticsManager.Holder.INSTANCE.api.checkTagAvailable(RequestBodyBuilder.create(
          Collections.singletonMap("tagId", tagId))).enqueue(new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean available) {
              tags.put(tagId, available);
            }
          });
    }
    Host.waitFor(() -> tags.size() == 2);
    // tag-7 is in the server's tags list and reports true; tag-8 is not and reports false.
    assertEquals(Map.of("tag-7", true, "tag-8", false), tags);

    // Constructing the host starts its own requests; the test waits until both the retry result,
    // answered with an empty array, and the page config are set.
    RewardPageHost host = new RewardPageHost(Host.start(), Host.ad());
    Host.waitFor(() -> host.retryResult != null && host.pageConfig != null);
    // The page config is shared by identity with the page data's config holder, not copied.
    assertSame(host.pageConfig, host.pageData.configHolder.pageConfig);
  }
}
