package com.xlx.speech.voicereadsdk.bean;

/**
 * An event posted on the SDK's bus; subscribers tell events apart by their type.
 */
public class EventBusEntity {
    public static final String TYPE_CLOSE_VOICE = "close_voice";

    public final String type;

    public EventBusEntity(String type) {
        this.type = type;
    }

    public static EventBusEntity createCloseVoice() {
        return new EventBusEntity(TYPE_CLOSE_VOICE);
    }
}
