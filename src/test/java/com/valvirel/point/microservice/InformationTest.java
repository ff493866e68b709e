package com.valvirel.point.microservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.MicroserviceHomePageActivity;
import com.valvirel.point.ui.microservice.information.AddRealTimeInfoActivity;
import com.valvirel.point.ui.microservice.information.DraftsActivity;

import com.valvirel.point.ui.microservice.information.InfoDetailActivity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvirel.point.ui.microservice.information.AddPushStepOneActivity;
import com.valvirel.point.ui.microservice.information.AddPushStepTwoActivity;

import com.valvirel.point.ui.microservice.information.PushArticlesDataDetailActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** 资讯发布: info posts, drafts and WeChat mass pushes. */
public class InformationTest extends MicroTestBase {

    private static MicroserviceHomePageActivity openInformation(String mobile) {
        MicroserviceHomePageActivity home = openWorkspace(mobile);
        home.findViewById(R.id.llInformation).performClick();
        waitIdle();
        return home;
    }

    private static void publishPost(MicroserviceHomePageActivity home, String title) {
        shown(home, R.id.ivAddInfo).performClick();
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class);
        type(add, R.id.etTitle, title);
        type(add, R.id.etContent, "本周轮胎八折");
        shown(add, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitUntil(() -> "操作成功".equals(toast()));
    }

