/*
 * Keeps the data behind the POI, event and Yayun markers on an AMap map and turns it into markers,
 * selection icons and removals. Callers first store data through the set and put methods, then
 * call addMarkers with a keyword and a MarkerType. addMarkers builds MarkerOptions through the
 * create methods, attaches a MarkerExterInfo holding type, keyword, ids and the source item, and
 * appends the marker to the shared markers list. The select and reset methods walk that list and
 * swap icons based on each marker's MarkerExterInfo. The clear methods empty one data collection
 * and then remove the markers of the matching type, while a separate poiMarker outside the list
 * shows one picked point.
 */
package app.map;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.help.Tip;
import com.amap.api.services.routepoisearch.RoutePOIItem;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MarkerExterInfo;
import com.ht.cicoapp.bean.RouteAlongBean;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.net.response.TollOrServiceItemResponseModel;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.AppPreferences;
import app.util.CoordinateUtils;
import app.util.DistanceUtils;
import app.util.EventCodes2;
import app.util.MarkerType;
import app.util.NaviUtils;
import util.StringUtils;

/**
 * 地图标记管理器
 * 管理所有地图上的标记，包括不同类型POI的标记、事件标记等
 */
public class MapMarkerManager {
    /* 上下文 */
    public Context context;

    /* ==================== POI相关集合 ==================== */

    /* 按关键词存储的Tip列表 */
    public Map<String, List<Tip>> tipsByKeyword = new HashMap<>();

    /* 收费/服务区数据列表 */
    public List<TollOrServiceItemResponseModel> tollOrServiceItems = new ArrayList<>();

    /* 服务区数据列表 */
    public List<ServicePathResponseModel> servicePaths = new ArrayList<>();

    /* 按关键词存储的收费站项列表 */
    public Map<String, List<TollItemResponseModel>> tollItemsByKeyword = new HashMap<>();

    /* 按关键词存储的服务区列表 */
    public Map<String, List<ServicePathResponseModel>> servicePathsByKeyword = new HashMap<>();

    /* 按关键词存储的路线POI项列表 */
    public Map<String, List<RoutePOIItem>> routePoisByKeyword = new HashMap<>();

    /* 事故/事件列表 */
    public List<NaviAccidentDetailResponseModel> accidents = new ArrayList<>();

    /* Yayun详情列表 */
    public List<YayunDetailResponseModel> yayunDetails = new ArrayList<>();

    /* ==================== 地图对象 ==================== */

    /* 高德地图实例 */
    public AMap map;

    /* 地图上所有标记 */
    public List<Marker> markers = new ArrayList<>();

    /* 当前定位经纬度 */
    public LatLng location;

    /* POI标记（用于"我的POI"定位） */
    public Marker poiMarker;

    /* 当前状态和模式 */
    public int state, mode;

    /* 屏幕高度 */
    public int screenHeight;

    /**
     * 构造函数
     *
     * @param context 应用上下文
     * @param map     高德地图实例
     * @param latLng  当前定位经纬度
     */
    public MapMarkerManager(Context context, AMap map, LatLng latLng) {
        // The context serves every resource lookup: keyword strings come from getString and icon
        // bitmaps from getResources, so keyword matching follows the app's string resources for
        // the current configuration.
        this.context = context;
        this.map = map;
        // location is the origin for the distances that addMarkers stores in MarkerExterInfo; it
        // is read while markers are built, so changing this public field affects only markers
        // added afterwards.
        this.location = latLng;
    }

    /**
     * 切换选中的标记
     *
     * @param markerService   需要设为选中图标的标记
     * @param markerAccidents 需要恢复默认图标的标记
     */
    public void resetSelectedMarkers(Marker markerService, Marker markerAccidents) {
        /* 设置选中图标 */
        if (markerService != null) {
            // The selected icon depends on the marker's type and keyword; see selectMarkerIcon for
            // the combinations that leave the icon unchanged.
            selectMarkerIcon(markerService);
        }

        /* 恢复默认图标 */
        if (markerAccidents != null) {
            // resetMarkerIcon also removes poiMarker from the map but does not clear the field;
            // the block below is what sets the field to null.
            resetMarkerIcon(markerAccidents);
        }

        /* 移除POI标记 */
        if (poiMarker != null) {
            // This runs whenever a picked-POI marker exists, even when both arguments are null, so
            // any call to this method drops that marker.
            poiMarker.remove();
            poiMarker = null;
        }
    }

