package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.tyreCircle.InputTyreNumActivity;
import com.valvirel.point.ui.tyreCircle.TyreBrandDynamicListActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckChooseBrandActivity;
import com.valvirel.point.ui.tyreCircle.TyreCheckDynamicDetailsActivity;
import com.valvirel.point.ui.tyreCircle.TyreProductInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TyreCheckTest extends TyreTestBase {

    private static TyreCheckActivity openTyreCheck() {
        Activity main = fromCommunityTile(R.id.iv_tyreCheck);
        return next(main, TyreCheckActivity.class);
    }

    private static void post(Activity screen, String text) {
        screen.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
        waitToast("发布成功");
    }

    private static RecyclerView posts(Activity screen) {
        return screen.findViewById(R.id.rcl_list);
    }

    /** Whether the newest post shown has the text (a brand's list may hold earlier posts too). */
    private static boolean newest(Activity screen, String text) {
        return posts(screen).getAdapter().getItemCount() > 0
                && text.contentEquals(((TextView) item(posts(screen), 0).findViewById(R.id.tv_content)).getText());
    }

    @Test
    public void tyreCheckPostLikeAndDelete() {
        loginAs("13800090001");
        addBrand("固特异");
        TyreCheckActivity check = openTyreCheck();
        waitUntil(() -> ((RecyclerView) check.findViewById(R.id.rcl_hot)).getAdapter().getItemCount() > 0);

        post(check, "胎面耐磨");
        waitUntil(() -> newest(check, "胎面耐磨"));
        int shown = posts(check).getAdapter().getItemCount();
        View row = item(posts(check), 0);

        row.findViewById(R.id.iv_fabulousLogo).performClick();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_fabulousNum)).getText().toString());

        row.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertEquals(shown - 1, posts(check).getAdapter().getItemCount());
    }

    @Test
    public void findBrandAndPostOnItsPage() {
        loginAs("13800090002");
        addBrand("玲珑");
        TyreCheckActivity check = openTyreCheck();
        check.findViewById(R.id.ll_search).performClick();
        TyreCheckChooseBrandActivity choose = next(check, TyreCheckChooseBrandActivity.class);
        ((EditText) choose.findViewById(R.id.et_search)).setText("玲");
        RecyclerView groups = choose.findViewById(R.id.rl_list);
        waitUntil(() -> groups.getAdapter().getItemCount() > 0);
        RecyclerView brands = item(groups, 0).findViewById(R.id.rcl_ChildList);
        item(brands, 0).performClick();

        TyreBrandDynamicListActivity page = next(choose, TyreBrandDynamicListActivity.class);
        waitUntil(() -> "玲珑".contentEquals(((TextView) page.findViewById(R.id.tv_tyreBrand)).getText()));
        post(page, "抓地力好");
        waitUntil(() -> posts(page).getAdapter().getItemCount() > 0);
    }

    @Test
    public void errorCorrectionAndAskForMissingBrand() {
        loginAs("13800090003");
        addBrand("三角");
        TyreCheckActivity check = openTyreCheck();
        waitUntil(() -> ((RecyclerView) check.findViewById(R.id.rcl_hot)).getAdapter().getItemCount() > 0);
        check.findViewById(R.id.tv_correct).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("产地有误");
        dialog.findViewById(R.id.bt_sure).performClick();
        waitToast("提交成功，谢谢您的反馈！");

        check.findViewById(R.id.ll_search).performClick();
        TyreCheckChooseBrandActivity choose = next(check, TyreCheckChooseBrandActivity.class);
        ((EditText) choose.findViewById(R.id.et_search)).setText("不存在的牌子");
        choose.findViewById(R.id.tv_feedBackBrand).performClick();
        // A custom-view toast: its text is in its view.
        waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && String.valueOf(((TextView) ShadowToast.getLatestToast().getView()).getText())
                .startsWith("已为您提交申请"));
    }

    @Test
    public void readTyreCheckPostAndComment() {
        loginAs("13800090004");
        addBrand("双星");
        TyreCheckActivity check = openTyreCheck();
        waitUntil(() -> ((RecyclerView) check.findViewById(R.id.rcl_hot)).getAdapter().getItemCount() > 0);
        post(check, "静音效果");
        waitUntil(() -> newest(check, "静音效果"));
        item(posts(check), 0).findViewById(R.id.tv_comment).performClick();

        TyreCheckDynamicDetailsActivity detail = next(check, TyreCheckDynamicDetailsActivity.class);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_time)).getText().length() > 0);
        detail.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("同感");
        detail.findViewById(R.id.tv_send).performClick();
        waitToast("评论成功");

        TyreCheckDynamicDetailsActivity again = Robolectric.buildActivity(TyreCheckDynamicDetailsActivity.class,
                detail.getIntent()).setup().get();
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rcl_list)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void typeUnknownTyreNumberAndCallService() {
        loginAs("13800090005");
        InputTyreNumActivity input = Robolectric.buildActivity(InputTyreNumActivity.class).setup().get();
        ((EditText) input.findViewById(R.id.et_tyreNum)).setText("TN0001");
        input.findViewById(R.id.bt_search).performClick();
        TyreProductInfoActivity info = next(input, TyreProductInfoActivity.class);
        TextView bottom = info.findViewById(R.id.bt_bottom);
        waitUntil(() -> "联系客服".contentEquals(bottom.getText()));
        bottom.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
