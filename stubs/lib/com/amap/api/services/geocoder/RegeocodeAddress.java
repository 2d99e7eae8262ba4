// Part of the AMap search stand-in (com.amap.api.services, see core.PlaceList): what reverse geocoding tells of a point:
// the area of the place nearest to it, its address, and the places within the query's radius, nearest first.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.PoiItemV2;
import java.util.List;

public class RegeocodeAddress {
    private final PoiItemV2 area;
    private final List<PoiItem> pois;

    RegeocodeAddress(PoiItemV2 area, List<PoiItem> pois) {
        this.area = area;
        this.pois = pois;
    }

    public String getProvince() {
        return area.getProvinceName();
    }

    public String getCity() {
        return area.getCityName();
    }

    public String getDistrict() {
        return area.getAdName();
    }

    public String getCityCode() {
        return area.getCityCode();
    }

    public String getAdCode() {
        return area.getAdCode();
    }

    /** Province, city (where it differs), district and, with a place near the point, that place's address. */
    public String getFormatAddress() {
        String city = area.getCityName().equals(area.getProvinceName()) ? "" : area.getCityName();
        return area.getProvinceName() + city + area.getAdName() + (pois.isEmpty() ? "" : pois.get(0).getSnippet());
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
