/*
 * Holds analytics event names as public static final String constants and nothing else. The class
 * has no methods and no mutable state, so there is no call order to keep. Each value is a
 * compile-time constant, which Java copies into every class that reads it when that class is
 * compiled, so a changed value reaches callers only after they are recompiled. Values must stay
 * exactly as written, including spelling, letter case, hyphens and numeric suffixes, because
 * strings that differ in any character are different event names.
 */
package app.net;

/**
 * 埋点事件名
 */
public class AnalyticsEvents {
    /**
     * Blank lines only group the constants and have no effect on behaviour. A constant's name does
     * not always spell its value the same way, so code and reports should be checked against the
     * value on the right, not the name.
     */
    public static final String EVENT_HOME_TAB1 = "event_home_tab1";
    /**
     * Both the name and the value spell "evet". Because the value keeps that spelling and lacks
     * the usual "event_" prefix, anything matching this event must use "evet_etc" exactly.
     */
    public static final String EVET_ETC = "evet_etc";
    public static final String EVENT_BUSINESS_CENTER_DEFAULT = "event_business_center_default";
    public static final String EVENT_ROAD_CONDITIONS_TAB = "event_road_conditions_tab";
    public static final String EVENT_RESCUE_TAB = "event_rescue_tab";
    /**
     * The trailing 1 is part of the string. No unsuffixed event_personal_center constant exists in
     * this class, so the suffix does not pair this entry with another one.
     */
    public static final String EVENT_PERSONAL_CENTER1 = "event_personal_center1";

    public static final String EVENT_TO_BE_RECEIVED_ORDER = "event_to_be_received_order";
    public static final String EVENT_ROAD_CONDITION_INQUIRY_SUBSCRIBE = "event_road_condition_inquiry_subscribe";
    public static final String EVENT_MY_ORDER = "event_my_order";
    public static final String EVENT_MY_COUPONS = "event_my_coupons";
    public static final String EVENT_SET_UP = "event_set_up";
    public static final String EVENT_MESSAGE_NOTIFICATION = "event_message_notification";

    public static final String EVENT_MY_ROAD = "event_my_road";
    /**
     * This is a separate string from EVENT_SUPPORTING_ROAD_SECTIONS further down. The only
     * difference is the trailing 1, so choosing the wrong constant silently records the other
     * event.
     */
    public static final String EVENT_SUPPORTING_ROAD_SECTIONS1 = "event_supporting_road_sections1";
    public static final String EVENT_ELECTRONIC_INVOICE = "event_electronic_invoice";
    public static final String EVENT_ASIAN_GAMES_MAP = "event_asian_games_map";
    public static final String EVENT_ASIAN_GAMES_ACTIVITIES = "event_asian_games_activities";
    public static final String EVENT_HIGH_SPEED_INFORMATION = "event_high_speed_information";
    /**
     * This is paired with EVENT_HIGH_SPEED_INFORMATION_DETAILS, declared later without the suffix.
     * Both exist side by side, and equals treats "..._details" and "..._details1" as unequal.
     */
    public static final String EVENT_HIGH_SPEED_INFORMATION_DETAILS1 = "event_high_speed_information_details1";
    public static final String EVENT_CAR_DETAILS = "event_car_details";
    public static final String EVENT_CAR_TRAFFIC_RECORDS = "event_car_traffic_records";
    /**
     * This differs from the constant above only by the final 1. Keep both, since each is its own
     * event name.
     */
    public static final String EVENT_CAR_TRAFFIC_RECORDS1 = "event_car_traffic_records1";
    /**
     * "dirve" appears in both the name and the value. Two related strings,
     * "event_dirve_for_more_action" and "event_dirve_for_more_action1", are declared later; all
     * three are distinct.
     */
    public static final String EVENT_CAR_DIRVE_FOR_MORE_ACTION = "event_car_dirve_for_more_action";
    /**
     * Like AI_AGENT_CLICK and EVET_ETC, this value does not start with "event_". That prefix
     * therefore cannot be used to recognise every constant in this class.
     */
    public static final String AI_CHAT_PAGE_DURATION = "ai_chat_page_duration";


    public static final String EVENT_EDIT_INFORMATION = "event_edit_information";
    public static final String EVENT_MY_ROUTE = "event_my_route";
    public static final String EVENT_MY_ROAD_NAVIGATION = "event_my_road_navigation";
    public static final String EVENT_MY_ROAD_NAVIGATION_SEE_MORE = "event_my_road_navigation_see_more";
    public static final String EVENT_MY_ROAD_NAVIGATION_VIDEO = "event_my_road_navigation_video";
    public static final String EVENT_ROAD_CONDITION_INQUIRY = "event_road_condition_inquiry";
    public static final String EVENT_ROAD_CONDITION_INQUIRY_VIDEO = "event_road_condition_inquiry_video";
    public static final String EVENT_SHOW_MY_COUPONS = "event_show_my_coupons";
    public static final String EVENT_ALL_ORDERS = "event_all_orders";
    public static final String EVENT_PENDING_SHIPMENT_ORDER = "event_pending_shipment_order";

