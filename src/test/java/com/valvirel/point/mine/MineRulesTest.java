/*
 * Checks that Mine-tab actions refuse with a message when a precondition is not met. The cases are
 * the topic tile for an account without the right role, outlet management with GPS off, a
 * service-point profile with no address, and a resource upload with no photos. Each test asserts
 * the toast or dialog that is shown. The topic test also drains the recorded starts to check that
 * MineTopicActivity was not one of them.
 */
package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.me.resource.ResourceFormActivity;
import com.valvirel.point.ui.mine.NewMyFragment;
import com.valvirel.point.ui.mine.ServicePersonalDataActivity;
import com.valvirel.point.uploadimages.Bimp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules the Mine-tab jobs rest on: role gates, the location check, and the forms' checks. */
public class MineRulesTest extends MineTestBase {

    @Test
    public void myTopicsAreForMediaAndHigherMembersOnly() {
        MainActivity main = openTab("13810000071", R.id.iv_mine);
        // The fan count showing shows that the tab has loaded the account before the tile is
        // tapped.
        waitUntil(() -> "0".equals(text(main, R.id.tv_fansNum)));
        tapTile(main, "我的话题");
        assertEquals("该功能仅限媒体人和中高级会员使用",
                latestToast());
        // 没有打开我的话题
        for (android.content.Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            org.junit.Assert.assertNotEquals(com.valvirel.point.ui.mine.MineTopicActivity.class.getName(),
                    next.getComponent().getClassName());
        }
    }

    @Test
    public void outletToolsAskToTurnOnLocationFirst() {
        // GPS is turned off before the tab opens, so the outlet tool finds no enabled provider.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity main = openTab("13810000072", R.id.iv_mine);
        ((NewMyFragment) tab(main, "mine")).clickFunctionItem("网点管理");
        Dialog warning = ShadowDialog.getLatestDialog();
        // The dialog's title is what identifies the warning.
        assertEquals("警告", ((TextView) warning.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void servicePointProfileNeedsAnAddress() {
        loginAs("13810000073");
        // The staff and user types are changed on the backend before the tab opens, so the app
        // loads them with the account.
        post("/app/sys/user/updateUser", "appUserId", Global.getUserId(), "staffType", "0", "userType", "1",
                "tireServiceDayServiceName", "补胎");
        MainActivity main = openTab("13810000073", R.id.iv_mine);
        // Waits until Global holds the new staff type, so the tile opens the service-point
        // profile.
        waitUntil(() -> "0".equals(Global.getUserStaffType()));
        tapTile(main, "我的资料");
        ServicePersonalDataActivity data = follow(main, ServicePersonalDataActivity.class);
        // The phone number showing shows that the profile has loaded before fields are filled.
        waitUntil(() -> "13810000073".equals(text(data, R.id.tv_phone)));
        ((EditText) data.findViewById(R.id.et_nickName)).setText("老王轮胎");
        ((EditText) data.findViewById(R.id.et_contacts)).setText("王师傅");
        // Name and contact are filled but no province, city or district is picked, so save must
        // stop at the address check.
        data.findViewById(R.id.tv_right_bt).performClick();
        assertEquals("请选择省市区地址", latestToast());
    }

    @Test
    public void uploadFormWithoutPhotosSendsNothing() {
        // Bimp.pathList is static and shared, so it is cleared to make sure no photos are left
        // from an earlier test.
        Bimp.pathList.clear();
        // The form is started directly with the category extras it reads.
        ResourceFormActivity form = Robolectric.buildActivity(ResourceFormActivity.class,
                new android.content.Intent().putExtra("categoryId", "c1").putExtra("category", "胎侧")).setup().get();
        form.findViewById(R.id.tvSave).performClick();
        assertEquals("没有需要上传的图片", latestToast());
    }
}
