package com.xlx.speech.voicereadsdk.bean.resp;

import java.io.Serializable;

/**
 * The reward page's config as the server answers it; the page keeps it whole.
 */
public class PageConfig implements Serializable {
}
