// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers. A marker image, given by its
// drawable resource id.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
