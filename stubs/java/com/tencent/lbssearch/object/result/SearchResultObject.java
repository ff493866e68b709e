// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. The answer to a SearchParam: the
// places found.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {

    public List<SearchResultData> data;

    /** One place found. */
    public static final class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
