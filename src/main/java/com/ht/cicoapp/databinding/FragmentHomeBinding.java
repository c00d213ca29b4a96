/*
 * Gives typed, non-null references to the child views of the fragment_home layout, so callers
 * reach them through fields instead of repeated id lookups. inflate builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind finds each required child by id under
 * that root, stops at the first one that is absent, and throws a NullPointerException naming its
 * resource. When every lookup succeeds, bind passes the views to the constructor, which stores
 * each in a final field. Many fields have different names from the ids they come from, and getRoot
 * returns the root FrameLayout.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.widget.CustomTextView;
import com.ht.cicoapp.ui.widget.InformationView;
import com.ht.cicoapp.ui.widget.RouteEventView;
import com.ht.cicoapp.ui.widget.ServiceAreaPopupView;
import com.youth.banner.Banner;

/**
 * Each instance is tied to one inflated view tree. Its fields are set once in the constructor and
 * never reassigned, so a new tree needs a new binding from inflate or bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root of the tree passed to bind. getRoot returns it, and contentFrame points at this
     * same object.
     */
    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Read from id bg_search in bind. Like most fields here, its name does not match the id, so
     * the constructor parameter named after the id is the link between them.
     */
    @NonNull
    public final RelativeLayout searchPoiButton;
    @NonNull
    public final ImageView swapButton;
    @NonNull
    public final TextView subscribeButton;
    @NonNull
    public final Button queryButton;
    /**
     * One of the few fields whose name matches its parameter, read from id cl_home.
     */
    @NonNull
    public final ConstraintLayout clHome;
    @NonNull
    public final RelativeLayout groupTop;
    @NonNull
    public final Banner banner;
    /**
     * Read from id home_map. This class only holds the reference; no map lifecycle call is made on
     * it here.
     */
    @NonNull
    public final TextureMapView mapView;
    @NonNull

    public final ImageView ivBokeh;
    /**
     * Read from id iv_mileage_integral.
     */
    @NonNull
    public final ImageView pointsBenefits;
    /**
     * Read from id iv_my_route_item_check.
     */
    @NonNull
    public final ImageView myRouteContent;
    /**
     * Read from id iv_my_route_triangle.
     */
    @NonNull
    public final ImageView routeIndicator;
    /**
     * Read from id iv_navi_award.
     */
    @NonNull
    public final ImageView moreActions;
    /**
     * Read from id iv_route_search_item_check.
     */
    @NonNull
    public final ImageView inquiryContent;
    @NonNull
    public final LinearLayout llFunction;
    /**
     * Not looked up by id. bind casts rootView itself into it, so it is the same object as
     * rootFrame, and any change through either field affects both.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView functionRecycler;
    @NonNull
    public final RecyclerView subscribeRouteRecycler;
    @NonNull
    public final TextView newsTipText;
    @NonNull
    public final TextView myRouteTabText;
    @NonNull
    public final TextView inquiryTabText;
    @NonNull
    public final CustomTextView endLocationText;
    @NonNull
    public final CustomTextView startLocationText;
    /**
     * Typed as a plain View and read from id view_bg_map, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View modeSwitchLayout;
    /**
     * Read from id view_enter_big_map.
     */
    @NonNull
    public final ImageView modeSwitchIcon;

    /**
     * Read from id view_enter_route_search.
     */
    @NonNull
    public final ImageView backToInquiry;
    @NonNull
    public final ImageView viewHomeCico;
    @NonNull
    public final ConstraintLayout viewHomeMain;
    @NonNull
    public final RelativeLayout newsTipLayout;
    @NonNull
    public final InformationView informationView;
    @NonNull
    public final RelativeLayout roadMapLayout;
    /**
     * Read from id view_my_route. myRouteLayout, next, comes from view_my_route_content.
     */
    @NonNull
    public final RelativeLayout myRoadTab;
    @NonNull
    public final RelativeLayout myRouteLayout;
    /**
     * Read from id view_my_route_info. The other RouteEventView, inquiryResultView, comes from
     * view_route_event_info, so the two share a type and are easy to swap.
     */
    @NonNull
    public final RouteEventView myRouteResultView;
    @NonNull
    public final ImageView locateButton;
    /**
     * Read from id view_robot2.
     */
    @NonNull
    public final ImageView aiAgentEntry;
    /**
     * Read from id view_rout_to_map.
     */
    @NonNull
    public final LinearLayout roadMapTab;
    @NonNull
    public final LinearLayout routeInputLayout;
    @NonNull
    public final RouteEventView inquiryResultView;
    /**
     * Read from id view_route_search. inquiryLayout, below, comes from view_route_search_content.
     */
    @NonNull
    public final RelativeLayout roadInquiryTab;
    @NonNull
    public final FrameLayout inquiryLayout;
    @NonNull
    public final LinearLayout routeResultLayout;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Mind the pairing: view_search_no_subscribe feeds subscribeLayout, while
     * view_search_subscribe feeds subscribedLayout on the next field.
     */
    @NonNull
    public final RelativeLayout subscribeLayout;
    @NonNull
    public final RelativeLayout subscribedLayout;
    @NonNull
    public final ServiceAreaPopupView serviceAreaPopup;
    @NonNull
    public final ImageView viewTopBackground;
    /**
     * Read from id view_top_radio_group.
     */
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout viewWelfare;
    /**
     * A plain View read from id route_input_divider. It is the last constructor parameter and the
     * last lookup in bind.
     */
    @NonNull
    public final View routeInputDivider;

    public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bgSearch,
            @NonNull ImageView btnExchangeSearchItem, @NonNull TextView btnRouteSearchSubscribe,
            @NonNull Button btnSearchRouteEvent, @NonNull ConstraintLayout clHome,
            @NonNull RelativeLayout groupTop, @NonNull Banner homeBanner,
            @NonNull TextureMapView homeMap, @NonNull ImageView ivBokeh,
            @NonNull ImageView ivMileageIntegral, @NonNull ImageView ivMyRouteItemCheck,
            @NonNull ImageView ivMyRouteTriangle, @NonNull ImageView ivNaviAward,
            @NonNull ImageView ivRouteSearchItemCheck, @NonNull LinearLayout llFunction,
            @NonNull FrameLayout contentFrame, @NonNull NestedScrollView mainScrollView,
            @NonNull RecyclerView rcvFunction, @NonNull RecyclerView rcvMySubscribeRoute,
            @NonNull TextView tvInfoNotify, @NonNull TextView tvMyRouteItem,
            @NonNull TextView tvRouteSearchItem, @NonNull CustomTextView tvSearchItemEnd,
            @NonNull CustomTextView tvSearchItemStart,
            @NonNull View viewBgMap, @NonNull ImageView viewEnterBigMap,
            @NonNull ImageView viewEnterRouteSearch, @NonNull ImageView viewHomeCico,
            @NonNull ConstraintLayout viewHomeMain, @NonNull RelativeLayout viewInfoNotify,
            @NonNull InformationView viewInformation, @NonNull RelativeLayout viewMapContent,
            @NonNull RelativeLayout viewMyRoute, @NonNull RelativeLayout viewMyRouteContent,
            @NonNull RouteEventView viewMyRouteInfo, @NonNull ImageView viewRelocation,
            @NonNull ImageView viewRobot2, @NonNull LinearLayout viewRoutToMap,
            @NonNull LinearLayout viewRoute, @NonNull RouteEventView viewRouteEventInfo,
            @NonNull RelativeLayout viewRouteSearch, @NonNull FrameLayout viewRouteSearchContent,
            @NonNull LinearLayout viewRouteSearchInfo, @NonNull LinearLayout viewSearchContent,
            @NonNull RelativeLayout viewSearchNoSubscribe, @NonNull RelativeLayout viewSearchSubscribe,
            @NonNull ServiceAreaPopupView viewServicePopup, @NonNull ImageView viewTopBackground,
            @NonNull RelativeLayout viewTopRadioGroup, @NonNull LinearLayout viewWelfare, @NonNull View routeInputDivider) {
        // The root parameter goes to rootFrame. contentFrame, below, receives the same object from
        // bind.
        this.rootFrame = rootView;
        this.searchPoiButton = bgSearch;
        this.swapButton = btnExchangeSearchItem;
        this.subscribeButton = btnRouteSearchSubscribe;
        this.queryButton = btnSearchRouteEvent;
        this.clHome = clHome;
        this.groupTop = groupTop;
        this.banner = homeBanner;
        this.mapView = homeMap;
        this.ivBokeh = ivBokeh;

        this.pointsBenefits = ivMileageIntegral;
        this.myRouteContent = ivMyRouteItemCheck;
        this.routeIndicator = ivMyRouteTriangle;
        this.moreActions = ivNaviAward;
        this.inquiryContent = ivRouteSearchItemCheck;
        this.llFunction = llFunction;
        this.contentFrame = contentFrame;
        this.scrollView = mainScrollView;
        this.functionRecycler = rcvFunction;
        this.subscribeRouteRecycler = rcvMySubscribeRoute;
        this.newsTipText = tvInfoNotify;
        this.myRouteTabText = tvMyRouteItem;
        this.inquiryTabText = tvRouteSearchItem;
        this.endLocationText = tvSearchItemEnd;
        this.startLocationText = tvSearchItemStart;
        this.modeSwitchLayout = viewBgMap;
        this.modeSwitchIcon = viewEnterBigMap;

        this.backToInquiry = viewEnterRouteSearch;
        this.viewHomeCico = viewHomeCico;
        this.viewHomeMain = viewHomeMain;
        this.newsTipLayout = viewInfoNotify;
        this.informationView = viewInformation;
        this.roadMapLayout = viewMapContent;
        this.myRoadTab = viewMyRoute;
        this.myRouteLayout = viewMyRouteContent;
        this.myRouteResultView = viewMyRouteInfo;
        this.locateButton = viewRelocation;
        this.aiAgentEntry = viewRobot2;
        this.roadMapTab = viewRoutToMap;
        this.routeInputLayout = viewRoute;
        this.inquiryResultView = viewRouteEventInfo;
        this.roadInquiryTab = viewRouteSearch;
        this.inquiryLayout = viewRouteSearchContent;
        this.routeResultLayout = viewRouteSearchInfo;
        this.contentLayout = viewSearchContent;
        this.subscribeLayout = viewSearchNoSubscribe;
        this.subscribedLayout = viewSearchSubscribe;
        this.serviceAreaPopup = viewServicePopup;
        this.viewTopBackground = viewTopBackground;
        this.topLayout = viewTopRadioGroup;
        this.viewWelfare = viewWelfare;
        this.routeInputDivider = routeInputDivider;
    }

    /**
     * Satisfies ViewBinding by returning the FrameLayout given to bind, the top of the inflated
     * tree that callers attach or display.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent and must be added to a container by the caller.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. Passing parent still
        // lets the inflater build layout params for the root, and the returned view is the
        // inflated FrameLayout rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Adding the view by hand after inflation gives the same tree as attachToRoot true, while
        // root still points at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required child is absent. In the attached case, the root has already
        // been added to parent by then.
        return bind(root);
    }

    /**
     * Works on any view tree with the expected ids, not only one made by inflate. rootView must be
     * a FrameLayout, or the casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block is the failure exit. Each lookup stores its id before searching, so a
        // break leaves id holding exactly the id that failed, and control falls to the code after
        // the block. The only normal exit is the return at the block's end.
        missingId: {
            // Lookups run in this fixed order, which decides which id is reported when several are
            // missing. For example, if both bg_search and home_map are absent, only bg_search is
            // named.
            id = R.id.bg_search;
            RelativeLayout bgSearch = ViewBindings.findChildViewById(rootView, id);
            if (bgSearch == null) {
                break missingId;
            }

            id = R.id.btn_exchange_search_item;
            ImageView btnExchangeSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (btnExchangeSearchItem == null) {
                break missingId;
            }

            id = R.id.btn_route_search_subscribe;
            TextView btnRouteSearchSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnRouteSearchSubscribe == null) {
                break missingId;
            }

            id = R.id.btn_search_route_event;
            Button btnSearchRouteEvent = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchRouteEvent == null) {
                break missingId;
            }

            id = R.id.cl_home;
            ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
            if (clHome == null) {
                break missingId;
            }

            id = R.id.group_top;
            RelativeLayout groupTop = ViewBindings.findChildViewById(rootView, id);
            if (groupTop == null) {
                break missingId;
            }

            id = R.id.home_banner;
            Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            id = R.id.home_map;
            TextureMapView homeMap = ViewBindings.findChildViewById(rootView, id);
            if (homeMap == null) {
                break missingId;
            }

            id = R.id.iv_bokeh;
            ImageView ivBokeh = ViewBindings.findChildViewById(rootView, id);
            if (ivBokeh == null) {
                break missingId;
            }


            id = R.id.iv_mileage_integral;
            ImageView ivMileageIntegral = ViewBindings.findChildViewById(rootView, id);
            if (ivMileageIntegral == null) {
                break missingId;
            }

            id = R.id.iv_my_route_item_check;
            ImageView ivMyRouteItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivMyRouteItemCheck == null) {
                break missingId;
            }

            id = R.id.iv_my_route_triangle;
            ImageView ivMyRouteTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivMyRouteTriangle == null) {
                break missingId;
            }

            id = R.id.iv_navi_award;
            ImageView ivNaviAward = ViewBindings.findChildViewById(rootView, id);
            if (ivNaviAward == null) {
                break missingId;
            }

            id = R.id.iv_route_search_item_check;
            ImageView ivRouteSearchItemCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivRouteSearchItemCheck == null) {
                break missingId;
            }

            id = R.id.ll_function;
            LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
            if (llFunction == null) {
                break missingId;
            }

            // rootView is cast rather than looked up, so contentFrame needs no null check. A
            // rootView that is not a FrameLayout fails here with ClassCastException, after the
            // earlier lookups have already run.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.main_scroll_view;
            NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mainScrollView == null) {
                break missingId;
            }

            id = R.id.rcv_function;
            RecyclerView rcvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rcvFunction == null) {
                break missingId;
            }

            id = R.id.rcv_my_subscribe_route;
            RecyclerView rcvMySubscribeRoute = ViewBindings.findChildViewById(rootView, id);
            if (rcvMySubscribeRoute == null) {
                break missingId;
            }

            id = R.id.tv_info_notify;
            TextView tvInfoNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoNotify == null) {
                break missingId;
            }

            id = R.id.tv_my_route_item;
            TextView tvMyRouteItem = ViewBindings.findChildViewById(rootView, id);
            if (tvMyRouteItem == null) {
                break missingId;
            }

            id = R.id.tv_route_search_item;
            TextView tvRouteSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteSearchItem == null) {
                break missingId;
            }

            id = R.id.tv_search_item_end;
            CustomTextView tvSearchItemEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemEnd == null) {
                break missingId;
            }

            id = R.id.tv_search_item_start;
            CustomTextView tvSearchItemStart = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemStart == null) {
                break missingId;
            }

            id = R.id.view_bg_map;
            View viewBgMap = ViewBindings.findChildViewById(rootView, id);
            if (viewBgMap == null) {
                break missingId;
            }

            id = R.id.view_enter_big_map;
            ImageView viewEnterBigMap = ViewBindings.findChildViewById(rootView, id);
            if (viewEnterBigMap == null) {
                break missingId;
            }

            id = R.id.view_enter_route_search;
            ImageView viewEnterRouteSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewEnterRouteSearch == null) {
                break missingId;
            }

            id = R.id.view_home_cico;
            ImageView viewHomeCico = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeCico == null) {
                break missingId;
            }

            id = R.id.view_home_main;
            ConstraintLayout viewHomeMain = ViewBindings.findChildViewById(rootView, id);
            if (viewHomeMain == null) {
                break missingId;
            }

            id = R.id.view_info_notify;
            RelativeLayout viewInfoNotify = ViewBindings.findChildViewById(rootView, id);
            if (viewInfoNotify == null) {
                break missingId;
            }

            id = R.id.view_information;
            InformationView viewInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewInformation == null) {
                break missingId;
            }

            id = R.id.view_map_content;
            RelativeLayout viewMapContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMapContent == null) {
                break missingId;
            }

            id = R.id.view_my_route;
            RelativeLayout viewMyRoute = ViewBindings.findChildViewById(rootView, id);
            if (viewMyRoute == null) {
                break missingId;
            }

            id = R.id.view_my_route_content;
            RelativeLayout viewMyRouteContent = ViewBindings.findChildViewById(rootView, id);
            if (viewMyRouteContent == null) {
                break missingId;
            }

            id = R.id.view_my_route_info;
            RouteEventView viewMyRouteInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewMyRouteInfo == null) {
                break missingId;
            }

            id = R.id.view_relocation;
            ImageView viewRelocation = ViewBindings.findChildViewById(rootView, id);
            if (viewRelocation == null) {
                break missingId;
            }

            id = R.id.view_robot2;
            ImageView viewRobot2 = ViewBindings.findChildViewById(rootView, id);
            if (viewRobot2 == null) {
                break missingId;
            }

            id = R.id.view_rout_to_map;
            LinearLayout viewRoutToMap = ViewBindings.findChildViewById(rootView, id);
            if (viewRoutToMap == null) {
                break missingId;
            }

            id = R.id.view_route;
            LinearLayout viewRoute = ViewBindings.findChildViewById(rootView, id);
            if (viewRoute == null) {
                break missingId;
            }

            id = R.id.view_route_event_info;
            RouteEventView viewRouteEventInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewRouteEventInfo == null) {
                break missingId;
            }

            id = R.id.view_route_search;
            RelativeLayout viewRouteSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewRouteSearch == null) {
                break missingId;
            }

            id = R.id.view_route_search_content;
            FrameLayout viewRouteSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (viewRouteSearchContent == null) {
                break missingId;
            }

            id = R.id.view_route_search_info;
            LinearLayout viewRouteSearchInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewRouteSearchInfo == null) {
                break missingId;
            }

            id = R.id.view_search_content;
            LinearLayout viewSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchContent == null) {
                break missingId;
            }

            id = R.id.view_search_no_subscribe;
            RelativeLayout viewSearchNoSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchNoSubscribe == null) {
                break missingId;
            }

            id = R.id.view_search_subscribe;
            RelativeLayout viewSearchSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchSubscribe == null) {
                break missingId;
            }

            id = R.id.view_service_popup;
            ServiceAreaPopupView viewServicePopup = ViewBindings.findChildViewById(rootView, id);
            if (viewServicePopup == null) {
                break missingId;
            }

            id = R.id.view_top_background;
            ImageView viewTopBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewTopBackground == null) {
                break missingId;
            }

            id = R.id.view_top_radio_group;
            RelativeLayout viewTopRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewTopRadioGroup == null) {
                break missingId;
            }

            id = R.id.view_welfare;
            LinearLayout viewWelfare = ViewBindings.findChildViewById(rootView, id);
            if (viewWelfare == null) {
                break missingId;
            }

            // The last required child, checked like the rest. A layout lacking route_input_divider
            // fails bind even though every earlier view was found.
            id = R.id.route_input_divider;
            View routeInputDivider = ViewBindings.findChildViewById(rootView, id);
            if (routeInputDivider == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The argument order must follow the
            // constructor's parameter list one for one, and the root cast here is the same object
            // passed as contentFrame.
            return new FragmentHomeBinding((FrameLayout) rootView, bgSearch, btnExchangeSearchItem,
                    btnRouteSearchSubscribe, btnSearchRouteEvent, clHome, groupTop, homeBanner, homeMap,
                    ivBokeh, ivMileageIntegral,
                    ivMyRouteItemCheck, ivMyRouteTriangle, ivNaviAward, ivRouteSearchItemCheck,
                    llFunction, contentFrame, mainScrollView, rcvFunction, rcvMySubscribeRoute, tvInfoNotify,
                    tvMyRouteItem, tvRouteSearchItem, tvSearchItemEnd, tvSearchItemStart,
                    viewBgMap, viewEnterBigMap, viewEnterRouteSearch, viewHomeCico, viewHomeMain,
                    viewInfoNotify, viewInformation, viewMapContent, viewMyRoute, viewMyRouteContent,
                    viewMyRouteInfo, viewRelocation, viewRobot2, viewRoutToMap, viewRoute,
                    viewRouteEventInfo, viewRouteSearch, viewRouteSearchContent, viewRouteSearchInfo,
                    viewSearchContent, viewSearchNoSubscribe, viewSearchSubscribe, viewServicePopup,
                    viewTopBackground, viewTopRadioGroup, viewWelfare, routeInputDivider);
        }
        // getResourceName turns the failing numeric id into its full resource name, in the form
        // package:type/entry, so the message points to a layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
