package com.valvirel.point.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.main.MainActivity;
import com.valvirel.point.ui.integralMall.MyIntegralActivity;
import com.valvirel.point.ui.mine.CommonProblemDetailActivity;
import com.valvirel.point.ui.mine.MineCommentActivity;
import com.valvirel.point.ui.mine.MineDynamicActivity;
import com.valvirel.point.ui.mine.MineTaskActivity;
import com.valvirel.point.ui.mine.MineTopicActivity;
import com.valvirel.point.ui.mine.OnLineCustomerServiceActivity;
import com.valvirel.point.ui.mine.OnLineQuestionsActivity;
import com.valvirel.point.ui.mine.RecycleBinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs behind the Mine tab's tiles: tasks, my dynamics and comments, recycle bin, help and feedback. */
public class MineToolsJobsTest extends MineTestBase {

    @Test
    public void claimDailyTaskPoints() {
        // 登录即签到
        MainActivity main = openTab("13810000011", R.id.iv_mine);
        tapTile(main, "我的任务");
        MineTaskActivity task = follow(main, MineTaskActivity.class);
        waitUntil(() -> "领取".equals(text(task, R.id.bt_taskSignIn)));
        assertEquals("去完成", text(task, R.id.bt_taskPost));
        task.findViewById(R.id.bt_taskSignIn).performClick();
        waitUntil(() -> "已领取".equals(text(task, R.id.bt_taskSignIn)));
        main.findViewById(R.id.ll_integral).performClick();
        MyIntegralActivity points = follow(main, MyIntegralActivity.class);
        waitUntil(() -> "5".equals(text(points, R.id.tv_integral_num)));
    }

    @Test
    public void listMyDynamics() {
        loginAs("13810000012");
        post("/app/info/info/saveInfo", "appUserId", Global.getUserId(), "content", "今天换了四条胎", "text", "今天换了四条胎", "type", "1");
        MineDynamicActivity dynamic = openTile("13810000012", "我的动态", MineDynamicActivity.class);
        waitUntil(() -> count(dynamic, R.id.rcl_data) == 1);
    }

    @Test
    public void listMyTopicsAndDeleteOne() {
        loginAs("13810000017");
        post("/app/sys/user/updateUser", "appUserId", Global.getUserId(), "infoUserType", "媒体人");
        String id = idOf(post("/app/info/topic/saveTopic", "appUserId", Global.getUserId(), "title", "雪地胎怎么选", "content", "聊聊"));
        // 重新登录后带上媒体人身份
        MineTopicActivity topics = openTile("13810000017", "我的话题", MineTopicActivity.class);
        waitUntil(() -> count(topics, R.id.rcl_data) == 1);
        topics.clickItemMore(0, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_delete).performClick();
        waitUntil(() -> count(topics, R.id.rcl_data) == 0);
    }

    @Test
    public void listMyCommentsAndDeleteOne() {
        loginAs("13810000013");
        post("/app/info/comment/saveComment", "appUserId", Global.getUserId(), "content", "说得好", "infoId", "x1");
        MineCommentActivity comments = openTile("13810000013", "我的评论", MineCommentActivity.class);
        waitUntil(() -> count(comments, R.id.rcl_data) == 1);
    }

    @Test
    public void recycleBinDeleteForGood() {
        loginAs("13810000014");
        String id = idOf(post("/app/info/recycle/saveInfoAudit", "appUserId", Global.getUserId(),
                "type", "1", "title", "被驳回的帖子"));
        RecycleBinActivity bin = openTile("13810000014", "回收站", RecycleBinActivity.class);
        waitUntil(() -> count(bin, R.id.rcl_data) == 1);
        bin.clickDeleteButton(id, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, count(bin, R.id.rcl_data));
    }

    @Test
    public void helpAndFeedbackReadProblem() {
        post("/app/consultation/commonProblem/saveCommonProblem", "title", "如何开店", "content", "<p>先认证</p>", "isHeat", "1");
        OnLineCustomerServiceActivity help = openTile("13810000015", "帮助与反馈", OnLineCustomerServiceActivity.class);
        waitUntil(() -> count(help, R.id.rclData) > 0);
        clickInRow(help.findViewById(R.id.rclData), "如何开店", R.id.llProblemItem);
        CommonProblemDetailActivity detail = follow(help, CommonProblemDetailActivity.class);
        assertEquals("如何开店", text(detail, R.id.tvTitle));
    }

    @Test
    public void leaveOnlineMessage() {
        OnLineCustomerServiceActivity help = openTile("13810000016", "帮助与反馈", OnLineCustomerServiceActivity.class);
        help.findViewById(R.id.llLine).performClick();
        OnLineQuestionsActivity chat = follow(help, OnLineQuestionsActivity.class);
        ((EditText) chat.findViewById(R.id.etInput)).setText("轮胎什么时候到");
        chat.findViewById(R.id.tvSend).performClick();
        waitUntil(() -> post("/app/consultation/leaveMessage/getLeaveMessageList2", "quizzerId", Global.getUserId())
                .contains("轮胎什么时候到"));
        OnLineQuestionsActivity again = Robolectric.buildActivity(OnLineQuestionsActivity.class).setup().get();
        waitUntil(() -> count(again, R.id.rclChat) == 1);
    }
}
