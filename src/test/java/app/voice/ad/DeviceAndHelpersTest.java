/*
 * Robolectric tests for DeviceIds (IMEIs, OAID, SIM state and the persisted device id), for the
 * app name, dp, permission and text highlight helpers, and for ActivityRouter.closeAll. Before
 * each test the host app is started and the cached OAID and device id in DeviceIds are cleared, so
 * no test sees a value kept by an earlier one.
 */
package app.voice.ad;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardMissionContinueActivity;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechVoiceMultipleRewardReservedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.nio.file.Files;

import app.voice.testing.Host;
import standin.OaidProviderStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceAndHelpersTest {
  Application app;

  @Before
  public void start() {
    app = Host.start();
    // Both caches are static, so without this reset a value from one test would leak into the
    // next.
    DeviceIds.oaid = null;
    DeviceIds.deviceIdCache = null;
  }

  @Test
  public void imeisJoinTheDevicesIdsWithoutRepeats() {
    // READ_PHONE_STATE is granted so the phone ids can be read.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    // "860001" is set as both the device id and IMEI slot 0, and "860002" as both IMEI slot 1 and
    // device id 1; each must appear once, in order, joined by a comma.
    telephony.setDeviceId("860001");
    telephony.setImei(0, "860001");
    telephony.setImei(1, "860002");
    telephony.setDeviceId(1, "860002");
    assertEquals("860001,860002", DeviceIds.getImeis(app));
  }

  @Test
  public void oaidComesFromTheIdServiceOrIsEmpty() {
    // With no provider registered the result is the empty string.
    assertEquals("", DeviceIds.getOaid(app, true));
    // Clears the cached value so the next call queries again.
    DeviceIds.oaid = null;
    // Once the provider class is registered at its authority, the lookup returns a 36-character
    // value, and a second call with false returns that same value.
    Robolectric.setupContentProvider(OaidProviderStandIn.class, OaidProviderStandIn.AUTHORITY);
    String oaid = DeviceIds.getOaid(app, true);
    assertEquals(36, oaid.length());
    assertEquals(oaid, DeviceIds.getOaid(app, false));
  }

  @Test
  public void deviceIdIsMadeOnceAndKeptInFilesAndPreferences() throws Exception {
    String id = DeviceIds.getDeviceId(app);
    // The id is written to .xz.txt in the app's external Documents directory and under the
    // preference key minor_uuid.
    File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), ".xz.txt");
    assertEquals(id, new String(Files.readAllBytes(file.toPath())));
    assertEquals(id, SharedPrefsHolder.getPreferences().getString("minor_uuid", ""));
    // Clearing the cache forces a read back from storage, which must give the same id.
    DeviceIds.deviceIdCache = null;
    assertEquals(id, DeviceIds.getDeviceId(app));
    // With the file deleted and the cache cleared, the id comes back from the preferences and the
    // file is written again.
    file.delete();
    DeviceIds.deviceIdCache = null;
    assertEquals("the preferences give it back", id, DeviceIds.getDeviceId(app));
    assertTrue(file.exists());
  }

  @Test
  public void hasSimFollowsTheSimState() {
    ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    // SIM_STATE_READY counts as a SIM and SIM_STATE_ABSENT does not.
    telephony.setSimState(TelephonyManager.SIM_STATE_READY);
    assertTrue(DeviceIds.hasSim(app));
    telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
    assertFalse(DeviceIds.hasSim(app));
  }

  @Test
  public void screenHelpersReadTheHostsNameDensityAndPermissions() {
    // The expected label is the one the test host app defines.
    assertEquals("\u8bed\u97f3\u7ea2\u5305", AppNameUtils.getAppName(app));
    // For example a density of 1.5 gives 10 dp as 15 px, with any fraction cut off by the int
    // cast.
    assertEquals((int) (10 * app.getResources().getDisplayMetrics().density), DimensionUtils.dpToPx(10));
    // RECORD_AUDIO reads false until granted to the app.
    assertFalse(PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO));
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    assertTrue(PermissionUtils.hasPermission(Manifest.permission.RECORD_AUDIO));
  }

  @Test
  public void highlightColoursTheKeywordElsePlainText() {
    TextView view = new TextView(app);
    // "earn" starts at index 8 of "Read to earn", and "#FF0000" parses to Color.RED.
    TextSpanUtils.setHighlightText(view, "Read to earn", "earn", "#FF0000");
    ForegroundColorSpan[] spans = ((Spanned) view.getText()).getSpans(0, 12, ForegroundColorSpan.class);
    assertEquals(Color.RED, spans[0].getForegroundColor());
    assertEquals(8, ((Spanned) view.getText()).getSpanStart(spans[0]));
    // An empty or absent keyword leaves the same text with no spans at all.
    for (String keyword : new String[] {"", "absent"}) {
      TextSpanUtils.setHighlightText(view, "Read to earn", keyword, "#FF0000");
      assertFalse(view.getText() instanceof Spanned && ((Spanned) view.getText()).getSpans(0, 12, Object.class).length > 0);
      assertEquals("Read to earn", view.getText().toString());
    }
  }

  @Test
  public void closeAllFinishesEverySdkScreenOnly() {
    // A plain Activity stands in for a host screen and must survive closeAll.
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    android.content.Intent intent = new android.content.Intent().putExtra(SpeechVoiceManager.EXTRA_AD, Host.ad());
    Activity reserved = Robolectric.buildActivity(SpeechVoiceMultipleRewardReservedActivity.class, intent).setup().get();
    Activity mission = Robolectric.buildActivity(SpeechVoiceMultipleRewardMissionContinueActivity.class, intent).setup().get();
    // ActivityRouter.Holder.INSTANCE is the object SpeechVoiceSdk.init registers for activity
    // lifecycle callbacks; closeAll finishes both SDK screens but not the host one.
    ActivityRouter.Holder.INSTANCE.closeAll();
    assertTrue(reserved.isFinishing());
    assertTrue(mission.isFinishing());
    assertFalse(host.isFinishing());
  }
}
