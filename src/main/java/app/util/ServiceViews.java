/*
 * Binds three kinds of list rows into BaseViewHolder views: toll stations, toll details and
 * service-area path entries. It turns the action objects carried on each model into buttons. The
 * binders rename each action model in place with a localized label, then either fill fixed action
 * slots or build a grid adapter. Slot clicks go through a login check and then open a web page, a
 * WeChat mini program or the native online-order screen. Two of the rows measure distance from the
 * current location held by AppPreferences to a point the caller supplies.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.CarBenefitHelper;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ServiceActionListAdapter;
import com.ht.cicoapp.net.response.ServiceActionItemModel;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.net.response.TollDetailResponseModel;
import com.ht.cicoapp.net.response.TollItemResponseModel;
import com.ht.cicoapp.ui.widget.ServiceReminderView;
import com.ht.cicoapp.widget.ServiceStatusView;
import com.ht.cicoapp.widget.ServiceTagsView;

import java.util.ArrayList;
import java.util.List;
import util.StringUtils;

public class ServiceViews {
    /**
     * Does nothing for a null item. A toll type other than 0 or 1 sets neither the title nor the
     * status label.
     */
    public static void bindTollItem(final Context context, BaseViewHolder helper, final TollItemResponseModel item, LatLng position) {
        if (item != null) {
            // Type 0 is bound as an entrance and reads getEntranceStatus; type 1 below is bound as
            // an exit and reads getExportStatus. Each side shows the label only for its two
            // matched codes and hides it otherwise.
            if (item.getTollType() == 0) {
                helper.setText(R.id.tv_route_event_toll_title, "入口｜" + item.getName());
                // 入口状态
                if (item.getEntranceStatus() == 10202) {
                    helper.setGone(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, context.getString(R.string.close));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_ff5e5e_rounded_rect_2);
                } else if (item.getEntranceStatus() == 10203) {
                    helper.setGone(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, "限流");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_fb7c1b_rounded_rect_2);
                } else {
                    helper.setGone(R.id.tv_status, false);
                }
            } else if (item.getTollType() == 1) {
                helper.setText(R.id.tv_route_event_toll_title, "出口｜" + item.getName());
                if (item.getExportStatus() == 10202) {
                    helper.setGone(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, context.getString(R.string.close));
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_ff5e5e_rounded_rect_2);
                } else if (item.getExportStatus() == 10204) {
                    helper.setGone(R.id.tv_status, true);
                    helper.setText(R.id.tv_status, "分流");
                    helper.setBackgroundRes(R.id.tv_status, R.drawable.bg_fb7c1b_rounded_rect_2);
                } else {
                    helper.setGone(R.id.tv_status, false);
                }
            }
            // Only the online-ordering action is ever added here, so the list has zero or one
            // entry. With one entry, the branch below hides the second and third slots and their
            // dividers.
            List<ServiceActionItemModel> onlineOrders = new ArrayList<>();
            if (item.getOnlineOrderingVO() != null) {
                // The model taken from the item is renamed in place, so the name on that object is
                // replaced by the localized label.
                ServiceActionItemModel actionModel = item.getOnlineOrderingVO();
                actionModel.setName(context.getString(R.string.order_online));
                onlineOrders.add(actionModel);
            }
            if (!onlineOrders.isEmpty()) {
                helper.setGone(R.id.view_service_action, true);
                helper.setGone(R.id.tv_service_action_0, true);
                helper.setText(R.id.tv_service_action_0, onlineOrders.get(0).getName());
                // The listener captures the list and the item. It passes the item id and the toll
                // type as a string, for example 1 becomes "1".
                helper.getView(R.id.tv_service_action_0).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        startActionWithLoginAndLocation(context, onlineOrders.get(0), item.getId(), item.getTollType() + "");
                    }
                });
                if (onlineOrders.size() > 1) {
                    helper.setGone(R.id.tv_service_action_line_0, true);
                    helper.setGone(R.id.tv_service_action_1, true);
                    helper.setText(R.id.tv_service_action_1, onlineOrders.get(1).getName());
                    helper.getView(R.id.tv_service_action_1).setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            startActionWithLoginAndLocation(context, onlineOrders.get(1), item.getId(), item.getTollType() + "");
                        }
                    });
                    if (onlineOrders.size() > 2) {
                        helper.setGone(R.id.tv_service_action_line_1, true);
                        helper.setGone(R.id.tv_service_action_2, true);
                        helper.setText(R.id.tv_service_action_2, onlineOrders.get(2).getName());
                        helper.getView(R.id.tv_service_action_2).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                startActionWithLoginAndLocation(context, onlineOrders.get(2), item.getId(), item.getTollType() + "");
                            }
                        });
                    } else {
                        helper.setGone(R.id.tv_service_action_line_1, false);
                        helper.setGone(R.id.tv_service_action_2, false);
                    }
                } else {
                    helper.setGone(R.id.tv_service_action_line_0, false);
                    helper.setGone(R.id.tv_service_action_1, false);
                    helper.setGone(R.id.tv_service_action_line_1, false);
                    helper.setGone(R.id.tv_service_action_2, false);
                }
            } else {
                // With no action, the whole action container is hidden and the slot views are left
                // as they were.
                helper.setGone(R.id.view_service_action, false);
            }

            // position is the toll's point. The other end is built from AppPreferences.getInstance().getCurrentLocation(),
            // which is called once for each coordinate.
            helper.setText(R.id.tv_toll_info,
                    "距您" + DistanceUtils.formatDistance(DistanceUtils.calculateDistance(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(),
                    AppPreferences.getInstance().getCurrentLocation().getLongitude()), position)) + "｜" + StringUtils.nullToEmpty(item.getRoadName()));
        }
    }

    /**
     * Expects a non-null item. The distance comes from the item itself rather than from the
     * current location.
     */
    public static void bindTollDetail(Context context, BaseViewHolder helper, TollDetailResponseModel item) {
        helper.setText(R.id.tv_service_item_title, StringUtils.nullToEmpty(item.getName()));

        // getStatusTag() is read without a null check, so it must return a list; an empty list
        // hides both status labels.
        if (item.getStatusTag().isEmpty()) {
            helper.setGone(R.id.tv_toll_item_status1, false);
            helper.setGone(R.id.tv_toll_item_status2, false);
        } else {
            helper.setGone(R.id.tv_toll_item_status1, true);
            // The first tag and its entry in StringUtils.statusLabels are both handed to
            // bindTagLabel.
            StatusViewBinder.bindTagLabel(context,
                    (TextView) helper.getView(R.id.tv_toll_item_status1),
                    item.getStatusTag().get(0),
                    StringUtils.statusLabels.get(item.getStatusTag().get(0)));
            // The second label is filled when there are two or more tags; tags after the second
            // are not shown.
            if (item.getStatusTag().size() >= 2) {
                helper.setGone(R.id.tv_toll_item_status2, true);
                StatusViewBinder.bindTagLabel(context,
                        (TextView) helper.getView(R.id.tv_toll_item_status2),
                        item.getStatusTag().get(1),
                        StringUtils.statusLabels.get(item.getStatusTag().get(1)));
            } else {
                helper.setGone(R.id.tv_toll_item_status2, false);
            }
        }

        // The view is fed the charging count before its visibility is set, and it is shown only
        // when that count is above zero.
        ServiceStatusView statusView = helper.getView(R.id.view_service_status);
        statusView.setTollData(item.getTotalChargingNum());
        helper.setGone(R.id.view_service_status, item.getTotalChargingNum() > 0);

        helper.setText(R.id.tv_service_item_road, item.getRoadName() + StringUtils.nullToEmpty(item.getMilestoneStr()));
        // The item's distance is cast to int before formatting, so any fractional part is dropped;
        // for example, 1234.9 becomes 1234.
        helper.setText(R.id.tv_service_item_distance, "距您" + DistanceUtils.formatDistance((int) item.getDistance()) + " | ");

        // The tag view is shown only for a non-null, non-empty tag list.
        if (item.getTags() != null && !item.getTags().isEmpty()) {
            helper.setGone(R.id.view_tags, true);
            final ServiceTagsView tagsView = helper.getView(R.id.view_tags);
            tagsView.setTollTags(item.getTags(), true);
        } else {
            helper.setGone(R.id.view_tags, false);
        }

        // Actions are collected in a fixed order: flash delivery, online ordering, ETC, then
        // schedule charging. Each is kept only when its object exists and its flag is true, and
        // each kept object is renamed and given action type 1 in place.
        List<ServiceActionItemModel> actionItemModels = new ArrayList<>();
        if (item.getFlashDeliveryVO() != null && item.getFlashDeliveryVO().isFlag()) {
            ServiceActionItemModel actionModel = item.getFlashDeliveryVO();
            actionModel.setName(context.getString(R.string.flash_delivery_service));
            actionModel.setActionType(1);
            actionItemModels.add(actionModel);
        }
        if (item.getOnlineOrderingVO() != null && item.getOnlineOrderingVO().isFlag()) {
            ServiceActionItemModel actionModel = item.getOnlineOrderingVO();
            actionModel.setName(context.getString(R.string.order_online));
            actionModel.setActionType(1);
            actionItemModels.add(actionModel);
        }
        if (item.getEtcServerVO() != null && item.getEtcServerVO().isFlag()) {
            ServiceActionItemModel actionModel = item.getEtcServerVO();
            actionModel.setName(context.getString(R.string.handle_etc));
            // The action type is set through the getter, which returns the same object as
            // actionModel, so the effect matches the other branches.
            item.getEtcServerVO().setActionType(1);
            actionItemModels.add(actionModel);
        }
        if (item.getScheduleChargingVO() != null && item.getScheduleChargingVO().isFlag()) {
            ServiceActionItemModel actionModel = item.getScheduleChargingVO();
            actionModel.setName(context.getString(R.string.charge_reminder_title));
            actionModel.setActionType(1);
            actionItemModels.add(actionModel);
        }
        // Visibility is set before the list is built, so an empty list leaves the grid hidden
        // without creating an adapter.
        helper.setGone(R.id.view_action_list, !actionItemModels.isEmpty());
        if (!actionItemModels.isEmpty()) {
            RecyclerView actionListView = helper.getView(R.id.view_action_list);
            // With a three-column grid, all four possible actions take two rows: three in the
            // first and one in the second. A new manager and adapter are created on every bind.
            GridLayoutManager manager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
            actionListView.setLayoutManager(manager);
            ServiceActionListAdapter adapter = new ServiceActionListAdapter(R.layout.view_service_list_action_item, actionItemModels);
            // The adapter is given the station id and name alongside the action list.
            adapter.setStationId(item.getId());
            adapter.setStationName(item.getName());
            actionListView.setAdapter(adapter);
        }
    }

    public static void bindPathItem(Context context, BaseViewHolder helper, ServicePathResponseModel item,
                                    String latitude, String longitude) {
        // Does nothing for a null item. Latitude and longitude are the point the distance is
        // measured to.
        if (item != null) {
            helper.setText(R.id.tv_service_item_title, item.getName());

            TextView areaStatusView = helper.getView(R.id.tv_service_area_status);
            // The status tag here is a single string, bound with the item's own colour, unlike the
            // tag list in the toll detail row.
            StatusViewBinder.bindTagLabel(context, areaStatusView, item.getStatusTag(), item.getStatusTagColor());

            ServiceStatusView statusView = helper.getView(R.id.view_service_status);
            // The status, the constant 1, and the free and total DC charger counts go to the
            // status view.
            statusView.setChargeData(item.getStatus(), 1,
                    item.getTotalFreeDCChargingNum(), item.getTotalDCChargingNum());
            TextView titleView = helper.getView(R.id.tv_service_item_title);
            // Visibility is read after setChargeData, so it reflects that call. Example: visible
            // status view plus a three-character tag gives 225 + 20 = 245, which goes to SizeUtils.dp2px
            // and is subtracted from ScreenUtils.getScreenWidth().
            int space = 135;
            if (statusView.getVisibility() == View.VISIBLE) {
                space = 225;
            }
            // A null tag adds nothing, and so does a tag of one or two characters; only three or
            // more characters add 20.
            if (item.getStatusTag() != null && item.getStatusTag().length() > 2) {
                space += 20;
            }
            // The reserved space is in dp and is converted to pixels before being taken from the
            // screen width. With the status view hidden and a short tag, the title may use the
            // screen width minus 135 dp.
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(space);
            titleView.setMaxWidth(screenWidth);

            // The row's point is parsed from the two strings with Double.parseDouble, so a null or
            // non-numeric value throws and stops the rest of the binding.
            helper.setText(R.id.tv_distance, "距您" + DistanceUtils.formatDistance(DistanceUtils.calculateDistance(
                    new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()),
                    new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))))
                    + "｜" + item.getRoadName() + StringUtils.nullToEmpty(item.getMilestone()));

            ServiceTagsView tagsView = helper.getView(R.id.view_tags);
            // A null or empty tag list hides the tag view; otherwise the tags are passed to
            // setTagImageData.
            if (item.getTags() != null && !item.getTags().isEmpty()) {
                tagsView.setVisibility(View.VISIBLE);
                tagsView.setTagImageData(item.getTags());
            } else {
                tagsView.setVisibility(View.GONE);
            }

            ServiceReminderView reminderView = helper.getView(R.id.view_service_reminder);
            // The status tag for fifteen minutes later is passed to the reminder view as is.
            reminderView.showReminder(item.getAfter15MinStatusTag());

            boolean scheduleAction = item.getScheduleChargingVO() != null && item.getScheduleChargingVO().isFlag();
            boolean onlineOrderAction = item.getOnlineOrderingVO() != null && item.getOnlineOrderingVO().isFlag();
            boolean addressSearchAction = item.getOneClickCarSearchVO() != null && item.getOneClickCarSearchVO().isFlag();
            List<ServiceActionItemModel> actionItemModels = new ArrayList<>();
            // Each action also needs a status other than 0, so status 0 yields an empty list and
            // hides the action container. The order is schedule charging, online ordering, then
            // car search, filling slots 0, 1 and 2.
            if (scheduleAction && item.getStatus() != 0) {
                ServiceActionItemModel actionModel = item.getScheduleChargingVO();
                actionModel.setName(context.getString(R.string.schedule_charge));
                actionItemModels.add(actionModel);
            }
            if (onlineOrderAction && item.getStatus() != 0) {
                ServiceActionItemModel actionModel = item.getOnlineOrderingVO();
                actionModel.setName(context.getString(R.string.order_online));
                actionItemModels.add(actionModel);
            }
            if (addressSearchAction && item.getStatus() != 0) {
                ServiceActionItemModel actionModel = item.getOneClickCarSearchVO();
                actionModel.setName(context.getString(R.string.one_click_to_find_car));
                actionItemModels.add(actionModel);
            }
            // Slots fill left to right, with a divider before slots 1 and 2. For example, two
            // actions show slot 0, divider 0 and slot 1, while divider 1 and slot 2 are hidden.
            if (!actionItemModels.isEmpty()) {
                helper.setGone(R.id.view_service_action, true);
                helper.setGone(R.id.tv_service_action_0, true);
                helper.setText(R.id.tv_service_action_0, actionItemModels.get(0).getName());
                helper.getView(R.id.tv_service_action_0).setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        // These clicks call startActionWithLogin, which takes no station id or
                        // type, unlike the toll rows.
                        startActionWithLogin(context, actionItemModels.get(0));
                    }
                });
                if (actionItemModels.size() > 1) {
                    helper.setGone(R.id.tv_service_action_line_0, true);
                    helper.setGone(R.id.tv_service_action_1, true);
                    helper.setText(R.id.tv_service_action_1, actionItemModels.get(1).getName());
                    helper.getView(R.id.tv_service_action_1).setOnClickListener(new DebouncedClickListener() {
                        @Override
                        public void onDebouncedClick(View view) {
                            startActionWithLogin(context, actionItemModels.get(1));
                        }
                    });
                    if (actionItemModels.size() > 2) {
                        helper.setGone(R.id.tv_service_action_line_1, true);
                        helper.setGone(R.id.tv_service_action_2, true);
                        helper.setText(R.id.tv_service_action_2, actionItemModels.get(2).getName());
                        helper.getView(R.id.tv_service_action_2).setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onDebouncedClick(View view) {
                                startActionWithLogin(context, actionItemModels.get(2));
                            }
                        });
                    } else {
                        helper.setGone(R.id.tv_service_action_line_1, false);
                        helper.setGone(R.id.tv_service_action_2, false);
                    }
                } else {
                    helper.setGone(R.id.tv_service_action_line_0, false);
                    helper.setGone(R.id.tv_service_action_1, false);
                    helper.setGone(R.id.tv_service_action_line_1, false);
                    helper.setGone(R.id.tv_service_action_2, false);
                }
            } else {
                helper.setGone(R.id.view_service_action, false);
            }
        }
    }

    /**
     * 是否登录操作
     */
    public static void startActionWithLogin(Context context, ServiceActionItemModel actionModel) {
        // When login is required and checkLoginOrRedirect returns false, nothing is opened here.
        // Actions that do not need login open at once.
        if (actionModel.isNeedLogin()) {
            if (CarBenefitHelper.checkLoginOrRedirect(context)) {
                openServiceAction(context, actionModel);
            }
        } else {
            openServiceAction(context, actionModel);
        }
    }

    // 启动登录且传参
    public static void startActionWithLoginAndLocation(Context context, ServiceActionItemModel actionModel,
                                                        String stationId, String type) {
        // Uses the same login gate as startActionWithLogin, but on success it goes to
        // openOnlineOrder with the station id and type.
        if (actionModel.isNeedLogin()) {
            if (CarBenefitHelper.checkLoginOrRedirect(context)) {
                openOnlineOrder(context, actionModel, stationId, type);
            }
        } else {
            openOnlineOrder(context, actionModel, stationId, type);
        }
    }

    public static void openOnlineOrder(Context context, ServiceActionItemModel actionModel,
                                        String stationId, String type) {
        // Link type 1 opens the action's formatted path as a web page titled with the online-order
        // label. Any other link type ignores the path and opens the native online-order screen
        // with the station id and type.
        if (actionModel.getLinkType() == 1) {
            // 链接内跳转
            AppNavigator.openWebPageWithOptions(context, StringUtils.formatUrl(actionModel.getPath()),
                    context.getString(R.string.order_online), false, true,
                    false, false, true);
        } else {
            AppNavigator.orderOnlineWithLocation(context, context.getString(R.string.order_online),
                    stationId, type);
        }
    }

    /**
     * 服务区行动点跳转
     */
    public static void openServiceAction(Context context, ServiceActionItemModel actionModel) {
        // Type 0 launches a WeChat mini program from the action's app id, path and environment
        // type. Any other type opens the formatted path as a web page titled with the action's
        // name, which the binders set to a localized label.
        if (actionModel.getType() == 0) {
            AppNavigator.launchWeChatMiniProgram(context, actionModel.getAppId(), actionModel.getPath(), actionModel.getEnvType());
        } else {
            AppNavigator.openWebPageWithOptions(context, StringUtils.formatUrl(actionModel.getPath()), actionModel.getName(),
                    false, true, false, false, true);
        }
    }
}
