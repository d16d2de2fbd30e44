/*
 * Gathers device identifiers for ad requests: telephony device ids or IMEIs, an OAID fetched
 * through a callback, and a persistent UUID, plus a SIM-presence check. The OAID and UUID are
 * cached in volatile static fields behind double-checked locking on the class, so one lookup
 * serves every caller. The IMEI string and SIM state are read fresh on each call.
 */
package app.voice.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.xlx.speech.voicereadsdk.oaid.IGetter;
import com.xlx.speech.voicereadsdk.oaid.impl.OAIDFactory;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class DeviceIds {
    public static volatile String oaid;

    @SuppressLint("MissingPermission")
    public static String getImeis(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        StringBuilder sb = new StringBuilder();
        try {
            String deviceId = tm.getDeviceId();
            if (deviceId != null) {
                sb.append(deviceId);
            }
        } catch (Exception ex) {}

        try {
            String deviceIdAuto = (String)tm.getClass().getMethod("getImei", int.class).invoke(tm, 0);
            if (!sb.toString().contains(deviceIdAuto)) {
                sb.append(",").append(deviceIdAuto);
            }
        } catch (Exception e) {
        }
        try {
            String deviceIdAuto = (String)tm.getClass().getMethod("getImei", int.class).invoke(tm, 1);
            if (!sb.toString().contains(deviceIdAuto)) {
                sb.append(",").append(deviceIdAuto);
            }
        } catch (Exception e) {
        }
        try {
            String deviceIdAuto = (String)tm.getClass().getMethod("getDeviceId", int.class).invoke(tm, 1);
            if (!sb.toString().contains(deviceIdAuto)) {
                sb.append(",").append(deviceIdAuto);
            }
        } catch (Exception e) {
        }
        try {
            String deviceIdAuto = (String)tm.getClass().getMethod("getDeviceId", int.class).invoke(tm, 2);
            if (!sb.toString().contains(deviceIdAuto)) {
                sb.append(",").append(deviceIdAuto);
            }
        } catch (Exception e) {
        }

        return sb.toString();
    }

    /**
     * Only the first caller starts the fetch, while holding the class lock. With waitForOaid it
     * blocks up to 300 ms for the callback; otherwise it returns "" at once, and later calls see
     * the value. An error stores "", which is non-null, so no new fetch is started after a
     * failure.
     */
    public static String getOaid(Context context, boolean waitForOaid) {
        if (oaid == null) {
            synchronized (DeviceIds.class) {
                if(oaid == null) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    OAIDFactory.create(context).doGet(new IGetter() {
                        @Override
                        public void onOAIDGetComplete(String s) {
                            Log.i("MyLogger", "onOAIDGetComplete: " + s);
                            oaid = s;
                            latch.countDown();
                        }

                        @Override
                        public void onOAIDGetError(Exception e) {
                            Log.i("MyLogger", "onOAIDGetError");
                            oaid = "";
                            latch.countDown();
                        }
                    });
                    if(waitForOaid) {
                        try {
                            latch.await(300, TimeUnit.MILLISECONDS);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        return oaid == null ?"":oaid;
    }

    /**
     * An empty value counts as unset, so an empty result from DeviceUuidUtils is computed again on
     * the next call.
     */
    public static volatile String deviceIdCache;

    public static String getDeviceId(Context context) {
        if(TextUtils.isEmpty(deviceIdCache)) {
            synchronized (DeviceIds.class) {
                if(TextUtils.isEmpty(deviceIdCache)){
                    deviceIdCache = DeviceUuidUtils.getDeviceUuid(context);
                }
            }
        }
        return deviceIdCache;
    }

    /**
     * An absent or unknown SIM state, or any exception, gives false.
     */
    public static boolean hasSim(Context context) {
        boolean hasSim = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = telephonyManager.getSimState();
            hasSim = !(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN);
        } catch (Throwable e) {
        }
        return hasSim;
    }
}
