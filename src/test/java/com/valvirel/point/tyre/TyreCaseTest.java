package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.experimentTyre.CaseDetailsActivity;
import com.valvirel.point.ui.experimentTyre.IssueDetailActivity;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.experimentTyre.UpdateTyreTestPhotoActivity;
import com.valvirel.point.ui.experimentTyre.UserTyreMoreDataActivity;
import com.valvirel.point.ui.experimentTyre.bean.TyreTestUseBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TyreCaseTest extends TyreTestBase {

    private static CaseDetailsActivity openCase(String tireNumber) {
        return Robolectric.buildActivity(CaseDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CaseDetailsActivity.class).putExtra("tireNumber", tireNumber)).setup().get();
    }

    private static void ask(CaseDetailsActivity detail, String question) {
        detail.findViewById(R.id.tv_answersInput).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText(question);
        detail.findViewById(R.id.tv_send).performClick();
        waitToast("发布成功");
    }

    @Test
    public void browseTyreUseCases() {
        loginAs("13800090011");
        Activity main = fromCommunityTile(R.id.iv_tyreCircle);
        CommunityTyreCircleActivity circle = next(main, CommunityTyreCircleActivity.class);
        circle.findViewById(R.id.ll_case).performClick();
        TyreUseCaseActivity cases = next(circle, TyreUseCaseActivity.class);
        waitUntil(() -> cases.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void openCaseAndAskQuestion() {
        loginAs("13800090012");
        ask(openCase("TC100"), "载重多少合适？");
        CaseDetailsActivity again = openCase("TC100");
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rcl_questions)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void answerQuestion() {
        loginAs("13800090013");
        CaseDetailsActivity detail = openCase("TC200");
        ask(detail, "冬天胎压多少？");
        RecyclerView questions = detail.findViewById(R.id.rcl_questions);
        waitUntil(() -> questions.getAdapter().getItemCount() == 1);
        item(questions, 0).performClick();
        IssueDetailActivity issue = next(detail, IssueDetailActivity.class);
        issue.findViewById(R.id.tv_answersInput).performClick();
        ((EditText) issue.findViewById(R.id.et_comment)).setText("2.5bar");
        issue.findViewById(R.id.tv_send).performClick();
        waitToast("回复成功");
        IssueDetailActivity again = Robolectric.buildActivity(IssueDetailActivity.class, issue.getIntent()).setup().get();
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rcl_comment)).getAdapter().getItemCount() == 1);
    }

    @Test
    public void updateTyreTestPhotos() {
        loginAs("13800090014");
        TyreTestUseBean record = new TyreTestUseBean();
        record.setTireNumber("TC300");
        record.setDataTimes(1);
        record.setImages("");
        record.setVideo("");
        record.setCover("");
        UpdateTyreTestPhotoActivity update = Robolectric.buildActivity(UpdateTyreTestPhotoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpdateTyreTestPhotoActivity.class)
                        .putExtra("data", record).putExtra("canEdit", 1)).setup().get();
        update.findViewById(R.id.tv_save).performClick();
        waitToast("修改成功");
        assertEquals(true, update.isFinishing());
    }

    @Test
    public void seeUsersCarAndTyreData() {
        loginAs("13800090015");
        UserTyreMoreDataActivity data = Robolectric.buildActivity(UserTyreMoreDataActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserTyreMoreDataActivity.class)
                        .putExtra("userId", Global.getUserId())).setup().get();
        waitUntil(() -> data.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
    }
}
