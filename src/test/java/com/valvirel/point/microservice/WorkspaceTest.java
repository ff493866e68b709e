package com.valvirel.point.microservice;

import static org.junit.Assert.assertTrue;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;

import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.microservice.StaffStoreManageActivity;

import org.junit.Test;

public class WorkspaceTest extends MicroTestBase {
    @Test
    public void openWorkspaceAndSwitchSections() {
        MicroserviceHomePageActivity home = openWorkspace("13811000001");
        assertTrue(shows(home, "业务处理"));
        home.findViewById(R.id.llInformation).performClick();
        assertTrue(shows(home, "资讯发布"));
        home.findViewById(R.id.llMember).performClick();
        home.findViewById(R.id.llSubscription).performClick();
        assertTrue(shows(home, "公众号管理"));
    }

    @Test
    public void viewMicroSiteStatisticsAsClerk() {
        signInWithoutAccount("13811000002");
        // a clerk (user type 4) of a store whose micro-site WeChat reports on
        post("/app/sys/user/updateUser", "userType", "4");
        post("/app/weixin/weixinAppData/saveWeixinAppData", "appName", "路通轮胎微网", "newUser", "3", "commentCount", "1");
        MainActivity main = tapWorkspaceTile();
        StaffStoreManageActivity stats = next(main, StaffStoreManageActivity.class);
        RecyclerView list = shown(stats, R.id.rclList);
        waitUntil(() -> items(list) >= 1);
        assertNotNull(withText(row(list, 0), "路通轮胎微网"));
    }

    @Test
    public void workspaceTileWithoutOfficialAccountIsRefused() {
        signInWithoutAccount("13811000003");
        MainActivity main = tapWorkspaceTile();
        waitUntil(() -> "您尚未开通公众号".equals(toast()));
        org.junit.Assert.assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}