    public static final String EVENT_HIGH_SPEED_INFORMATION_DETAILS = "event_high_speed_information_details";
    public static final String EVENT_HIGH_SPEED_INFORMATION_CLASSIFICATION1 = "event_high_speed_information_classification1";
    public static final String EVENT_HIGH_SPEED_INFORMATION_CLASSIFICATION = "event_high_speed_information_classification";
    public static final String EVENT_PENDING_PAYMENT_ORDER = "event_pending_payment_order";
    public static final String EVENT_INTEGRAL_RULE = "event_integral_rule";
    public static final String EVENT_DELIVERY = "event_delivery";

    public static final String EVENT_VIEW_PRODUCTS = "event_view_products";
    /**
     * This differs from EVENT_VIEW_PRODUCTS only by the suffix 1. The two constants carry distinct
     * values and are not interchangeable.
     */
    public static final String EVENT_VIEW_PRODUCTS1 = "event_view_products1";
    public static final String EVENT_PRODUCT_SEARCH = "event_product_search";
    /**
     * This ends in 2. The related sign-in strings are "event_sign_in_points",
     * "event_sign_in_for_points" and "event_sign_in_for_points1", all declared later. These are
     * four different values.
     */
    public static final String EVENT_SIGN_IN_POINTS2 = "event_sign_in_points2";

    public static final String EVENT_INSURE = "event_insure";
    /**
     * The value contains hyphens in "pop-up" while the constant name uses underscores. The hyphens
     * are part of the string and must be kept.
     */
    public static final String EVENT_NEWCOMER_POP_UP_WINDOW = "event_newcomer_pop-up_window";
    /**
     * The value ends in an underscore, unlike every other value here. Any comparison against it
     * must include that trailing character.
     */
    public static final String EVENT_JINGANG_DEFAULT_ = "event_jingang_default_";


    public static final String EVENT_CLICK_TO_LOG_IN = "event_click_to_log_in";
    /**
     * The value mixes upper and lower case ("WeChat"), whereas the other values are lower case.
     * String.equals is case-sensitive, so the capitals matter.
     */
    public static final String EVENT_WECHAT_AUTHORIZATION = "event_WeChat_authorization";
    public static final String EVENT_PHONE_NUMBER = "event_phone_number";
    public static final String EVENT_ONE_CLICK_LOGIN = "event_one_click_login";
    public static final String EVENT_LOGIN_WITH_PHONE_NUMBER = "event_login_with_phone_number";
    /**
     * This is another hyphenated value ("pop-up") whose name uses underscores. Keep the hyphens
     * when matching.
     */
    public static final String EVENT_HIGH_SPEED_TRAVEL_ACTIVITY_POP_UP_WINDOW = "event_high_speed_travel_activity_pop-up_window";
    public static final String EVENT_HIGH_SPEED_TRAVEL_ACTIVITY_VIEW_ACTIVITIES = "event_high_speed_travel_activity_view_activities";
    public static final String EVENT_HIGH_SPEED_TRAVEL_ACTIVITY_RECEIVE = "event_high_speed_travel_activity_receive";
    public static final String EVENT_SHOW_HIGH_SPEED_TRAVEL_ACTIVITY = "event_show_high_speed_travel_activity";

    public static final String EVENT_SHOW_HOME = "event_show_home";
    public static final String EVENT_SHOW_ROAD_CONDITIONS = "event_show_road_conditions";
    public static final String EVENT_SHOW_RESCUE = "event_show_rescue";
    public static final String EVENT_ASSISTANT = "event_assistant";
    public static final String EVENT_POINT_CENTER = "event_point_center";
    public static final String EVENT_MAP_ANNOUNCEMENT = "event_map_announcement";


    public static final String EVENT_SCAN_CODE = "event_scan_code";
    public static final String EVENT_DIRVE_FOR_MORE_ACTION1 = "event_dirve_for_more_action1";
    public static final String EVENT_MY_CAR = "event_my_car";
    public static final String EVENT_TRAFFIC_RECORDS = "event_traffic_records";
    /**
     * The name spells "EVET", but the value is "event_service_area". This is the reverse of
     * EVET_ETC, whose value keeps "evet".
     */
    public static final String EVET_SERVICE_AREA = "event_service_area";
    public static final String EVENT_ASSISTANT_SERVICE_SUPERVISION = "event_assistant_service_supervision";
    public static final String EVENT_ASSISTANT_HIGH_SPEED_CONSULTATION = "event_assistant_high_speed_consultation";

