/*
 * Keeps a screen's VideoView in one final field, set at construction.
 */
package com.xlx.speech.voicereadsdk.component.media.video;

import android.widget.VideoView;

/**
 * Holds the screen's video player.
 */
public class VideoPlayerWrapper {
    public final VideoView player;

    public VideoPlayerWrapper(VideoView player) {
        this.player = player;
    }
}
