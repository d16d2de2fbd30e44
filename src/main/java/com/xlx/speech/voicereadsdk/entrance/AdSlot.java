package com.xlx.speech.voicereadsdk.entrance;

import java.io.Serializable;

/**
 * The host's ad position that an ad is asked for.
 */
public class AdSlot implements Serializable {
    public final String slotId;

    public AdSlot(String slotId) {
        this.slotId = slotId;
    }
}
