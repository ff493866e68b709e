/*
 * Shows the screen that follows a payment, with a back button and an image that both close it. On
 * KitKat and later a spacer at the top is resized to the status bar height stored in
 * BaseApplication. It also overrides the base activity's event handler to show the second text of
 * a payment-success notice as a toast.
 */
package com.valvirel.point.shop;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valvirel.point.BaseActivity;
import com.valvirel.point.BaseApplication;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.bean.NoticeEvent;
import com.valvirel.point.tools.CustomToastUtil;

public class PayOverActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_over);
        // The status bar height is applied only from API 19; on older versions the spacer keeps
        // whatever height the layout gives it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            View viewTop=findViewById(R.id.pay_over_view);
            ViewGroup.LayoutParams layoutParams = viewTop.getLayoutParams();
            layoutParams.height= BaseApplication.statusBarHeight;
            viewTop.setLayoutParams(layoutParams);
        }

        ((ImageView)findViewById(R.id.pay_over_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ImageView)findViewById(R.id.pay_over_img)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onEventMainThread(BaseResponse response) {
        if(response instanceof NoticeEvent){
            NoticeEvent event=(NoticeEvent) response;
            // Only notices with the payment-success tag are shown, and only when their second text
            // is not the empty string; other event types and tags are ignored.
            if("TAG_JPUSH_MESSAGE_PAYMENT_SUCCESS".equals(event.getTag())){
                if(!"".equals(event.getTextTwo())) {
                    CustomToastUtil.showTextToast(mContext,event.getTextTwo());
                }
            }
        }
    }
}
