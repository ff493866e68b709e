// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform),
// a device location service that is not rebuilt here; written from the app's callers. One location
// fix as handed to TencentLocationListener.onLocationChanged.
package com.tencent.map.geolocation;

public interface TencentLocation {

    double getLatitude();

    double getLongitude();

    /** Street address; empty when it is not known. */
    String getAddress();

    String getProvince();

    String getCity();

    String getDistrict();
}