    @Test
    public void writeAndEditInfoPost() {
        MicroserviceHomePageActivity home = openInformation("13811000011");
        publishPost(home, "周末优惠");
        shown(home, R.id.llTabInfoManage).performClick();
        RecyclerView list = shown(home, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        assertNotNull(withText(row(list, 0), "周末优惠"));
        click(row(list, 0).findViewById(R.id.ivMoreSetting));
        inDialog(R.id.llEdit).performClick();
        AddRealTimeInfoActivity edit = next(home, AddRealTimeInfoActivity.class);
        type(edit, R.id.etTitle, "周末优惠(延长)");
        shown(edit, R.id.tv_right_bt).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitUntil(() -> "操作成功".equals(toast()));
        list.getAdapter();
        // the list refreshes on the app's own event; the post was changed, not added
        waitUntil(() -> items(list) == 1 && withText(row(list, 0), "周末优惠(延长)") != null);
    }

    @Test
    public void manageInfoPostsDelete() {
        MicroserviceHomePageActivity home = openInformation("13811000012");
        publishPost(home, "要删的资讯");
        shown(home, R.id.llTabInfoManage).performClick();
        RecyclerView list = shown(home, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        click(row(list, 0).findViewById(R.id.ivMoreSetting));
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitUntil(() -> "删除成功".equals(toast()));
        assertEquals(0, items(list));
    }

    @Test
    public void saveInfoDraftAndManageDrafts() {
        MicroserviceHomePageActivity home = openInformation("13811000013");
        shown(home, R.id.ivAddInfo).performClick();
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class);
        type(add, R.id.etTitle, "未写完的资讯");
        shown(add, R.id.iv_back).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitUntil(() -> "保存成功".equals(toast()));

        shown(home, R.id.tv_right_bt).performClick();
        DraftsActivity drafts = next(home, DraftsActivity.class);
        shown(drafts, R.id.llTabInfo).performClick();
        RecyclerView list = shown(drafts, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        assertNotNull(withText(row(list, 0), "未写完的资讯"));
        shown(drafts, R.id.tv_right_bt).performClick();
        click(row(list, 0));
        shown(drafts, R.id.tvDelete).performClick();
        waitUntil(() -> items(list) == 0);
    }

    @Test
    public void readInfoPostAndComment() {
        MicroserviceHomePageActivity home = openInformation("13811000014");
        publishPost(home, "轮胎保养小知识");
        shown(home, R.id.llTabInfoManage).performClick();
        RecyclerView list = shown(home, R.id.rclList);
        waitUntil(() -> items(list) == 1);
        click(withText(row(list, 0), "轮胎保养小知识"));
        InfoDetailActivity detail = next(home, InfoDetailActivity.class);
        waitUntil(() -> "轮胎保养小知识".contentEquals(((android.widget.TextView) shown(detail, R.id.tvInfoTitle)).getText()));
        type(detail, R.id.etComment, "写得很实用");
        detail.findViewById(R.id.tvSend).performClick();
        waitUntil(() -> "评论成功".equals(toast()));
        RecyclerView comments = detail.findViewById(R.id.rclComment);
        waitUntil(() -> items(comments) == 1);
        assertNotNull(withText(row(comments, 0), "写得很实用"));
    }

    /** Picks a photo in the gallery the screen opened (the picker hands back the cropped file). */
    static void pickPhoto(Activity screen) throws Exception {
        inDialog(R.id.tv_choose).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("cover", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(470, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setCutPath(photo.getAbsolutePath());
        media.setCut(true);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    @Test
    public void composeAndSendMassPush() throws Exception {
        MicroserviceHomePageActivity home = openInformation("13811000015");
        BusinessTest.allowCamera();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AddPushStepOneActivity one = next(home, AddPushStepOneActivity.class, R.id.ivAddPush);
        type(one, R.id.etTitle, "春季轮胎保养");
        type(one, R.id.etContent, "到店免费检测");
        AddPushStepTwoActivity two = next(one, AddPushStepTwoActivity.class, R.id.tv_right_bt);
        shown(two, R.id.ivCover).performClick();
        pickPhoto(two);
        waitUntil(() -> two.findViewById(R.id.tvChangeCover).getVisibility() == android.view.View.VISIBLE);
        shown(two, R.id.tvAllPeople).performClick();
        shown(two, R.id.tvSurePush).performClick();
        waitUntil(() -> "操作成功".equals(toast()));
        // sent pushes: listed under 推送管理, and deleted from there
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1 && withText(row(pushes, 0), "春季轮胎保养") != null);
    }

    @Test
    public void manageSentPushesDelete() {
        signIn("13811000016");
        post("/app/weixin/massMessage/saveMassMessage", "title", "旧推送", "targetType", "0", "thumbUrl", "cover.jpg");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        row(pushes, 0).findViewById(R.id.ivMoreSetting).performClick();
        inDialog(R.id.llDelete).performClick();
        inDialog(R.id.bt_sure).performClick();
        waitUntil(() -> "已删除".equals(toast()));
        assertEquals(0, items(pushes));
    }

    @Test
    public void readPushArticleStatistics() {
        signIn("13811000017");
        // a push WeChat has sent (msgDataId), and the figures it reports for its article
        String msg = idOf(post("/app/weixin/massMessage/saveMassMessage", "title", "冬季防滑", "targetType", "0",
                "thumbUrl", "cover.jpg", "msgDataId", "wx-mass-1"));
        post("/app/weixin/massMessage/saveArticle", "msgId", msg, "title", "冬季防滑", "createTime", BusinessTest.now(),
                "intPageReadCount", "12", "shareCount", "3");
        MicroserviceHomePageActivity home = openWorkspace();
        home.findViewById(R.id.llInformation).performClick();
        RecyclerView pushes = shown(home, R.id.rclList);
        waitUntil(() -> items(pushes) == 1);
        click(row(pushes, 0));
        PushArticlesDataDetailActivity stats = next(home, PushArticlesDataDetailActivity.class);
        waitUntil(() -> "12".contentEquals(((android.widget.TextView) stats.findViewById(R.id.tvReadNum)).getText()));
        assertEquals("3", ((android.widget.TextView) stats.findViewById(R.id.tvShareNum)).getText().toString());
    }

    @Test
    public void infoPostWithTitleOnlyIsNotPublished() {
        MicroserviceHomePageActivity home = openInformation("13811000018");
        AddRealTimeInfoActivity add = next(home, AddRealTimeInfoActivity.class, R.id.ivAddInfo);
        type(add, R.id.etTitle, "只有标题");
        shown(add, R.id.tv_right_bt).performClick();
        assertEquals("请填写标题以及文字描述、图片、视频至少一项", toast());
        assertEquals("[]", com.google.gson.JsonParser.parseString(post("/app/weixin/info/getInfoList"))
                .getAsJsonObject().get("data").toString());
    }
}
