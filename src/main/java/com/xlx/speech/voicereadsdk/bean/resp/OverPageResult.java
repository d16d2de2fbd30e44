/*
 * End-page data from the server, of which only the button message is kept.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

public class OverPageResult implements Serializable {
    private String buttonMsg;

    public String getButtonMsg() {
        return buttonMsg;
    }
}
