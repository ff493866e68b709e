package com.valvirel.point.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.valvirel.point.H5ActivitiesPage;
import com.valvirel.point.R;
import com.valvirel.point.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.Map;

/** An H5 campaign page opened from the service tab's banner, and its JS bridge (appInterface). */
public class CampaignJobsTest extends StockTestBase {

    private static ViewPager pager(View root) {
        if (root instanceof ViewPager) {
            return (ViewPager) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the banner picture in view on the service tab and builds the campaign page it opens. */
    private static H5ActivitiesPage openCampaign(MainActivity main) {
        main.findViewById(R.id.iv_service).performClick();
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pages = pager(banner);
        waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        waitForReplies();
        tapBannerPageInView(banner, pages);
        Intent opened;
        do {
            opened = shadowOf(main).getNextStartedActivity();
            assertNotNull("the banner opened no campaign page", opened);
        } while (!H5ActivitiesPage.class.getName().equals(opened.getComponent().getClassName()));
        return Robolectric.buildActivity(H5ActivitiesPage.class, opened).setup().get();
    }

    /** What the page's script does: window.appInterface.{method}(arg). */
    private static void callBridge(H5ActivitiesPage page, String method, String arg) throws ReflectiveOperationException {
        WebView web = page.findViewById(R.id.wv_webView);
        Object bridge = shadowOf(web).getJavascriptInterface("appInterface");
        assertNotNull("the page registered no bridge", bridge);
        Method m = bridge.getClass().getMethod(method, String.class);
        m.setAccessible(true);
        m.invoke(bridge, arg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void campaignPageOpensTheServiceAndCommunityTabs() throws ReflectiveOperationException {
        signIn("13870000121");
        backend.backOffice("/app/sys/init/saveAppPicture",
                Map.of("path", "banner/draw.png", "target", "https://h5.example/draw?id=1", "title", "积分大抽奖"));
        MainActivity main = startMain().get();
        H5ActivitiesPage page = openCampaign(main);
        main.findViewById(R.id.iv_mine).performClick();
        assertFalse(main.findViewById(R.id.iv_service).isSelected());

        callBridge(page, "openPage", "service");
        assertTrue(page.isFinishing());
        assertTrue(main.findViewById(R.id.iv_service).isSelected());

        H5ActivitiesPage again = openCampaign(main);
        callBridge(again, "openPage", "home");
        assertTrue(again.isFinishing());
        assertTrue(main.findViewById(R.id.iv_community).isSelected());
        assertEquals(false, main.findViewById(R.id.iv_service).isSelected());
    }
}
