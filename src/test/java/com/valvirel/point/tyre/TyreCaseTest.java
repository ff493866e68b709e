/*
 * Covers the 使用案例 case list, its question-and-answer screens, and the community post that links to
 * a driver's tyre data. Test records, questions and answers are stored through the back office. An
 * account then signs in and walks Main › community › 轮胎天地, following each click into the next
 * screen. The checks cover filtering cases by tyre type, questions, answers and likes that survive
 * rebuilding a screen from its intent, the linked car and tyre data, and next pages of ten
 * appended as two new rows.
 */
package com.valvirel.point.tyre;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.constant.Global;
import com.valvirel.point.ui.community.CommunityTyreCircleActivity;
import com.valvirel.point.ui.community.DynamicDetailActivity;
import com.valvirel.point.ui.experimentTyre.CaseDetailsActivity;
import com.valvirel.point.ui.experimentTyre.IssueDetailActivity;
import com.valvirel.point.ui.experimentTyre.TyreUseCaseActivity;
import com.valvirel.point.ui.experimentTyre.UserTyreMoreDataActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TyreCaseTest extends TyreTestBase {

    /**
     * A driver's tyre test record, as the driver's app saves it (back office): the check's number,
     * the car and the tyre.
     */
    static void testRecord(String driverId, String tireNumber, String pattern, int dataTimes, String... more) {
        // Mileage is dataTimes × 10000 and is sent as both end and wear mileage; for example,
        // check 2 gives "20000".
        String mileage = String.valueOf(dataTimes * 10000);
        // These are the usual fields. The images, video and cover fields are sent as empty
        // strings.
        String[] record = {"userId", driverId, "tireNumber", tireNumber, "tirePattern", pattern, "tireStandard", "12R22.5",
                "tireBrand", "玲珑", "tireType", "全钢", "carNumber", "鲁A12345", "carType", "牵引车",
                "dataTimes", String.valueOf(dataTimes), "mileageEnd", mileage, "wearMileage", mileage,
                "patternDepthEnd", "15.5", "wheelPosition", "左前", "wheelType", "导向轮", "tireStatus", "正常",
                "images", "", "video", "", "cover", ""};
        // Pairs from more are put after the defaults, so a repeated key in more replaces the
        // default value. A trailing key without a value is skipped by the i + 1 < length test.
        Map<String, String> f = new HashMap<>();
        for (String[] pairs : new String[][]{record, more}) {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                f.put(pairs[i], pairs[i + 1]);
            }
        }
        backend.backOffice("/app/tire/myTireDate/saveTireData", f);
    }

    /** One driver's test record of the tyre (fields as given beyond the usual), opened from the case list. */
    static CaseDetailsActivity oneCase(String mobile, String tireNumber, String... more) {
        // The record belongs to driver-1 with pattern LLF02 and is its first check.
        testRecord("driver-1", tireNumber, "LLF02", 1, more);
        loginAs(mobile);
        // The list must show exactly one case before row 0 is opened.
        return openCase(openCases(1), 0);
    }

    /** Main › community tab › 轮胎天地 › 使用案例, its cases loaded. */
    static TyreUseCaseActivity openCases(int shown) {
        CommunityTyreCircleActivity circle = next(fromCommunityTile(R.id.iv_tyreCircle), CommunityTyreCircleActivity.class);
        circle.findViewById(R.id.ll_case).performClick();
        TyreUseCaseActivity cases = next(circle, TyreUseCaseActivity.class);
        waitUntil(() -> count(cases, R.id.rcl_record) == shown);
        return cases;
    }

    /** Opens the case list's row on its page, once the tyre is shown. */
    static CaseDetailsActivity openCase(Activity cases, int row) {
        adapterRow(cases.findViewById(R.id.rcl_record), row).performClick();
        CaseDetailsActivity detail = next(cases, CaseDetailsActivity.class);
        // The detail is ready once the reply has filled in a non-empty tyre number.
        waitUntil(() -> text(detail, R.id.tv_tyreNum).length() > 0);
        return detail;
    }

    private static void ask(CaseDetailsActivity detail, String question) {
        // Tapping the answers input opens the comment box, where the question is typed and sent.
        detail.findViewById(R.id.tv_answersInput).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText(question);
        detail.findViewById(R.id.tv_send).performClick();
        waitToast("发布成功");
    }

    @Test
    public void browseTyreUseCases() {
        // TC101's two checks make one case, and TC102 another, so the list shows two cases and two
        // tyre types.
        testRecord("driver-1", "TC101", "LLF02", 1);
        testRecord("driver-1", "TC101", "LLF02", 2);
        testRecord("driver-2", "TC102", "LLD37", 1);
        loginAs("13800090011");
        TyreUseCaseActivity cases = openCases(2);
        RecyclerView types = cases.findViewById(R.id.rcl_tyre);
        assertEquals(2, items(types));
        // Choosing the second type narrows the list to TC102 alone.
        adapterRow(types, 1).findViewById(R.id.iv_choose).performClick();
        waitUntil(() -> count(cases, R.id.rcl_record) == 1);
        View row = adapterRow(cases.findViewById(R.id.rcl_record), 0);
        assertEquals("TC102", text(row, R.id.tv_tyreNum));
        assertEquals("LLD37", text(row, R.id.tv_tyrePattern));
    }

    @Test
    public void openCaseAndAskQuestion() {
        CaseDetailsActivity detail = oneCase("13800090012", "TC100");
        assertEquals("玲珑", text(detail, R.id.tv_tyreBrand));
        assertEquals("鲁A12345", text(detail, R.id.tv_carNum));
        // The one stored check gives one row in the record form.
        assertEquals(1, count(detail, R.id.rcl_form));
        ask(detail, "载重多少合适？");
        // A screen rebuilt from the same intent loads from the server again, so the question shown
        // there was stored.
        CaseDetailsActivity again = Robolectric.buildActivity(CaseDetailsActivity.class, detail.getIntent()).setup().get();
        waitUntil(() -> count(again, R.id.rcl_questions) == 1);
        waitForReplies(); // the count comes with the case's detail, another reply
        assertEquals("(1)", text(again, R.id.tv_questionsNum));
    }

    @Test
    public void answerQuestion() {
        CaseDetailsActivity detail = oneCase("13800090013", "TC200");
        ask(detail, "冬天胎压多少？");
        RecyclerView questions = detail.findViewById(R.id.rcl_questions);
        waitUntil(() -> questions.getAdapter().getItemCount() == 1);
        adapterRow(questions, 0).performClick();
        // The question row opens its issue screen, where the answer is typed and sent like a
        // question.
        IssueDetailActivity issue = next(detail, IssueDetailActivity.class);
        issue.findViewById(R.id.tv_answersInput).performClick();
        ((EditText) issue.findViewById(R.id.et_comment)).setText("2.5bar");
        issue.findViewById(R.id.tv_send).performClick();
        waitToast("回复成功");
        // Rebuilding the issue screen shows that the answer was stored.
        IssueDetailActivity again = Robolectric.buildActivity(IssueDetailActivity.class, issue.getIntent()).setup().get();
        waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rcl_comment)).getAdapter().getItemCount() == 1);
        // A like on the answer is kept.
        adapterRow(again.findViewById(R.id.rcl_comment), 0).findViewById(R.id.ll_clickSupport).performClick();
        waitToast("操作成功");
        // A third build shows that the like was kept, with the support count at "1".
        IssueDetailActivity liked = Robolectric.buildActivity(IssueDetailActivity.class, issue.getIntent()).setup().get();
        RecyclerView answers = liked.findViewById(R.id.rcl_comment);
        waitUntil(() -> answers.getAdapter().getItemCount() == 1);
        assertEquals("1", text(adapterRow(answers, 0), R.id.tv_supportNum));
    }

    /**
     * A driver's tyre-test post (type 4 with a title, posted from the driver's app) in 轮胎天地;
     * its page links to the driver's car and tyre data ("更多数据").
     */
    @Test
    public void seeUsersCarAndTyreData() {
        loginAs("13800090016");
        // The driver is this signed-in account. Its id is the record's userId and the post's
        // appUserId, before account 15 signs in to read the post.
        String driver = Global.getUserId();
        // workHours, province and city are added to the usual record fields and are what the data
        // screen shows.
        testRecord(driver, "TC400", "LLF02", 1, "workHours", "10小时", "province", "山东省", "city", "济南市");
        backend.backOffice("/app/info/info/saveInfo", Map.of("appUserId", driver, "type", "4",
                "title", "LLF02试用", "text", "跑了一万公里"));
        loginAs("13800090015");
        CommunityTyreCircleActivity circle = next(fromCommunityTile(R.id.iv_tyreCircle), CommunityTyreCircleActivity.class);
        RecyclerView feed = circle.findViewById(R.id.rcl_dynamic);
        waitUntil(() -> items(feed) == 1);
        // The post's reply area opens its detail screen.
        adapterRow(feed, 0).findViewById(R.id.ll_reply).performClick();
        DynamicDetailActivity post = next(circle, DynamicDetailActivity.class);
        TextView content = post.findViewById(R.id.tv_content);
        // The link text "更多数据" is four characters at the end of the content.
        waitUntil(() -> content.getText().toString().endsWith("更多数据"));
        Spanned shown = (Spanned) content.getText();
        for (ClickableSpan link : shown.getSpans(0, shown.length(), ClickableSpan.class)) {
            // The clickable span starting four characters before the end is the 更多数据 link. Its
            // onClick is called directly with the text view.
            if (shown.getSpanStart(link) == shown.length() - 4) {
                link.onClick(content);
            }
        }
        UserTyreMoreDataActivity data = next(post, UserTyreMoreDataActivity.class);
        waitUntil(() -> count(data, R.id.rcl_record) == 1);
        assertEquals("鲁A12345", text(data, R.id.tv_carNum));
        assertEquals("TC400", text(adapterRow(data.findViewById(R.id.rcl_record), 0), R.id.tv_tyreNum));
        // the work hours and the region each in its own line
        assertEquals("10小时", text(data, R.id.tv_wordTime));
        assertEquals("山东省济南市", text(data, R.id.tv_address));
    }

    /** A case with twelve questions: the next page brings the last two under the first ten. */
    @Test
    public void loadMoreQuestionsOfCase() {
        // Twelve questions on TC500 are stored before the case is opened.
        for (int i = 1; i <= 12; i++) {
            backend.backOffice("/app/tire/tireInfo/saveIssue", Map.of("tireNumber", "TC500", "content", "问题" + i));
        }
        CaseDetailsActivity detail = oneCase("13800090017", "TC500");
        // The first page shows ten questions.
        waitUntil(() -> count(detail, R.id.rcl_questions) == 10);
        List<String> reported = rowsReported(detail.findViewById(R.id.rcl_questions));
        // The layout's refresh area holds no list to pull here, so the pull's listener is called.
        detail.onLoadMore(detail.findViewById(R.id.srl_list));
        waitUntil(() -> count(detail, R.id.rcl_questions) == 12);
        // The last two questions arrive as one insertion after the first ten.
        assertEquals(List.of("inserted 10+2"), reported);
    }

    /** A question with twelve answers: pulling up its answers brings the last two under the first ten. */
    @Test
    public void loadMoreAnswersOfQuestion() {
        // The question gets the fixed id issue-1, so the twelve answers can refer to it.
        backend.backOffice("/app/tire/tireInfo/saveIssue", Map.of("id", "issue-1", "tireNumber", "TC600", "content", "冬天胎压多少？"));
        for (int i = 1; i <= 12; i++) {
            backend.backOffice("/app/tire/tireInfo/saveIssueComment", Map.of("issueId", "issue-1", "content", "回答" + i));
        }
        CaseDetailsActivity detail = oneCase("13800090018", "TC600");
        RecyclerView questions = detail.findViewById(R.id.rcl_questions);
        waitUntil(() -> items(questions) == 1);
        adapterRow(questions, 0).performClick();
        IssueDetailActivity issue = next(detail, IssueDetailActivity.class);
        RecyclerView answers = issue.findViewById(R.id.rcl_comment);
        // The first page shows ten answers.
        waitUntil(() -> items(answers) == 10);
        // The list is scrolled to its end before the pull-up.
        scrollToEnd(answers);
        List<String> reported = rowsReported(answers);
        pullUp(issue.findViewById(R.id.srl_list));
        waitUntil(() -> items(answers) == 12);
        // The remaining two answers are inserted after the first ten.
        assertEquals(List.of("inserted 10+2"), reported);
    }
}
