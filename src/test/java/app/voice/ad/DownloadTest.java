package app.voice.ad;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceManager;
import com.xlx.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.voice.testing.Host;
import app.voice.ui.WebDownloadListener;
import standin.AdServerStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  static final byte[] APK = "PK\u0003\u0004 an apk of the advertised app".getBytes();
  static final String APK_TYPE = "application/vnd.android.package-archive";

  final HttpServer[] files = new HttpServer[1];
  final CountDownLatch gate = new CountDownLatch(1);
  Application app;
  AdServerStandIn server;
  SingleAdDetailResult ad;
  AppDownloader downloader;

  @Before
  public void start() throws Exception {
    app = Host.start();
    server = Host.server("{ads:[]}");
    Host.bindFileDownloader(app);
    ad = Host.ad();
    ad.downloadUrl = Host.serveApk(files, APK, gate);
    downloader = AppDownloader.getInstance(app, ad.adId, ad.logId, ad.packageName);
  }

  @After
  public void stop() {
    server.stop();
    gate.countDown();
    files[0].stop(0);
  }

  long count(String path) {
    return server.requests.stream().filter(r -> r.startsWith(path)).count();
  }

  Intent nextStarted() throws InterruptedException {
    Intent[] started = new Intent[1];
    Host.waitFor(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
    return started[0];
  }

  @Test
  public void downloadClickReportsOnceDownloadsThenInstallsThenOpens() throws Exception {
    downloader.addListener(pkg -> { });
    downloader.onDownloadClick(ad, true);
    Object task = downloader.downloader.task;
    Host.waitFor(downloader::isDownloadActive);
    downloader.onDownloadClick(ad, true);
    assertSame("a second click while downloading starts nothing", task, downloader.downloader.task);
    gate.countDown();

    Intent install = nextStarted();
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals(APK_TYPE, install.getType());
    File apk = new File(downloader.downloader.getApkPath(downloader.getApkName()));
    assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(notifications).getNotification(ad.packageName.hashCode());
    assertEquals("\u4e0b\u8f7d\u5b8c\u6210", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals(APK_TYPE, shadowOf(notification.contentIntent).getSavedIntent().getType());

    Host.waitFor(() -> count("/report/installStart {\"logId\":\"log-1\",\"packageName\":\"com.example.reader\"}") == 1);
    assertEquals(1, count("/report/downloadStart {\"logId\":\"log-1\"}"));
    assertEquals(1, count("/report/appInfo"));
    assertEquals(1, count("/report/event {\"eventId\":\"landing_download_click\""));

    downloader.onDownloadClick(ad, true);
    assertEquals(APK_TYPE, nextStarted().getType());

    PackageInfo installed = new PackageInfo();
    installed.packageName = ad.packageName;
    shadowOf(app.getPackageManager()).installPackage(installed);
    downloader.onDownloadClick(ad, false);
    assertNull("an app with no launcher screen opens nothing", shadowOf(app).getNextStartedActivity());
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    ComponentName main = new ComponentName(ad.packageName, ad.packageName + ".Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, new IntentFilter(launch.getAction()) {{
      addCategory(Intent.CATEGORY_LAUNCHER);
    }});
    downloader.onDownloadClick(ad, false);
    assertEquals(main, nextStarted().getComponent());
  }

  @Test
  public void unknownLengthShowsThePercentHandedIn() throws Exception {
    ad.downloadUrl += "?chunked";
    downloader.onDownloadClick(ad, true);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    CharSequence[] text = new CharSequence[1];
    Host.waitFor(() -> (text[0] = shadowOf(notifications).getNotification(ad.packageName.hashCode())
        .extras.getCharSequence(Notification.EXTRA_TEXT)) != null);
    assertEquals("0%", text[0].toString());
    gate.countDown();
    Host.waitFor(() -> "\u4e0b\u8f7d\u5b8c\u6210".equals(shadowOf(notifications)
        .getNotification(ad.packageName.hashCode()).extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
  }

  @Test
  public void packageAddedTellsListenersReportsAndCompletesTheNotification() throws Exception {
    List<String> installed = new ArrayList<>();
    AppDownloader.InstallListener listener = installed::add;
    downloader.addListener(listener);
    downloader.onDownloadClick(ad, false);
    Host.waitFor(downloader::isDownloadActive);

    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
    app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + ad.packageName)));
    Host.waitFor(() -> count("/report/installed {\"logId\":\"log-1\",\"packageName\":\"com.example.reader\"}") == 1);
    assertEquals(Collections.singletonList(ad.packageName), installed);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = shadowOf(notifications).getNotification(ad.packageName.hashCode());
    assertEquals("\u4e0b\u8f7d\u5b8c\u6210", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

    AppDownloader.InstallListener second = installed::add;
    downloader.addListener(second);
    downloader.removeListener(listener);
    assertTrue(downloader.receiver.registered);
    downloader.removeListener(second);
    assertFalse(downloader.receiver.registered);
    assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == downloader.receiver));
  }

  @Test
  public void webDownloadSavesByUrlThenInstallsAndToastsWhileActive() throws Exception {
    Intent intent = new Intent().putExtra(SpeechVoiceManager.EXTRA_AD, ad);
    SpeechWebLocationActivity activity = Robolectric.buildActivity(SpeechWebLocationActivity.class, intent).setup().get();
    WebDownloadListener listener = new WebDownloadListener(activity);
    listener.onDownloadStart(ad.downloadUrl, "", "", APK_TYPE, APK.length);
    File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
        FileNameUtil.fromUrl(ad.downloadUrl) + ".apk");
    Host.waitFor(() -> listener.downloader.getDownloadStatus(apk.getPath()) == DownloadTaskManager.PROGRESS);
    Files.write(apk.toPath(), APK);
    listener.onDownloadStart(ad.downloadUrl, "", "", APK_TYPE, APK.length);
    assertEquals("\u6b63\u5728\u4e0b\u8f7d\u4e2d...", ShadowToast.getTextOfLatestToast());

    gate.countDown();
    Host.waitFor(() -> listener.downloader.getDownloadStatus(apk.getPath()) == DownloadTaskManager.COMPLETED);
    assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    listener.onDownloadStart(ad.downloadUrl, "", "", APK_TYPE, APK.length);
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals(APK_TYPE, install.getType());
  }
}
