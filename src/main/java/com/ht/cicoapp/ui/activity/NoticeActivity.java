/*
 * Shows a pull-to-refresh list of incident notices fetched from the server, filtered by
 * user-chosen type codes and ordered by time or distance. Filters and the sort choice live in
 * AppPreferences. loadFilters reads or seeds the filters, and refreshSortLabel and updateSortStyle
 * copy the saved sort choice into sortType. loadNotices sends both to the server and rebuilds the
 * shared accidents list that the adapter displays. initData wires the views, and onResume then
 * loads filters before notices on every resume. The sort menu, the filter dialog callback,
 * pull-to-refresh and the retry button each end by calling loadNotices again.
 */
package com.ht.cicoapp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.NoticeListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.model.NoticeFilterModel;
import com.ht.cicoapp.net.request.NoticeRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.ui.dialog.NoticeFilterFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.DistanceUtils;
import app.util.ToastHelper;

import okhttp3.Call;

/**
 * 通知
 */

public class NoticeActivity extends MyBaseActivity implements NoticeFilterFragment.Callback {

    // 本地用的筛选条件集合
    public ArrayList<NoticeFilterModel> filters = new ArrayList<>();

    /**
     * Built in initData over the same accidents list, so changes to that list are what the adapter
     * sees.
     */
    public NoticeListAdapter adapter;
    public XRecyclerView recyclerView;
    /**
     * Created once in initData and only cleared and refilled afterwards, so the adapter's
     * reference stays valid.
     */
    public List<NaviAccidentDetailResponseModel> accidents;
    /**
     * Copied from preferences by refreshSortLabel and updateSortStyle. It is sent to the server
     * and also triggers a local distance sort when it is 1.
     */
    public int sortType = 0; // 0:时间优先 1:距离优先
    public LinearLayout sortLayout;

    // 控件声明
    public TextView timeSortText, distanceSortText, sortText;
    public ImageView timeSortIcon, distanceSortIcon;
    public View netErrorView, arrowView;

    /**
     * Builds the request from the checked filters' type codes, the stored current location and
     * sortType, then sends it as JSON with HttpClientUtils.putJson. When no filter is checked, an
     * empty types list is sent unchanged.
     */
    public final void loadNotices() {
        // 1) 过滤出选中的 typeCode 并转成 List<String>
        List<String> types = filters.stream()
                .filter(NoticeFilterModel::isChecked)   // 只要勾选的
                .map(NoticeFilterModel::getTypeCode)    // 映射到 typeCode
                .collect(Collectors.toList());

        // Latitude and longitude are sent as strings taken from the last stored location.
        NoticeRequestModel noticeRequestModel
                = new NoticeRequestModel(types, String.valueOf(AppPreferences.getInstance().getCurrentLocation().getLatitude())
                , String.valueOf(AppPreferences.getInstance().getCurrentLocation().getLongitude()), sortType);
        String url = "https://app.office.example:8083/api/cico-zhgs-app-user/app/incident/notice/v1.1";
        String rqStr = MyApplication.gson.toJson(noticeRequestModel);
        HttpClientUtils.putJson(url, rqStr, new TokenStringCallback() {

            @Override
            public void onSuccess(String response) {
                // The error view is hidden and the refresh spinner is stopped before parsing, so
                // both happen even if parsing later fails.
                netErrorView.setVisibility(View.GONE);
                recyclerView.refreshComplete();
                try {
                    Gson gson = new GsonBuilder().serializeNulls().create();
                    // The anonymous TypeToken subclass keeps the nested BaseResponse<List<...>>
                    // type so Gson can parse into it.
                    Type cType = new TypeToken<BaseResponse<List<NaviAccidentDetailResponseModel>>>() {
                    }.getType();
                    BaseResponse<List<NaviAccidentDetailResponseModel>> list = gson.fromJson(response, cType);
                    // Only code 200 counts as success; any other code takes the same error path as
                    // a failed request.
                    if (list.getCode() == 200) {
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter holds this same instance.
                        accidents.clear();
                        // Each item without a latitude, or failing notNull, is mapped to null and
                        // dropped by the filter below. For example, 10 returned items with 2
                        // lacking a latitude leave 8 rows.
                        accidents.addAll(list.getData().stream().map((NaviAccidentDetailResponseModel x) ->
                        {
                            if (x.getLatitude() != null && x.notNull()) {
                                x.updateLatlng();
                                // The distance is measured from the stored current location to the
                                // item's coordinates. A latitude or longitude that is not numeric
                                // makes parseDouble throw, which sends the whole response to the
                                // catch block and the error view.
                                x.setDistance(DistanceUtils.calculateDistance(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()),
                                        new LatLng(Double.parseDouble(x.getLatitude()), Double.parseDouble(x.getLongitude()))));
                                return x;
                            } else {
                                return null;
                            }
                        }).filter(x -> x != null).collect(Collectors.toList()));

                        // For distance order the list is also sorted locally by the model's
                        // natural ordering, which requires the model to be Comparable.
                        if (sortType == 1) {
                            Collections.sort(accidents);
                        }

                        // The same list is passed in again so the adapter refreshes its rows.
                        adapter.setData(accidents);
                    } else {
                        netErrorView.setVisibility(View.VISIBLE);
                        ToastHelper.showToastIfTopActivity(NoticeActivity.this, getString(R.string.net_error_toast));
                        recyclerView.refreshComplete();
                    }
                } catch (Exception e) {
                    // A parse failure, a null data field or a bad coordinate all end here and show
                    // the same error view and toast.
                    netErrorView.setVisibility(View.VISIBLE);
                    ToastHelper.showToastIfTopActivity(NoticeActivity.this, getString(R.string.net_error_toast));
                    recyclerView.refreshComplete();
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                // A transport failure shows the error view; refreshComplete stops the
                // pull-to-refresh spinner.
                netErrorView.setVisibility(View.VISIBLE);
                ToastHelper.showToastIfTopActivity(NoticeActivity.this, getString(R.string.net_error_toast));
                recyclerView.refreshComplete();
            }
        });

    }

