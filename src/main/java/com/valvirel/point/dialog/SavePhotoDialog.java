/*
 * Bottom sheet with a save-to-album choice and a cancel choice; a tap on save goes to the
 * SavePhotoListen registered through setListen.
 */
package com.valvirel.point.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valvirel.point.R;

import java.util.Objects;

public class SavePhotoDialog extends Dialog {

    private TextView tvSaveToAlbum;
    private TextView tvCancel;
    private SavePhotoListen savePhotoListen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_photo);
        initView();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the layout reach both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
        getWindow().setWindowAnimations(R.style.dialog_style);
        // After setCancelable(false), back presses and outside touches no longer close the dialog,
        // so tvCancel or a save tap are the only ways out.
        setCancelable(false);
    }

    public SavePhotoDialog(Context context) {
        super(context, R.style.main_dialog);
    }

    private void initView() {
        tvSaveToAlbum = findViewById(R.id.tvSaveToAlbum);
        tvCancel = findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(view -> dismiss());

        tvSaveToAlbum.setOnClickListener(view -> {
            // With no listener set, a save tap does nothing and the dialog stays open; otherwise
            // the dialog closes before saveToAlbum runs.
            if (savePhotoListen != null) {
                dismiss();
                savePhotoListen.saveToAlbum();
            }
        });
    }

    public void setListen(SavePhotoListen savePhotoListen) {
        this.savePhotoListen = savePhotoListen;
    }

    /**
     * Callback fired once per save tap, after the dialog has been dismissed.
     */
    public interface SavePhotoListen {
        void saveToAlbum();
    }

}
