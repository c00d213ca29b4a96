/*
 * Shows a vehicle's pass records as a two-column grid, grouped under month titles, with
 * pull-to-refresh and paging. On start it fetches the user's bound cars, keeps their plates, and
 * requests the first page for all of those plates. The filter dialog, refresh, load-more and retry
 * all call loadRecords. loadRecords stores the query in fields so later calls can repeat it. The
 * page counter and the shared records list decide whether a response replaces the rows or is
 * appended to them. Tapping a record opens its detail page by id.
 */
package com.ht.cicoapp.ui.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.PassRecordAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.bean.CarChooseItem;
import com.ht.cicoapp.databinding.ActivityPassRecordBinding;
import com.ht.cicoapp.net.request.PassRecordRequestModel;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;
import com.ht.cicoapp.net.response.HCPassRecordResponseModel;
import com.ht.cicoapp.ui.dialog.PassRecordFilterDialog;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AppNavigator;
import app.util.CoordinateUtils;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * 通行记录页
 */
public class PassRecordActivity extends MyBaseActivity {

    public ActivityPassRecordBinding binding;
    public PassRecordAdapter adapter;
    /**
     * Holds every row the adapter shows, in display order: month titles and blank spacers (item
     * type 1) mixed with server records (item type 2).
     */
    public List<HCPassRecordResponseModel.PassRecord> records = new ArrayList<>();
    /**
     * Page to request next. While it is 1, the next successful response clears the list before
     * adding rows.
     */
    public int page = 1;
    /**
     * The plate list and the fields below hold the last query, so refresh, load-more and retry can
     * send it again unchanged.
     */
    public List<String> plateNumbers = new ArrayList<>();
    /**
     * Car choices given to the filter dialog; rebuilt from the bound-car response.
     */
    public List<CarChooseItem> carItems = new ArrayList<>();
    public String startDate;
    public String endDate;
    /**
     * Starts at 2, but the first query after loading bound cars sends 1.
     */
    public int carType = 2;

    @Override
    public void initView() {
        // The adapter created here must exist before any record response arrives, because
        // onSuccess calls adapter.setNewData.
        initRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created before super.onCreate; initView and initData both read it, so it
        // must exist before either runs.
        binding = ActivityPassRecordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first display.
        AnalyticsUtils.reportServerEvent("event_show_traffic_records");
    }

    @Override
    public void initData() {
        binding.viewPassRecordTitle.tvTitle.setText(getString(R.string.pass_record));
        NaviUtils.uploadLoginLog(5);
        initClickListeners();
        loadBoundCars();
    }

