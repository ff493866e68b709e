/*
 * Binds ServiceStoreDetailActivity's view fields using ButterKnife. The constructor looks up each
 * view by id inside a source view and stores it in the activity. For five of those views it also
 * attaches a debounced click listener that calls the activity's clickPageView. The five clickable
 * views are also held here so that unbind can remove their listeners. unbind clears every field it
 * set along with the target, and a second call throws, so a binding can be undone only once.
 */
package com.valvirel.point.ui.tyreService;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvirel.point.R;
import com.youth.banner.Banner;

public class ServiceStoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null and uses that null to detect a repeated call.
     */
    private ServiceStoreDetailActivity target;

    /**
     * Kept only so that unbind can detach the listener set on ll_storeInfoTitle.
     */
    private View view174f;

    /**
     * Kept only so that unbind can detach the listener set on ll_storeComment.
     */
    private View view177c;

    /**
     * Kept only so that unbind can detach the listener set on iv_callPhone.
     */
    private View view1746;

    /**
     * Kept only so that unbind can detach the listener set on ll_storeNavigation.
     */
    private View view1799;

    /**
     * Kept only so that unbind can detach the listener set on iv_showServiceTip.
     */
    private View view172d;

    public ServiceStoreDetailActivity_ViewBinding(ServiceStoreDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout. The activity must already have its content view set, or the lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceStoreDetailActivity_ViewBinding(final ServiceStoreDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
        // type. The quoted text names the field in that error message.
        target.banner_store = Utils.findRequiredViewAsType(source, R.id.banner_store, "field 'banner_store'", Banner.class);
        target.tv_workTime = Utils.findRequiredViewAsType(source, R.id.tv_workTime, "field 'tv_workTime'", TextView.class);
        target.tv_bannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_bannerIndicator, "field 'tv_bannerIndicator'", TextView.class);
        target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
        target.tv_storeName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tv_storeName'", TextView.class);
        target.rcl_brand = Utils.findRequiredViewAsType(source, R.id.rcl_brand, "field 'rcl_brand'", RecyclerView.class);
        target.tv_scoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_scoreTitle, "field 'tv_scoreTitle'", TextView.class);
        target.tv_commentScore = Utils.findRequiredViewAsType(source, R.id.tv_commentScore, "field 'tv_commentScore'", TextView.class);
        target.tv_orderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderNumTitle, "field 'tv_orderNumTitle'", TextView.class);
        target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
        target.tv_storeAddress = Utils.findRequiredViewAsType(source, R.id.tv_storeAddress, "field 'tv_storeAddress'", TextView.class);
        target.tv_navigationDistance = Utils.findRequiredViewAsType(source, R.id.tv_navigationDistance, "field 'tv_navigationDistance'", TextView.class);
        target.rcl_serviceList = Utils.findRequiredViewAsType(source, R.id.rcl_serviceList, "field 'rcl_serviceList'", RecyclerView.class);
        // A view that is both a field and a click source is found once as a plain View and then
        // cast for the field, so the same object receives the listener.
        view = Utils.findRequiredView(source, R.id.ll_storeInfoTitle, "field 'll_storeInfoTitle' and method 'clickPageView'");
        target.ll_storeInfoTitle = Utils.castView(view, R.id.ll_storeInfoTitle, "field 'll_storeInfoTitle'", LinearLayout.class);
        view174f = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before a previous
        // debounced click has been handled, so a quick double tap reaches clickPageView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPageView(v);
            }
        });
        target.iv_storeInfoArrow = Utils.findRequiredViewAsType(source, R.id.iv_storeInfoArrow, "field 'iv_storeInfoArrow'", ImageView.class);
        target.ll_storeBrand = Utils.findRequiredViewAsType(source, R.id.ll_storeBrand, "field 'll_storeBrand'", LinearLayout.class);
        target.tv_brandContent = Utils.findRequiredViewAsType(source, R.id.tv_brandContent, "field 'tv_brandContent'", TextView.class);
        // The divider lines are bound as plain View, so no cast is applied.
        target.v_downBrandLine = Utils.findRequiredView(source, R.id.v_downBrandLine, "field 'v_downBrandLine'");
        target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
        target.tv_carContent = Utils.findRequiredViewAsType(source, R.id.tv_carContent, "field 'tv_carContent'", TextView.class);
        target.v_downCarLine = Utils.findRequiredView(source, R.id.v_downCarLine, "field 'v_downCarLine'");
        target.ll_synopsis = Utils.findRequiredViewAsType(source, R.id.ll_synopsis, "field 'll_synopsis'", LinearLayout.class);
        target.tv_synopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsisContent, "field 'tv_synopsisContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_storeComment, "field 'll_storeComment' and method 'clickPageView'");
        target.ll_storeComment = Utils.castView(view, R.id.ll_storeComment, "field 'll_storeComment'", LinearLayout.class);
        view177c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPageView(v);
            }
        });
        target.tv_commentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tv_commentNum'", TextView.class);
        target.rcl_comment = Utils.findRequiredViewAsType(source, R.id.rcl_comment, "field 'rcl_comment'", RecyclerView.class);
        // This view and the two below have a click handler but no field in the activity, so the
        // only reference to them is held in this class.
        view = Utils.findRequiredView(source, R.id.iv_callPhone, "method 'clickPageView'");
        view1746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPageView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_storeNavigation, "method 'clickPageView'");
        view1799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPageView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_showServiceTip, "method 'clickPageView'");
        view172d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPageView(v);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceStoreDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the fields are never cleared
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views. After this, those
        // fields must not be used.
        target.banner_store = null;
        target.tv_workTime = null;
        target.tv_bannerIndicator = null;
        target.iv_level = null;
        target.tv_storeName = null;
        target.rcl_brand = null;
        target.tv_scoreTitle = null;
        target.tv_commentScore = null;
        target.tv_orderNumTitle = null;
        target.tv_orderNum = null;
        target.tv_storeAddress = null;
        target.tv_navigationDistance = null;
        target.rcl_serviceList = null;
        target.ll_storeInfoTitle = null;
        target.iv_storeInfoArrow = null;
        target.ll_storeBrand = null;
        target.tv_brandContent = null;
        target.v_downBrandLine = null;
        target.ll_car = null;
        target.tv_carContent = null;
        target.v_downCarLine = null;
        target.ll_synopsis = null;
        target.tv_synopsisContent = null;
        target.ll_storeComment = null;
        target.tv_commentNum = null;
        target.rcl_comment = null;

        // Removing each listener also drops that listener's reference to the activity, which it
        // holds through the final target parameter.
        view174f.setOnClickListener(null);
        view174f = null;
        view177c.setOnClickListener(null);
        view177c = null;
        view1746.setOnClickListener(null);
        view1746 = null;
        view1799.setOnClickListener(null);
        view1799 = null;
        view172d.setOnClickListener(null);
        view172d = null;
    }
}
