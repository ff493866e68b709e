/*
 * Plays one video from a list passed in the launching intent, and the media controller's next and
 * previous buttons step through that list. The index currentItem is the only playback state. Each
 * step changes the index, loads the new path and shows a loading dialog, which the prepared
 * listener dismisses before starting looped playback. A NoticeEvent carrying the close tag also
 * finishes the screen.
 */
package com.valvirel.point.uploadimages;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.ToastUtil;

import java.util.List;

public class ResourceVideoActivity extends BaseActivity {

    private VideoView videoView;
    private List<String> imagePathList;
    private List<String> videoPathList;
    private int currentItem;//播放位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_video);

        // 播放显示第几个位置的视频
        currentItem = getIntent().getIntExtra("currentItem", 0);
        imagePathList = getIntent().getStringArrayListExtra("imagePathList");
        videoPathList = getIntent().getStringArrayListExtra("videoPathList");

        showProgress("视频加载中");

        findViewById(R.id.top_view_close_ll).setOnClickListener(v -> finish());

        videoView = (VideoView) findViewById(R.id.videoView);
        // The intent must supply videoPathList with currentItem in range; even the default index 0
        // needs a non-empty list.
        videoView.setVideoPath(videoPathList.get(currentItem));

        MediaController mediaController = new MediaController(this);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setPrevNextListeners(v -> {
            // Next stops at the last index: with 3 videos, index 2 shows a toast instead of
            // advancing.
            if (currentItem < videoPathList.size() - 1) {
                currentItem++;
                videoView.setVideoPath(videoPathList.get(currentItem));
                showProgress("视频加载中");
            } else {
                ToastUtil.makeText(mContext, "这已经是最后一个视频");
            }
        }, v -> {
            if (currentItem > 0) {
                currentItem--;
                videoView.setVideoPath(videoPathList.get(currentItem));
                showProgress("视频加载中");
            } else {
                ToastUtil.makeText(mContext, "这已经是第一个视频");
            }
        });

        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        // This listener runs after the first load and after every next or previous switch, so each
        // loading dialog shown above is closed here.
        videoView.setOnPreparedListener(mediaPlayer -> {
            dismiss();
            videoView.start();
            mediaPlayer.setLooping(true);
        });

    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            //关闭所有浏览资源页面
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", noticeEvent.getTag())) {
                finish();
            }
        }
    }

}
