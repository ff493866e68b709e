// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform),
// a device location service that is not rebuilt here; written from the app's callers.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /**
     * A location result. error is 0 when location holds a fix; otherwise reason says why and
     * location has no coordinates.
     */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** A change of a location source (name), e.g. GPS switched off. */
    void onStatusUpdate(String name, int status, String desc);
}
