// Part of the AMap search stand-in (com.amap.api.services, see PlaceList): a place near a point that reverse
// geocoding found.
package com.amap.api.services.core;

public class PoiItem {
    private final PoiItemV2 place;

    public PoiItem(PoiItemV2 place) {
        this.place = place;
    }

    public String getTitle() {
        return place.getTitle();
    }

    public String getSnippet() {
        return place.getSnippet();
    }

    public LatLonPoint getLatLonPoint() {
        return place.getLatLonPoint();
    }
}
