// Stand-in for the piterwilson MP3 stream player (com.piterwilson.audio), not served by the
// registry: a small working replacement written from the app's callers. Plays the URL with
// android.media.MediaPlayer and tells the delegate as it buffers, plays, stops or fails.
package com.piterwilson.audio;

import android.media.MediaPlayer;

import java.io.IOException;

public class MP3RadioStreamPlayer {

    public enum State {
        Retrieving, Playing, Stopped
    }

    private String urlString;
    private MP3RadioStreamDelegate delegate;
    private MediaPlayer mediaPlayer;
    private State state = State.Stopped;

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public void setDelegate(MP3RadioStreamDelegate delegate) {
        this.delegate = delegate;
    }

    public State getState() {
        return state;
    }

    /** Starts loading the URL; playback starts once enough has arrived. */
    public void play() throws IOException {
        if (state != State.Stopped) {
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(urlString);
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            state = State.Playing;
            if (delegate != null) {
                delegate.onRadioPlayerPlaybackStarted(this);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> stop());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (delegate != null) {
                delegate.onRadioPlayerError(this);
            }
            stop();
            return true;
        });
        state = State.Retrieving;
        if (delegate != null) {
            delegate.onRadioPlayerBuffering(this);
        }
        mediaPlayer.prepareAsync();
    }

    /** Stops playback; the delegate hears onRadioPlayerStopped. */
    public void stop() {
        if (state == State.Stopped) {
            return;
        }
        state = State.Stopped;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (delegate != null) {
            delegate.onRadioPlayerStopped(this);
        }
    }

    /** Frees the MediaPlayer; play() makes a new one. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
