/*
 * Offers a scan entry that, once camera and audio permission are granted, opens the scanner with
 * type 4. It does not wait for a result. The drag button plays a single tutorial video through
 * ResourceVideoActivity.
 */
package com.valvirel.point.ui.microservice.business;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityReceiveDeductionBinding;
import com.valvirel.point.tools.MPermissionUtils;
import com.valvirel.point.uploadimages.ResourceVideoActivity;
import com.valvirel.point.zxing.app.CaptureActivity;

import java.util.ArrayList;

/**
 * 领取抵扣金券页面
 */
public class ReceiveDeductionActivity extends BaseTitleBindActivity<ActivityReceiveDeductionBinding> {

    @Override
    protected ActivityReceiveDeductionBinding getChildBindView() {
        return ActivityReceiveDeductionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("抵扣现金券");
        showDragButton(true);
        viewBinding.llJumpScan.setOnClickListener(this);
    }

    /**
     * Nothing is loaded after the views are set up, because this page only hands off to other
     * screens.
     */
    @Override
    protected void afterChildViews() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.equals(viewBinding.llJumpScan)) {
            // Uses the same permission flow as the other scan pages, with the outcome routed back
            // through onRequestPermissionsResult.
            MPermissionUtils.requestPermissionsResult(this, 1,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA},
                    new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            // Started with startActivity rather than for a result, so nothing
                            // comes back to this page from the scan.
                            startActivity(new Intent(mContext, CaptureActivity.class).putExtra("type", 4));
                        }

                        @Override
                        public void onPermissionDenied() {
                            MPermissionUtils.showTipsDialog(mContext);
                        }
                    });
        } else if (v.equals(baseBinding.dragButton)) {
            // ResourceVideoActivity receives two lists of the same length, one video path and one
            // empty cover entry. currentItem 0 points at that only item.
            ArrayList<String> pathList = new ArrayList<>();
            ArrayList<String> firstPhotoList = new ArrayList<>();
            pathList.add("http://play.example/sv/2597acef-179f4a54be2/2597acef-179f4a54be2.mp4");
            firstPhotoList.add("");
            Intent intent = new Intent(mContext, ResourceVideoActivity.class);
            intent.putExtra("currentItem", 0);
            intent.putStringArrayListExtra("imagePathList", firstPhotoList);
            intent.putStringArrayListExtra("videoPathList", pathList);
            startActivity(intent);
        }
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Needed so MPermissionUtils can call the listener given in onClick.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
