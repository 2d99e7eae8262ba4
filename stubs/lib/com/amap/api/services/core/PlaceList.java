/*
 * Stand-in for AMap's search SDK (com.amap:search, served, but its POI search and geocoding are answered by AMap's
 * servers with the app's AMap key, which can't be had here). Only the members the app calls: PoiSearchV2 finds places
 * in the small place list places.txt beside this file (a place's name, address, coordinates, province, city and
 * district with their codes) by keyword within a city, or by distance from a point; GeocodeSearch tells the area of a
 * point and the places near it from the same list.
 */
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PlaceList {
    private static List<PoiItemV2> places;

    private PlaceList() {
    }

    /** The list, read once: one place a line, its fields separated by tabs. */
    private static synchronized List<PoiItemV2> places() {
        if (places != null) return places;
        List<PoiItemV2> read = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                PlaceList.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\t");
                read.add(new PoiItemV2(f[0], f[1], new LatLonPoint(Double.parseDouble(f[2]), Double.parseDouble(f[3])),
                        f[4], f[5], f[6], f[7], f[8], f[9]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return places = read;
    }

    /** Metres between two points on the earth's surface (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** A city given by its name (with or without 市), its area code or its administrative code; empty: any. */
    private static boolean inCity(PoiItemV2 p, String city) {
        if (city == null || city.isEmpty()) return true;
        return city.equals(p.getCityName()) || p.getCityName().equals(city + "市") || city.equals(p.getCityCode())
                || city.equals(p.getAdCode().substring(0, 4) + "00");
    }

    /**
     * The places whose name or address holds the keyword (none: any), in the city (none: any), and, with a center,
     * within radius metres of it, nearest first.
     */
    public static List<PoiItemV2> search(String keyword, String city, LatLonPoint center, int radius) {
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 p : places()) {
            boolean named = keyword == null || keyword.isEmpty() || p.getTitle().contains(keyword) || p.getSnippet().contains(keyword);
            if (named && inCity(p, city) && (center == null || distance(center, p.getLatLonPoint()) <= radius)) found.add(p);
        }
        if (center != null) found.sort(Comparator.comparingDouble(p -> distance(center, p.getLatLonPoint())));
        return found;
    }

    /** Every place, nearest to the point first. */
    public static List<PoiItemV2> nearest(LatLonPoint point) {
        List<PoiItemV2> all = new ArrayList<>(places());
        all.sort(Comparator.comparingDouble(p -> distance(point, p.getLatLonPoint())));
        return all;
    }
}
