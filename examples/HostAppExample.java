import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.xlx.speech.voicereadsdk.entrance.AdSlot;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;
import com.xlx.speech.voicereadsdk.entrance.VoiceAdLoadListener;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardLandingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.voice.testing.Host;
import standin.AdServerStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays a host app under Robolectric: starts the ad-server stand-in with examples/ads.json, starts
 * the SDK, loads an ad twice (the file holds one) and shows the loaded one.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

  @Test
  public void run() throws Exception {
    AdServerStandIn server = new AdServerStandIn(new File("examples/ads.json"), Host.port());
    try {
      Application app = RuntimeEnvironment.getApplication();
      SpeechVoiceSdk.init(app);
      Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
      SpeechVoiceManager manager = SpeechVoiceManager.getVoiceManager();
      StringBuilder answers = new StringBuilder();
      VoiceAdLoadListener listener = new VoiceAdLoadListener() {
        @Override
        public void onAdLoadSuccess(float adPrice, int showTaste, int adStyle) {
          answers.append("loaded: price ").append(adPrice).append(", taste ").append(showTaste)
              .append(", style ").append(adStyle).append('\n');
        }

        @Override
        public void onAdLoadError(int code, String message) {
          answers.append("load error: ").append(code).append(' ').append(message).append('\n');
        }
      };

      // The listener answers asynchronously, so the test polls answers.length() instead of reading
      // it right after the call.
      manager.getSingleAdDetail(new AdSlot("slot-1"), "", listener);
      Host.waitFor(() -> answers.length() > 0);
      System.out.print(answers);
      System.out.println("ad: " + manager.adDetail.adName + " (" + manager.adDetail.adId + ")");

      manager.showVoiceAd(hostActivity, () -> System.out.println("callback: onAction"));
      // Robolectric records the Activity that showVoiceAd starts instead of launching it, so the
      // Intent is taken from the shadow and the landing screen is built from it by hand.
      Intent opened = shadowOf(hostActivity).getNextStartedActivity();
      System.out.println("opened: " + opened.getComponent().getClassName());
      SpeechVoiceMultipleRewardLandingActivity screen = Robolectric
          .buildActivity(SpeechVoiceMultipleRewardLandingActivity.class, opened).setup().get();
      System.out.println("it shows ad " + screen.adDetail.adId + " and asks for its page config and retry install");
      Host.waitFor(() -> server.requests.size() >= 3);

      // Clearing the buffer makes the next waitFor wait for the second load's answer rather than
      // return at once on the first one's text.
      answers.setLength(0);
      manager.getSingleAdDetail(manager.getAdSlot(), "", listener);
      Host.waitFor(() -> answers.length() > 0);
      System.out.print(answers);

      System.out.println("the stand-in received:");
      server.requests.forEach(r -> System.out.println("  " + r));
    } finally {
      server.stop();
    }
  }
}
