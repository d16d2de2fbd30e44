/*
 * Posts an event id and its parameter map to report/event without reading the answer; the
 * one-argument form sends an empty map rather than null.
 */
package app.voice.report;

import java.util.HashMap;
import java.util.Map;

import app.voice.net.EmptyCallback;
import app.voice.net.RequestBodyBuilder;

public class Analytics {

    public static void onEvent(String id) {
        onEvent(id, new HashMap<>());
    }

    public static void onEvent(String id, Map params) {
        Map<String, Object> body = new HashMap<>();
        body.put("eventId", id);
        body.put("params", params);
        AnalyticsManager.Holder.INSTANCE.api.reportEvent(RequestBodyBuilder.create(body))
                .enqueue(new EmptyCallback<>());
    }
}
