package app.voice.testing;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.xlx.speech.voicereadsdk.R;
import com.xlx.speech.voicereadsdk.bean.resp.SingleAdDetailResult;
import com.xlx.speech.voicereadsdk.entrance.SpeechVoiceSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.voice.ad.AppDownloader;
import standin.AdServerStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What a test needs of the host: the SDK started, the servers, and time passing on the main looper. */
public final class Host {
  public static final String AD_JSON = "{adId:'1001',logId:'log-1',tagId:'tag-7',titleId:'t1',sloganId:'s1',"
      + "pageId:'p1',adName:'Reader',adContent:'Read to earn',packageName:'com.example.reader',"
      + "landingUrl:'http://localhost/landing.html',videoUrl:'http://localhost/mall.mp4',adPrice:1.5,"
      + "showTaste:2,adStyle:3,targetTime:15,warnTime:10,advertAppInfo:{downloadButtonText:'Get it'},"
      + "rewardInfo:{rewardCount:30},overPage:{buttonMsg:'Try it'}}";

  private Host() {
  }

  /** The host app's start: the SDK initialised with a fresh application, no downloader kept. */
  public static Application start() {
    Application app = RuntimeEnvironment.getApplication();
    // Each test has its own files dir; FileProvider keeps the roots of the first one it saw.
    ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    AppDownloader.downloaders.clear();
    SpeechVoiceSdk.init(app);
    return app;
  }

  public static SingleAdDetailResult ad() {
    return new Gson().fromJson(AD_JSON, SingleAdDetailResult.class);
  }

  /** The ad-server stand-in on the port that the SDK's setting names, serving the given file. */
  public static AdServerStandIn server(String fileJson) throws IOException {
    File file = File.createTempFile("ads", ".json");
    Files.write(file.toPath(), fileJson.getBytes(StandardCharsets.UTF_8));
    return new AdServerStandIn(file, port());
  }

  /** The port of the server address that the SDK's setting names. */
  public static int port() {
    return URI.create(RuntimeEnvironment.getApplication().getString(R.string.xlx_voice_server_url)).getPort();
  }

  /**
   * A loopback server that serves the given bytes at /app.apk once the gate opens, without a length
   * (chunked) when the url has a query; returns its url.
   */
  public static String serveApk(HttpServer[] holder, byte[] apk, CountDownLatch gate) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/app.apk", exchange -> {
      exchange.sendResponseHeaders(200, exchange.getRequestURI().getQuery() == null ? apk.length : 0);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(apk, 0, 4);
        out.flush();
        gate.await();
        out.write(apk, 4, apk.length - 4);
      } catch (InterruptedException e) {
        throw new IOException(e);
      }
    });
    server.setExecutor(Executors.newCachedThreadPool()); // FileDownloader connects twice; each is served
    server.start();
    holder[0] = server;
    return "http://localhost:" + server.getAddress().getPort() + "/app.apk";
  }

  /** Hands FileDownloader's service to the host, as the device's other process would. */
  public static void bindFileDownloader(Application app) {
    Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
        Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));
    // In one process the new service takes the messages' receiver; hand it back to the host's side.
    MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
  }

  /** Runs the main looper until the condition holds, as a device would while answers arrive. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      Thread.sleep(10);
    }
  }
}
