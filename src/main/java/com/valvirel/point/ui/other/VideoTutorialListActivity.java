/*
 * Shows a fixed set of video tutorials, each a title, a thumbnail address and a video address,
 * chosen by the integer type intent extra. Both lists are built on every call and the adapter is
 * attached to the vertical list, then the type decides which list is handed to the adapter.
 */
package com.valvirel.point.ui.other;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityVideoTutorialListBinding;
import com.valvirel.point.ui.other.adapter.VideoTutorialAdapter;
import com.valvirel.point.ui.other.bean.VideoTutorialBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTutorialListActivity extends BaseTitleBindActivity<ActivityVideoTutorialListBinding> {
    private VideoTutorialAdapter videoTutorialAdapter;
    private int type;//1-积分 2-接单

    @Override
    protected ActivityVideoTutorialListBinding getChildBindView() {
        return ActivityVideoTutorialListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("视频教程");
    }

    @Override
    protected void afterChildViews() {
        //积分
        List<VideoTutorialBean> pointsList = new ArrayList<>();
        pointsList.add(new VideoTutorialBean("如何给司机赠送积分", "https://oss.tutorial.example/static/app/thumb/1-1.png", "http://play.tutorial.example/sv/4b81d76e-179f4a55745/4b81d76e-179f4a55745.mp4"));
        pointsList.add(new VideoTutorialBean("积分来源", "https://oss.tutorial.example/static/app/thumb/1-2.png", "http://play.tutorial.example/sv/226e3be1-17a2d096f3c/226e3be1-17a2d096f3c.mp4"));
        pointsList.add(new VideoTutorialBean("积分用途", "https://oss.tutorial.example/static/app/thumb/1-3.png", "http://play.tutorial.example/sv/49517b0b-17a2d096f5f/49517b0b-17a2d096f5f.mp4"));

        //接单
        List<VideoTutorialBean> orderList = new ArrayList<>();
        orderList.add(new VideoTutorialBean("如何接单", "https://oss.tutorial.example/static/app/thumb/6-1.png", "http://play.tutorial.example/sv/43aaab9d-179f4a557b7/43aaab9d-179f4a557b7.mp4"));
        orderList.add(new VideoTutorialBean("如何线上下单", "https://oss.tutorial.example/static/app/thumb/6-2.png", "http://play.tutorial.example/sv/57e81a14-17a13f8f9b4/57e81a14-17a13f8f9b4.mp4"));
        orderList.add(new VideoTutorialBean("异地下单", "https://oss.tutorial.example/static/app/thumb/6-3.png", "http://play.tutorial.example/sv/256b9535-17a2d096f9d/256b9535-17a2d096f9d.mp4"));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclList.setLayoutManager(linearLayoutManager);
        //初始化adapter
        videoTutorialAdapter = new VideoTutorialAdapter(mContext);
        viewBinding.rclList.setAdapter(videoTutorialAdapter);

        // A missing extra defaults to 1; any value other than 1 or 2 matches no case, so
        // setDataList is never called and the adapter is left without a data list.
        type = getIntent().getIntExtra("type", 1);
        switch (type){
            case 1://积分
                videoTutorialAdapter.setDataList(pointsList);
                break;
            case 2://接单
                videoTutorialAdapter.setDataList(orderList);
                break;
        }
    }

    //标题栏样式
    @Override
    protected int getTitleType() {
        return 2;
    }
}
