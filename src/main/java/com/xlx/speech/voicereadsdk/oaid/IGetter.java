/*
 * Receives one lookup's result: the OAID string, or the exception.
 */
package com.xlx.speech.voicereadsdk.oaid;

public interface IGetter {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