    /**
     * This is paired with EVENT_ASSISTANT_HIGH_SPEED_CONSULTATION just above. Only the trailing 1
     * separates the two values.
     */
    public static final String EVENT_ASSISTANT_HIGH_SPEED_CONSULTATION1 = "event_assistant_high_speed_consultation1";

    public static final String EVENT_CANCEL_HIGH_SPEED_SUBSCRIBE = "event_cancel_high_speed_subscribe";
    public static final String EVENT_ADD_TOLL_SUBSCRIBE = "event_add_toll_subscribe";
    /**
     * The cancel and add subscription events each come in plain and 1-suffixed forms, split across
     * this group and a later one. For example, EVENT_CANCEL_TOLL_SUBSCRIBE1 is declared here and
     * EVENT_CANCEL_TOLL_SUBSCRIBE further down.
     */
    public static final String EVENT_CANCEL_HIGH_SPEED_SUBSCRIBE1 = "event_cancel_high_speed_subscribe1";
    public static final String EVENT_CANCEL_TOLL_SUBSCRIBE1 = "event_cancel_toll_subscribe1";
    public static final String EVENT_HIGH_SPEED_MILEAGE_POINTS = "event_high_speed_mileage_points";

    public static final String EVENT_TELEPHONE_CONSULTING = "event_telephone_consulting";

    public static final String EVENT_SIGN_IN_POINTS = "event_sign_in_points";
    public static final String EVENT_SIGN_IN_FOR_POINTS = "event_sign_in_for_points";
    public static final String EVENT_SIGN_IN_FOR_POINTS1 = "event_sign_in_for_points1";
    public static final String EVENT_VIEW_ORDERS = "event_view_orders";

    /**
     * "asssistant" with three s's is in both the name and the value. It does not match the
     * "event_assistant..." values used elsewhere in this class.
     */
    public static final String EVENT_ASSSISTANT_FEEDBACK = "event_asssistant_feedback";
    public static final String EVENT_ORDER = "event_order";
    public static final String EVENT_SHOW_POINTS_MALL = "event_show_points_mall";


    /**
     * As with EVET_SERVICE_AREA, the name says "EVET" but the value begins "event_".
     */
    public static final String EVET_TOLL_STATION = "event_toll_station";
    public static final String EVENT_TO_BE_USED_COUPONS = "event_to_be_used_coupons";
    public static final String EVENT_USED_COUPONS = "event_used_coupons";
    public static final String EVENT_EXPIRED_COUPONS = "event_expired_coupons";
    public static final String EVENT_USING_COUPONS = "event_using_coupons";
    public static final String EVENT_ADDRESS = "event_address";
    public static final String EVENT_CLASSIFICATION_FILTERING = "event_classification_filtering";
    public static final String EVENT_PRODUCT_SCREENING = "event_product_screening";
    public static final String EVENT_PRODUCT_SORTING = "event_product_sorting";
    public static final String EVENT_CLICK_ESTIMATE = "event_click_estimate";
    public static final String EVENT_SUBMIT_ORDER = "event_submit_order";
    public static final String EVENT_MODIFY_SHIPPING_ADDRESS = "event_modify_shipping_address";
    public static final String EVENT_REDEMPTION_OF_GOODS = "event_redemption_of_goods";
    public static final String EVENT_EXCHANGE_GOODS = "event_exchange_goods";

    /**
     * The suffix here is "_1" with an underscore, not the bare "1" used by other suffixed values.
     * EVENT_ORDER_2 likewise uses "_2".
     */
    public static final String EVENT_BIND_CAR_1 = "event_bind_car_1";
    public static final String EVENT_UNBINDING_CAR_1 = "event_unbinding_car_1";
    public static final String EVENT_ADD_HIGH_SPEED_SUBSCRIBE = "event_add_high_speed_subscribe";
    public static final String EVENT_CANCEL_TOLL_SUBSCRIBE = "event_cancel_toll_subscribe";
    public static final String EVENT_ADD_HIGH_SPEED_SUBSCRIBE1 = "event_add_high_speed_subscribe1";
    public static final String EVENT_CANCEL_ACCOUNT = "event_cancel_account";
    public static final String EVENT_LOG_OUT1 = "event_log_out1";