    /**
     * Fetches the bound cars with an empty JSON body. On success it fills carItems and
     * plateNumbers, then starts the first record query. On a network error nothing happens, so no
     * records are requested.
     */
    public final void loadBoundCars() {
        HttpClientUtils.putJson("https://crm.service.example/mobile/wxCar/getBindCarList", "", new TokenStringCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Type userType = new TypeToken<HCBaseResponse<List<HCCarDetailResponseModel>>>() {
                    }.getType();
                    HCBaseResponse<List<HCCarDetailResponseModel>> response = MyApplication.gson.fromJson(result, userType);
                    if (response.isSuccess()) {
                        // Both lists are cleared first, so a repeated call does not add duplicate
                        // cars.
                        carItems.clear();
                        plateNumbers.clear();
                        for (HCCarDetailResponseModel model : response.getResult()) {
                            // Each car is added with true as its third constructor argument.
                            carItems.add(new CarChooseItem(model.getVehicleplate(), model.getLicense(), true));
                            plateNumbers.add(model.getVehicleplate());
                        }
                        // The first query covers every bound plate, uses type 1 and has no date
                        // range. It requests whatever page is current, which is 1 at start.
                        loadRecords(plateNumbers, 1, null, null);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }

            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });


    }

    /**
     * Saves the query into the fields and sends it with the current page. Title and blank rows are
     * then inserted so each month starts on a fresh grid row.
     */
    public final void loadRecords(List<String> plateNumbers, int carType, String startDate, String endDate) {
        this.plateNumbers = plateNumbers;
        this.carType = carType;
        this.startDate = startDate;
        this.endDate = endDate;
        showProgress(getString(R.string.loading_data));
        // The page is not passed in; callers that want a fresh list set page to 1 before calling.
        PassRecordRequestModel requestModel = new PassRecordRequestModel(carType, startDate, endDate, page, plateNumbers);
        HttpClientUtils.putJson("https://crm.service.example/mobile/vehicle/passRecord/page", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            // Sets the month title from the entry time. If parsing fails, the record is still
            // returned, with its title left unset.
            private HCPassRecordResponseModel.PassRecord toTitledRecord(HCPassRecordResponseModel.PassRecord serverRecord) {
                try {
                    serverRecord.setTitleStr(formatMonth(serverRecord.getEnTime()));
                } catch (ParseException e) {
                    NaviUtils.logError("unCatchException");
                }
                return serverRecord;
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressOnUiThread();
                try {
                    binding.groupContent.setVisibility(View.VISIBLE);
                    binding.viewNetError.layoutNetError.setVisibility(View.GONE);
                    Type userType = new TypeToken<HCBaseDataResponse<HCPassRecordResponseModel>>() {
                    }.getType();
                    HCBaseDataResponse<HCPassRecordResponseModel> response = MyApplication.gson.fromJson(result, userType);
                    if (response.isSuccess()) {
                        // Page 1 means a new query or a refresh, so the old rows are dropped
                        // before the new ones are merged in.
                        if (page == 1) {
                            records.clear();
                        }
                        //1.获取服务端数据，并设置月份标题
                        List<HCPassRecordResponseModel.PassRecord> remoteDataAndTitle = new ArrayList<>();
                        // This local list shadows the records field, so the field is reached
                        // through PassRecordActivity.this below.
                        List<HCPassRecordResponseModel.PassRecord> records = response.getData().getList();
                        remoteDataAndTitle.addAll(records.stream()
                                .map(this::toTitledRecord)
                                .collect(Collectors.toList()));
                        //2.根据月份，重新构造服务端数据的列表，itemType=1的左右补空白
                        for (HCPassRecordResponseModel.PassRecord record : remoteDataAndTitle) {
                            //2.1如果列表中没有该标题，添加标题并补空白，使标题独占一行
                            if (!record.isContainTitle(PassRecordActivity.this.records)) {
                                // A title row is a copy of the first record of a month not yet in
                                // the list, marked as item type 1.
                                HCPassRecordResponseModel.PassRecord title = new HCPassRecordResponseModel.PassRecord(record);
                                title.setItemType(1);
                                HCPassRecordResponseModel.PassRecord blank = new HCPassRecordResponseModel.PassRecord();
                                blank.setItemType(1);
                                // The grid has two columns, so an odd row count means the right
                                // cell is empty. For example, with 3 rows a blank is added at
                                // index 3, the title goes to index 4 (left cell) and a blank to
                                // index 5. The month's records then start at index 6.
                                if (PassRecordActivity.this.records.size() % 2 != 0) {
                                    PassRecordActivity.this.records.add(blank);
                                }
                                PassRecordActivity.this.records.add(title);
                                PassRecordActivity.this.records.add(blank);
                            }
                            // Server records are type 2. The count of type-2 rows below relies on
                            // this.
                            record.setItemType(2);
                            PassRecordActivity.this.records.add(record);
                        }

                        adapter.setNewData(PassRecordActivity.this.records);
                        // Only server records are counted here; title and blank rows are left out.
                        if (PassRecordActivity.this.records.stream().filter(r -> r.getItemType() == 2).count() < response.getData().getTotal()) {
                            // Example: a total of 25 and 10 records so far gives 10 < 25, so the
                            // page moves on to 2 and load-more stays on.
                            page++;
                            binding.slPassRecord.setNoMoreData(false);
                        } else {
                            binding.slPassRecord.setNoMoreData(true);
                        }
                    }
                    // Both indicators are closed because this response may answer either a refresh
                    // or a load-more.
                    binding.slPassRecord.finishLoadMore();
                    binding.slPassRecord.finishRefresh();
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                // On failure the content is hidden behind the error view; its retry button repeats
                // the stored query.
                binding.groupContent.setVisibility(View.GONE);
                binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
            }
        });

    }

    //初始化RecyclerView
    public final void initRecyclerView() {
        adapter = new PassRecordAdapter(records);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_pass_record, null, false);
        adapter.setEmptyView(emptyView);
        // Two-column vertical grid; the blank spacer rows exist to fit this column count.
        binding.rcvPassRecord.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.rcvPassRecord.setAdapter(adapter);
        binding.slPassRecord.setEnableRefresh(true);
        binding.slPassRecord.setEnableLoadMore(true);
        binding.slPassRecord.setOnRefreshListener(this::onRefresh);
        binding.slPassRecord.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting the page makes the response replace the list instead of appending to it.
        page = 1;
        loadRecords(plateNumbers, carType, startDate, endDate);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the page already advanced by the last response, so the next page is appended.
        loadRecords(plateNumbers, carType, startDate, endDate);
    }

    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.cl_pass_record) {
            AnalyticsUtils.trackEvent(this, "event_car_traffic_records1");
            Intent intent = new Intent(this, PassRecordDetailActivity.class);
            // The position indexes the full row list, title and blank rows included, and reads
            // that row's id.
            intent.putExtra("PassRecordDetailId", records.get(position).getId());
            startActivity(intent);
        }
    }


    //初始化点击事件
    public final void initClickListeners() {
        binding.viewPassRecordTitle.ivTitleBack.setOnClickListener(this::onBackClick);
        binding.viewNetError.tvRetry.setOnClickListener(this::onRetryClick);
        binding.tvSupportRoad.setOnClickListener(this::onSupportRoadClick);
        // The filter icon and the filter text open the same dialog with the same callback.
        binding.ivFilterPassRecord.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                PassRecordFilterDialog dialog = new PassRecordFilterDialog();
                dialog.setCarList(carItems);
                // The dialog's first value becomes the new plate list. A new filter always
                // restarts from page 1.
                dialog.setFilterListener((carItems, carType, startDate, endDate) -> {
                    page = 1;
                    loadRecords(carItems, carType, startDate, endDate);
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
        binding.tvFilterPassRecord.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                PassRecordFilterDialog dialog = new PassRecordFilterDialog();
                dialog.setCarList(carItems);
                dialog.setFilterListener((carItems, carType, startDate, endDate) -> {
                    page = 1;
                    loadRecords(carItems, carType, startDate, endDate);
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onRetryClick(View view) {
        // Retry keeps the current page, so it repeats the request that failed.
        loadRecords(plateNumbers, carType, startDate, endDate);
    }

    private void onSupportRoadClick(View view) {
        AnalyticsUtils.trackEvent(this, "event_supporting_road_sections");
        String url = "http://h5.service.example:10001/zhgsh5prod/#/codeRoad";
        AppNavigator.openWebPageIfValid(this, url, getString(R.string.support_route));
    }

    public final String formatMonth(String dateTimeString) throws ParseException {
        // Parses the record time to milliseconds and formats it as year and month, so records from
        // the same month share one title string.
        return CoordinateUtils.formatTimestamp(CoordinateUtils.parseDateToMillis(dateTimeString), "yyyy年MM月");
    }
}