    /**
     * 选择事件标记
     *
     * @param id   事件ID
     * @param type 标记类型
     */
    public void selectEventMarkers(String id, int type) {
        // Each marker in the list is cast to MarkerExterInfo and read without a null check, so
        // each must carry one. Markers of other types are reset as well, so after the loop only
        // markers of this type whose event id equals id show the selected-event icon.
        for (Marker marker : markers) {
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            if (markerExterInfo.getType() == type) {
                if (markerExterInfo.getEventId().equals(id)) {
                    /* 选中的事件标记使用特殊图标 */
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_event)));
                } else {
                    resetMarkerIcon(marker);
                }
            } else {
                resetMarkerIcon(marker);
            }
        }
    }

    /**
     * 选择服务区标记
     *
     * @param id   标记ID
     * @param type 标记类型
     */
    public void selectServiceMarkers(String id, int type) {
        // Unlike selectEventMarkers, the match uses the AMap marker id from getId, not the stored
        // event id, so callers must pass the id of the Marker object itself.
        for (int current = 0; current < markers.size(); current++) {
            Marker marker = markers.get(current);
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            if (markerExterInfo.getType() == type) {
                if (marker.getId().equals(id)) {
                    /* 选中的服务区标记使用特殊图标 */
                    if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
                        // Only the service-area and toll-gate keywords get a selected icon here; a
                        // matching marker with any other keyword keeps its current icon.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
                    } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_toll)));
                    }
                } else {
                    resetMarkerIcon(marker);
                }
            } else {
                resetMarkerIcon(marker);
            }
        }
    }

    /**
     * 选择沿线标记
     *
     * @param routeAlongPoiId 沿线POI ID
     * @param type            标记类型
     */
    public void selectRouteAlongMarker(String routeAlongPoiId, int type) {
        // The camera moves once for each match, so if several markers share the id, the view ends
        // on the last one in list order.
        for (Marker marker : markers) {
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            if (markerExterInfo.getType() == type) {
                // addMarkers sets routeAlongPoiId only for ROUTE_SERVICE_AREA, ROUTE_POI,
                // ROUTE_POI_SECONDARY, ROUTE_TOLL and YAYUN markers, so this lookup applies to
                // those types.
                if (markerExterInfo.getRouteAlongPoiId().equals(routeAlongPoiId)) {
                    /* 移动到选中的标记位置 */
                    map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude)));

                    /* 根据标记类型设置选中图标 */
                    if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_toll)));
                    } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
                    } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.gas_station))) {
                        // A gas-station keyword reuses the service-area selected icon, while its
                        // default icon in resetMarkerIcon is the gas-station overlay.
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
                    } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.charging_station))) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_charging_station)));
                    }
                } else {
                    resetMarkerIcon(marker);
                }
            } else {
                resetMarkerIcon(marker);
            }
        }
    }

    /**
     * 移除指定类型的标记
     *
     * @param type 标记类型
     */
    public void removeMarkersByType(int type) {
        // An explicit iterator lets entries be dropped during the loop, which a for-each over the
        // list would reject with ConcurrentModificationException. Each marker is removed from the
        // map first and then from the list, so the two stay in step.
        Iterator<Marker> iterator = markers.iterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            if (markerExterInfo.getType() == type) {
                marker.remove();
                iterator.remove();
            }
        }
    }

    /**
     * 移除指定关键词和类型的标记
     *
     * @param keyword 关键词
     * @param type    标记类型
     */
    public void removeMarkersByKeyword(String keyword, int type) {
        // Only SEARCH_TIP is handled; for any other type the method returns without touching a
        // marker.
        if (type == MarkerType.SEARCH_TIP) {
            Iterator<Marker> iterator = markers.iterator();
            while (iterator.hasNext()) {
                Marker marker = iterator.next();
                MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
                // Both the keyword and the type must match, so removing the toll-gate keyword
                // leaves the service-area search markers in place.
                if (markerExterInfo.getKeywords().equals(keyword) && markerExterInfo.getType() == type) {
                    marker.remove();
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 移除POI标记
     */
    public void removePoiMarker() {
        // The field is not cleared, so poiMarker still references the removed marker after this
        // call.
        if (poiMarker != null) {
            poiMarker.remove();
        }
    }

    /**
     * 重置标记图标为默认状态
     *
     * @param marker 需要重置的标记
     */
    public void resetMarkerIcon(Marker marker) {
        // The chain tests the type first. It falls back to the keyword only for types it does not
        // list, such as ROUTE_SERVICE_AREA, ROUTE_POI, ROUTE_POI_SECONDARY and ROUTE_TOLL. A
        // keyword that matches no branch leaves the icon unchanged.
        if (marker != null) {
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            // A SEARCH_TIP marker whose keyword is neither toll gate nor service area keeps its
            // icon, because the chain does not fall through to the later keyword branches.
            if (markerExterInfo.getType() == MarkerType.SEARCH_TIP) {
                /* 关键词搜索结果标记 */
                if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_toll)));
                } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_service_area)));
                }
            } else if (markerExterInfo.getType() == MarkerType.EVENT) {
                /* 事件标记 */
                EventCodes2.setMarkerIcon(context, marker, markerExterInfo.getKeywords());
            } else if (markerExterInfo.getType() == MarkerType.TOLL_OR_SERVICE) {
                /* 收费站标记 */
                TollOrServiceItemResponseModel tollOrServiceItemResponseModel = (TollOrServiceItemResponseModel) markerExterInfo.getData();
                // The default icon comes from the stored data item rather than a fixed resource,
                // so the data must be a TollOrServiceItemResponseModel for this cast to hold;
                // addMarkers stores exactly that for this type.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), tollOrServiceItemResponseModel.getTollImageIcon())));
            } else if (markerExterInfo.getType() == MarkerType.SERVICE_PATH) {
                /* 服务区标记 */
                ServicePathResponseModel servicePathResponseModel = (ServicePathResponseModel) markerExterInfo.getData();
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), servicePathResponseModel.getServiceImageIcon())));
            } else if (markerExterInfo.getType() == MarkerType.YAYUN) {
                /* Yayun标记 */
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_yayun_maker)));
            } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_toll)));
            } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_service_area)));
            } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.gas_station))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_gas_station)));
            } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.charging_station))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_charging_station)));
            }
        }
        // This runs on every call, including one with a null marker. So each reset, and each
        // select method that resets other markers, takes the picked-POI marker off the map while
        // leaving the field set.
        if (poiMarker != null) {
            poiMarker.remove();
        }
    }

    /**
     * 禁用重叠位置的点击
     * 与可点击的服务区标记位置相同的其他标记设为不可点击
     */
    public final void disableOverlappingClicks() {
        // The walk runs from the last marker to the first. For service-area markers A then B at
        // the same spot, B at index 1 is handled first and makes A unclickable; when the loop
        // reaches A it is skipped as unclickable, so the later-added marker keeps the click.
        for (int current = markers.size() - 1; current >= 0; current--) {
            Marker referenceMarker = markers.get(current);
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) referenceMarker.getObject();

            // Markers already made unclickable are not used as references, which stops the earlier
            // marker of an overlapping pair from disabling the later one in turn.
            if (!referenceMarker.isClickable() || markerExterInfo == null) continue;

            if (markerExterInfo.getType() == MarkerType.SERVICE_PATH) {
                // isSameLocationOtherType matches by exact coordinates whatever the target's type,
                // so event, toll or any other marker at the same point also loses its clicks.
                List<Marker> overlappingMarkers = markers.stream().filter(marker -> isSameLocationOtherType(referenceMarker, marker)).collect(Collectors.toList());
                for (Marker targetMarker : overlappingMarkers) {
                    // This method only ever sets clickable to false; nothing in this class sets it
                    // back to true.
                    targetMarker.setClickable(false);
                }
            }
        }
    }

    /**
     * 设置事故数据
     *
     * @param accidents 事故列表
     */
    public void setAccidents(List<NaviAccidentDetailResponseModel> accidents) {
        // The list is replaced, not merged, and null entries are dropped, so addMarkers can read
        // each entry's fields directly.
        this.accidents.clear();
        this.accidents.addAll(accidents.stream().filter(Objects::nonNull).collect(Collectors.toList()));
    }

    /**
     * 设置来自沿线数据的事故
     *
     * @param accidents 路线沿线事故列表
     */
    public void setAccidentsFromRouteAlong(List<RouteAlongBean> accidents) {
        // The list is replaced by the model from each bean, in bean order; unlike setAccidents, no
        // null filter is applied to what the beans return.
        this.accidents.clear();
        for (RouteAlongBean accident : accidents) {
            this.accidents.add(accident.getAccidentDetailResponseModel());
        }
    }

    /**
     * 添加定位图标
     *
     * @param latLng 经纬度坐标
     * @return 创建的标记
     */
    public Marker addLocationMarker(LatLng latLng) {
        // The marker is returned to the caller and not added to markers, so the select, reset and
        // remove-by-type methods never touch it.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.navi_map_gps_locked)));
        // An anchor of (0.5, 0.5) centres the bitmap on the point, so the middle of the GPS icon
        // sits on the coordinate.
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(latLng);
        Marker marker = map.addMarker(markerOptions);
        // clearMarkers leaves markers with exactly this title on the map when it clears the list.
        marker.setTitle("my_location"); /* 定位图标标识 */
        return marker;
    }

    /**
     * 设置服务区数据
     * 根据当前选中的状态筛选服务区
     *
     * @param servicePaths 服务区列表
     */
    public void setServicePaths(List<ServicePathResponseModel> servicePaths) {
        // The result is grouped by status in the order the preferences list them. With statuses
        // ["1","2"] and input [p1 (status 2), p2 (status 1)], the first pass adds p2 and the
        // second adds p1, giving [p2, p1]. An empty preferences list leaves servicePaths empty,
        // and a status listed twice adds its paths twice.
        this.servicePaths.clear();
        List<String> selectedStatuses = AppPreferences.getInstance().getServiceNearSelectStatus();
        for (int index = 0; index < selectedStatuses.size(); index++) {
            String status = selectedStatuses.get(index);
            /* 根据选中的状态筛选服务区 */
            List<ServicePathResponseModel> filteredPaths = servicePaths.stream().filter(path -> matchesStatus(status, path)).collect(Collectors.toList());
            this.servicePaths.addAll(filteredPaths);
        }
    }

    /**
     * 设置收费/服务区数据列表
     *
     * @param tollOrServiceItems 收费站数据列表
     */
    public void setTollOrServiceItems(List<TollOrServiceItemResponseModel> tollOrServiceItems) {
        this.tollOrServiceItems.clear();
        // This replaces the list and drops nulls, the same way setAccidents does.
        this.tollOrServiceItems.addAll(tollOrServiceItems.stream().filter(Objects::nonNull).collect(Collectors.toList()));
    }

    /**
     * 显示POI标记（我的POI）
     *
     * @param poiPoint POI点位置
     */
    public void showPoiMarker(LatLng poiPoint) {
        /* 重置服务区和事件选中状态 */
        selectServiceMarkers("-10000", MarkerType.SEARCH_TIP);
        // Together with the call above, this resets every marker to its default icon, unless some
        // marker holds the id "-10000". Those resets also remove the old poiMarker from the map.
        selectEventMarkers("-10000", MarkerType.EVENT);

        /* 移除之前的POI标记 */
        if (poiMarker != null) {
            // The old marker is removed before the field is overwritten, so replacing it does not
            // leave the previous marker on the map.
            poiMarker.remove();
        }

        /* 创建POI标记 */
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_map)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(poiPoint);
        poiMarker = map.addMarker(markerOptions);
        // The "my_poi" title labels this marker; clearMarkers and resetSelectedMarkers remove it
        // through the field, not by title.
        poiMarker.setTitle("my_poi"); /* POI图标标识 */

        /* 设置信息窗口偏移 */
        MarkerOptions markerOptionsInfo = poiMarker.getOptions();
        // The options are read back from the live marker, changed and applied again, because the
        // info window offset is set after the marker has been added.
        markerOptionsInfo.setInfoWindowOffset(0, 4);
        poiMarker.setMarkerOptions(markerOptionsInfo);
    }

    /**
     * 批量添加标记
     *
     * @param keyword 关键词
     * @param type    标记类型
     */
    public void addMarkers(String keyword, int type) {
        // One call adds the markers of one type. Any throwable, such as from a missing keyword
        // list or an unparsable coordinate, ends the whole call in the catch, which only logs;
        // markers added before the failure stay on the map and in the list.
        try {
            if (type == MarkerType.SEARCH_TIP) {
                /* 关键词搜索结果 */
                for (Tip tip : tipsByKeyword.get(keyword)) {
                    Marker marker = map.addMarker(createTipOptions(keyword, tip));
                    // Search markers carry only point, keyword and type; no event id, distance or
                    // data is set on them.
                    MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                    markerExterInfo.setLatLng(tip.getPoint());
                    markerExterInfo.setKeywords(keyword);
                    markerExterInfo.setType(type);
                    marker.setObject(markerExterInfo);
                    markers.add(marker);
                }
            } else if (type == MarkerType.TOLL_OR_SERVICE) {
                /* 收费/服务区标记 */
                for (TollOrServiceItemResponseModel tollOrServiceItem : tollOrServiceItems) {
                    /* 验证经纬度有效性 */
                    if (!StringUtils.isEmpty(tollOrServiceItem.getLatitude())
                            && !StringUtils.isEmpty(tollOrServiceItem.getLongitude())) {
                        // Items with an empty latitude or longitude string are skipped rather than
                        // placed at a default position.
                        Marker marker = map.addMarker(createTollOrServiceOptions(keyword, tollOrServiceItem));
                        MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                        // The caller's keyword, not a field of the item, decides whether
                        // createTollOrServiceOptions picks the toll icon or the service icon.
                        markerExterInfo.setKeywords(keyword);
                        markerExterInfo.setType(type);
                        markerExterInfo.setEventId(tollOrServiceItem.getId());
                        // The item is stored as data because resetMarkerIcon and selectMarkerIcon
                        // take this type's icons from it.
                        markerExterInfo.setData(tollOrServiceItem);
                        marker.setObject(markerExterInfo);
                        markers.add(marker);
                    }
                }
            } else if (type == MarkerType.SERVICE_PATH) {
                /* 服务区标记 */
                for (ServicePathResponseModel servicePath : servicePaths) {
                    /* 验证经纬度有效性 */
                    if (!StringUtils.isEmpty(servicePath.getLatitude())
                            && !StringUtils.isEmpty(servicePath.getLongitude())) {
                        // Service-path markers take their icon from the item, not from the
                        // keyword, though the keyword is still stored.
                        Marker marker = map.addMarker(createServicePathOptions(servicePath));
                        MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                        markerExterInfo.setKeywords(keyword);
                        markerExterInfo.setType(type);
                        markerExterInfo.setEventId(servicePath.getId());
                        markerExterInfo.setData(servicePath);
                        marker.setObject(markerExterInfo);
                        markers.add(marker);
                    }
                }
                /* 处理重叠位置的点击 */
                disableOverlappingClicks();
            } else if (type == MarkerType.ROUTE_SERVICE_AREA) {
                /* 路线沿线服务区标记 */
                for (ServicePathResponseModel servicePathResponseModel : servicePathsByKeyword.get(keyword)) {
                    // The list comes from putRouteAlongServicePaths. The coordinates are parsed
                    // with no empty-string check, so a blank value throws and ends the call in the
                    // catch.
                    Marker marker = map.addMarker(createServiceAreaOptions(servicePathResponseModel));
                    MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                    markerExterInfo.setDistance(DistanceUtils.formatDistance(DistanceUtils.calculateDistance(location, new LatLng(Double.parseDouble(servicePathResponseModel.getLatitude()), Double.parseDouble(servicePathResponseModel.getLongitude())))));
                    markerExterInfo.setKeywords(keyword);
                    // routeAlongPoiId holds the item id so selectRouteAlongMarker can find this
                    // marker; no event id is set for this type.
                    markerExterInfo.setRouteAlongPoiId(servicePathResponseModel.getId());
                    markerExterInfo.setType(type);
                    marker.setObject(markerExterInfo);
                    markers.add(marker);
                }
            } else if (type == MarkerType.EVENT) {
                /* 事件标记 */
                for (NaviAccidentDetailResponseModel accident : accidents) {
                    /* 验证经纬度非空 */
                    if (accident.getLongitude() != null
                            && accident.getLatitude() != null) {
                        // The event type string both selects the icon and is stored as the
                        // keyword, which resetMarkerIcon passes to EventCodes2 when it restores
                        // the icon.
                        Marker marker = map.addMarker(createAccidentOptions(accident.getEventType(), accident));
                        MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                        markerExterInfo.setExpectedTime(accident.getExpectedTime());
                        markerExterInfo.setBeginTime(accident.getBeginTime());
                        markerExterInfo.setType(type);
                        markerExterInfo.setKeywords(accident.getEventType());
                        // findMarkerByEvent and selectEventMarkers look up event markers by this
                        // id.
                        markerExterInfo.setEventId(accident.getId());
                        markerExterInfo.setRoadName(accident.getRoadName());
                        markerExterInfo.setData(accident);
                        marker.setObject(markerExterInfo);
                        markers.add(marker);
                    }
                }
            } else if (type == MarkerType.ROUTE_POI || type == MarkerType.ROUTE_POI_SECONDARY) {
                /* 路线POI标记 */
                for (RoutePOIItem itemResponseModel : routePoisByKeyword.get(keyword)) {
                    // ROUTE_POI and ROUTE_POI_SECONDARY share this branch and the same keyword
                    // map; only the stored type differs, which lets removeMarkersByType remove one
                    // set without the other.
                    Marker marker = map.addMarker(createRoutePoiOptions(keyword, itemResponseModel));
                    MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                    // The coordinates come from the POI's point as doubles, so no parsing step can
                    // fail here.
                    markerExterInfo.setDistance(DistanceUtils.formatDistance(DistanceUtils.calculateDistance(location, new LatLng(itemResponseModel.getPoint().getLatitude(), itemResponseModel.getPoint().getLongitude()))));
                    markerExterInfo.setKeywords(keyword);
                    markerExterInfo.setRouteAlongPoiId(itemResponseModel.getID());
                    markerExterInfo.setType(type);
                    marker.setObject(markerExterInfo);
                    markers.add(marker);
                }
            } else if (type == MarkerType.ROUTE_TOLL) {
                /* 收费站标记 */
                for (TollItemResponseModel tollItemResponseModel : tollItemsByKeyword.get(keyword)) {
                    // Toll coordinates are used as numbers directly, unlike the route service-area
                    // and Yayun branches, which parse strings.
                    Marker marker = map.addMarker(createTollOptions(tollItemResponseModel));
                    MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                    markerExterInfo.setDistance(DistanceUtils.formatDistance(DistanceUtils.calculateDistance(location, new LatLng(tollItemResponseModel.getLatitude(), tollItemResponseModel.getLongitude()))));
                    markerExterInfo.setKeywords(keyword);
                    markerExterInfo.setRouteAlongPoiId(tollItemResponseModel.getId());
                    markerExterInfo.setType(type);
                    marker.setObject(markerExterInfo);
                    markers.add(marker);
                }
            } else if (type == MarkerType.YAYUN) {
                /* Yayun标记 */
                for (YayunDetailResponseModel yayunDetailResponseModel : yayunDetails) {
                    // Yayun markers come from the single yayunDetails list, so the keyword is only
                    // stored on them and does not choose the data.
                    Marker marker = map.addMarker(createYayunOptions(yayunDetailResponseModel));
                    MarkerExterInfo markerExterInfo = new MarkerExterInfo();
                    markerExterInfo.setDistance(DistanceUtils.formatDistance(DistanceUtils.calculateDistance(location, new LatLng(Double.parseDouble(yayunDetailResponseModel.getLatitude()), Double.parseDouble(yayunDetailResponseModel.getLongitude())))));
                    markerExterInfo.setKeywords(keyword);
                    markerExterInfo.setRouteAlongPoiId(yayunDetailResponseModel.getId());
                    markerExterInfo.setType(type);
                    markerExterInfo.setData(yayunDetailResponseModel);
                    marker.setObject(markerExterInfo);
                    markers.add(marker);
                }
            }
        } catch (Throwable e) {
            // Throwable is caught, so errors end here as well as exceptions; only a fixed message
            // is logged, without the cause.
            NaviUtils.logError("unCatchException");
        }
    }

    /**
     * 设置Yayun数据
     *
     * @param yayunDetails Yayun详情列表
     */
    public void setYayunDetails(List<YayunDetailResponseModel> yayunDetails) {
        // The list is replaced; unlike setAccidents and setTollOrServiceItems, null entries are
        // not filtered out.
        this.yayunDetails.clear();
        this.yayunDetails.addAll(yayunDetails);
    }

    /**
     * 选择标记图标
     *
     * @param marker 需要选择的标记
     */
    public final void selectMarkerIcon(Marker marker) {
        // Callers must pass a non-null marker carrying a MarkerExterInfo; resetSelectedMarkers
        // checks the marker for null before calling.
        MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
        if (markerExterInfo.getType() == MarkerType.SEARCH_TIP) {
            /* 关键词搜索结果标记 */
            if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_toll)));
            } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
            }
        } else if (markerExterInfo.getType() == MarkerType.EVENT) {
            /* 事件标记 */
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_event)));
        } else if (markerExterInfo.getType() == MarkerType.TOLL_OR_SERVICE) {
            /* 收费站标记 */
            TollOrServiceItemResponseModel tollOrServiceItemResponseModel = (TollOrServiceItemResponseModel) markerExterInfo.getData();
            // The selected icon is the item's check icon, paired with getTollImageIcon, which
            // resetMarkerIcon uses for the default.
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), tollOrServiceItemResponseModel.getTollCheckImageIcon())));
        } else if (markerExterInfo.getType() == MarkerType.SERVICE_PATH) {
            /* 服务区标记 */
            ServicePathResponseModel servicePathResponseModel = (ServicePathResponseModel) markerExterInfo.getData();
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), servicePathResponseModel.getServiceCheckImageIcon())));
        } else if (markerExterInfo.getType() == MarkerType.YAYUN) {
            /* Yayun标记 */
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_yayun_maker_checked)));
        } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.toll_gate))) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_toll)));
        } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.service_area))) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
        } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.gas_station))) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_service_area)));
        } else if (markerExterInfo.getKeywords().equals(context.getString(R.string.charging_station))) {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_selected_charging_station)));
        }
    }

    /**
     * 创建关键词搜索标记的MarkerOptions
     *
     * @param key 关键词
     * @param tip 搜索结果Tip
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createTipOptions(String key, Tip tip) {
        // The position goes through CoordinateUtils.toLatLng with the tip's numeric point, and the
        // title and snippet come from the tip's name and address.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.toLatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()))
                .title(tip.getName())
                .snippet(tip.getAddress());

        // Keywords other than toll gate or service area leave no icon set on these options.
        if (key.equals(context.getString(R.string.toll_gate))) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_toll)));
        } else if (key.equals(context.getString(R.string.service_area))) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_service_area)));
        }
        return markerOptions;
    }

    /**
     * 创建沿线服务区标记的MarkerOptions
     *
     * @param servicePathResponseModel 服务区响应模型
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createServiceAreaOptions(ServicePathResponseModel servicePathResponseModel) {
        // This always uses the service-area overlay icon, whatever the item's status; the item's
        // own icon is used by createServicePathOptions instead.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.parseLatLng(servicePathResponseModel.getLatitude(), servicePathResponseModel.getLongitude()))
                .title(servicePathResponseModel.getName());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_service_area)));
        return markerOptions;
    }

    /**
     * 创建服务区标记的MarkerOptions
     *
     * @param servicePathResponseModel 服务区响应模型
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createServicePathOptions(ServicePathResponseModel servicePathResponseModel) {
        // The icon comes from the item, so it matches the icon resetMarkerIcon restores for
        // SERVICE_PATH markers.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.parseLatLng(servicePathResponseModel.getLatitude(), servicePathResponseModel.getLongitude()))
                .title(servicePathResponseModel.getName());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), servicePathResponseModel.getServiceImageIcon())));
        return markerOptions;
    }

    /**
     * 创建收费站标记的MarkerOptions
     *
     * @param tollItemResponseModel 收费站项响应模型
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createTollOptions(TollItemResponseModel tollItemResponseModel) {
        // Toll items pass numeric coordinates to toLatLng, while items with string coordinates go
        // through parseLatLng.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.toLatLng(tollItemResponseModel.getLatitude(), tollItemResponseModel.getLongitude()))
                .title(tollItemResponseModel.getName());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_toll)));
        return markerOptions;
    }

    /**
     * 创建收费/服务区标记的MarkerOptions
     *
     * @param key                关键词
     * @param tollOrServiceItemResponseModel 收费/服务区响应模型
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createTollOrServiceOptions(String key, TollOrServiceItemResponseModel tollOrServiceItemResponseModel) {
        // The item's distance text becomes the snippet; keywords other than toll gate or service
        // area leave no icon set.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.parseLatLng(tollOrServiceItemResponseModel.getLatitude(), tollOrServiceItemResponseModel.getLongitude()))
                .title(tollOrServiceItemResponseModel.getName())
                .snippet(tollOrServiceItemResponseModel.getDistance());

        if (key.equals(context.getString(R.string.toll_gate))) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), tollOrServiceItemResponseModel.getTollImageIcon())));
        } else if (key.equals(context.getString(R.string.service_area))) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), tollOrServiceItemResponseModel.getServiceImageIcon())));
        }
        return markerOptions;
    }

    /**
     * 创建路线POI标记的MarkerOptions
     *
     * @param key 关键词
     * @param item 路线POI项
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createRoutePoiOptions(String key, RoutePOIItem item) {
        // The resource string is the receiver of equals, so a null key falls through both branches
        // with no icon set instead of throwing.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(item.getPoint().getLatitude(), item.getPoint().getLongitude()))
                .title(item.getTitle());

        if (context.getString(R.string.gas_station).equals(key)) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_gas_station)));
        } else if (context.getString(R.string.charging_station).equals(key)) {
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_poi_overlay_charging_station)));
        }
        return markerOptions;
    }

    /**
     * 创建事故/事件标记的MarkerOptions
     *
     * @param type            事件类型
     * @param accidentDetail 事故详情
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createAccidentOptions(String type, NaviAccidentDetailResponseModel accidentDetail) {
        // EventCodes2 chooses the icon from the type string, and resetMarkerIcon uses the same
        // class to restore it.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.parseLatLng(accidentDetail.getLatitude(), accidentDetail.getLongitude()))
                .title(accidentDetail.getEventType())
                .snippet(accidentDetail.getDes());
        EventCodes2.setMarkerOptionsIcon(context, markerOptions, type);
        return markerOptions;
    }

    /**
     * 创建Yayun标记的MarkerOptions
     *
     * @param yayunDetailResponseModel Yayun详情响应模型
     * @return MarkerOptions 对象
     */
    public final MarkerOptions createYayunOptions(YayunDetailResponseModel yayunDetailResponseModel) {
        // The title is the gymnasium name, which findMarkerByGymnasium later compares against.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(CoordinateUtils.parseLatLng(yayunDetailResponseModel.getLatitude(), yayunDetailResponseModel.getLongitude()))
                .title(yayunDetailResponseModel.getGymnasiumName());
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_yayun_maker)));
        return markerOptions;
    }

    /**
     * 判断目标标记是否与服务区类型的参考标记位于同一位置（且不是同一个标记）
     *
     * @param marker       参考标记
     * @param targetMarker 目标标记
     * @return 参考标记为服务区类型且目标标记是同一位置的其他标记时返回true，否则false
     */
    public static boolean isSameLocationOtherType(Marker marker, Marker targetMarker) {
        // Positions are compared with exact double equality, so latitudes of 30.0 and 30.0000001
        // count as different spots. The type test applies to the first argument only; the target
        // may be of any type.
        MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
        return targetMarker.getPosition().latitude == marker.getPosition().latitude
                && targetMarker.getPosition().longitude == marker.getPosition().longitude
                && marker.getId() != targetMarker.getId()
                && markerExterInfo.getType() == MarkerType.SERVICE_PATH;
    }

    /**
     * 根据事件ID和类型查找标记
     *
     * @param type 标记类型
     * @param id  目标ID
     * @return 找到的标记，未找到返回null
     */
    public Marker findMarkerByEvent(int type, String id) {
        for (Marker marker : markers) {
            MarkerExterInfo markerExterInfo = (MarkerExterInfo) marker.getObject();
            // The first match in list order wins. The type is checked before the event id is
            // read.
            if (markerExterInfo.getType() == type
                    && markerExterInfo.getEventId().equals(id)) {
                return marker;
            }
        }
        return null;
    }

    /**
     * 根据Yayun详情查找标记
     *
     * @param yayunDetailResponseModel Yayun详情
     * @return 找到的标记，未找到返回null
     */
    public Marker findMarkerByGymnasium(YayunDetailResponseModel yayunDetailResponseModel) {
        // This matches titles across markers of all types, so any marker whose title equals the
        // name can be returned, not only Yayun markers; the first in list order wins.
        for (Marker marker : markers) {
            if (marker.getTitle().equals(yayunDetailResponseModel.getGymnasiumName())) {
                return marker;
            }
        }
        return null;
    }

    /**
     * 清除地图上所有标记
     *
     * @param location 经纬度
     */
    public void clearMarkers(LatLng location) {
        // The picked-POI marker lives outside the markers list, so it is removed separately here.
        if (poiMarker != null) {
            poiMarker.remove();
            poiMarker = null;
        }

        for (Marker marker : markers) {
            // Markers titled "my_location" stay on the map, but the clear below still drops them
            // from the list.
            if (!marker.getTitle().equals("my_location")) {
                marker.remove();
            }
        }
        // The list is cleared after the loop rather than inside it, so the for-each never sees the
        // list change.
        markers.clear();
    }

    /**
     * 清除所有事故/事件
     */
    public void clearAccidents() {
        // The data is cleared first, so a later addMarkers call with EVENT adds nothing until new
        // accidents are set.
        accidents.clear();
        removeMarkersByType(MarkerType.EVENT);
    }

    /**
     * 清除所有Yayun数据
     */
    public void clearYayunDetails() {
        yayunDetails.clear();
        removeMarkersByType(MarkerType.YAYUN);
    }

    /**
     * 清除所有路线POI
     */
    public void clearRoutePois() {
        routePoisByKeyword.clear();
        // Both route POI types are built from routePoisByKeyword, so both marker types are removed
        // once the map is cleared.
        removeMarkersByType(MarkerType.ROUTE_POI_SECONDARY);
        removeMarkersByType(MarkerType.ROUTE_POI);
    }

    /**
     * 清除所有服务区数据
     */
    public void clearServicePaths() {
        servicePaths.clear();
        removeMarkersByType(MarkerType.SERVICE_PATH);
        // With the service-path markers gone, no reference markers remain for this call; markers
        // disabled earlier stay unclickable.
        disableOverlappingClicks();
    }

    /**
     * 清除所有收费/服务区数据
     */
    public void clearTollOrServiceItems() {
        tollOrServiceItems.clear();
        removeMarkersByType(MarkerType.TOLL_OR_SERVICE);
    }

    /**
     * 清除所有收费站数据
     */
    public void clearTollItems() {
        tollItemsByKeyword.clear();
        removeMarkersByType(MarkerType.ROUTE_TOLL);
    }

    /**
     * 清除所有标记和数据
     */
    public void clearAll() {
        // Each step clears one data collection and its marker type; search-tip data and markers
        // and poiMarker are not touched.
        clearRouteAlongServicePaths();
        clearRoutePois();
        clearTollItems();
        clearAccidents();
        clearTollOrServiceItems();
        clearServicePaths();
        clearYayunDetails();
    }

    /**
     * 清除所有沿线服务区数据
     */
    public void clearRouteAlongServicePaths() {
        servicePathsByKeyword.clear();
        removeMarkersByType(MarkerType.ROUTE_SERVICE_AREA);
    }

    /**
     * 根据关键词移除Tip
     *
     * @param key 关键词
     * @return true表示移除成功，false表示关键词不存在
     */
    public Boolean removeTipsByKeyword(String key) {
        // A key mapped to a null list is treated as absent, so the method returns false.
        if (tipsByKeyword.get(key) == null) {
            return false;
        } else {
            tipsByKeyword.remove(key);
            // Markers are removed by keyword, so removing one keyword's tips leaves the search
            // markers of other keywords in place.
            removeMarkersByKeyword(key, MarkerType.SEARCH_TIP);
            return true;
        }
    }

    /**
     * 判断服务区状态是否匹配
     *
     * @param status            服务区状态字符串
     * @param servicePathResponseModel 服务区响应模型
     * @return true表示匹配，false表示不匹配
     */
    public static boolean matchesStatus(String status, ServicePathResponseModel servicePathResponseModel) {
        // The status is parsed on each call. A null model returns false before the parse, but a
        // non-numeric status throws NumberFormatException.
        return servicePathResponseModel != null && servicePathResponseModel.getStatus() == Integer.parseInt(status);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void putRoutePois(String key, List<RoutePOIItem> list) {
        // This replaces any list already stored for the key; markers built from the old list stay
        // until they are removed.
        routePoisByKeyword.put(key, list);
    }

    /**
     * 添加沿线服务区数据
     *
     * @param key   关键词
     * @param items 服务区数据列表
     */
    public void putRouteAlongServicePaths(String key, List<ServicePathResponseModel> items) {
        // A later put for the same key replaces the list, and addMarkers with ROUTE_SERVICE_AREA
        // reads whichever list is stored when it runs.
        servicePathsByKeyword.put(key, items);
    }

    /**
     * 添加关键词搜索结果
     *
     * @param keyword 关键词
     * @param tips    搜索结果列表
     */
    public void putTips(String keyword, List<Tip> tips) {
        // A later put for the same keyword replaces the list, but markers already added from the
        // old list stay on the map.
        tipsByKeyword.put(keyword, tips);
    }

    /**
     * 添加收费站数据
     *
     * @param key   关键词
     * @param items 收费站数据列表
     */
    public void putTollItems(String key, List<TollItemResponseModel> items) {
        // addMarkers with ROUTE_TOLL reads the list stored under the same key, so this must come
        // before that call.
        tollItemsByKeyword.put(key, items);
    }

    /**
     * Names used by MapEventFragment for the accident (event) markers.
     */
    public void clearEvents() {
        // This empties the accident list and removes the EVENT markers, exactly as clearAccidents
        // does.
        clearAccidents();
    }

    public void setEvents(List<NaviAccidentDetailResponseModel> events) {
        // This delegates to setAccidents, so the list is replaced and null entries are dropped.
        setAccidents(events);
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
