// Stand-in for chuangyuan.ycj VideoPlayModule (com.ycjiang:VideoPlayModule), not served by the
// registry: a small working replacement written from the app's callers. The player's view: an
// android.widget.VideoView under a preview (cover) image that shows until playback starts.
package chuangyuan.ycj.videolibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

public class VideoPlayerView extends FrameLayout {

    private final VideoView videoView;
    private final ImageView previewImage;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        previewImage = new ImageView(context);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The cover shown before playback starts. */
    public ImageView getPreviewImage() {
        return previewImage;
    }

    /**
     * Chooses portrait or landscape full screen. This stand-in has no full-screen mode, so the
     * video always plays inside this view.
     */
    public void setVerticalFullScreen(boolean verticalFullScreen) {
    }

    /** The view that plays the video; used by ExoUserPlayer. */
    public VideoView getVideoView() {
        return videoView;
    }
}
