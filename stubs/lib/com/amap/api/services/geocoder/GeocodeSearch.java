// Part of the AMap search stand-in (com.amap.api.services, see core.PlaceList): reverse geocoding of a point.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    /** Coordinates as AMap gives them. */
    public static final String AMAP = "autonavi";

    public GeocodeSearch(Context context) {
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        List<PoiItemV2> all = PlaceList.nearest(query.point);
        List<PoiItem> near = new ArrayList<>();
        for (PoiItemV2 p : all) {
            if (PlaceList.distance(query.point, p.getLatLonPoint()) <= query.radius) near.add(new PoiItem(p));
        }
        return new RegeocodeAddress(all.get(0), near);
    }
}
