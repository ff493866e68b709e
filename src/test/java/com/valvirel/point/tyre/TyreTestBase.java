package com.valvirel.point.tyre;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.JobTestBase;
import com.valvirel.point.R;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.user.UserRequest;
import com.valvirel.point.ui.tyreCircle.TyreCheckActivity;

import org.robolectric.RuntimeEnvironment;

/** Paths shared by the tyre-area jobs. */
abstract class TyreTestBase extends JobTestBase {

    /** Main › community tab › recommend page's tyre-check tile. */
    static Activity fromCommunityTile(int tileId) {
        Activity main = startMain().get();
        main.findViewById(R.id.iv_community).performClick();
        main.findViewById(tileId).performClick();
        return main;
    }

    /** A brand the shop added (UserRequest.addBrand, as ChooseTyreBrandActivity sends it). */
    static void addBrand(String brand) {
        boolean[] done = {false};
        UserRequest.getInstance().addBrand(RuntimeEnvironment.getApplication(), brand, new RequestResultListener() {
            @Override
            public void onSuccess(String result) {
                done[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        waitUntil(() -> done[0]);
    }

    /** Main › community tab › 轮胎查查, its brands loaded. */
    static TyreCheckActivity openTyreCheck() {
        Activity main = fromCommunityTile(R.id.iv_tyreCheck);
        TyreCheckActivity check = next(main, TyreCheckActivity.class);
        waitUntil(() -> ((RecyclerView) check.findViewById(R.id.rcl_hot)).getAdapter().getItemCount() > 0);
        return check;
    }

    /** Writes a post on a tyre-check or brand page. */
    static void post(Activity screen, String text) {
        screen.findViewById(R.id.ll_writeComment).performClick();
        ((EditText) screen.findViewById(R.id.et_comment)).setText(text);
        screen.findViewById(R.id.tv_send).performClick();
        waitToast("发布成功");
    }

    static RecyclerView posts(Activity screen) {
        return screen.findViewById(R.id.rcl_list);
    }

    /** Whether the newest post shown has the text (a brand's list may hold earlier posts too). */
    static boolean newest(Activity screen, String text) {
        return posts(screen).getAdapter().getItemCount() > 0
                && text.contentEquals(((TextView) adapterRow(posts(screen), 0).findViewById(R.id.tv_content)).getText());
    }
}
