// Stand-in for chuangyuan.ycj VideoPlayModule (com.ycjiang:VideoPlayModule), not served by the
// registry: a small working replacement written from the app's callers. Builds players and keeps
// the one that played last, so that starting another pauses it and the page's lifecycle reaches it.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.res.Configuration;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class VideoPlayerManager {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private ExoUserPlayer current;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    void setCurrent(ExoUserPlayer player) {
        if (current != null && current != player) {
            current.setStartOrPause(false);
        }
        current = player;
    }

    void remove(ExoUserPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public void onResume() {
        if (current != null) {
            current.onResume();
        }
    }

    /** Pauses the current player; with isReset it is also stopped and let go. */
    public void onPause(boolean isReset) {
        if (current == null) {
            return;
        }
        if (isReset) {
            current.reset();
            current = null;
        } else {
            current.onPause();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (current != null) {
            current.onConfigurationChanged(newConfig);
        }
    }

    public void onDestroy() {
        if (current != null) {
            current.onDestroy();
        }
    }

    public static class Builder {

        private final VideoPlayerView playerView;

        /** The player for the VideoPlayerView with id reId in the activity; type is the player kind. */
        public Builder(Activity activity, int type, int reId) {
            this(type, (VideoPlayerView) activity.findViewById(reId));
        }

        public Builder(int type, VideoPlayerView playerView) {
            this.playerView = playerView;
        }

        public ExoUserPlayer create() {
            return new ExoUserPlayer(playerView);
        }
    }
}
