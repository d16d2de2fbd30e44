package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

/**
 * The server's answer to a retry-install request; its arrival is what starts the install.
 */
public class RetryInstallResult implements Serializable {
}
