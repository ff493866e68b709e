/*
 * Lets the user pick videos from the device's mp4 library and hands the picks back through the
 * static lists in Bimp. VideoHelper queries the media store asynchronously, and its callback
 * stores the list and builds the grid. The grid's adapter reports selection counts to the confirm
 * button and posts limit warnings to mHandler. On confirm, the selected items are checked against
 * a size cap, their thumbnail, path and size are appended to Bimp in parallel, and the result code
 * 0 is set; a close notice sets -1 instead.
 */
package com.valvirel.point.uploadimages;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.HeadView;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.constant.NotiTag;
import com.valvirel.point.tools.FileSystemManager;
import com.valvirel.point.tools.ToastUtil;

import java.util.List;

public class VideoGridActivity extends BaseActivity {
    GridView gridView;
    VideoGridAdapter adapter;// 自定义的适配器
    VideoHelper helper;
    List<VideoItem> dataList;
    String sdCardPath;
    Button bt;
    /**
     * Receives messages from the adapter: what 0 warns that the count limit in
     * BaseApplication.videoNumber is reached, and what 1 warns about duration.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtil.makeText(VideoGridActivity.this, "最多选择" + BaseApplication.videoNumber + "个视频");
                    break;
                case 1:
                    ToastUtil.makeText(VideoGridActivity.this, "只能选择时长1分钟以内的视频");
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_grid);
        initTitle();
        showProgress();

        // The application context is passed, and since init keeps only the first context it is
        // given, the shared helper holds that context from then on.
        helper = VideoHelper.getHelper();
        helper.init(getApplicationContext());
        helper.getVideoList(list -> {
            dataList = list;
            initView();
        });
        bt = (Button) findViewById(R.id.bt);
        bt.setOnClickListener(v -> {
            // The button does nothing until the query callback has built the adapter.
            if (adapter == null) {
                return;
            }
            boolean canConfirm = true;
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                // The cap is 500,000,000 bytes: one selected video of 600,000,000 bytes stops the
                // whole confirm with a toast, and nothing is appended.
                if (adapter.getDataList().get(i).isSelected && adapter.getDataList().get(i).size > (500 * 1000 * 1000)) {
                    //大于500M
                    canConfirm = false;
                    ToastUtil.makeText(mContext, "视频大小需小于500M");
                    break;
                }
            }
            if (canConfirm) {
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (adapter.getDataList().get(i).isSelected) {
                        //封面
                        Bimp.videoImageList.add(dataList.get(i).thumbnailPath);
                        //视频
                        Bimp.videoPathList.add(dataList.get(i).videoPath);
                        Bimp.videoSizeList.add(dataList.get(i).size);
                    }
                }
                // The check runs after appending, so sizes already held in Bimp.videoSizeList from
                // an earlier pick also count; the toast appears only when the list is still empty.
                if (Bimp.videoSizeList.size() == 0) {
                    ToastUtil.makeText(mContext, "请选择视频");
                    return;
                }
                setResult(0);
                finish();
            }
        });
    }

    private void initTitle() {
        View commomBack = findViewById(R.id.common_back);
        setImmerseLayout(commomBack);
        HeadView toolbarHead = new HeadView((ViewGroup) commomBack);
        toolbarHead.setLeftImage(R.mipmap.header_view_close);
        toolbarHead.setTitleText(getResources().getString(R.string.sale_after_album));
        toolbarHead.setHiddenRight();
    }

    private void initView() {
        sdCardPath = FileSystemManager.getCacheUploadImgsFilePath(this);

        gridView = (GridView) findViewById(R.id.gridview);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new VideoGridAdapter(this, dataList, mHandler);
        gridView.setAdapter(adapter);
        // The adapter calls this with its running selection count, so two picks show 完成(2).
        adapter.setTextCallback(count -> bt.setText("完成(" + count + ")"));

        /**
         * 录像数据获取完成——>隐藏软加载
         */
        dismiss();

    }

    @Override
    public void onEventMainThread(BaseResponse event) {
        if (event instanceof NoticeEvent) {
            NoticeEvent noticeEvent = (NoticeEvent) event;
            if (NotiTag.equalsTags(this, "TAG_CLOSE_ACTIVITY", noticeEvent.getTag())) {
                setResult(-1);
                finish();
            }
        }
    }

}
