/*
 * Shows a searchable, paged list of members and opens a member's detail page on tap. A
 * pull-to-refresh or any edit of the search text reloads page 1 and replaces the list, while
 * load-more advances the page and appends to it. Each request takes a sequence number, and only
 * the latest one may change the list or the page counter. When a detail page returns OK, the list
 * reloads and the activity later returns OK to its own caller.
 */
package com.valvirel.point.ui.microservice.member;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valvirel.point.base.BaseTitleBindActivity;
import com.valvirel.point.databinding.ActivityCheckMemberListBinding;
import com.valvirel.point.model.common.BaseResult;
import com.valvirel.point.request.RequestResultListener;
import com.valvirel.point.request.microservice.WeixinUserRequest;
import com.valvirel.point.ui.microservice.business.bean.WeixinUserBean;
import com.valvirel.point.ui.microservice.member.adapter.ShortTermFollowUserAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CheckMemberListActivity extends BaseTitleBindActivity<ActivityCheckMemberListBinding>
        implements OnRefreshListener, OnLoadMoreListener, ShortTermFollowUserAdapter.ShortTermFollowUserListen{

    private final int NEED_UPDATE_PAGE = 302;//打开会员资料页的请求码

    private ShortTermFollowUserAdapter shortTermFollowUserAdapter;

    /**
     * The page the next request asks for; it is stepped back when a later page fails, so the same
     * page is retried.
     */
    private int pageNo = 1;
    /**
     * Grows by one on each request, so a response can tell whether a newer request has started
     * since it was sent.
     */
    private int requestSeq = 0;
    private String pageSize = "20";
    /**
     * Set once any detail page has reported a change; both back paths turn it into the result
     * code.
     */
    private boolean backNeedUpdate = false;

    @Override
    protected ActivityCheckMemberListBinding getChildBindView() {
        return ActivityCheckMemberListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initChildViews(Bundle savedInstanceState) {
        setTitleText("会员列表");
        viewBinding.srlRefresh.setOnRefreshListener(this);
        viewBinding.srlRefresh.setOnLoadMoreListener(this);
        viewBinding.tvCancelSearch.setOnClickListener(this);
    }

    @Override
    protected void afterChildViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        viewBinding.rclMember.setLayoutManager(layoutManager);
        shortTermFollowUserAdapter = new ShortTermFollowUserAdapter(mContext, this);
        viewBinding.rclMember.setAdapter(shortTermFollowUserAdapter);

        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cancel button is shown only while there is search text.
                viewBinding.tvCancelSearch.setVisibility("".equals(editable.toString()) ? View.GONE : View.VISIBLE);
                // Every keystroke starts a fresh page-1 request; older ones in flight are ignored
                // through the sequence check.
                onRefresh(viewBinding.srlRefresh);
            }
        });
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The search has already run through the text watcher, so the send, done or enter key
            // only hides the keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                closeSoftKeyboard();
                return true;
            }
            return false;
        });
        getWeixinUserList();
    }

    @Override
    public void onClick(View view) {
        if(view.equals(layoutTitleTopBinding.ivBack)){
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
        }else if(view.equals(viewBinding.tvCancelSearch)){
            // Clearing the text fires the text watcher, which hides this button and reloads the
            // unfiltered list.
            viewBinding.etSearch.setText("");
            closeSoftKeyboard();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key reports the same result as the title bar's back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(backNeedUpdate ? RESULT_OK : RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail page that returns OK means the data changed, so page 1 is reloaded.
        if (requestCode == NEED_UPDATE_PAGE && resultCode == RESULT_OK) {
            onRefresh(viewBinding.srlRefresh);
            backNeedUpdate = true;//需要刷新上一界面
        }
    }

    @Override
    public void jumpUserInfo(String openId) {
        startActivityForResult(new Intent(mContext, MemberUserDataActivity.class)
                .putExtra("openId", openId), NEED_UPDATE_PAGE);
    }

    @Override
    protected int getTitleType() {
        return 2;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request and is captured by it.
        pageNo++;
        getWeixinUserList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getWeixinUserList();
    }

    /**
     * 获取会员列表数据
     */
    private void getWeixinUserList() {
        // Captured now because pageNo can change before the response arrives; it decides replace
        // or append and which indicator to stop.
        final int requestPage = pageNo;
        // For example, typing "a" then "ab" sends seq 1 and 2; if the reply for 1 arrives last, it
        // is dropped.
        final int seq = ++requestSeq;
        WeixinUserRequest.getInstance().getWeixinUserList(
                mContext, viewBinding.etSearch.getText().toString(), String.valueOf(pageNo), pageSize,
                new RequestResultListener() {
                    @Override
                    public void onSuccess(String resultStr) {
                        // The requested page picks which indicator to stop: refresh for page 1,
                        // load-more otherwise.
                        if (requestPage == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            //加载更多
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // Stale replies still stop the indicator above, so the spinner never stays
                        // stuck, but they leave the list untouched.
                        if (seq != requestSeq) {
                            return;
                        }

                        BaseResult<List<WeixinUserBean>> baseResult = new Gson().fromJson(resultStr,
                                new TypeToken<BaseResult<List<WeixinUserBean>>>() {
                                }.getType());
                        // Only this message code counts as success; any other shows the server's
                        // message.
                        if ("000000".equals(baseResult.getMsgCode())) {
                            if (baseResult.getData() != null) {
                                if (requestPage == 1) {
                                    shortTermFollowUserAdapter.setDataList(baseResult.getData());
                                } else {
                                    shortTermFollowUserAdapter.addDataList(baseResult.getData());
                                }
                            }

                            // The empty view follows the adapter's total, so a later page that
                            // returns nothing still keeps earlier rows visible.
                            viewBinding.llNoData.setVisibility(shortTermFollowUserAdapter.getItemCount() == 0 ?
                                    View.VISIBLE : View.GONE);
                        } else {
                            // Undoes the increment from onLoadMore: if page 3 fails, pageNo goes
                            // back to 2 and the next load-more asks for 3 again.
                            if (requestPage > 1) {
                                pageNo--;
                            }
                            showToast(baseResult.getMsg());
                        }
                    }

                    @Override
                    public void onFailed() {
                        if (requestPage == 1) {
                            viewBinding.srlRefresh.finishRefresh();
                        } else {
                            //加载更多
                            viewBinding.srlRefresh.finishLoadMore();
                        }
                        // Only the latest request may roll the page back, since a newer refresh
                        // may already have reset pageNo to 1.
                        if (seq == requestSeq && requestPage > 1) {
                            pageNo--;
                        }
                        showToast("服务器请求失败");
                    }
                });
    }

    /**
     * 键盘收起的代码
     */
    private void closeSoftKeyboard() {
        // The keyboard is hidden through the search field's window token, which is where typing
        // focus sits.
        InputMethodManager imm = (InputMethodManager) viewBinding.etSearch.getContext().
                getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(viewBinding.etSearch.getWindowToken(), 0);
        }
    }
}
