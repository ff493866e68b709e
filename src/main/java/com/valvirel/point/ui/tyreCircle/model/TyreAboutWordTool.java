/*
 * Builds styled text for a description that can be collapsed or expanded. Text whose parsed length
 * exceeds a limit is either cut short with a tappable "...查看全部" link or shown whole with a
 * tappable "收起" link. Both links report taps to the same SpanClickCompanyInfoListen. One shared
 * instance is created lazily.
 */
package com.valvirel.point.ui.tyreCircle.model;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

public class TyreAboutWordTool {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TyreAboutWordTool instance;

    public static TyreAboutWordTool getInstance() {
        if (null == instance) {
            synchronized (TyreAboutWordTool.class) {
                if (null == instance) {
                    instance = new TyreAboutWordTool();
                }
            }
        }
        return instance;
    }

    /**
     * 显示或者隐藏字数
     *
     * @param content
     * @param isShowAllContent
     * @param hintLengthMax
     * @return
     */
    public SpannableString showOrHintWord(String content, boolean isShowAllContent, int hintLengthMax, SpanClickCompanyInfoListen listen) {
        Spanned spanned = Html.fromHtml(content);

        SpannableString spannableString;
        // The limit is measured on the parsed text, not the raw HTML. Text of exactly
        // hintLengthMax characters is shown whole, with no link.
        if (spanned.length() > hintLengthMax) {
            if (isShowAllContent) {
                // Concatenation turns the Spanned into plain text, so HTML styling is not kept.
                // With a length of 25, the result has 27 characters: grey covers 0 to 25 and the
                // link covers the last two.
                spannableString = new SpannableString(spanned + "收起");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                        spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        if (listen != null) {
                            listen.clickMoreOrHint();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#43A1EB"));
                        ds.setUnderlineText(false);
                    }

                }, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // With hintLengthMax 10, the string is 10 + 3 + 4 = 17 characters. Grey covers 0
                // to 13, including the dots, and the clickable link covers 13 to 17.
                spannableString = new SpannableString(spanned.subSequence(0, hintLengthMax) + "...查看全部");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                        hintLengthMax + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ClickableSpan() {

                    @Override
                    public void onClick(View view) {
                        if (listen != null) {
                            listen.clickMoreOrHint();
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#43A1EB"));
                        ds.setUnderlineText(false);
                    }

                }, spannableString.length() - 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // Only this branch copies the spans from the parsed HTML into the result.
            spannableString = new SpannableString(spanned);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0,
                    spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