    public static final String EVENT_CHARGING_REMINDER = "event_charging_reminder";
    public static final String EVENT_SUBSCRIPTION_TOLL_STATION = "event_subscription_toll_station";
    public static final String EVENT_SUBSCRIBED_TRAFFIC_EVENTS = "event_subscribed_traffic_events";
    public static final String EVENT_SERVICE_SUPERVISION1 = "event_service_supervision1";
    /**
     * The value ends in 1 even though the name has no suffix. The unsuffixed "event_map_video"
     * string belongs to EVENT_MAP_VIDEO_BASE, so choose between them by value.
     */
    public static final String EVENT_MAP_VIDEO = "event_map_video1";

    public static final String EVENT_APP_SCAN = "event_app_scan";

    public static final String AI_AGENT_CLICK = "ai_agent_click";

    public static final String EVENT_SHOW_TEXT_INFORMATION_BOARD = "event_show_text_information_board";
    public static final String EVENT_SHOW_DIVIDED_LANE_SITUATION_REPORT_BOARD = "event_show_divided_lane_situation_report_board";
    public static final String EVENT_NAVI_TIME = "event_navi_time";

    public static final String EVENT_SERVICE_DETAIL  = "event_service_detail";
    public static final String EVENT_SHOW_CONSULTATION  = "event_show_consultation";
    public static final String EVENT_SHOW_FEE_POLICY  = "event_show_fee_policy";
    public static final String EVENT_SHOW_PROACTIVE_CONTROL  = "event_show_proactive_control";

    public static final String EVENT_SHOW_INVITE_FRIENDS  = "event_show_invite_friends";
    /**
     * "tollestimate" is written as one word in the value, and the toll-station values below
     * likewise use "tollstation". Any value assembled from separate words would not match these.
     */
    public static final String EVENT_SHOW_TOLLESTIMATE_PAGE  = "event_show_tollestimate_page";
    public static final String EVENT_SHOW_POINTS_CENTER = "event_show_points_center";
    public static final String EVENT_INVITE_FRIENDS = "event_invite_friends";
    public static final String EVENT_SHOW_TOLLSTATION_DETAIL = "event_show_tollstation_detail";
    public static final String EVENT_SHOW_TOLLSTATION_LIST = "event_show_tollstation_list";
    public static final String EVENT_SERVICE_AREA_LIST_SCHEDULE_CHARGING = "event_service_area_list_schedule_charging";
    public static final String EVENT_SHOW_SERVICE_AREA_LIST = "event_show_service_area_list";
    /**
     * This value ends "car-search" with a hyphen, while
     * EVENT_SERVICE_AREA_DETAILS_ONE_CLICK_CAR_SEARCH ends "car_search" with an underscore. The
     * two strings follow different patterns.
     */
    public static final String EVENT_SERVICE_AREA_LIST_ONE_CLICK_CAR_SEARCH = "event_service_area_list_one_click_car-search";
    public static final String EVENT_SERVICE_AREA_DETAILS_SCHEDULE_CHARGING1 = "event_service_area_details_schedule_charging1";
    public static final String EVENT_SHOW_SERVICE_AREA_DETAILS = "event_show_service_area_details";
    public static final String EVENT_SERVICE_AREA_LIST_ONLINE_ORDERING = "event_service_area_list_online_ordering";
    /**
     * The details screen has both this value and "..._schedule_charging1"
     * (EVENT_SERVICE_AREA_DETAILS_SCHEDULE_CHARGING1 above). They are two events.
     */
    public static final String EVENT_SERVICE_AREA_DETAILS_SCHEDULE_CHARGING = "event_service_area_details_schedule_charging";
    public static final String EVENT_SHOW_ORDERING_STATION = "event_show_ordering_station";
    public static final String EVENT_SERVICE_AREA_DETAILS_ONE_CLICK_CAR_SEARCH = "event_service_area_details_one_click_car_search";
    public static final String EVENT_SERVICE_AREA_DETAILS_ONLINE_ORDERING = "event_service_area_details_online_ordering";
    public static final String EVENT_SHOW_RESTAURANT_COMMEND = "event_show_restaurant_commend";
    public static final String EVENT_START_NAVI = "event_start_navi";
    public static final String EVENT_SHOW_MY_CAR = "event_show_my_car";
    public static final String EVENT_SHOW_RUN_MORE_AND_GIVE_MORE = "event_show_run_more_and_give_more";
    public static final String EVENT_ROAD_CONDITION_MAP = "event_road_condition_map";
    public static final String EVENT_ROAD_CONDITION_INQUIRY_SEE_MORE = "event_road_condition_inquiry_see_more";
    public static final String EVENT_ROAD_CONDITION_INQUIRY_QUERY_RESULTS = "event_road_condition_inquiry_query_results";
    public static final String EVENT_ROAD_CONDITION_INQUIRY_NAVIGATION = "event_road_condition_inquiry_navigation";
    /**
     * The value spells "subcribe", while EVENT_ROAD_CONDITION_INQUIRY_SUBSCRIBE spells
     * "subscribe". Matching must follow each value as written.
     */
    public static final String EVENT_ROAD_CONDITION_ADD_SUBCRIBE = "event_road_condition_add_subcribe";
    public static final String EVENT_ACTIVITY_SEARCH = "event_activity_search";
    public static final String EVENT_SHOW_HIGH_SPEED_VIDEO = "event_show_high_speed_video";
    public static final String EVENT_SHOW_PLANNING = "event_show_planning";
    /**
     * This is the 1-suffixed partner of EVENT_HIGH_SPEED_TRAVEL_ACTIVITY_VIEW_ACTIVITIES, declared
     * earlier.
     */
    public static final String EVENT_HIGH_SPEED_TRAVEL_ACTIVITY_VIEW_ACTIVITIES1 = "event_high_speed_travel_activity_view_activities1";

