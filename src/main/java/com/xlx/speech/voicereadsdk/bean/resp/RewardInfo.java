/*
 * An ad's reward amount, a float so that it may be fractional.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

public class RewardInfo implements Serializable {
    private float rewardCount;

    public float getRewardCount() {
        return rewardCount;
    }
}
