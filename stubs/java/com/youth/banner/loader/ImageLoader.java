// Stand-in for youth banner 1.4.x (com.youth.banner:banner), not served by the registry (only the
// 2.x API is): a small working replacement written from the app's callers. Makes each page's view and
// loads an image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Loads path (whatever the banner's image list holds) into imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /** The view of one page. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
