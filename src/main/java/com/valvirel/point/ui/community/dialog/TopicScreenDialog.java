/*
 * Shows a centred dialog for filtering the topic page's votes, with an all row, a topic vote row
 * and a cancel row; back press and outside touches cannot close it. Choosing a filter row closes
 * the dialog and then passes a code and a label to the ClickVoteTypeListen; cancel only closes it.
 * Without a listener, filter rows are ignored and the dialog stays open.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.valvirel.point.R;

import java.util.Objects;

/**
 * 社区-话题页面，话题的筛选弹窗
 *
 * 备注：全部投票，话题投票
 */
public class TopicScreenDialog extends Dialog {

    private Context mContext;

    private RelativeLayout rl_TopicAll, rl_TopicVote, rl_cancel;//全部，话题投票，取消

    private ClickVoteTypeListen listen;   //点击监听


    public TopicScreenDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_topic_screen);

        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        //设置显示效果
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Side padding of 200 pixels makes the visible dialog the screen width minus 400 pixels.
        getWindow().getDecorView().setPadding(200, 0, 200, 0);  //设置间距
        getWindow().setAttributes(params);
        setCancelable(false);//点击空白处无法取消弹窗

    }

    private void initView() {
        rl_TopicAll = findViewById(R.id.rl_TopicAll);
        rl_TopicVote = findViewById(R.id.rl_TopicVote);
        rl_cancel = findViewById(R.id.rl_cancel);
        // The all row sends an empty code and the topic vote row sends "1", each together with its
        // label, so the listener gets both the code and the text shown for it.
        rl_TopicAll.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("", "全部投票");
            }
        });
        rl_TopicVote.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("1","话题投票");
            }
        });
        rl_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     *
     * 描述: 设置点击回调
     */
    public void setListen(ClickVoteTypeListen listen) {
        this.listen = listen;
    }

    /**
     * 描述:  对外提供一个点击监听的对象
     */
    public interface ClickVoteTypeListen {
        void clickItemType(String type, String typeName);

    }
}
