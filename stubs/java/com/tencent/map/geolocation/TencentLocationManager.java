// Stand-in for the Tencent location SDK (com.tencent.map.geolocation:TencentLocationSdk-openplatform),
// a device location service that is not rebuilt here; written from the app's callers. It hands
// on to Android's LocationManager: a single fresh location is the last known location of the GPS
// or network provider.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public final class TencentLocationManager {

    private static final int ERROR_OK = 0;
    private static final int ERROR_UNKNOWN = 404;

    private static TencentLocationManager instance;

    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    /** One manager per application. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * Reads the device's last known location and calls the listener once on looper's thread: with
     * error 0 and the location, or with an error code and a location without coordinates when the
     * device knows none. Returns 0 once the request is taken.
     */
    public final int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Location location = lastKnownLocation();
                if (location != null) {
                    listener.onLocationChanged(new DeviceLocation(location.getLatitude(), location.getLongitude()), ERROR_OK, "OK");
                } else {
                    listener.onLocationChanged(new DeviceLocation(0, 0), ERROR_UNKNOWN, "no location known");
                }
            }
        });
        return 0;
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No location permission, or no such provider on this device.
            }
        }
        return null;
    }

    /** A fix from the device: coordinates only, the address parts are empty. */
    private static final class DeviceLocation implements TencentLocation {

        private final double latitude;
        private final double longitude;

        DeviceLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getAddress() {
            return "";
        }

        @Override
        public String getProvince() {
            return "";
        }

        @Override
        public String getCity() {
            return "";
        }

        @Override
        public String getDistrict() {
            return "";
        }
    }
}
