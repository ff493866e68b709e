// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. Asks for places matching a keyword
// within an area.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    /** The area within radius metres of point. */
    public static class Nearby {

        private final LatLng point;
        private final int radius;

        public Nearby(LatLng point, int radius) {
            this.point = point;
            this.radius = radius;
        }
    }

    private final String keyword;
    private final Nearby boundary;

    public SearchParam(String keyword, Nearby boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public String getKeyword() {
        return keyword;
    }
}
