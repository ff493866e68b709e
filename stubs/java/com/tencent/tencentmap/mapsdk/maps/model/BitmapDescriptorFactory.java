// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
