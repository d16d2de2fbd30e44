/*
 * Keeps a list of the SDK's live Activities, fed by Application lifecycle callbacks. An Activity
 * whose class name starts with the SDK package is added on create and removed on destroy, and
 * closeAll finishes every one still listed. Only a registered instance receives callbacks;
 * Holder.INSTANCE is the shared one.
 */
package app.voice.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the SDK's open screens, so that they can be closed together.
 */
public class ActivityRouter implements Application.ActivityLifecycleCallbacks {
    private static final String SDK_PACKAGE = "com.xlx.speech.voicereadsdk.";

    public final List<Activity> activities = new ArrayList<>();

    public void closeAll() {
        // Iterates over a copy because finish can lead to onActivityDestroyed, which removes
        // entries from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity.getClass().getName().startsWith(SDK_PACKAGE)) {
            activities.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static class Holder {
        public static final ActivityRouter INSTANCE = new ActivityRouter();
    }
}
