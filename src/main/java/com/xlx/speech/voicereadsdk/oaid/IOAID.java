/*
 * Looks up the OAID and reports the result to an IGetter.
 */
package com.xlx.speech.voicereadsdk.oaid;

public interface IOAID {
    void doGet(IGetter getter);
}
