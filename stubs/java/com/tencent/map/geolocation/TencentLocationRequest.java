// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform),
// a device location service that is not rebuilt here; written from the app's callers. The
// parameters of a location request.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    // How much detail is asked for (3 = down to province/city/district). The device location
    // this stand-in reads has coordinates only, so the level does not change the result.
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public final TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }
}
