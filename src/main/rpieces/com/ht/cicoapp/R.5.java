package com.ht.cicoapp;

public final class R {
    public static final class string {
        public static final int title_mine = 2131821793;

        public static final int title_shipper_confirm_sign = 2131821794;

        public static final int title_shipper_main = 2131821795;

        public static final int title_toll_estimation = 2131821796;

        public static final int title_upload_pic = 2131821797;

        public static final int to_authorization = 2131821798;

        public static final int to_be_shipped = 2131821799;

        public static final int to_be_used = 2131821800;

        public static final int to_exchange = 2131821801;

        public static final int to_finish = 2131821802;

        public static final int to_open = 2131821803;

        public static final int to_pay = 2131821804;

        public static final int to_receive = 2131821805;

        public static final int to_refuel = 2131821806;

        public static final int to_set = 2131821807;

        public static final int toast_max_value_warning = 2131821808;

        public static final int today_expire = 2131821809;

        public static final int toll_action = 2131821810;

        public static final int toll_choose = 2131821811;

        public static final int toll_estimation_limit = 2131821812;

        public static final int toll_estimation_result = 2131821813;

        public static final int toll_gate = 2131821814;

        public static final int toll_gate_closed = 2131821815;

        public static final int toll_gate_detail = 2131821816;

        public static final int toll_gate_enter_close = 2131821817;

        public static final int toll_gate_export_close = 2131821818;

        public static final int toll_gate_subscribe = 2131821819;

        public static final int toll_gate_subscribe_tips = 2131821820;

        public static final int toll_reminder_price1 = 2131821821;

        public static final int toll_reminder_price2 = 2131821822;

        public static final int toll_reminder_price3 = 2131821823;

        public static final int total_payment = 2131821824;

        public static final int traffic_accident = 2131821825;

        public static final int traffic_disaster = 2131821826;

        public static final int traffic_weather = 2131821827;

        public static final int tram = 2131821828;

        public static final int transport_info = 2131821829;

        public static final int transport_track = 2131821830;

        public static final int travel_code = 2131821831;

        public static final int travel_code_info = 2131821832;

        public static final int travel_code_title = 2131821833;

        public static final int truck = 2131821834;

        public static final int truck_container = 2131821835;

        public static final int try_again = 2131821836;

        public static final int tv_scan_hint_1 = 2131821837;

        public static final int twoD = 2131821838;

        public static final int type = 2131821839;

        public static final int unbind_car = 2131821840;

        public static final int unbind_car_confirm = 2131821841;

        public static final int unbind_car_message = 2131821842;

        public static final int unbind_fail = 2131821843;

        public static final int unbind_success = 2131821844;

        public static final int uncompletedLevel = 2131821845;

        public static final int unloading_goods_time = 2131821846;

        public static final int unloading_goods_time_hint = 2131821847;

        public static final int unloading_location = 2131821848;

        public static final int unloading_location2 = 2131821849;

        public static final int unloading_location3 = 2131821850;

        public static final int unloading_location_hint = 2131821851;

        public static final int unloading_time = 2131821852;

        public static final int update_immediately = 2131821853;

        public static final int update_info_error = 2131821854;

        public static final int upload_and_confirm_delivery = 2131821855;

        public static final int upload_and_confirm_loading = 2131821856;

        public static final int upload_and_confirm_sign = 2131821857;

        public static final int upload_loading_photo = 2131821858;

        public static final int upload_payment_voucher = 2131821859;

        public static final int upload_pic = 2131821860;

        public static final int upload_tip = 2131821861;

        public static final int uploaded_photos = 2131821862;

        public static final int uploaded_photos_count = 2131821863;

        public static final int use_immediately = 2131821887;

        public static final int used = 2131821888;

        public static final int used_time = 2131821889;

        public static final int username = 2131821890;

        public static final int username_hint = 2131821891;

        public static final int vehicle_fault = 2131821892;

        public static final int vehicle_manage = 2131821893;

        public static final int vehicle_management = 2131821894;

        public static final int verification_reviewing = 2131821895;

        public static final int verification_reviewing_desc = 2131821896;

        public static final int verified = 2131821897;

        public static final int verified_id = 2131821898;

        public static final int verified_success = 2131821899;

        public static final int verify_step_complete = 2131821900;

        public static final int verify_step_review = 2131821901;

        public static final int verify_step_upload = 2131821902;

        public static final int version = 2131821903;

        public static final int version_update = 2131821904;

        public static final int view = 2131821905;

