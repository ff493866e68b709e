// Stand-in for the piterwilson MP3 stream player (com.piterwilson.audio), not served by the
// registry: a small working replacement written from the app's callers.
package com.piterwilson.audio;

public interface MP3RadioStreamDelegate {

    /** Loading has started. */
    void onRadioPlayerBuffering(MP3RadioStreamPlayer player);

    /** Sound is playing. */
    void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer player);

    /** Playback ended: played out, stopped, or failed. */
    void onRadioPlayerStopped(MP3RadioStreamPlayer player);

    /** The stream could not be played. */
    void onRadioPlayerError(MP3RadioStreamPlayer player);
}
