/*
 * Base fragment that registers with the default EventBus from onCreate to onDestroy and owns one
 * SVProgressHUD built on the host activity. showProgress closes any visible HUD before showing a
 * new one and falls back to the toast_loding string when the text is empty. The empty onEvent
 * handlers let EventBus register subclasses that override none of them.
 */
package com.valvirel.point;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.bean.BaseResponse;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public class BaseFragment extends Fragment {
    private SVProgressHUD svp = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Needs the fragment to be attached, since getActivity supplies the HUD's context.
        svp = new SVProgressHUD(getActivity());
    }

    public void showProgress() {
        this.showProgress("");
    }

    public void showProgress(String text) {
        dismiss();
        if (TextUtils.isEmpty(text)) {
            // requireNonNull throws if the fragment has been detached when this is called with
            // empty text.
            svp.showWithStatus(Objects.requireNonNull(this.getActivity()).getString(R.string.toast_loding));
        } else {
            svp.showWithStatus(text);
        }
    }


    public void dismiss() {
        if (svp != null) {
            if (svp.isShowing()) {
                svp.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 按正常流程处理接收事件
     *
     * @param mBaseBean
     */
    public void onEvent(BaseResponse mBaseBean) {

    }

    /**
     * 在子线程开后台任务
     *
     * @param mBaseBean
     */
    public void onEventAsync(BaseResponse mBaseBean) {

    }

    /**
     * 在后台线程中处理接收事件
     *
     * @param mBaseBean
     */
    public void onEventBackgroundThread(BaseResponse mBaseBean) {

    }

    /**
     * 在UI的线程中处理接收事件
     *
     * @param mBaseBean
     */
    public void onEventMainThread(BaseResponse mBaseBean) {

    }


}
