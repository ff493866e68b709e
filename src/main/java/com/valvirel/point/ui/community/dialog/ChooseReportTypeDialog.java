/*
 * Bottom-anchored dialog that lets the user pick one of five report reasons and hands the chosen
 * reason text to a listener on confirm. The five reason TextViews are kept in a list whose
 * positions 0–4 match the selection index. Tapping a reason moves the selected state to it.
 * Confirm checks that a choice exists, closes the dialog and maps the index to a fixed reason
 * string for the listener.
 */
package com.valvirel.point.ui.community.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvirel.point.R;
import com.valvirel.point.tools.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 选择举报类型弹框
 */
public class ChooseReportTypeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_harass; //广告骚扰
    private TextView tv_vulgar; //色情
    private TextView tv_illegal; //非法内容
    private TextView tv_abuse; //辱骂
    private TextView tv_privacy; //隐私

    /**
     * Indexes into tvList once set. For example, tapping the privacy row sets it to 4, and confirm
     * then sends the privacy reason text.
     */
    private int chooseNum = -1;  //当前选择序号  0-4  默认-1

    private List<TextView> tvList;

    private ClickButtonListen listen;

    public ChooseReportTypeDialog(Context context) {
        super(context, R.style.main_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_report_type);
        initView();
        // Pins the dialog to the screen bottom at full width and content height.
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Removing the decor padding lets MATCH_PARENT really reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setAttributes(params);
        // Back press and outside taps do not close it. Only the cancel or confirm buttons do.
        this.setCancelable(false);
    }

    /**
     * Runs only from onCreate, so the views and tvList exist only once the dialog has been
     * created.
     */
    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);
        tv_harass = findViewById(R.id.tv_harass);
        tv_vulgar = findViewById(R.id.tv_vulgar);
        tv_illegal = findViewById(R.id.tv_illegal);
        tv_abuse = findViewById(R.id.tv_abuse);
        tv_privacy = findViewById(R.id.tv_privacy);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        tv_harass.setOnClickListener(this);
        tv_vulgar.setOnClickListener(this);
        tv_illegal.setOnClickListener(this);
        tv_abuse.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        // The add order must match the indices passed to changeChooseItem and the cases in the
        // confirm switch. Reordering would report the wrong reason.
        tvList = new ArrayList<>();
        tvList.add(tv_harass);
        tvList.add(tv_vulgar);
        tvList.add(tv_illegal);
        tvList.add(tv_abuse);
        tvList.add(tv_privacy);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no reason chosen, the dialog stays open and only a toast is shown.
                if (chooseNum == -1) {
                    ToastUtil.makeText(mContext, "请选择举报类型");
                    return;
                }
                // The dialog is dismissed before the listener check, so a missing listener still
                // closes it, with an error toast.
                dismiss();
                if (listen == null) {
                    ToastUtil.makeText(mContext, "抱歉，程式出错，您可通过客服告知程序小哥哦！");
                    return;
                }
                // Cases 0–3 map to their reasons. The default branch covers 4, the only other
                // value chooseNum can hold here.
                switch (chooseNum){
                    case 0:
                        listen.chooseReportItem("存在广告宣传骚扰");
                        break;
                    case 1:
                        listen.chooseReportItem("色情、淫秽、低俗内容");
                        break;
                    case 2:
                        listen.chooseReportItem("违反法律法规内容");
                        break;
                    case 3:
                        listen.chooseReportItem("辱骂、中伤、诽谤他人");
                        break;
                    default:
                        listen.chooseReportItem("泄露他人隐私");
                        break;
                }
                break;
            case R.id.tv_harass:
                changeChooseItem(0);
                break;
            case R.id.tv_vulgar:
                changeChooseItem(1);
                break;
            case R.id.tv_illegal:
                changeChooseItem(2);
                break;
            case R.id.tv_abuse:
                changeChooseItem(3);
                break;
            case R.id.tv_privacy:
                changeChooseItem(4);
                break;
        }
    }

    /**
     * 改变选中当前项
     */
    private void changeChooseItem(int num) {
        // Clears the previous highlight first so only one row is selected. For example, choosing 0
        // and then 4 leaves only the privacy row selected.
        if (chooseNum != -1) {
            tvList.get(chooseNum).setSelected(false);
        }
        tvList.get(num).setSelected(true);
        this.chooseNum = num;
    }


    public void setListen(ClickButtonListen listen) {
        this.listen = listen;
    }

    /**
     * Receives the reason text, not the index.
     */
    public interface ClickButtonListen {
        void chooseReportItem(String type);
    }
}
