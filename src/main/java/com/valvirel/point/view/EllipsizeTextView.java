package com.valvirel.point.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超出 maxLines 时在末尾显示 "…" 的文本控件。
 * TextView's own ellipsize does not work once clickable spans and LinkMovementMethod are used, so
 * the text is cut here after measuring: the spans in the kept part stay intact.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "…";

    private boolean isEllipsizing;

    public EllipsizeTextView(Context context) {
        super(context);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isEllipsizing) {
            return;
        }
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        CharSequence text = getText();
        if (layout == null || text == null || maxLines <= 0 || maxLines == Integer.MAX_VALUE
                || layout.getLineCount() <= maxLines) {
            return;
        }
        int lastLine = maxLines - 1;
        int lineStart = layout.getLineStart(lastLine);
        int end = layout.getLineEnd(lastLine);
        float available = layout.getWidth();
        float ellipsisWidth = getPaint().measureText(ELLIPSIS);
        // Characters are dropped from the end of the last shown line until the ellipsis fits.
        while (end > lineStart && (getPaint().measureText(text, lineStart, end) + ellipsisWidth > available
                || Character.isWhitespace(text.charAt(end - 1)))) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text, 0, end);
        builder.append(ELLIPSIS);
        isEllipsizing = true;
        setText(builder);
        isEllipsizing = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
