/*
 * Generic activity base that inflates a subclass-supplied view binding, makes its root the content
 * view, registers with the default EventBus and creates a progress HUD, then calls initViews
 * followed by afterViews. Because the HUD exists before those hooks run, subclasses may call
 * showProgress from them. onDestroy unregisters from EventBus, pairing with the registration in
 * onCreate. The back key closes a showing HUD before it finishes the activity. Activity results
 * are passed on to the fragments of the support fragment manager.
 */
package com.valvirel.point.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.valvirel.point.bean.BaseResponse;
import com.valvirel.point.tools.StatusBarUtil;
import com.valvirel.point.tools.ToastUtil;

import de.greenrobot.event.EventBus;

public abstract class BaseBindActivity<T extends ViewBinding> extends AppCompatActivity implements View.OnClickListener {
    public Context mContext;
    protected Activity mActivity;

    protected T baseBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        // getBindView runs after the status bar is set and before setContentView, so it must
        // return a binding with a root view ready to show.
        baseBinding = getBindView();
        setContentView(baseBinding.getRoot());
        mContext = this;
        mActivity = this;
        EventBus.getDefault().register(this);
        // svp stays null until here; dismiss checks for null, but showProgress does not, so it
        // needs onCreate to have run.
        svp = new SVProgressHUD(mContext);
        initViews(savedInstanceState);
        afterViews();
    }

    protected abstract T getBindView();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void afterViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: the first press only closes a showing HUD and a second
        // press finishes; any other key returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (svp != null && svp.isShowing()) {
                dismiss();
            } else {
                finish();
            }

            return true;
        }

        return false;
    }

    /**
     * 设置状态栏为透明
     */
    private void setStatusBar() {
        StatusBarUtil.setTransparent(this);
    }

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
        // Any HUD already showing is closed first, so a new call replaces it instead of stacking;
        // a null or empty tip falls back to the built-in loading text.
        dismiss();
        if (TextUtils.isEmpty(tipStr)) {
            svp.showWithStatus("数据加载中···");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getSupportFragmentManager().getFragments().size() > 0) {
            // Only fragments held by this activity's support fragment manager get the result, not
            // fragments nested inside them.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * These empty handlers give EventBus public onEvent methods to find when register is called;
     * subclasses override the one matching the thread they need.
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
