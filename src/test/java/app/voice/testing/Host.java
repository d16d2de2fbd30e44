package app.voice.testing;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.xlx.speech.voicereadsdk.R;

import java.net.URI;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What a test needs of the host: the server's port, and time passing on the main looper. */
public final class Host {
  private Host() {
  }

  /** The port of the server address that the SDK's setting names. */
  public static int port() {
    return URI.create(RuntimeEnvironment.getApplication()
        .getString(R.string.xlx_voice_server_url)).getPort();
  }

  /** Runs the main looper until the condition holds, as a device would while answers arrive. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out");
      }
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }
}
