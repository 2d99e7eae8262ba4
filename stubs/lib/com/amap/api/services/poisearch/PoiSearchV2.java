// Part of the AMap search stand-in (com.amap.api.services, see core.PlaceList): a place search, by keyword within a
// city, or within a bound around a point; at once, or in the background with the answer on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItemV2;
import java.util.ArrayList;
import java.util.List;

public class PoiSearchV2 {
    /** The result code of a search that was answered. */
    private static final int SUCCESS = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** What is searched for: a keyword (empty: anything), a category, a city (empty: any); one page of pageSize places. */
    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle of radiusInMeters around center; the places in it come nearest first. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this(center, radiusInMeters);
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResultV2 searchPOI() {
        List<PoiItemV2> found = PlaceList.search(query.query, query.city, bound == null ? null : bound.center,
                bound == null ? 0 : bound.radiusInMeters);
        return new PoiResultV2(new ArrayList<>(found.subList(0, Math.min(found.size(), query.pageSize))));
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener to = listener;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResultV2 result = searchPOI();
            if (to != null) main.post(() -> to.onPoiSearched(result, SUCCESS));
        }, "PoiSearchV2").start();
    }
}
