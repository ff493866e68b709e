/*
 * Shows a centred dialog for filtering a personal centre's posts by kind; back press and outside
 * touches cannot close it. Each kind row closes the dialog and then passes a type code plus a
 * display label to the ClickTypeListen; the cancel row only closes it. Without a listener, kind
 * rows are ignored and the dialog stays open.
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
 * 社区，个人中心的人物动态的选择
 *
 * 备注：全部动态，日常，话题，求助
 */
public class PersonalDynamicScreenDialog extends Dialog {

    private Context mContext;

    private RelativeLayout rl_all, rl_daily, rl_topic, rl_help, rl_cancel;//全部，日常，话题，求助，取消

    private ClickTypeListen listen;   //点击监听


    public PersonalDynamicScreenDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_personal_center_dynamic);

        initView();

        WindowManager.LayoutParams params = Objects.requireNonNull(getWindow()).getAttributes();
        //设置显示效果
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Side padding of 200 pixels on the decor view narrows the full-width window to the screen
        // width minus 400 pixels.
        getWindow().getDecorView().setPadding(200, 0, 200, 0);  //设置间距
        getWindow().setAttributes(params);
        setCancelable(false);//点击空白处无法取消弹窗

    }

    private void initView() {
        rl_all = findViewById(R.id.rl_all);
        rl_daily = findViewById(R.id.rl_daily);
        rl_topic = findViewById(R.id.rl_topic);
        rl_help = findViewById(R.id.rl_help);
        rl_cancel = findViewById(R.id.rl_cancel);
        // Each row sends a fixed code with its label: the all row sends an empty string, daily
        // "0", help "1" and topic "2". The codes do not follow the order in which the rows are
        // wired here, so check this mapping rather than the row order when adding a kind.
        rl_all.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("","全部动态");
            }
        });
        rl_daily.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("0","日常动态");
            }
        });
        rl_topic.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("2","话题动态");
            }
        });
        rl_help.setOnClickListener(v -> {
            if(listen != null){
                dismiss();
                listen.clickItemType("1","求助动态");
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
    public void setListen(ClickTypeListen listen) {
        // The field is read at click time, so setting it after show still takes effect for later
        // clicks.
        this.listen = listen;
    }

    /**
     * 描述:  对外提供一个点击监听的对象
     */
    public interface ClickTypeListen {
        void clickItemType(String type,String typeName);

    }
}
