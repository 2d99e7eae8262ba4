// Part of the AMap search stand-in (com.amap.api.services, see core.PlaceList): what reverse geocoding asks: a point and
// the radius in metres within which places near it are listed.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