        public static final int view_all_discount = 2131821906;

        public static final int view_detail = 2131821907;

        public static final int view_more = 2131821908;

        public static final int view_more_store = 2131821909;

        public static final int view_navi_marker_data = 2131821910;

        public static final int view_now = 2131821911;

        public static final int view_protocol = 2131821912;

        public static final int volume = 2131821913;

        public static final int volume_hint = 2131821914;

        public static final int volume_title = 2131821915;

        public static final int volume_unit = 2131821916;

        public static final int waiting_for_review = 2131821917;

        public static final int warm_tips = 2131821918;

        public static final int warm_tips2 = 2131821919;

        public static final int waybill_number = 2131821920;

        public static final int wechat = 2131821921;

        public static final int wechat_friend = 2131821922;

        public static final int wechat_login = 2131821923;

        public static final int wechat_moments = 2131821924;

        public static final int wechat_share_default_content = 2131821925;

        public static final int week_experience = 2131821926;

        public static final int weight = 2131821927;

        public static final int weight_hint = 2131821928;

        public static final int weight_title = 2131821929;

        public static final int weight_unit = 2131821930;

        public static final int weight_volume = 2131821931;

        public static final int welcome = 2131821932;

        public static final int yayun_gym = 2131821933;

        public static final int yayun_map = 2131821934;

        public static final int yayun_news = 2131821935;

        public static final int yayun_title = 2131821936;

        public static final int your_bind_car = 2131821937;

        public static final int yunshanfu = 2131821938;

        public static final int zhifubao = 2131821939;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886090;

        public static final int LoadDialogStyle = 2131886373;

        public static final int MyCouponsTypeStyle = 2131886394;

        public static final int NaviMarkerInoHeadStyle = 2131886395;

        public static final int NaviMarkerInoItemStyle = 2131886396;

        public static final int ScrollableDialogAnimations = 2131886435;

        public static final int ScrollableDialogStyle = 2131886436;

        public static final int Theme_AiDialog = 2131886622;

        public static final int Theme_CicoApp = 2131886645;

        public static final int Transparent = 2131886837;

        public static final int dialog = 2131887218;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AlwaysMarqueeTextView_clickEnable = 0;

        public static final int AlwaysMarqueeTextView_isHorizontal = 1;

        public static final int AlwaysMarqueeTextView_isScrollForever = 2;

        public static final int AlwaysMarqueeTextView_speed = 3;

        public static final int AlwaysMarqueeTextView_stTextColor = 4;

        public static final int AlwaysMarqueeTextView_stTextSize = 5;

        public static final int AlwaysMarqueeTextView_times = 6;

        public static final int ChrysanthemumView_endColor = 0;

        public static final int ChrysanthemumView_lineCount = 1;

        public static final int ChrysanthemumView_startColor = 2;

        public static final int[] AlwaysMarqueeTextView = {
            2130968815, 2130969172, 2130969177, 2130969616, 2130969686,
            2130969687, 2130969858
        };
        public static final int[] ChrysanthemumView = {
            2130969012, 2130969298, 2130969693
        };
        public static final int SideBarView_is_auto_play = 0;

        public static final int SideBarView_scroll_time = 1;

        public static final int SideBarView_sidebarSelectTextColor = 2;

        public static final int SideBarView_sidebarSelectTextSize = 3;

        public static final int SideBarView_sidebarUnSelectTextColor = 4;

        public static final int SideBarView_sidebarUnSelectTextSize = 5;

        public static final int SideBarView_sidebarWordBackground = 6;

        public static final int SideBarView_sidebarWordTextColor = 7;

        public static final int SideBarView_sidebarWordTextSize = 8;

        public static final int SwipeMenuView_ios = 0;

        public static final int SwipeMenuView_leftSwipe = 1;

        public static final int SwipeMenuView_swipeEnable = 2;

        public static final int[] SideBarView = {
            2130969178, 2130969550, 2130969596, 2130969597, 2130969598, 2130969599,
            2130969600, 2130969601, 2130969602
        };
        public static final int[] SwipeMenuView = {
            2130969171, 2130969293, 2130969732
        };

        private styleable() {
        }
    }

    public static final class xml {
        public static final int abc = 2132017152;

        public static final int backup_rules = 2132017153;

        public static final int data_extraction_rules = 2132017154;

        public static final int file_path = 2132017155;

        public static final int network_security_config = 2132017156;

        public static final int province = 2132017157;

        private xml() {
        }
    }
}