    // 初始化 filters，读取已保存的筛选条件，若无则用默认
    public final void loadFilters() {
        // The field is replaced with the saved list on every call, which includes every onResume.
        filters = AppPreferences.getInstance().getNoticeFilterData();
        int idx = 0;
        String[] titles = getResources().getStringArray(R.array.accident_type_array);
        // The type codes pair with the titles by index, so the titles array must not hold more
        // than eight entries. For example, the third title gets "03".
        String[] typeCode = {"01", "02", "03", "04", "05", "06", "07", "08"};
        // Defaults are created only when nothing is saved: one unchecked filter per title, which
        // is then saved. With these defaults the request carries an empty types list.
        if (filters.isEmpty()) {
            for (String t : titles) {
                filters.add(new NoticeFilterModel(t, false, idx, typeCode[idx]));
                idx++;
            }
            AppPreferences.getInstance().setNoticeFilterData(filters);
        }
    }


    /**
     * Binds the sort menu views and gives each option a debounced handler. The menu starts hidden.
     */
    public final void initSortMenu() {
        // 排序菜单根布局
        sortLayout = findViewById(R.id.llyt_view_notice_sort);

        // initialize views
        timeSortText = sortLayout.findViewById(R.id.tv_time_first);
        timeSortIcon = sortLayout.findViewById(R.id.iv_time_first);
        distanceSortText = sortLayout.findViewById(R.id.tv_distance_first);
        distanceSortIcon = sortLayout.findViewById(R.id.iv_distance_first);

        // 时间优先
        sortLayout.findViewById(R.id.rlyt_time_first)
                .setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // The choice is saved first because updateSortStyle reads sortType back
                        // from preferences, and loadNotices then sends that updated value.
                        AppPreferences.getInstance().setNoticeSortFirstType(0); // 0: 时间优先
                        updateSortStyle();
                        loadNotices();
                        setSortMenuVisible(false);
                    }
                });
        // 距离优先
        sortLayout.findViewById(R.id.rlyt_distance_first)
                .setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        AppPreferences.getInstance().setNoticeSortFirstType(1); // 1: 距离优先
                        updateSortStyle();
                        loadNotices();
                        setSortMenuVisible(false);
                    }
                });
        // 点击背景时隐藏
        sortLayout.findViewById(R.id.view_sort_bg)
                .setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Tapping the dim background only closes the menu, with no change of sort
                        // and no reload.
                        setSortMenuVisible(false);
                    }
                });

        // 默认隐藏
        setSortMenuVisible(false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle arg0) {
        // The layout is set before super.onCreate, so the views exist whatever the base class does
        // in its onCreate.
        setContentView(R.layout.activity_notice);
        super.onCreate(arg0);
    }

    @Override
    public void onResume() {
        // Filters are loaded before notices because loadNotices builds its types list from the
        // filters field.
        super.onResume();
        loadFilters();
        loadNotices();
    }

    /**
     * Finds the title, error, sort and filter views and sets up the list. The order of steps
     * matters, because the sort label and sort menu use views that must already be found.
     */
    @Override
    public void initData() {
        // 标题栏
        View viewTitleBar = this.findViewById(R.id.title_bar);
        TextView tv_title = viewTitleBar.findViewById(R.id.tv_title);
        String title = this.getResources().getString(R.string.notice_title);
        tv_title.setText(title);
        // 错误提示界面
        netErrorView = this.findViewById(R.id.view_net_error);
        // The retry button inside the error view is wired near the end of this method.
        TextView tvRefresh = netErrorView.findViewById(R.id.tv_refresh);
        // 排序菜单
        findViewById(R.id.llyt_sort)
                .setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showSortMenu();
                    }
                });

        // 返回按钮
        ImageView imgvBack = viewTitleBar.findViewById(R.id.iv_title_back);
        imgvBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                NoticeActivity.this.finish();
            }
        });
        // 排序标签与筛选
        sortText = findViewById(R.id.tv_sort);
        arrowView = findViewById(R.id.view_arrow);
        findViewById(R.id.llyt_filter)
                .setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        showFilterDialog();
                    }
                });

        // This must come after sortText is found, and initSortMenu must come after arrowView is
        // found, because setSortMenuVisible uses arrowView.
        refreshSortLabel();
        initSortMenu();

        recyclerView = this.findViewById(R.id.lv_notice);
        accidents = new ArrayList<>();
        // The cast holds because accidents was just created as an ArrayList.
        adapter = new NoticeListAdapter(NoticeActivity.this, (ArrayList<NaviAccidentDetailResponseModel>) accidents);
        recyclerView.setRefreshProgressStyle(22);
        recyclerView.setLoadingMoreProgressStyle(7);
        LinearLayoutManager layout = new LinearLayoutManager(NoticeActivity.this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        recyclerView.setAdapter(adapter);

        tvRefresh.setOnClickListener(this::onRetryClick);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                loadNotices();
            }

            // There is no paging; load-more is ended at once so its spinner does not stay visible.
            @Override
            public void onLoadMore() {
                recyclerView.loadMoreComplete();
            }
        });
    }

    /**
     * Only updates the sort label text from the saved choice. A saved value other than 0 or 1
     * leaves the text as it was.
     */
    public final void refreshSortLabel() {
        sortType = AppPreferences.getInstance().getNoticeSortFirstType();
        switch (sortType) {
            case 0:
                sortText.setText(getText(R.string.time_first));
                break;
            case 1:
                sortText.setText(getText(R.string.distance_first));
                break;
        }
    }

    /**
     * Closes the sort menu so the two do not overlap, then opens the filter dialog with the
     * current filters. The dialog's result comes back through onFilterConfirmed because this
     * activity is set as its listener.
     */
    public final void showFilterDialog() {
        setSortMenuVisible(false);
        // 调用封装好的工厂方法，传入我们定义的 filters 列表
        NoticeFilterFragment dialog = NoticeFilterFragment.newInstance(
                filters,
                getString(R.string.type),       // 弹窗标题
                0                               // 弹窗类型
        );
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "NoticeFirst");
    }

    /**
     * The menu is shown first, and the option styles are then set from the saved choice.
     */
    public final void showSortMenu() {
        setSortMenuVisible(true);
        updateSortStyle();
    }


    /**
     * 根据 sortType 切换两个选项的样式与图标
     */
    public final void updateSortStyle() {
        // Reads the saved choice again, so the highlighted option, its tick icon and the label
        // always follow preferences. A value other than 0 or 1 changes nothing.
        sortType = AppPreferences.getInstance().getNoticeSortFirstType();
        switch (sortType) {
            // 更新排序按钮文字
            case 0:
                timeSortText.setTextColor(getColor(R.color.text_selected_blue));
                timeSortIcon.setVisibility(View.VISIBLE);
                distanceSortText.setTextColor(getColor(R.color.text_black));
                distanceSortIcon.setVisibility(View.GONE);
                sortText.setText(getString(R.string.time_first));
                break;
            case 1:
                timeSortText.setTextColor(getColor(R.color.text_black));
                timeSortIcon.setVisibility(View.GONE);
                distanceSortText.setTextColor(getColor(R.color.text_selected_blue));
                distanceSortIcon.setVisibility(View.VISIBLE);
                sortText.setText(getString(R.string.distance_first));
                break;
        }
    }

    // 回调方法，收到弹窗返回的新 filters
    @Override
    public void onFilterConfirmed(ArrayList<NoticeFilterModel> newFilters) {
        // 覆盖本地 filters
        AppPreferences.getInstance().setNoticeFilterData(newFilters);
        // The new list is saved first, then replaces the field that loadNotices reads before the
        // reload.
        this.filters = newFilters;
        loadNotices();
    }

    /**
     * The arrow background flips with the menu state: a lift-up arrow when the menu is shown and a
     * dropdown arrow when it is hidden.
     */
    public final void setSortMenuVisible(boolean visible) {
        if (visible) {
            sortLayout.setVisibility(View.VISIBLE);
            arrowView.setBackgroundResource(R.drawable.bg_lift_up);
        } else {
            sortLayout.setVisibility(View.GONE);
            arrowView.setBackgroundResource(R.drawable.bg_dropdown);
        }
    }

    /**
     * A retry simply repeats the same request with the current filters and sort.
     */
    private void onRetryClick(View v) {
        loadNotices();
    }

}
