// Stand-in for youth banner 1.4.x (com.youth.banner:banner), not served by the registry (only the
// 2.x API is): a small working replacement written from the app's callers. Banner styles.
package com.youth.banner;

public class BannerConfig {

    /** No indicator. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}
