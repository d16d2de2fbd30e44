/*
 * Holds the label of an ad's download button, as the server sends it.
 */
package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

public class AdvertAppInfo implements Serializable {
    public String downloadButtonText;
}
