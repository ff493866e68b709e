// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. Asks for the address at a point.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    private final LatLng location;

    public Geo2AddressParam(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
