/*
 * Renders one route's summary card: a length, time and toll line with enlarged numbers and icon
 * separators, entrance and exit toll badges, three incident counts, a short incident list and a
 * route strip drawn by RouteSearchLineView. bindRoute reads the search start and end names from
 * AppPreferences and hands off to renderEvents. renderEvents stores the route state in the public
 * fields, rebuilds every section and wires the navigate and see-more buttons. Both buttons call
 * openRoutePlan, which may save a weekly route preference and then starts RoutePlanActivity with
 * the names and JSON-encoded endpoints.
 */
package com.ht.cicoapp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.SPUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.RouteEventAdapter;
import com.ht.cicoapp.bean.EventLineModel;
import com.ht.cicoapp.databinding.ViewRouteEventBinding;
import com.ht.cicoapp.model.StrategyModel;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderItemResponseModel;
import com.ht.cicoapp.net.response.RouteEventOrderResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

public class RouteEventView extends RelativeLayout {

    public ViewRouteEventBinding binding;
    public Context context;
    public RouteEventOrderResponseModel dataModel;
    /**
     * Seven weekly flags that openRoutePlan saves as the route preference when myRoute is true;
     * renderEvents receives null for this from bindRoute.
     */
    public List<Boolean> weekFlags;
    public String startName;
    public String endName;
    /**
     * Incident rows from the last order model, filtered and sorted in renderEvents; the adapter
     * may hold a two-row subList view of this list.
     */
    public List<RouteEventOrderItemResponseModel> items = new ArrayList<>();
    public RouteEventAdapter adapter;
    /**
     * Set by renderEvents; it picks the analytics event names, the adapter mode (0 for own routes,
     * 1 otherwise) and whether openRoutePlan saves weekFlags.
     */
    public boolean myRoute = false;

