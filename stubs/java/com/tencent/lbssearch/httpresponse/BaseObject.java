// Stand-in for the Tencent location search SDK (com.tencent.lbssearch, in
// com.tencent.map:tencent-map-vector-sdk), web services that cannot be reached here and are not
// rebuilt; written from the app's callers. The base of every search result.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