    public static final String EVENT_NAVIGATION_POINTS = "event_navigation_points";
    public static final String EVENT_CARTYPE_ERROR = "event_cartype_error";
    public static final String EVENT_MAP_SEARCH = "event_map_search";
    public static final String EVENT_ORDER_2 = "event_order_2";
    public static final String EVENT_MAP_ROAD_CONDITIONS = "event_map_road_conditions";
    public static final String EVENT_ETC_APPLY = "event_etc_apply";
    public static final String EVENT_MAP_EVENT = "event_map_event";
    public static final String EVENT_MAP_VIDEO_BASE = "event_map_video";
    public static final String EVENT_SELECT_DEPARTURE_TOLLSTATION = "event_select_departure_tollstation";
    public static final String EVENT_MAP_TOLL_STATION = "event_map_toll_station";
    public static final String EVENT_SELECT_ARRIVAL_TOLLSTATION = "event_select_arrival_tollstation";
    public static final String EVENT_MAP_SERVICE_AREA = "event_map_service_area";
    public static final String EVENT_SELECT_VEHICLE_TYPE = "event_select_vehicle_type";
    public static final String EVENT_SHOW_ROAD_CONDITION_SUBSCRIPTION = "event_show_road_condition_subscription";
    public static final String EVENT_PROBLEM_SWITCHING = "event_problem_switching";
    public static final String EVENT_SHOW_TRAFFIC_RECORDS = "event_show_traffic_records";
    public static final String EVENT_DIRVE_FOR_MORE_ACTION = "event_dirve_for_more_action";
    public static final String EVENT_SHOW_HIGH_SPEED_CONSULTATION = "event_show_high_speed_consultation";
    /**
     * Four road-condition strings exist: this one, "event_road_conditions_tab",
     * "event_show_road_conditions" and "event_map_road_conditions". None equals another.
     */
    public static final String EVENT_ROAD_CONDITIONS = "event_road_conditions";
    public static final String EVENT_SHOW_SERVICE_SUPERVISION = "event_show_service_supervision";
    public static final String EVENT_SERVICE_SUPERVISION = "event_service_supervision";
    public static final String EVENT_SHOW_PERSONAL = "event_show_personal";
    public static final String EVENT_SHOW_ELECTRONIC_INVOICE = "event_show_electronic_invoice";
    public static final String EVENT_SHOW_ELECTRONIC_INVOICE_AUTHORIZATION = "event_show_electronic_invoice_authorization";
    public static final String EVENT_CONSULTATION_TAB = "event_consultation_tab";
    public static final String EVENT_SUPPORTING_ROAD_SECTIONS = "event_supporting_road_sections";
    public static final String EVENT_HOME_SEARCH_POI = "event_home_search_poi";
    public static final String EVENT_SHOW_NAVIGATION_EVENTS = "event_show_navigation_events";
    /**
     * "inquiry" appears twice in this value, which keeps it distinct from
     * EVENT_ROAD_CONDITION_INQUIRY ("event_road_condition_inquiry").
     */
    public static final String EVENT_ROAD_CONDITION_INQUIRY_INQUIRY = "event_road_condition_inquiry_inquiry";
    /**
     * The value uses singular "point", as EVENT_POINT_CENTER does, while EVENT_SHOW_POINTS_CENTER
     * uses plural "points". Values cannot be derived from one naming pattern.
     */
    public static final String EVENT_POINT_BENEFITS = "event_point_benefits";
}
