/*
 * Runs the multiple-reward screens (landing, mission continue, reserved and single) against a
 * server that holds two copies of the test ad and lists tag-7. Before each test the SDK loads one
 * ad for slot-1, so the manager has a slot and detail for later loads, and one copy remains for a
 * screen's next-ad load. Flow between screens is followed through the next started activity and
 * the finishing state. Server effects are counted by substring in the recorded requests.
 */
package com.xlx.speech.voicereadsdk.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.voice.dialog.LoadingDialog;
import app.voice.testing.Host;
import app.voice.ui.AdDetailCallback;
import standin.AdServerStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {
  final SingleAdDetailResult ad = Host.ad();
  AdServerStandIn server;

  @Before
  public void start() throws Exception {
    Host.start();
    // Two copies: the setup load takes one and a screen's next-ad load takes the other, and a
    // third load gets the no-ad error.
    serve("[" + Host.AD_JSON + "," + Host.AD_JSON + "]");
    boolean[] loaded = new boolean[1];
    // Errors are ignored, so a failed setup load surfaces as a Host.waitFor timeout.
    SpeechVoiceManager.getVoiceManager().getSingleAdDetail(new AdSlot("slot-1"), "", new VoiceAdLoadListener() {
      @Override
      public void onAdLoadSuccess(float adPrice, int showTaste, int adStyle) {
        loaded[0] = true;
      }

      @Override
      public void onAdLoadError(int code, String message) {
      }
    });
    Host.waitFor(() -> loaded[0]);
  }

  @After
  public void stop() {
    server.stop();
  }

  void serve(String ads) throws Exception {
    // The new server takes the same port, named by the SDK's setting, so the old one must stop
    // first; it is null on the first call.
    if (server != null) {
      server.stop();
    }
    server = Host.server("{ads:" + ads + ",tags:['tag-7']}");
  }

  <T extends Activity> T open(Class<T> screen, SingleAdDetailResult ad) {
    return Robolectric.buildActivity(screen, new Intent().putExtra(SpeechVoiceManager.EXTRA_AD, ad)).setup().get();
  }

  long count(String request) {
    return server.requests.stream().filter(r -> r.contains(request)).count();
  }

  void waitFor(String request) throws InterruptedException {
    Host.waitFor(() -> count(request) > 0);
  }

  void opened(Activity from, Class<?> screen) {
    // Consumes the next started intent, so each call checks the following screen in order.
    assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
  }

  void idle() {
    // Two seconds of main-looper time, enough for the reward count-ups to finish in these tests.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  @Test
  public void rewardLandingClaimsCountsUpAndContinuesOrQuits() throws Exception {
    SpeechVoiceMultipleRewardLandingActivity landing = open(SpeechVoiceMultipleRewardLandingActivity.class, ad);
    // The claim needs both startup answers, the page config and the retry result.
    Host.waitFor(() -> landing.pageHost.pageConfig != null && landing.pageHost.retryResult != null);
    // The click hides the button, sends the claim, counts up to rewardCount 30, opens mission
    // continue and finishes.
    landing.claimButton.performClick();
    assertEquals(View.GONE, landing.claimButton.getVisibility());
    waitFor("/reward/claim {\"adId\":\"1001\"");
    idle();
    assertEquals("30", landing.rewardText.getText().toString());
    opened(landing, SpeechVoiceMultipleRewardMissionContinueActivity.class);
    assertTrue(landing.isFinishing());

    // rewardCount 12.5 is shown as "12.50", while the whole 30 above is shown as "30".
    SpeechVoiceMultipleRewardLandingActivity decimal = open(SpeechVoiceMultipleRewardLandingActivity.class,
        new Gson().fromJson(Host.AD_JSON.replace("rewardCount:30", "rewardCount:12.5"), SingleAdDetailResult.class));
    // showNext skips the claim and goes straight to the count-up.
    decimal.showNext();
    idle();
    assertEquals("12.50", decimal.rewardText.getText().toString());
    // Quitting reports experience_quit_click and opens the reserved screen.
    decimal.findViewById(R.id.xlx_voice_btn_quit).performClick();
    waitFor("experience_quit_click");
    opened(decimal, SpeechVoiceMultipleRewardReservedActivity.class);
  }

  @Test
  public void reservedReservesTheTagOnceThenGoesOnOrQuitsAll() throws Exception {
    SpeechVoiceMultipleRewardReservedActivity reserved = open(SpeechVoiceMultipleRewardReservedActivity.class, ad);
    View proceed = reserved.findViewById(R.id.xlx_voice_btn_proceed);
    proceed.performClick();
    // The first click sends the tag reservation; waiting for tagReported means the second click
    // finds it already done.
    Host.waitFor(() -> reserved.tagReported);
    proceed.performClick();
    waitFor("preserve_proceed_click");
    // Only one /tag/reserve request for tag-7 despite two clicks.
    assertEquals(1, count("/tag/reserve {\"tagId\":\"tag-7\"}"));
    opened(reserved, SpeechVoiceMultipleRewardSingleActivity.class);
    assertTrue(reserved.isFinishing());

    SpeechVoiceMultipleRewardReservedActivity other = open(SpeechVoiceMultipleRewardReservedActivity.class, ad);
    SpeechVoiceMultipleRewardLandingActivity landing = open(SpeechVoiceMultipleRewardLandingActivity.class, ad);
    // Quitting here also finishes the separately opened landing screen.
    other.findViewById(R.id.xlx_voice_btn_quit).performClick();
    waitFor("preserve_quit_click");
    assertTrue(other.isFinishing());
    assertTrue(landing.isFinishing());
  }

  @Test
  public void missionContinueLoadsTheNextAdWhenTheTagIsAvailable() throws Exception {
    SpeechVoiceMultipleRewardMissionContinueActivity screen = open(SpeechVoiceMultipleRewardMissionContinueActivity.class, ad);
    // Keep reports its click, loads the second ad copy behind a loading dialog, dismisses it,
    // opens the landing screen and finishes.
    screen.findViewById(R.id.xlx_voice_btn_keep).performClick();
    waitFor("keepexperience_drop_click");
    Host.waitFor(screen::isFinishing);
    assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    opened(screen, SpeechVoiceMultipleRewardLandingActivity.class);

    // tag-8 is not in the server's tags list, so the check fails and no ad is requested.
    ad.tagId = "tag-8";
    SpeechVoiceMultipleRewardMissionContinueActivity unavailable = open(SpeechVoiceMultipleRewardMissionContinueActivity.class, ad);
    unavailable.findViewById(R.id.xlx_voice_btn_keep).performClick();
    waitFor("/tag/check {\"tagId\":\"tag-8\"}");
    idle();
    assertFalse(unavailable.isFinishing());
    // Two /ad/detail requests: the setup load and the first keep.
    assertEquals(2, count("/ad/detail"));
  }

  @Test
  public void missionContinueLoadErrorsCloseAllOnNoAdElseToast() throws Exception {
    // An empty ads list makes the next load fail with the no-ad error, which closes the screen.
    serve("[]");
    SpeechVoiceMultipleRewardMissionContinueActivity screen = open(SpeechVoiceMultipleRewardMissionContinueActivity.class, ad);
    screen.findViewById(R.id.xlx_voice_btn_keep).performClick();
    Host.waitFor(screen::isFinishing);

    LoadingDialog dialog = LoadingDialog.create(screen);
    dialog.show();
    // Any other error code dismisses the dialog and toasts the server's message.
    new AdDetailCallback(screen, dialog, SpeechVoiceManager.getVoiceManager()).onAdLoadError(500, "busy");
    assertFalse(dialog.isShowing());
    assertEquals("busy", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void singleCountsUpAtTheTopAndContinuesWithTheNextAd() throws Exception {
    SpeechVoiceMultipleRewardSingleActivity single = open(SpeechVoiceMultipleRewardSingleActivity.class, ad);
    idle();
    // After the count-up the single screen shows rewardCount 30.
    assertEquals("30", single.rewardText.getText().toString());
    single.findViewById(R.id.xlx_voice_btn_continue).performClick();
    // Continue loads the second ad copy, then finishes and opens the landing screen.
    Host.waitFor(() -> single.adLoaded);
    assertTrue(single.isFinishing());
    opened(single, SpeechVoiceMultipleRewardLandingActivity.class);

    ad.tagId = "tag-8";
    SpeechVoiceMultipleRewardSingleActivity unavailable = open(SpeechVoiceMultipleRewardSingleActivity.class, ad);
    unavailable.findViewById(R.id.xlx_voice_btn_continue).performClick();
    // For tag-8 the dialog shows during the tag check and hides when the check fails, with no ad
    // loaded.
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    Host.waitFor(() -> !dialog.isShowing());
    assertFalse(unavailable.adLoaded);

    // With the server stopped the request fails, and the dialog is still dismissed.
    server.stop();
    unavailable.findViewById(R.id.xlx_voice_btn_continue).performClick();
    Dialog failed = ShadowDialog.getLatestDialog();
    Host.waitFor(() -> !failed.isShowing());
  }
}
