// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers. A plain FrameLayout holding one
// in-memory TencentMap; the lifecycle calls have nothing to start or release.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final TencentMap map = new TencentMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
