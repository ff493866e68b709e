/*
 * Fragment counterpart of the binding activity base. onAttach stores the context, onCreate
 * registers with EventBus and builds the progress HUD on the host activity, onCreateView returns
 * the root of the subclass binding, and onViewCreated calls initView then afterView. getBindView
 * receives no inflater, so a subclass must get one itself, for example from getLayoutInflater.
 * EventBus registration spans onCreate to onDestroy, not the view lifetime.
 */
package com.valvirel.point.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.R;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.tools.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Objects;

public abstract class BaseBindFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {

    protected Context mContext;

    protected T viewBinding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The fragment is attached by this point, so getActivity gives the host activity that the
        // HUD is built on.
        svp = new SVProgressHUD(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = getBindView();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        afterView();
    }

    protected abstract T getBindView();

    protected abstract void initView();

    protected abstract void afterView();

    /**
     * 吐司
     *
     * @param msg
     */
    public void showToast(String msg) {
        ToastUtil.makeText(mContext, msg);
    }

    /**
     * 显示滚动条
     */
    private SVProgressHUD svp = null;

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String tipStr) {
        dismiss();
        if (TextUtils.isEmpty(tipStr)) {
            // A null or empty tip uses the toast_loding string resource; requireNonNull throws if
            // the fragment is no longer attached to an activity.
            svp.showWithStatus(Objects.requireNonNull(getActivity()).getString(R.string.toast_loding));
        } else {
            svp.showWithStatus(tipStr);
        }
    }

    /**
     * 隐藏滚动条
     */
    public void dismiss() {
        if (svp != null && svp.isShowing())
            svp.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getChildFragmentManager().getFragments().size() > 0) {
            // Results go only to fragments in this fragment's child manager.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty handlers give EventBus methods to find on register; subclasses override as needed.
     */
    public void onEvent(BaseResponse event) {
    }

    public void onEventMainThread(BaseResponse event) {
    }

    public void onEventBackgroundThread(BaseResponse event) {
    }

    public void onEventAsync(BaseResponse event) {
    }
}
