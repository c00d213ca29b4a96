/*
 * Searches only the bundled district list, by name prefix or exact adcode, ignoring the query's
 * keywords level, and posts every match to the listener on the main looper.
 */
package standin.amap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's district search (com.amap.api.services.district.DistrictSearch), a server
 * that can't be reached here: finds the query's keywords (a name, or its start, or an adcode) in
 * stubs/data/amap/districts.json, with the boundary and the child districts when the query asks.
 */
@Implements(value = DistrictSearch.class, isInAndroidSdk = false)
public class ShadowDistrictSearch {

    private DistrictSearchQuery query = new DistrictSearchQuery();
    private DistrictSearch.OnDistrictSearchListener listener;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    @Implementation
    protected void setOnDistrictSearchListener(DistrictSearch.OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void searchDistrictAsyn() {
        String key = query.getKeywords() == null ? "" : query.getKeywords().trim();
        ArrayList<DistrictItem> items = new ArrayList<>();
        for (JsonObject d : AMapData.districts()) {
            String name = AMapData.text(d, "name");
            if (!key.isEmpty() && (name.startsWith(key) || AMapData.text(d, "adcode").equals(key))) {
                DistrictItem item = item(d);
                ArrayList<DistrictItem> children = new ArrayList<>();
                if (query.isShowChild() && d.has("children")) {
                    for (JsonObject child : AMapData.list(d.getAsJsonArray("children"))) {
                        children.add(item(child));
                    }
                }
                item.setSubDistrict(children);
                items.add(item);
            }
        }
        DistrictResult result = new DistrictResult(query, items);
        // Paging is ignored: every match is in one page, whereas the real search returns results a
        // page at a time.
        result.setPageCount(items.isEmpty() ? 0 : 1);
        result.setAMapException(new AMapException());
        DistrictSearch.OnDistrictSearchListener to = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (to != null) {
                to.onDistrictSearched(result);
            }
        });
    }

    private DistrictItem item(JsonObject d) {
        LatLng center = AMapData.latLng(d, "center");
        DistrictItem item = new DistrictItem();
        item.setName(AMapData.text(d, "name"));
        item.setAdcode(AMapData.text(d, "adcode"));
        item.setCitycode(AMapData.text(d, "citycode"));
        item.setLevel(AMapData.text(d, "level"));
        item.setCenter(new LatLonPoint(center.latitude, center.longitude));
        if (query.isShowBoundary()) {
            List<String> rings = new ArrayList<>();
            if (d.has("boundary")) {
                for (JsonElement ring : d.getAsJsonArray("boundary")) {
                    rings.add(ring.getAsString());
                }
            }
            item.setDistrictBoundary(rings.toArray(new String[0]));
        }
        return item;
    }
}
