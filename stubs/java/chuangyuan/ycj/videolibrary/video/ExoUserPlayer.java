// Stand-in for chuangyuan.ycj VideoPlayModule (com.ycjiang:VideoPlayModule), not served by the
// registry: a small working replacement written from the app's callers. Controls one
// VideoPlayerView, handing playback on to its android.widget.VideoView (MediaPlayer). A tap on the
// cover starts playback, a tap on the playing video pauses or resumes it.
package chuangyuan.ycj.videolibrary.video;

import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.VideoView;

import com.google.android.exoplayer2.ExoPlaybackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import chuangyuan.ycj.videolibrary.listener.VideoInfoListener;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class ExoUserPlayer {

    private final VideoPlayerView playerView;
    private final VideoView videoView;
    private final List<VideoInfoListener> listeners = new ArrayList<>();
    private String playUri;
    // Whether playUri has been handed to the VideoView.
    private boolean loaded;
    // Position (ms) to start from on the next startPlayer().
    private long position;
    // Set when onPause() paused a playing video, so onResume() plays it again.
    private boolean pausedByLifecycle;

    ExoUserPlayer(VideoPlayerView playerView) {
        this.playerView = playerView;
        videoView = playerView.getVideoView();
        playerView.getPreviewImage().setOnClickListener(v -> startPlayer());
        playerView.setOnClickListener(v -> setStartOrPause(!isPlaying()));
        videoView.setOnCompletionListener(mp -> {
            position = 0;
            playerView.getPreviewImage().setVisibility(View.VISIBLE);
            for (VideoInfoListener listener : new ArrayList<>(listeners)) {
                listener.isPlaying(false);
                listener.onPlayEnd();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            loaded = false;
            playerView.getPreviewImage().setVisibility(View.VISIBLE);
            ExoPlaybackException error = ExoPlaybackException.createForSource(
                    new IOException("MediaPlayer error " + what + "/" + extra + " for " + playUri));
            for (VideoInfoListener listener : new ArrayList<>(listeners)) {
                listener.isPlaying(false);
                listener.onPlayerError(error);
            }
            return true;
        });
    }

    /** Sets the video to play; playback starts on startPlayer() or a tap on the cover. */
    public void setPlayUri(String uri) {
        reset();
        playUri = uri;
    }

    public void addVideoInfoListener(VideoInfoListener listener) {
        listeners.add(listener);
    }

    /** Sets the position (ms) that the next startPlayer() starts from. */
    public void setPosition(long position) {
        this.position = position;
    }

    public void startPlayer() {
        if (TextUtils.isEmpty(playUri) || videoView.isPlaying()) {
            return;
        }
        VideoPlayerManager.getInstance().setCurrent(this);
        for (VideoInfoListener listener : new ArrayList<>(listeners)) {
            listener.onLoadingChanged();
        }
        if (!loaded) {
            videoView.setVideoURI(Uri.parse(playUri));
            loaded = true;
        }
        videoView.seekTo((int) position);
        videoView.start();
        playerView.getPreviewImage().setVisibility(View.GONE);
        for (VideoInfoListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStart(position);
            listener.isPlaying(true);
        }
    }

    /** true plays (from the kept position), false pauses. */
    public void setStartOrPause(boolean start) {
        if (start) {
            startPlayer();
        } else if (videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
            for (VideoInfoListener listener : new ArrayList<>(listeners)) {
                listener.isPlaying(false);
            }
        }
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public long getCurrentPosition() {
        return loaded ? videoView.getCurrentPosition() : position;
    }

    public void onResume() {
        if (pausedByLifecycle) {
            pausedByLifecycle = false;
            startPlayer();
        }
    }

    public void onPause() {
        if (videoView.isPlaying()) {
            pausedByLifecycle = true;
            setStartOrPause(false);
        }
    }

    public void onDestroy() {
        reset();
        listeners.clear();
        VideoPlayerManager.getInstance().remove(this);
    }

    /** This stand-in has no full-screen mode, so a rotation changes nothing here. */
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Returns true when the back press is not used by the player and the page may close. With no
     * full-screen mode there is nothing to leave first, so it is always true.
     */
    public boolean onBackPressed() {
        return true;
    }

    // Stops playback and shows the cover again, back at the start of the video.
    void reset() {
        boolean wasPlaying = videoView.isPlaying();
        if (loaded) {
            videoView.stopPlayback();
        }
        loaded = false;
        position = 0;
        pausedByLifecycle = false;
        playerView.getPreviewImage().setVisibility(View.VISIBLE);
        if (wasPlaying) {
            for (VideoInfoListener listener : new ArrayList<>(listeners)) {
                listener.isPlaying(false);
            }
        }
    }
}
