/*
 * Binds service action buttons (a name and an optional icon) into cells and sends each tap either
 * to a link handler or to ServiceViews.startActionWithLogin, then logs an analytics event chosen
 * by the button's name. The host sets the three public fields before binding. detailPage and
 * stationId decide which analytics event fires, and stationId and stationName are passed to the
 * charge reminder page. Names are compared with localized string resources, so an item hits a
 * special case only when its name equals that resource text exactly.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServiceActionItemModel;

import java.util.List;

import app.login.CarBenefitHelper;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.ServiceViews;
import util.StringUtils;
import app.util.AnalyticsUtils;

public class ServiceActionListAdapter extends BaseQuickAdapter<ServiceActionItemModel, BaseViewHolder> {

    /**
     * Chooses between details-page and list-page analytics events, and stays false unless the host
     * sets it.
     */
    public boolean detailPage = false;


    /**
     * Passed to the reminder page. When non-null, an online ordering tap on the list page logs an
     * event carrying this id instead of the plain list event.
     */
    public String stationId;
    public String stationName;

    public ServiceActionListAdapter(int layoutResId, @Nullable List<ServiceActionItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceActionItemModel item) {
        helper.setText(R.id.view_action_item, StringUtils.nullToEmpty(item.getName()));

        // The icon and position are applied only when the item has a non-zero image resource and
        // the layout includes the icon view; otherwise the cell keeps the rules from its layout
        // file.
        if (item.getImageRes() != 0 && helper.getView(R.id.iv_action_item) != null) {
            helper.setImageResource(R.id.iv_action_item, item.getImageRes());
            View layoutView = helper.getView(R.id.cl_action_item);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutView.getLayoutParams();

            // addRule with 0 removes a rule, so both placement rules are cleared before one is set
            // again; a recycled holder would otherwise keep the rule of the item it showed before.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_END, 0);
            layoutView.setLayoutParams(params);
            // Index 1 centers the cell and index 2 pins it to the end, so three cells with indexes
            // 0, 1 and 2 sit left, center and right; any other index leaves the cell at the start.
            if (item.getIndex() == 1) {
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutView.setLayoutParams(params);
            } else if (item.getIndex() == 2) {
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                layoutView.setLayoutParams(params);
            }
        }
        helper.addOnClickListener(R.id.cl_action_item);
        // The debounced listener drops rapid repeat taps, so one press does not open the target
        // twice.
        helper.getView(R.id.cl_action_item).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {

                // Action type 1 means the item carries a link (type, app id, path); every other
                // type is handed whole to ServiceViews.startActionWithLogin.
                if (item.getActionType() == 1) {

                    // Charge reminder entries open the reminder page directly
                    if (item.getType() == 2 && (mContext.getString(R.string.charge_reminder_title).equals(item.getPath())) && mContext.getString(R.string.charge_reminder_title).equals(item.getName())) {
                        // The reminder case needs type 2 and both path and name equal to the
                        // reminder title. When login is required, the page opens only if
                        // checkLoginOrRedirect returns true.
                        if (item.isNeedLogin()) {
                            if (CarBenefitHelper.checkLoginOrRedirect(mContext)) {
                                AppNavigator.openTollReminder(mContext, stationId, stationName);
                            }
                        } else {
                            AppNavigator.openTollReminder(mContext, stationId, stationName);
                        }
                    } else if (item.isNeedLogin()) {
                        if (CarBenefitHelper.checkLoginOrRedirect(mContext)) {
                            AppNavigator.handleActionLink(mContext, item.getType(), item.getAppId(), item.getPath(),
                                    null, false, null, null, null);
                        }
                    } else {
                        AppNavigator.handleActionLink(mContext, item.getType(), item.getAppId(), item.getPath(),
                                null, false, null, null, null);
                    }

                } else {
                    ServiceViews.startActionWithLogin(mContext, item);
                }

                // Analytics runs after the navigation step whatever the login check returned,
                // keyed on the item name; a name that matches no branch logs nothing.
                if (mContext.getString(R.string.schedule_charge).equals(item.getName())) {
                    if (detailPage) {
                        AnalyticsUtils.trackEvent(mContext, "event_service_area_details_schedule_charging");
                    } else {
                        AnalyticsUtils.trackEvent(mContext, "event_service_area_list_schedule_charging");
                    }
                } else if (mContext.getString(R.string.order_online).equals(item.getName())) {
                    // With a station id, the ordering event is logged only on the list page; on
                    // the details page with a station id nothing is logged.
                    if (stationId != null) {
                        if (!detailPage) {
                            AnalyticsUtils.trackEventWithParam(mContext, "event_order_2", "ordering_station_id", stationId);
                        }
                    } else {
                        if (detailPage) {
                            AnalyticsUtils.trackEvent(mContext, "event_service_area_details_online_ordering");
                        } else {
                            AnalyticsUtils.trackEvent(mContext, "event_service_area_list_online_ordering");
                        }
                    }

                } else if (mContext.getString(R.string.one_click_to_find_car).equals(item.getName())) {
                    if (detailPage) {
                        AnalyticsUtils.trackEvent(mContext, "event_service_area_details_one_click_car_search");
                    } else {
                        AnalyticsUtils.trackEvent(mContext, "event_service_area_list_one_click_car-search");
                    }

                } else if (mContext.getString(R.string.handle_etc).equals(item.getName())) {
                    // The ETC and delivery events are logged on the list page only, while the
                    // reminder event below fires on both pages.
                    if (!detailPage) {
                        AnalyticsUtils.trackEvent(mContext, "event_etc_apply");
                    }
                } else if (mContext.getString(R.string.flash_delivery_service).equals(item.getName())) {
                    if (!detailPage) {
                        AnalyticsUtils.trackEvent(mContext, "event_delivery");
                    }
                } else if (mContext.getString(R.string.charge_reminder_title).equals(item.getName())) {
                    AnalyticsUtils.trackEvent(mContext, "event_charging_reminder");
                }
            }
        });
    }


    public void setDetailPage(boolean detailPage) {
        this.detailPage = detailPage;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
