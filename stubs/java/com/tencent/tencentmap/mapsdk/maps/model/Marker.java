// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers. A marker added to a map.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface Marker {

    /** Opens the marker's info window (the view from the map's InfoWindowAdapter). */
    void showInfoWindow();

    /** Takes the marker off its map. */
    void remove();
}
