// Stand-in for chuangyuan.ycj VideoPlayModule (com.ycjiang:VideoPlayModule), not served by the
// registry: a small working replacement written from the app's callers. Playback events of an
// ExoUserPlayer.
package chuangyuan.ycj.videolibrary.listener;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface VideoInfoListener {

    /** Called when the player starts loading its video. */
    void onLoadingChanged();

    /** Called when the video cannot be played. */
    void onPlayerError(ExoPlaybackException error);

    /** Called when the video has played to its end. */
    void onPlayEnd();

    /** Called when playback starts, with the position it starts from (ms). */
    void onPlayStart(long currentPosition);

    /** Called when playback starts or stops. */
    void isPlaying(boolean playing);
}
