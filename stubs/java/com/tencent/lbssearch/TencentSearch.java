// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), whose web services cannot be reached here and are not
// rebuilt; written from the app's callers. It hands on to Android's Geocoder: reverse geocoding
// is Geocoder.getFromLocation at the point, place search Geocoder.getFromLocationName with the
// keyword. Geocoder is asked on a worker thread; the listener hears the answer on the main
// thread, onFailure when the device has no Geocoder or it finds nothing.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.AddressComponent;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TencentSearch {

    // The status passed with an answer, and when no answer came.
    private static final int STATUS_OK = 200;
    private static final int NO_RESPONSE = -1;
    // The most places one search lists.
    private static final int MAX_PLACES = 20;

    private final Geocoder geocoder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        geocoder = new Geocoder(context);
    }

    /** Place search: the places Geocoder finds under the keyword. */
    public void search(SearchParam param, HttpResponseListener<?> listener) {
        ask(param.getKeyword(), null, listener);
    }

    /** Reverse geocoding: the address at a point. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        ask(null, param.getLocation(), listener);
    }

    /** Asks Geocoder on a worker thread, by name when name is set, else at point. */
    private void ask(final String name, final LatLng point, final HttpResponseListener<?> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!Geocoder.isPresent()) {
                    fail(listener, "no geocoder on this device");
                    return;
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Geocoder.GeocodeListener answer = new Geocoder.GeocodeListener() {
                            @Override
                            public void onGeocode(List<Address> addresses) {
                                answer(name, addresses, listener);
                            }

                            @Override
                            public void onError(String message) {
                                fail(listener, message);
                            }
                        };
                        if (name != null) {
                            geocoder.getFromLocationName(name, MAX_PLACES, answer);
                        } else {
                            geocoder.getFromLocation(point.latitude, point.longitude, 1, answer);
                        }
                    } else {
                        answer(name, name != null ? geocoder.getFromLocationName(name, MAX_PLACES)
                                : geocoder.getFromLocation(point.latitude, point.longitude, 1), listener);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    fail(listener, e.getMessage());
                }
            }
        }).start();
    }

    /** Turns Geocoder's addresses into the answer the caller asked for: places by name, else the address at the point. */
    private void answer(String name, List<Address> addresses, final HttpResponseListener<?> listener) {
        if (addresses == null || addresses.isEmpty()) {
            fail(listener, "nothing found");
            return;
        }
        final BaseObject result = name != null ? places(addresses) : address(addresses.get(0));
        mainHandler.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                ((HttpResponseListener<BaseObject>) listener).onSuccess(STATUS_OK, result);
            }
        });
    }

    private static SearchResultObject places(List<Address> addresses) {
        SearchResultObject result = new SearchResultObject();
        result.data = new ArrayList<>();
        for (Address address : addresses) {
            SearchResultObject.SearchResultData place = new SearchResultObject.SearchResultData();
            place.title = address.getFeatureName();
            place.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
            if (address.hasLatitude() && address.hasLongitude()) {
                place.latLng = new LatLng(address.getLatitude(), address.getLongitude());
            }
            result.data.add(place);
        }
        return result;
    }

    private static Geo2AddressResultObject address(Address address) {
        AddressComponent component = new AddressComponent();
        component.province = address.getAdminArea();
        component.city = address.getLocality();
        component.district = address.getSubLocality();
        component.street = address.getThoroughfare();
        component.street_number = address.getSubThoroughfare();
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.address_component = component;
        return result;
    }

    private void fail(final HttpResponseListener<?> listener, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(NO_RESPONSE, message, null);
            }
        });
    }
}
