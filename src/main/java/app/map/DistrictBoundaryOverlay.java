/*
 * Draws the administrative boundary of one fixed keyword region on an AMap as dotted blue
 * polylines, fetched with an asynchronous district search. setBoundaryVisible starts the search
 * the first time lines are requested, and afterwards it only toggles the visibility of the stored
 * lines. onDistrictSearched is called back by the search: it moves the camera, then parses each
 * boundary string into a closed polyline and appends it to polylines. A nested comparator orders
 * polygon hole options by point count, largest first.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;

import app.util.AppPreferences;
import app.util.NaviUtils;

public class DistrictBoundaryOverlay implements DistrictSearch.OnDistrictSearchListener {
	public AMap map;
	public Context context;
	/**
	 * Holds every polyline added by onDistrictSearched; it only grows, so a size of zero means no
	 * boundary has been drawn yet.
	 */
	public ArrayList<Polyline> polylines = new ArrayList<Polyline>();

	public DistrictBoundaryOverlay(AMap map, Context context) {
		this.map = map;
		this.context = context;
	}

	/**
	 * 异步搜索行政区域边界
	 */
	public void searchDistrict() {

		DistrictSearch search;
		try {
			// The listener is bound before searchDistrictAsyn so the result reaches
			// onDistrictSearched; a construction failure is only logged and leaves no lines drawn.
			search = new DistrictSearch(context);
			DistrictSearchQuery query = new DistrictSearchQuery();
			query.setKeywords("\u6d59\u6c5f\u7701");//传入关键字
			query.setShowBoundary(true);//是否返回边界
			// Child districts are requested too, but only the first returned district's boundary
			// is drawn below.
			query.setShowChild(true);
			search.setQuery(query);
			search.setOnDistrictSearchListener(this);//绑定监听器
			search.searchDistrictAsyn();//开始搜索
		} catch (AMapException e) {
			NaviUtils.logError("unCatchException");
		}
	}

	public void setBoundaryVisible(boolean b) {
		// Example: the first call with true finds an empty list and searches, and later calls loop
		// over the drawn lines. A call with false before any lines exist does nothing. Until the
		// asynchronous callback has drawn lines, another call with true starts another search.
		if (polylines.size() == 0 && b) {
			searchDistrict();
		} else {
			for (Polyline polyline : polylines) {
				polyline.setVisible(b);
			}
		}
	}

	@Override
	public void onDistrictSearched(DistrictResult districtResult) {//districtResult 返回的行政区信息
		if (districtResult == null || districtResult.getDistrict() == null) {
			return;
		}
		DistrictItem item = null;

        // Drawing only happens when the result carries an exception object whose code equals the
        // success code; any other outcome centres the map on the stored current location at zoom 7
        // instead.
        if(districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS){
            // 获取行政区
            item = districtResult.getDistrict().get(0);

            // 下面进行对行政区边界的具体绘制
            if (item == null) {
                return;
            }
            //设置中心点和缩放比例
            LatLonPoint centerPoint = item.getCenter();
            if (centerPoint != null) {
                LatLng centerLng = new LatLng(centerPoint.getLatitude(),
                        centerPoint.getLongitude());//拿到中心点的经纬度
                // The camera moves to zoom 7 before parsing, so it moves even when the district
                // has no boundary strings.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(centerLng, 7f);
                map.moveCamera(cameraUpdate);
            }
            // 获得不同的边界
            String[] polyStr = item.districtBoundary();
            if (polyStr == null || polyStr.length == 0) {
                return;
            }

            // 绘制精细行政区边界
            for (int b = 0; b < polyStr.length; b++) {
                String[] lonLatStrings = polyStr[b].split(";");//String数组，单条经纬度数组
                PolylineOptions polylineOption = new PolylineOptions();

                LatLng clong = null;
                boolean isFrist = true;
                // 获取行政区经纬度信息
                for (String lonlatStr : lonLatStrings) {
                    // Points are stored as longitude,latitude, while LatLng takes latitude first,
                    // hence index 1 then 0; e.g. "120.1,30.2" becomes LatLng(30.2, 120.1).
                    String[] lonlat = lonlatStr.split(",");
                    if (isFrist) {
                        isFrist = false;
                        clong = new LatLng(Double.parseDouble(lonlat[1]),
                                Double.parseDouble(lonlat[0]));
                    }
                    polylineOption.add(new LatLng(Double
                            .parseDouble(lonlat[1]), Double
                            .parseDouble(lonlat[0])));
                }
                // 回到起点，闭合边界
                if (clong != null) {
                    // Repeating the first point closes the ring; without it the polyline would
                    // leave its last segment open.
                    polylineOption.add(clong);
                }
                polylineOption.width(15).color(Color.argb(255, 74, 143, 255)).setDottedLine(true);
                Polyline mDistrictLinePolyline = map.addPolyline(polylineOption);
                polylines.add(mDistrictLinePolyline);
            }
        }else {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(),
                    AppPreferences.getInstance().getCurrentLocation().getLongitude()), 7f);
            map.moveCamera(cameraUpdate);
        }
	}

    /**
     * 按点数从多到少排列多边形洞。
     */
    public static class PolygonHoleSizeComparator implements Comparator<Object>,
            Serializable {
        private static final long serialVersionUID = 1L;

        @Override
        public int compare(Object lhs, Object rhs) {
            PolygonHoleOptions polygonHole1 = (PolygonHoleOptions) lhs;
            PolygonHoleOptions polygonHole2 = (PolygonHoleOptions) rhs;
            if (polygonHole1 != null && polygonHole2 != null) {
                try {
                    if (polygonHole1.getPoints() != null) {
                        if (polygonHole1.getPoints().size() < polygonHole2
                                .getPoints().size()) {
                            return 1;
                        } else if (polygonHole1.getPoints().size() > polygonHole2
                                .getPoints().size()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                } catch (Throwable e) {
                    NaviUtils.logError("unCatchException");
                }
            }
            return 0;
        }

    }


}
