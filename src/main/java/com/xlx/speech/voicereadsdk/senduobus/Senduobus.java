package com.xlx.speech.voicereadsdk.senduobus;

import org.greenrobot.eventbus.EventBus;

/**
 * The SDK's event bus.
 */
public class Senduobus {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
