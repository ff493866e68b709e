// Stand-in for the Tencent map SDK (com.tencent.map:tencent-map-vector-sdk), a native map service
// that is not rebuilt here; written from the app's callers. The map behind a MapView, kept in
// memory: the camera position and the markers added; moving the camera tells the camera-change
// listener. Nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {

    public interface OnCameraChangeListener {
        /** The camera is moving. */
        void onCameraChange(CameraPosition position);

        /** The camera has come to rest at position. */
        void onCameraChangeFinished(CameraPosition position);
    }

    /** Builds the view shown as a marker's info window. */
    public interface InfoWindowAdapter {
        /** The whole info window, or null to use getInfoContents inside the default frame. */
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private CameraPosition cameraPosition;
    private final List<Marker> markers = new ArrayList<>();
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    TencentMap() {
    }

    /** The current camera position; null until the camera has been moved. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** Moves the camera at once; the listener hears of the move and of its end. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinished(cameraPosition);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new MapMarker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    private final class MapMarker implements Marker {

        private final MarkerOptions options;
        private boolean infoWindowShown;

        MapMarker(MarkerOptions options) {
            this.options = options;
        }

        @Override
        public void showInfoWindow() {
            infoWindowShown = true;
        }

        @Override
        public void remove() {
            markers.remove(this);
        }
    }
}
