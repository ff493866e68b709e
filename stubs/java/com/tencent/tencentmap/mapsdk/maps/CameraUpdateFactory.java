// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** Moves the camera to exactly this position. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
