/*
 * Builds styled spans for community post and comment text: it prefixes a nickname, adds an expand
 * suffix to content ending in "...", colors ranges found by searching for marker characters ('#',
 * '【', '】', '@', ':'), and attaches ClickableSpan handlers that call back into the listener
 * interfaces passed in. Every span method locates its ranges with getCharacterNum and
 * getWhatCharacterPosition, reached through the lazily created shared instance. The span indexes
 * are computed on the final combined string, so the nickname prefix and any appended text shift
 * every position. calculationTime separately turns a "yyyy-MM-dd HH:mm:ss" timestamp into a
 * relative-time label.
 */
package com.valvirel.point.ui.community.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valvirel.point.R;
import com.valvirel.point.tools.CenterAlignImageSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SubjectStandardTool {
    /**
     * volatile lets a thread that sees a non-null value in the unlocked first check also see a
     * fully built object.
     */
    private volatile static SubjectStandardTool instance = null;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check inside the lock stops two racing threads from each creating one.
     */
    public static SubjectStandardTool getInstance() {
        if (instance == null) {
            synchronized (SubjectStandardTool.class) {
                if (instance == null) {
                    instance = new SubjectStandardTool();
                }
            }
        }
        return instance;
    }

    /**
     * Only does anything when listen is non-null. It appends moreVideoText and an icon, and sets the
     * text on tvContent itself. With a null listen it returns the plain content and leaves
     * tvContent untouched.
     */
    public SpannableStringBuilder containVideoContent(Context context, TextView tvContent, String contentS, String moreVideoText, Drawable dIcon, MoreVideoJumpListen listen) {
        // The builder starts as contentS, which is what is returned unchanged when listen is null.
        SpannableStringBuilder builder = new SpannableStringBuilder(contentS);
        if (listen != null) {
            builder.append(moreVideoText);

            // Covers exactly the original contentS, from 0 to its length before moreVideoText was
            // appended.
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpDynamicDetail();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#333333"));
                    ds.setUnderlineText(false);
                }
            }, 0, builder.length() - moreVideoText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpMoreVideo();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, builder.length() - moreVideoText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Icon height follows the line's font metrics, descent minus top rounded up plus 2 px,
            // and width keeps the drawable's aspect ratio. For a 40 px metric height the icon is
            // 42 tall, and a 60x30 drawable becomes 42*60/30 = 84 wide. A drawable with zero
            // intrinsic height makes this division throw ArithmeticException.
            Paint.FontMetrics fm = tvContent.getPaint().getFontMetrics();
            int height = (int) Math.ceil(fm.descent - fm.top);
            height = height + 2;
            int width = height * dIcon.getIntrinsicWidth() / dIcon.getIntrinsicHeight();
            // The top edge is pushed down by 1 dp, so the drawn image is that much shorter than
            // height.
            dIcon.setBounds(0, dip2px(context, 1f), width, height);//这里设置图片的大小

            ImageSpan imageSpan = new ImageSpan(dIcon, ImageSpan.ALIGN_BOTTOM);
            // The space is a placeholder character that the ImageSpan draws over; the span covers
            // only that last character.
            builder.append(" ");

            int index = builder.length();
            builder.setSpan(imageSpan, index - 1, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // index equals the builder length here, so the TextView receives the whole text, while
            // the same builder is also returned.
            tvContent.setText(builder.subSequence(0, index));
        }
        return builder;
    }

    /**
     * When content ends in "...", a two-character suffix is appended after it as the expand
     * marker; the nickname goes in front, so all indexes below count from the start of nickSpan.
     */
    public SpannableStringBuilder distinguishDiscoloration(String nickSpan, String contentS, boolean isJumpDetail, SpanClickByDynamicListen listen, ActivitiesJumpListen activitiesJumpListen, String jumpStringH5) {
        // The length check keeps substring from getting a negative start on content shorter than
        // three characters.
        if (contentS.length() > 2 && contentS.substring(contentS.length() - 3).equals("...")) {
            contentS = nickSpan + contentS + "全文";
        } else {
            contentS = nickSpan + contentS;
        }

        int jinTag = SubjectStandardTool.getInstance().getCharacterNum(contentS, "#");
        SpannableStringBuilder builder = new SpannableStringBuilder(contentS);
        // The two '#' are counted in the combined string, so a '#' inside nickSpan also counts.
        // For "#tag#rest" jin is 0 and jin2 is 4: the topic span covers 0 to 5, "#tag#" inclusive,
        // and the body span covers 5 to 9.
        if (isJumpDetail && jinTag >= 2) {
            int jin = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 1);
            int jin2 = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 2);
            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    if (listen != null) {
                        listen.jumpTopicDetail();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0575b7"));
                    ds.setUnderlineText(false);
                }
            }, jin, jin2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // This span runs from after the second '#' to the end, so it also covers the appended
            // suffix.
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    if (listen != null) {
                        listen.jumpDynamicDetail();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#333333"));
                    ds.setUnderlineText(false);
                }
            }, jin2 + 1, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A non-empty nickSpan must contain an '@' before a ':'; the span covers from '@' up to
        // but not including ':', and a missing mark gives -1, which setSpan rejects with an
        // exception.
        if (!"".equals(nickSpan)) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), contentS.indexOf("@"), contentS.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The last two characters are exactly the appended suffix whenever it was added above.
        if (contentS.contains("...全文")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), contentS.length() - 2, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The link text is appended last and its range is taken from the current length, so it
        // covers exactly jumpStringH5 and earlier spans keep their positions.
        if (activitiesJumpListen != null) {
            builder.append(jumpStringH5);
            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    activitiesJumpListen.jumpActivities();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, builder.length() - jumpStringH5.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Unlike distinguishDiscoloration there is no nickname prefix or expand suffix, and the topic
     * spans need a non-null listen instead of a flag.
     */
    public SpannableStringBuilder distinguishDiscolorationDetail(Context context, String contentS, SpanClickByDynamicListen listen, TestTyreMoreListen moreDataJump, ActivitiesJumpListen activitiesJumpListen, String jumpStringH5) {
        int jinTag = SubjectStandardTool.getInstance().getCharacterNum(contentS, "#");
        SpannableStringBuilder builder = new SpannableStringBuilder(contentS);
        if (listen != null && jinTag >= 2) {
            int jin = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 1);
            int jin2 = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 2);
            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpTopicDetail();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, jin, jin2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpDynamicDetail();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#333333"));
                    ds.setUnderlineText(false);
                }
            }, jin2 + 1, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The "a" is a placeholder character drawn over by the centered icon, then the
        // four-character label is appended, which is why its clickable range starts at length
        // minus 4.
        if (moreDataJump != null) {
            //创建drawable
            Drawable drawable = context.getDrawable(R.mipmap.icon_link_blue);
            //设置高度
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable);
            builder.append("a");
            builder.setSpan(imageSpan, builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("更多数据");

            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    moreDataJump.jumpMoreData();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, builder.length() - 4, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Appended after the more-data label, so when both are present the link text follows it.
        if (activitiesJumpListen != null) {
            builder.append(jumpStringH5);
            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    activitiesJumpListen.jumpActivities();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, builder.length() - jumpStringH5.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * Same layout as distinguishDiscoloration but on a SpannableString, with no appended link and
     * the topic spans gated on a non-null listen.
     */
    public SpannableString distinguishDiscolorationDetailF(String nickSpan, String contentS, SpanClickByDynamicListen listen) {
        if (contentS.length() > 2 && contentS.substring(contentS.length() - 3).equals("...")) {
            contentS = nickSpan + contentS + "全文";
        } else {
            contentS = nickSpan + contentS;
        }

        int jinTag = SubjectStandardTool.getInstance().getCharacterNum(contentS, "#");
        SpannableString builder = new SpannableString(contentS);
        if (listen != null && jinTag >= 2) {
            int jin = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 1);
            int jin2 = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "#", 2);
            //设置部分文字颜色
            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpTopicDetail();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#43A1EB"));
                    ds.setUnderlineText(false);
                }
            }, jin, jin2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    listen.jumpDynamicDetail();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#333333"));
                    ds.setUnderlineText(false);
                }
            }, jin2 + 1, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!"".equals(nickSpan)) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#43A1EB")), contentS.indexOf("@"), contentS.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (contentS.contains("...全文")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#43A1EB")), contentS.length() - 2, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Color-only variant: it marks the first '【' through the first '】' instead of '#' pairs, and
     * attaches no click handlers.
     */
    public SpannableString distinguishInformation(String nickSpan, String contentS, boolean isJumpDetail) {
        if (contentS.length() > 2 && contentS.substring(contentS.length() - 3).equals("...")) {
            contentS = nickSpan + contentS + "全文";
        } else {
            contentS = nickSpan + contentS;
        }

        int jinTag = SubjectStandardTool.getInstance().getCharacterNum(contentS, "【");
        int jinTag2 = SubjectStandardTool.getInstance().getCharacterNum(contentS, "】");
        SpannableString builder = new SpannableString(contentS);
        if (isJumpDetail && jinTag >= 1 && jinTag2 >= 1) {
            int jin = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "【", 1);
            int jin2 = SubjectStandardTool.getInstance().getWhatCharacterPosition(contentS, "】", 1);
            // The color is applied only when the opening bracket comes before the closing one, so
            // "】x【" gets no span.
            if (jin < jin2) {
                //设置部分文字颜色
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), jin, jin2 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Unlike the other variants, the nickname range is checked first, so text without an '@'
        // before a ':' is left uncolored instead of throwing.
        if (contentS.contains("@") && contentS.contains(":") && contentS.indexOf("@") < contentS.indexOf(":")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), contentS.indexOf("@"), contentS.indexOf(":"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (contentS.contains("...全文")) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), contentS.length() - 2, contentS.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * character is passed to replaceAll as a regular expression. The result is the number of characters
     * removed, so it equals the occurrence count only for a single-character literal like "#".
     */
    public int getCharacterNum(String content, String character) {
        // Removing every match and comparing lengths avoids an explicit loop.
        return content.length() - content.replaceAll(character, "").length();
    }

    /**
     * Returns the index of the cishu-th occurrence of character. For "a#b#c" and cishu 2, the first
     * search gives 1, and searching again from 2 gives 3.
     */
    public int getWhatCharacterPosition(String content, String character, int cishu) {
        if (cishu == 1) {
            return content.indexOf(character);
        } else {
            int index = content.indexOf(character);
            // Runs cishu minus 1 further searches, each starting one position past the previous
            // match.
            for (int i = 1; i < cishu; i++) {
                int pos = index + 1;
                index = content.indexOf(character, pos);
            }
            return index;
        }
    }

    /**
     * Past the three relative ranges it falls back to the raw string: anything longer than 16
     * characters is cut to characters 5 through 15, which for a full timestamp drops the year and
     * seconds.
     */
    public String calculationTime(String strTime) {
        // The pattern is parsed in the device's default time zone, and strTime must match it for
        // the relative branches to be reached.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long time = 0;
        try {
            date = format.parse(strTime);
            time = date.getTime() / 1000;//得到ms,再/1000转s
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long now = System.currentTimeMillis() / 1000;//得到s
        long ago = now - time;//得到时间差s
        // A timestamp in the future gives a negative ago, which also lands in this first branch.
        if (ago < 60) {
            return "刚刚";
        } else if (ago >= 60 && ago / 60 < 60) {
            return String.format("%d分钟前", ago / 60);
        } else if (ago / 60 >= 60 && ago / 3600 < 24) {
            return String.format("%d小时前", ago / 3600);
        } else if (strTime.length() > 16) {
            return strTime.substring(5, 16);
        } else {
            return strTime;
        }
    }

    /**
     * Joins the author prefix and content, plus "//" with the replied-to nickname and reply when
     * replyNickname is non-empty.
     */
    public SpannableString commentDiscolorationDetail(String nickSpan, String contentS, String replyNickname, String replyContent) {
        String sS;

        if ("".equals(replyNickname)) {
            sS = nickSpan + contentS;
        } else {
            sS = nickSpan + contentS + "//" + replyNickname + replyContent;
        }

        SpannableString builder = new SpannableString(sS);

        // Colors from the start through the first ':' inclusive; with no ':' the end becomes 0 and
        // the span is empty.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), 0, SubjectStandardTool.getInstance().getWhatCharacterPosition(sS, ":", 1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Needs at least one '@' and two ':'. For "A:hi//@B:yo" the first span covers "A:" (0 to
        // 2) and this one covers "@B:" (6 to 9), from the '@' through the second ':'.
        if (SubjectStandardTool.getInstance().getCharacterNum(sS, "@") > 0 &&
                SubjectStandardTool.getInstance().getCharacterNum(sS, ":") > 1) {
            if (SubjectStandardTool.getInstance().getWhatCharacterPosition(sS, "@", 1) <
                    SubjectStandardTool.getInstance().getWhatCharacterPosition(sS, ":", 2)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), SubjectStandardTool.getInstance().getWhatCharacterPosition(sS, "@", 1),
                        SubjectStandardTool.getInstance().getWhatCharacterPosition(sS, ":", 2) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * Here the comment text itself arrives in nickSpan, and only the first '@' through the first
     * ':' is colored, inclusive of the ':'.
     */
    public SpannableString commentDetailsTwoLevel(String nickSpan, String replyNickname, String replyContent) {
        if (!"".equals(replyNickname)) {
            nickSpan = nickSpan + "//" + replyNickname + replyContent;
        }

        SpannableString builder = new SpannableString(nickSpan);

        if (SubjectStandardTool.getInstance().getCharacterNum(nickSpan, "@") > 0 &&
                SubjectStandardTool.getInstance().getCharacterNum(nickSpan, ":") > 0) {
            if (SubjectStandardTool.getInstance().getWhatCharacterPosition(nickSpan, "@", 1) <
                    SubjectStandardTool.getInstance().getWhatCharacterPosition(nickSpan, ":", 1)) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0575b7")), SubjectStandardTool.getInstance().getWhatCharacterPosition(nickSpan, "@", 1),
                        SubjectStandardTool.getInstance().getWhatCharacterPosition(nickSpan, ":", 1) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return builder;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 gives 3.25
     * and then 3.
     */
    private int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
