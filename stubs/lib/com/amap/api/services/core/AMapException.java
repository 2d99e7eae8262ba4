// Part of the AMap search stand-in (com.amap.api.services, see PlaceList): the error a search call may report.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
