// Stand-in for SVProgressHUD (com.bigkoo:svprogresshud), not served by the registry: a small
// working replacement written from the app's callers. A Dialog with a spinner and a status text.
package com.bigkoo.svprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    private final Dialog dialog;
    private final TextView status;

    public SVProgressHUD(Context context) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(context));
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        content.addView(status);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
    }

    public void showWithStatus(String text) {
        status.setText(text);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
