// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. The parts of an address.
package com.tencent.lbssearch.object.result;

public class AddressComponent {

    public String province;
    public String city;
    public String district;
    public String street;
    public String street_number;
}