    public RouteEventView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RouteEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        // Inflates view_route_event with this view as the attached parent, so binding is ready
        // after either constructor.
        binding = ViewRouteEventBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.view_route_event, this, true
            )
        );
    }

    /**
     * 绑定ETC信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindTollView(TollItemResponseModel model, boolean exportNum, View tollView, View tollTriangle, View endTollText, TextView tollText, String info) {
        // tollView is shown only when model is non-null and has a non-empty name. The station
        // suffixes are stripped, so a name "A收费站" becomes "A". For the entrance (exportNum false)
        // entrance status 10203, or for the exit (exportNum true) exit status 10204, appends info
        // and uses the fb7c1b drawables; otherwise the bare name is shown with the 185ac6
        // drawables.
        String tollName = (model == null ? "" : StringUtils.nullToEmpty(model.getName()));
        if (model != null && !StringUtils.isEmpty(tollName)) {
            tollView.setVisibility(View.VISIBLE);
            tollName = tollName.replace("收费站", "").replace("收费主站", "").replace("收费副站", "");
            if ((model.getEntranceStatus() == 10203 && !exportNum) || // 入口限流
                 (model.getExportStatus() == 10204 && exportNum)) {   // 出口分流
                tollText.setText(tollName + info);
                tollTriangle.setBackgroundResource(R.drawable.bg_fb7c1b_triangle);
                endTollText.setBackgroundResource(R.drawable.bg_fb7c1b_rounded_rect_2);
            } else {
                tollText.setText(tollName);
                tollTriangle.setBackgroundResource(R.drawable.bg_185ac6_triangle);
                endTollText.setBackgroundResource(R.drawable.bg_185ac6_rounded_rect_2);
            }
        } else {
            tollView.setVisibility(View.GONE);
        }
    }

    public final void openRoutePlan(String startName, String endName, NaviLatLng startRouteLatlng, NaviLatLng endRouteLatlng) {
        // 存储路线偏好
        if (weekFlags != null && weekFlags.size() == 7 && myRoute) {
            StrategyModel model = new StrategyModel(weekFlags);
            SPUtils.getInstance().put("KEY_ROUTE_PREFERENCE", MyApplication.gson.toJson(model));
        }

        // 跳转路线规划页面
        Intent fromHomeIntent = new Intent(context, RoutePlanActivity.class);
        fromHomeIntent.putExtra("fromJump", "route");
        fromHomeIntent.putExtra("startRouteName", startName);
        // Endpoints travel as Gson JSON strings, not as parcelable extras.
        fromHomeIntent.putExtra("startRouteLatlng", MyApplication.gson.toJson(startRouteLatlng));
        fromHomeIntent.putExtra("endRouteName", endName);
        fromHomeIntent.putExtra("endRouteLatlng", MyApplication.gson.toJson(endRouteLatlng));
        context.startActivity(fromHomeIntent);
    }

    public final float calcPercent(NaviLatLng latlng, NaviLatLng startPoint, NaviLatLng endPoint) {
        // Gives the point's position between start and end as d1 / (d1 + d2): a point 3 km from
        // the start and 1 km from the end yields 3 / (3 + 1) = 0.75. Any null argument returns 0.
        // If both distances are zero, the float division yields NaN, and drawEventMarker skips
        // NaN.
        if (startPoint == null || latlng == null || endPoint == null) return 0;
        float distance1 = DistanceUtils.getNaviDistance(latlng, startPoint);
        float distance2 = DistanceUtils.getNaviDistance(latlng, endPoint);
        return distance1 / (distance1 + distance2);
    }

    /**
     * Passes null weekFlags, so no preference is saved from this entry point; only searches that
     * are not own routes log the query-results event.
     */
    @SuppressLint("SetTextI18n")
    public void bindRoute(AMapNaviPath path, RouteEventOrderResponseModel orderResponseModel, boolean isMyRoutes) {
        String startName = AppPreferences.getInstance().getHomeSearchStartName();
        String endName = AppPreferences.getInstance().getHomeSearchEndName();
        if (!isMyRoutes) {
            AnalyticsUtils.trackEvent(context, "event_road_condition_inquiry_query_results");
        }
        renderEvents(path, orderResponseModel, startName, endName, null, isMyRoutes);
    }


    /**
     * 渲染事件列表
     */
    @SuppressLint("SetTextI18n")
    public void renderEvents(AMapNaviPath path, RouteEventOrderResponseModel orderResponseModel, String startName, String endName, List<Boolean> weekFlags, boolean isMyRoutes) {
        // These fields back the getters; path must be non-null, because its length, time, toll
        // cost and endpoints are read on every call.
        this.startName = startName;
        this.endName = endName;
        this.dataModel = orderResponseModel;
        this.myRoute = isMyRoutes;
        this.weekFlags = weekFlags;

        // The text is "<length> | <time> | ¥<toll>"; the regex below enlarges each run of digits
        // with an optional decimal part, such as 12.5 or 30.
        String allInfo = DistanceUtils.formatLength(path.getAllLength()) + " | " + DistanceUtils.formatTime(path.getAllTime()) + " | ¥" + path.getTollCost();
        // 显示路线信息
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(allInfo);
        Pattern pattern1 = Pattern.compile("\\d+\\.?\\d*");
        Matcher matcher1 = pattern1.matcher(allInfo);
        while (matcher1.find()) {
            // 设置字体大小为：18dp
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), matcher1.start(), matcher1.end(), 18);
        }
        // Each '|' keeps its place in the text but is drawn as the split-line icon by the
        // ImageSpan.
        Pattern pattern2 = Pattern.compile("\\|");
        Matcher matcher2 = pattern2.matcher(allInfo);
        while (matcher2.find()) {
            // 替换为图标“split_line”
            spannableStringBuilder.setSpan(new ImageSpan(context, R.mipmap.icon_split_line), matcher2.start(), matcher2.end(), 18);
        }
        binding.routeSearchInfo.setText(spannableStringBuilder);

        // 去规划路线
        binding.btnNavi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (isMyRoutes) {
                    AnalyticsUtils.trackEvent(context, "event_my_road_navigation");
                } else {
                    AnalyticsUtils.trackEvent(context, "event_road_condition_inquiry_navigation");
                }
                openRoutePlan(startName, endName, path.getStartPoint(), path.getEndPoint());
            }
        });

        // 路线折线是否高亮
        boolean isHighlight = false;
        // Markers for the route strip, each a type (0 or 1) and a fractional position; with a null
        // order model both this list and isHighlight stay empty and false.
        List<EventLineModel> eventModels = new ArrayList<>();

        // ETC信息
        if (orderResponseModel == null) {
            binding.startTollView.setVisibility(View.GONE);
            binding.endTollView.setVisibility(View.GONE);
            binding.routeEventListView.setVisibility(View.GONE);
            binding.noAccident.setVisibility(View.VISIBLE);
            binding.eventSummaryInfo.setVisibility(View.GONE);
        } else {
            // The summary is shown when any one of the three counts is nonzero.
            if (orderResponseModel.getSiteIncidentCount() != 0 || orderResponseModel.getTrafficIncidentCount() != 0 || orderResponseModel.getRoadAmbleIncidentCount() != 0) {
                binding.noAccident.setVisibility(View.GONE);
                binding.eventSummaryInfo.setVisibility(View.VISIBLE);
            } else {
                binding.noAccident.setVisibility(View.VISIBLE);
                binding.eventSummaryInfo.setVisibility(View.GONE);
            }

            // ETC信息
            // 入口
            TollItemResponseModel entranceModel = orderResponseModel.getEntranceTollVO();
            bindTollView(entranceModel, false, binding.startTollView, binding.startTollTriangle, binding.startTollTextView, binding.startToll, "限流");
            // 出口
            TollItemResponseModel exportModel = orderResponseModel.getExportTollVO();
            bindTollView(exportModel, true, binding.endTollView, binding.endTollTriangle, binding.endTollTextView, binding.endToll, "分流");
            // Highlighted when the entrance status or the exit status equals 10202; a highlighted
            // strip draws no markers.
            isHighlight = (orderResponseModel.getEntranceTollVO() != null && orderResponseModel.getEntranceTollVO().getEntranceStatus() == 10202) ||
                (orderResponseModel.getExportTollVO() != null && orderResponseModel.getExportTollVO().getExportStatus() == 10202);

            // 事件列表信息
            binding.siteControlNumber.setText(String.valueOf(orderResponseModel.getSiteIncidentCount()));
            binding.mainlineControlNumber.setText(String.valueOf(orderResponseModel.getTrafficIncidentCount()));
            binding.slowDownRoadNumber.setText(String.valueOf(orderResponseModel.getRoadAmbleIncidentCount()));
            // items becomes the list object that getListArray returns, and iterator.remove below
            // removes rows from that same object.
            items = orderResponseModel.getListArray();
            if (items == null || items.isEmpty()) {
                // 事故列表
                binding.routeEventListView.setVisibility(View.GONE);
            } else {
                Iterator<RouteEventOrderItemResponseModel> iterator = items.listIterator();
                while (iterator.hasNext() && items.size() > 0) {
                    RouteEventOrderItemResponseModel model = iterator.next();
                    // updateLatlng runs first because the latitude and longitude read next depend
                    // on it; non-empty coordinate strings must parse as doubles, or parseDouble
                    // throws NumberFormatException.
                    model.updateLatlng();
                    if (!StringUtils.isEmpty(model.getLatitude()) && !StringUtils.isEmpty(model.getLongitude())) {
                        model.setDistance(DistanceUtils.getDistance(AppPreferences.getInstance().getCurrentLatLng(), new LatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude()))));
                    }
                    NaviAccidentDetailResponseModel incidentInfoVO = model.getIncidentInfoVO();
                    // Only type-1 rows with incident info and both coordinates qualify. Class "03"
                    // adds a type-0 marker and class "02" a type-1 marker; every qualifying row
                    // that is not class "03" is then removed. So a "02" row becomes a marker and
                    // leaves the list, while a "03" row is both marked and listed.
                    if (model.getItemType() == 1 && incidentInfoVO != null && !StringUtils.isEmpty(model.getLatitude()) && !StringUtils.isEmpty(model.getLongitude())) {
                        if (Arrays.asList("02", "03").contains(incidentInfoVO.getEventClass())) {
                            EventLineModel eventModel = new EventLineModel(
                                "03".equals(incidentInfoVO.getEventClass()) ? 0 : 1,
                                calcPercent(new NaviLatLng(Double.parseDouble(model.getLatitude()), Double.parseDouble(model.getLongitude())), path.getStartPoint(), path.getEndPoint())
                            );
                            eventModels.add(eventModel);
                        }
                        if (!"03".equals(incidentInfoVO.getEventClass())) {
                            iterator.remove();
                        }
                    }
                }
                // Uses the elements' natural ordering, after filtering, so only the remaining rows
                // are ranked.
                Collections.sort(items);
                if (!items.isEmpty()) {
                    binding.routeEventListView.setVisibility(View.VISIBLE);
                    binding.moreRouteEvent.setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View v) {
                            if (isMyRoutes) {
                                AnalyticsUtils.trackEvent(context, "event_my_road_navigation_see_more");
                            } else {
                                AnalyticsUtils.trackEvent(context, "event_road_condition_inquiry_see_more");
                            }
                            openRoutePlan(startName, endName, path.getStartPoint(), path.getEndPoint());
                        }
                    });
                    binding.routeEventList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                    // Only the first two sorted rows are shown; subList returns a view backed by
                    // items, not a copy.
                    if (items.size() > 2) {
                        adapter = new RouteEventAdapter(items.subList(0, 2), isMyRoutes ? 0 : 1);
                    } else {
                        adapter = new RouteEventAdapter(items, isMyRoutes ? 0 : 1);
                    }
                    binding.routeEventList.setAdapter(adapter);
                } else {
                    binding.routeEventListView.setVisibility(View.GONE);
                }
            }
        }

        // ETC线条
        if (binding.startTollView.getVisibility() == View.VISIBLE || binding.endTollView.getVisibility() == View.VISIBLE) {
            binding.routeLineToll.setVisibility(View.VISIBLE);
        } else {
            binding.routeLineToll.setVisibility(View.GONE);
        }

        // 线条
        binding.routeLine.setData(isHighlight, eventModels);
    }

    public RouteEventOrderResponseModel getDataModel() {
        return dataModel;
    }

    public String getEndName() {
        return endName;
    }

    public String getStartName() {
        return startName;
    }
}
