// Part of the AMap search stand-in (com.amap.api.services, see PlaceList): one place that a search found.
package com.amap.api.services.core;

public class PoiItemV2 {
    private final String title;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private final String provinceName;
    private final String provinceCode;
    private final String cityName;
    private final String cityCode;
    private final String adName;
    private final String adCode;

    PoiItemV2(String title, String snippet, LatLonPoint latLonPoint, String provinceName, String provinceCode,
              String cityName, String cityCode, String adName, String adCode) {
        this.title = title;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
        this.provinceName = provinceName;
        this.provinceCode = provinceCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adName = adName;
        this.adCode = adCode;
    }

    public String getTitle() {
        return title;
    }

    /** The address within the district. */
    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    /** The city's telephone area code. */
    public String getCityCode() {
        return cityCode;
    }

    /** The district's name. */
    public String getAdName() {
        return adName;
    }

    /** The district's administrative code. */
    public String getAdCode() {
        return adCode;
    }
}
