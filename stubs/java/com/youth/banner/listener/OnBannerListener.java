// Stand-in for youth banner 1.4.x (com.youth.banner:banner), not served by the registry (only the
// 2.x API is): a small working replacement written from the app's callers.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The image at position was tapped. */
    void OnBannerClick(int position);
}
