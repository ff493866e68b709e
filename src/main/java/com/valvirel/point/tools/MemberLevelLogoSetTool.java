/*
 * Shows a member-level badge in an ImageView. The level name is looked up in LEVELS, and its
 * position picks the same slot in LONG_LOGOS or SHORT_LOGOS, which Glide then loads; a name not in
 * the list hides the view. One lazily created instance serves all callers and holds no state, so
 * both public setters only choose the image table and delegate to setLogo.
 */
package com.valvirel.point.tools;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvirel.point.R;

/**
 * 会员详细等级（memberDetailLevel）的标识图：长标识（图标带等级名）和短标识（只有图标）。
 * The nine levels, lowest first, are the ones the "我的" page shows: 自行车, 三轮车, 拖拉机,
 * 轻卡车, 中型货车, 重型货车, 货运火车, 货运飞机, 大型油轮. An unknown or empty level hides the view.
 */
public class MemberLevelLogoSetTool {

    /**
     * Order matters: index i here must match index i in both logo arrays, so a level that is added
     * or moved has to change in all three arrays together.
     */
    private static final String[] LEVELS = {"自行车", "三轮车", "拖拉机", "轻卡车", "中型货车",
            "重型货车", "货运火车", "货运飞机", "大型油轮"};
    private static final int[] LONG_LOGOS = {R.mipmap.level_long_1, R.mipmap.level_long_2,
            R.mipmap.level_long_3, R.mipmap.level_long_4, R.mipmap.level_long_5, R.mipmap.level_long_6,
            R.mipmap.level_long_7, R.mipmap.level_long_8, R.mipmap.level_long_9};
    private static final int[] SHORT_LOGOS = {R.mipmap.level_short_1, R.mipmap.level_short_2,
            R.mipmap.level_short_3, R.mipmap.level_short_4, R.mipmap.level_short_5, R.mipmap.level_short_6,
            R.mipmap.level_short_7, R.mipmap.level_short_8, R.mipmap.level_short_9};

    private static MemberLevelLogoSetTool instance;

    private MemberLevelLogoSetTool() {
    }

    public static MemberLevelLogoSetTool getInstance() {
        if (instance == null) {
            synchronized (MemberLevelLogoSetTool.class) {
                if (instance == null) {
                    instance = new MemberLevelLogoSetTool();
                }
            }
        }
        return instance;
    }

    /**
     * 长标识（动态、个人主页等处用户名旁）
     */
    public void setLevelLongLogo(Context context, ImageView imageView, String memberDetailLevel) {
        setLogo(context, imageView, memberDetailLevel, LONG_LOGOS);
    }

    /**
     * 短标识（评论列表等处）
     */
    public void setLevelShortLogo(Context context, ImageView imageView, String memberDetailLevel) {
        setLogo(context, imageView, memberDetailLevel, SHORT_LOGOS);
    }

    /**
     * Matching is exact string equality, so a null level or one with a trailing space falls
     * through to GONE; for example "拖拉机" matches at i = 2 and loads logos[2], which is
     * level_long_3 or level_short_3. The view is set VISIBLE before loading because an earlier
     * call on the same view may have set it GONE.
     */
    private void setLogo(Context context, ImageView imageView, String memberDetailLevel, int[] logos) {
        if (imageView == null) {
            return;
        }
        for (int i = 0; i < LEVELS.length; i++) {
            if (LEVELS[i].equals(memberDetailLevel)) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(logos[i]).into(imageView);
                return;
            }
        }
        imageView.setVisibility(View.GONE);
    }
}
