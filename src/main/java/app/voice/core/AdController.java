/*
 * Callback type the host hands to showVoiceAd; its one method, onAction, takes no arguments.
 */
package app.voice.core;

public interface AdController {
    interface Callback {
        void onAction();
    }
}
