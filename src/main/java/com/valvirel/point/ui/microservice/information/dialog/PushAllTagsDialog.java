/*
 * Shows a centered, non-cancelable dialog that lists text tags in a RecyclerView and is closed
 * only by its close icon. The list is filled by showTagsList, which uses rclTag. rclTag is looked
 * up only in initView during onCreate, so callers must create or show the dialog before passing
 * tags.
 */
package com.valvirel.point.ui.microservice.information.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvirel.point.R;
import com.valvirel.point.ui.microservice.information.adapter.PushListAllTagAdapter;
import com.valvirel.point.ui.tyreService.model.AutoLineFeedLayoutManager;

import java.util.List;
import java.util.Objects;

public class PushAllTagsDialog extends Dialog {
    private Context mContext;
    private ImageView ivClose;
    private RecyclerView rclTag;

    public PushAllTagsDialog(Context context) {
        super(context, R.style.main_dialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_all_tags);
        initView();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(100, 0, 100, 0);
        getWindow().setAttributes(lp);
        setCancelable(false);
    }
    private void initView(){
        ivClose = findViewById(R.id.ivClose);
        rclTag = findViewById(R.id.rclTag);
        ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Each call builds a fresh layout manager and adapter, so a second call replaces the earlier
     * tag list instead of adding to it.
     */
    public void showTagsList(List<String> tags){
        AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
        // Auto-measure lets the RecyclerView size itself from its items, which the wrap-content
        // dialog height depends on.
        layoutManager.setAutoMeasureEnabled(true);
        rclTag.setLayoutManager(layoutManager);
        PushListAllTagAdapter adapter = new PushListAllTagAdapter(mContext, tags);
        rclTag.setAdapter(adapter);
    }
}
