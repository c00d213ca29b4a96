/*
 * Searches places as the user types and lets them pick one, sized full width at the top of the
 * screen. Non-empty text becomes an AMap input-tip query for the configured city, and each tip
 * gets a distance from startPoint. Empty text shows quick-search tabs plus a "my location" row and
 * paged search history from the server. Callers set mode, pointIndex and the points through
 * setters before show(), and show() requests the first history page. The shared tips list feeds
 * the adapter for tip results, history pages and clearing alike, so whichever callback runs last
 * decides what is listed. A picked item is saved to history, then either opened in
 * RoutePlanActivity (mode 0) or passed to TipSelectListener after a same-point check (mode 1).
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MyTip;
import com.ht.cicoapp.databinding.DialogSearchBinding;
import com.ht.cicoapp.net.request.SaveSearchRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.map.RoutePlanActivity;

import app.adapter.InputTipAdapter;

import app.net.HttpClientUtils;
import app.net.NetworkInfo2;
import app.net.TokenStringCallback;

import app.util.AppPreferences;
import app.util.DistanceUtils;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class SearchDialog extends DialogFragment implements Inputtips.InputtipsListener, AdapterView.OnItemClickListener {
    private DialogSearchBinding binding; // ViewBinding 实例

    private InputTipAdapter resultAdapter;
    /**
     * Backing list for the adapter. It holds either input-tip results or "my location" followed by
     * history entries; onGetInputtips replaces the field with a new filtered list.
     */
    private List<MyTip> tips = new ArrayList<>();
    /**
     * Passed unchanged to RoutePlanActivity as the "index" extra and to TipSelectListener; in mode
     * 1 it also decides which saved point the picked tip is checked against.
     */
    private int pointIndex = 1;                   //起点 终点索引  起点 0 ，终点 1
    private ProgressDialog progressDialog = null;
    /**
     * 1-based history page. Page 1 resets the list to "my location" before adding entries; later
     * pages append. Load-more increments it and an empty query resets it to 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Origin for every distance, for both input tips and history entries. A tip without a point
     * gets distance 0.
     */
    private NaviLatLng startPoint;   //出发点
    /**
     * startLatLng and endLatLng are read only by the mode 1 same-point checks; a null value skips
     * the check for that side.
     */
    private LatLng startLatLng;  //起点
    private LatLng endLatLng;    //终点
    private TipSelectListener listener;

    private String startName = "";     //起点名称
    private String endName = "";      //终点名称
    private String city = "杭州";  //查询附近poi的城市

    /**
     * Any value other than 0 or 1 makes a tap save history and close the dialog with no further
     * action.
     */
    private int mode = 0;  //0  从行程或导航中搜索路线并跳转，  1.导航中从底图搜索
    /**
     * One-shot flag. It suppresses the "enter something" toast for the next empty query, such as
     * the one fired when the field is cleared; queryTips resets it to false after using it once.
     */
    private boolean skipEmptyToast = false; // 是否跳过输入提示Toast

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndLatLng(com.amap.api.maps.model.LatLng latLng) {
        this.endLatLng = latLng;
    }

    public interface TipSelectListener {
        void onTipClick(MyTip tip, int pointIndex);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartPoint(NaviLatLng startPoint) {
        this.startPoint = startPoint;
    }

    public void setListener(TipSelectListener listener) {
        this.listener = listener;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setStartLatLng(com.amap.api.maps.model.LatLng latLng) {
        this.startLatLng = latLng;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The history request starts right after the show transaction, using whatever pageNum
        // currently holds.
        super.show(manager, tag);
        skipEmptyToast = true;
        loadHistory();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // 关闭对话框时清空搜索框内容
        binding.searchView.setOnQueryTextListener(null);
        binding.searchView.setQuery("", false);
        initListeners();
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        skipEmptyToast = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are edited in place to span the width at the top. onGetInputtips
        // later stretches the height to full once results arrive.
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) getDialog().getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The view must be focusable before focusSearchView's requestFocus can take effect.
        binding.searchView.setFocusable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Being offline only raises a toast; the view is still set up and queries are still
        // attempted.
        if(!NetworkInfo2.isNetworkAvailable(requireContext())){
            ToastHelper.showToastIfTopActivity(MyApplication.getInstance(),MyApplication.getInstance().getString(R.string.net_error_toast));
        }
        // Clears the SearchView's own background and the background of its inner search_plate
        // view, so the layout's search bar styling shows through.
        binding.searchView.setBackgroundColor(0);
        binding.searchView.findViewById(R.id.search_plate).setBackground(null);

        initAdapter(); // 初始化适配器
        initListeners(); // 初始化监听器
        focusSearchView(binding.searchView); // 获取焦点并显示键盘
    }


    /**
     * 设置搜索框查询文本
     */
    private void setQueryText(String query) {
        // With submit set to true, SearchView fires onQueryTextChange when the text differs and
        // then onQueryTextSubmit. One call can therefore start two tip requests for the same text.
        binding.searchView.setQuery(query, true);
    }

    private void initListeners() {
        // 搜索框文本监听
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                queryTips(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                queryTips(newText);
                return false;
            }
        });

        // 搜索按钮点击事件
        binding.tvSearchBtn.setOnClickListener(this::onSearchButtonClick);
        // 关闭按钮点击事件
        binding.ivSearchBack.setOnClickListener(this::onCloseClick);
        // 快捷查询：收费站
        binding.bgSearchToll.setOnClickListener(this::onTollGateClick);
        // 快捷查询：服务区
        binding.bgSearchServiceArea.setOnClickListener(this::onServiceAreaClick);
        // 快捷查询：加油站
        binding.bgSearchGasStation.setOnClickListener(this::onGasStationClick);
        // 快捷查询：充电桩
        binding.bgSearchChargingStation.setOnClickListener(this::onChargingStationClick);
        // 加载更多历史记录
        binding.loadMoreSearchHistory.setOnClickListener(this::onLoadMoreClick);
        // 清除历史记录
        binding.btnClearSearchHistory.setOnClickListener(this::onClearHistoryClick);
    }

    /**
     * 搜索按钮点击逻辑
     */
    private void onSearchButtonClick(View v) {
        // The trimmed text is written back and submitted. "  abc " becomes "abc", which changes
        // the text and reruns queryTips; blank input only toasts.
        String keyword = binding.searchView.getQuery().toString().trim();
        if (keyword.isEmpty()) {
            ToastUtils.showLong("请输入搜索内容");
        } else {
            setQueryText(keyword);
        }
    }

    /**
     * 关闭按钮点击逻辑
     */
    private void onCloseClick(View v) {
        hideKeyboard(binding.searchView);
        dismiss();
    }

    /**
     * 快捷查询：收费站
     */
    private void onTollGateClick(View v) {
        // Each quick-search tab fills in its category name as the query and shows a spinner.
        // onGetInputtips closes the spinner when any tip response is handled.
        setQueryText(MyApplication.getInstance().getString(R.string.toll_gate));
        showSearchProgress(MyApplication.getInstance().getString(R.string.toll_gate));
    }

    /**
     * 快捷查询：服务区
     */
    private void onServiceAreaClick(View v) {
        setQueryText(MyApplication.getInstance().getString(R.string.service_area));
        showSearchProgress(MyApplication.getInstance().getString(R.string.service_area));
    }

    /**
     * 快捷查询：加油站
     */
    private void onGasStationClick(View v) {
        setQueryText(MyApplication.getInstance().getString(R.string.gas_station));
        showSearchProgress(MyApplication.getInstance().getString(R.string.gas_station));
    }

    /**
     * 快捷查询：充电桩
     */
    private void onChargingStationClick(View v) {
        setQueryText(MyApplication.getInstance().getString(R.string.charging_station));
        showSearchProgress(MyApplication.getInstance().getString(R.string.charging_station));
    }

    /**
     * 加载更多历史记录逻辑
     */
    private void onLoadMoreClick(View v) {
        // Moves to the next page; loadHistory appends it because the page number is no longer 1.
        pageNum++;
        loadHistory();
    }

    /**
     * 清空历史记录逻辑
     */
    private void onClearHistoryClick(View v) {
        clearHistory();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The adapter also gets the list view; items come from whatever list setTips is later
        // given.
        resultAdapter = new InputTipAdapter(getContext(), binding.lvInputTipList);
        binding.lvInputTipList.setAdapter(resultAdapter); // 设置适配器
        binding.lvInputTipList.setOnItemClickListener(this); // 设置列表点击监听
    }

    /**
     * 查询输入提示结果并填充到适配器中 并处理空查询
     */
    private void queryTips(String text) {

        String city = this.city;

        // Non-empty text hides the watermark and the quick tabs and pins the list directly under
        // the search bar.
        if (!StringUtils.isEmpty(text)) {
            binding.ivCicoWatermark.setImageDrawable(null);
            binding.clPoiTab.setVisibility(View.GONE);
            // 动态修改约束
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootContainer);
            constraintSet.connect(R.id.lv_input_tip_list, ConstraintSet.TOP, R.id.bg_search, ConstraintSet.BOTTOM);
            constraintSet.applyTo(binding.rootContainer);

            InputtipsQuery inputQuery = new InputtipsQuery(text, city);
            Inputtips inputTips = new Inputtips(getContext(), inputQuery);
            // A response is used only if the search box still holds the text it was requested for.
            // When "ab" and then "abc" are typed, a late "ab" answer is dropped and cannot
            // overwrite the "abc" list.
            inputTips.setInputtipsListener((list, rCode) -> {
                if (text.equals(binding.searchView.getQuery().toString())) {
                    onGetInputtips(list, rCode);
                }
            });
            inputTips.requestInputtipsAsyn();

        } else {
            // Empty text toasts unless skipEmptyToast was set. Either way it restores the
            // watermark and tabs and pins the list under the tabs.
            if (!skipEmptyToast) {
                ToastUtils.showLong("请输入搜索内容");
            }else{
                skipEmptyToast=false;
            }
            binding.ivCicoWatermark.setImageResource(R.mipmap.icon_cico_watermark);
            binding.clPoiTab.setVisibility(View.VISIBLE);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.rootContainer);
            constraintSet.connect(R.id.lv_input_tip_list, ConstraintSet.TOP, R.id.cl_poi_tab, ConstraintSet.BOTTOM);
            constraintSet.applyTo(binding.rootContainer);

            // The list is rebuilt only if it already has items. It is reset to just "my location",
            // and then history from the first page is fetched again.
            if (resultAdapter != null) {
                if (!tips.isEmpty()) {
                    tips.clear();
                    Tip myLocation = new Tip();
                    myLocation.setName(MyApplication.getInstance().getString(R.string.my_location));
                    myLocation.setPostion(new LatLonPoint(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()));
                    myLocation.setAdcode(AppPreferences.getInstance().getCurrentLocation().getCityCode());
                    tips.add(new MyTip(myLocation,0));

                    resultAdapter.setTips(tips);

                    // loadHistory clears the list again and re-adds "my location" on page 1, so
                    // the list set just above shows only until that response arrives.
                    pageNum = 1;
                    loadHistory();
                }
            }
        }
    }

    /**
     * 显示查询进度对话框
     */
    private void showSearchProgress(String query) {
        // 如果进度对话框为空，创建新的对话框
        if (progressDialog == null) {
            // A single ProgressDialog is created lazily and reused for every quick search, with
            // its message replaced each time.
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true); // 设置可取消
        // The back key can cancel the spinner but touches outside cannot; otherwise it stays until
        // a tip response is handled.
        progressDialog.setCanceledOnTouchOutside(false); // 禁止外部点击取消
        progressDialog.setMessage("正在搜索:\n" + query);
        progressDialog.show();
    }

    /**
     * 处理输入提示结果
     */
    // 获取、显示数据
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // The spinner is closed before the result code is checked, so failed responses also end
        // it.
        dismissProgress();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            try {
                // Each tip is converted with its distance from startPoint, and then every tip with
                // distance 0 is dropped. That removes tips without a point and also any tip that
                // computes to exactly 0. The filter builds a new list that replaces the field.
                tips.clear();

                //计算距离
                tips.addAll(list.stream().map(this::toMyTip).collect(Collectors.toList()));

                //过滤掉距离为0（无坐标）的提示项
                tips = tips.stream().filter(SearchDialog::hasDistance).collect(Collectors.toList());

                // History controls are hidden because the list now shows tip results, not history.
                binding.btnClearSearchHistory.setVisibility(View.GONE);
                binding.loadMoreSearchHistory.setVisibility(View.GONE);
                resultAdapter.setTips(tips);
                // Once results are listed, the window grows to full height; the height set in
                // onStart is only WRAP_CONTENT.
                WindowManager.LayoutParams layoutParams = ((Dialog) Objects.requireNonNull(getDialog())).getWindow().getAttributes();
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                getDialog().getWindow().setAttributes(layoutParams);

            } catch (Exception e) {
                // Any exception here is only logged; no toast is shown.
                NaviUtils.logError("unCatchException");
            }


        } else {
            // A non-success AMap code shows the generic network-error toast and leaves the list
            // unchanged.
            ToastHelper.showToastIfTopActivity(MyApplication.getInstance(),MyApplication.getInstance().getString(R.string.net_error_toast));
        }
    }

    private static boolean hasDistance(MyTip myTip) {
        // Null entries and zero distances are both excluded.
        return myTip != null && myTip.getDistance()!=0;
    }

    /**
     * Example: a tip with no point becomes MyTip(tip, 0) and is then removed by hasDistance. A tip
     * with a point gets the distance DistanceUtils computes from startPoint.
     */
    private MyTip toMyTip(Tip tip) {
        if (tip.getPoint() != null) {
            return new MyTip(tip, DistanceUtils.calculateDistance(startPoint, new NaviLatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude())));
        }
        return new MyTip(tip, 0);
    }

    /**
     * 关闭进度对话框
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 点击列表项
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (tips != null) {
            // When offline, a tap only shows a toast; the dialog stays open and nothing is saved.
            if(!NetworkInfo2.isNetworkAvailable(requireContext())){
                ToastHelper.showToastIfTopActivity(MyApplication.getInstance(),MyApplication.getInstance().getString(R.string.net_error_toast));
                return;
            }

            hideKeyboard(binding.searchView);
            // The item is read from the list's own adapter at the tapped position rather than by
            // indexing tips.
            MyTip tip = (MyTip) parent.getItemAtPosition(position);

            // Every tip except "my location" is saved to history. This happens before the mode
            // checks, so a pick later rejected as a same point is still saved.
            if (!tip.getTip().getName().equals(MyApplication.getInstance().getString(R.string.my_location))) {
                saveSearchHistory(tip); // 保存搜索历史
            }
            // Mode 0 rejects "my location" with the same-start-and-end toast. Any other tip goes
            // to RoutePlanActivity as JSON, together with pointIndex and the current location as
            // JSON.
            if (mode ==0) { //从行程中搜索线路并跳转
                if (tip.getTip().getName().equals(MyApplication.getInstance().getString(R.string.my_location))) {
                    ToastUtils.showLong("起点与终点不能相同");
                    return;
                } else {
                    Intent intent = new Intent(getContext(), RoutePlanActivity.class);
                    intent.putExtra("tip", MyApplication.gson.toJson(tip));
                    intent.putExtra("index", pointIndex);
                    intent.putExtra("currentLocation", MyApplication.gson.toJson(new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude())));
                    startActivity(intent);
                }
            }else if(mode==1){ //导航中从地图 点击地图搜索
                //避免起点与终点相同
                if(pointIndex == 0 && endLatLng != null){ //修改起点
                    NaviUtils.logError("=======endlation："+endLatLng.latitude+","+endLatLng.longitude);
                    NaviUtils.logError("=======tip："+tip.getTip().getPoint().getLatitude()+","+tip.getTip().getPoint().getLongitude());
                    NaviUtils.logError("======endName:"+endName);
                    NaviUtils.logError("======TipName:"+tip.getTip().getName());
                    // Editing the start compares the picked tip with the end's coordinates and
                    // endName. On a match the toast shows and the dialog stays open.
                    if(NaviUtils.isSameStopPoint(new LatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude()), endLatLng,tip.getTip().getName(),endName)){
                        ToastUtils.showLong("起点与终点不能相同");
                        return;
                    }
                }else if(pointIndex == 1 && startLatLng != null){ //修改终点
                    NaviUtils.logError("=======startlation："+startLatLng.latitude+","+startLatLng.longitude);
                    NaviUtils.logError("=======tip："+tip.getTip().getPoint().getLatitude()+","+tip.getTip().getPoint().getLongitude());
                    NaviUtils.logError("======startName:"+startName);
                    NaviUtils.logError("======TipName:"+tip.getTip().getName());
                    // Editing the end compares startLatLng and startName with the picked tip, with
                    // the argument order mirrored from the start-edit case.
                    if(NaviUtils.isSameStopPoint(startLatLng, new LatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude()),startName,tip.getTip().getName())){
                        ToastUtils.showLong("起点与终点不能相同");
                        return;
                    }
                }

                // Only a pick that passes the checks reaches the listener. If no listener is set,
                // the dialog still closes.
                if (listener != null) {
                    listener.onTipClick(tip,pointIndex);
                }
            }
            // Reached after starting the activity in mode 0, after the listener in mode 1, and
            // right after saving for any other mode.
            dismiss();
        }
    }

    public void hideKeyboard(View view) {
        try {
            // Any failure, including a null context after detaching, is caught and logged.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isOpen = imm.isActive();
            if (isOpen) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    private void focusSearchView(View searchView) {
        searchView.requestFocus();
        // The keyboard is requested 500 ms after focus, on a Handler bound to the calling thread's
        // looper, which is the main thread in onViewCreated.
        new Handler().postDelayed(() -> {
            showKeyboard(searchView);
        }, 500);
    }

    private void showKeyboard(View searchView) {
        try {
            // If the fragment has detached within the delay, requireActivity throws and the catch
            // only logs it.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(searchView, 0);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }


    /**
     * 保存搜索历史记录
     *
     * @param tip 搜索项
     */
    private void saveSearchHistory(MyTip tip) {
        // 将搜索项对象转换为JSON字符串
        String tipJson = MyApplication.gson.toJson(tip.getTip());
        // Only the underlying Tip is serialized, so the computed distance is not stored. The
        // request carries the device uuid, and both callbacks ignore the outcome.
        SaveSearchRequestModel saveSearchRequest = new SaveSearchRequestModel(tipJson, StringUtils.getUuid());
        final String url = "https://api.example:8083/api/app-user/app/search/history/save";
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(saveSearchRequest), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(Call call,Exception e) {
            }
        });
    }

    /**
     * 加载搜索历史记录
     */
    private void loadHistory() {
        // Requests one page of pageSize entries for this device's uuid; the current pageNum is
        // read again when the response is handled.
        final String historyUrl = "https://api.example:8083/api/app-user/app/search/history?pageNum=" + pageNum + "&pageSize=" + pageSize + "&uuid=" + StringUtils.getUuid();
        HttpClientUtils.get(historyUrl, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // 请求成功返回响应
                try {
                    BaseResponse<PageResponseModel<String>> serverResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<PageResponseModel<String>>>() {
                    }.getType());
                    // A non-200 code or missing data leaves the list and buttons untouched without
                    // a toast.
                    if (serverResponse.getCode() != 200 || serverResponse.getData() == null) {
                        return;
                    }
                    List<String> jsonList = serverResponse.getData().getList();
                    // Page 1 rebuilds the list with "my location" at position 0; any other page
                    // appends after the existing entries.
                    if (pageNum == 1) {
                        tips.clear();
                        // 添加“我的位置”项
                        Tip myLocation = new Tip();
                        myLocation.setName(MyApplication.getInstance().getString(R.string.my_location));
                        myLocation.setPostion(new LatLonPoint(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude()));
                        myLocation.setAdcode(AppPreferences.getInstance().getCurrentLocation().getCityCode());
                        tips.add(new MyTip(myLocation,0));
                    }
                    // Each entry is a JSON Tip. Unlike input tips, history entries without a point
                    // are kept, with distance 0.
                    for (String json : jsonList) {
                        // 将JSON字符串转换为MyTip对象
                        MyTip tip = new MyTip(MyApplication.gson.fromJson(json, new TypeToken<Tip>() {
                        }.getType()),0);
                        if (tip.getTip().getPoint() != null) {
                            tip.setDistance(DistanceUtils.calculateDistance(startPoint, new NaviLatLng(tip.getTip().getPoint().getLatitude(), tip.getTip().getPoint().getLongitude())));
                        } else {
                            tip.setDistance(0);
                        }
                        tips.add(tip);
                    }
                    // A short page hides load-more. With pageSize 10, 7 entries hide it, while
                    // exactly 10 show it even if no further page exists.
                    if (serverResponse.getData().getList().size() < pageSize) {
                        binding.loadMoreSearchHistory.setVisibility(View.GONE);
                    } else {
                        binding.loadMoreSearchHistory.setVisibility(View.VISIBLE);
                    }
                    // Page 1 always adds "my location", so after any successful first-page load
                    // tips is non-empty and the clear button shows even when no history came back.
                    if (tips.isEmpty()) {
                        binding.btnClearSearchHistory.setVisibility(View.GONE);
                    } else {
                        binding.btnClearSearchHistory.setVisibility(View.VISIBLE);
                    }
                    resultAdapter.setTips(tips);

                } catch (Exception e) {
                    // A parse failure logs and shows the network-error toast, the same as a
                    // request error.
                    NaviUtils.logError("unCatchException");
                    ToastUtils.showLong(MyApplication.getInstance().getString(R.string.net_error_toast));
                }

            }

            @Override
            public void onError(Call call,Exception e) {
                ToastUtils.showLong(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * 清空搜索历史记录
     */
    private void clearHistory() {
        // The delete request is sent as a GET carrying only the device uuid.
        final String clearHistoryUrl = "https://api.example:8083/api/app-user/app/search/history/delete?uuid=" + StringUtils.getUuid();
        HttpClientUtils.get(clearHistoryUrl, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // 请求成功返回响应
                    BaseResponse<String> serverResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    // On code 200 the list is emptied completely, "my location" included, and both
                    // history buttons are hidden. Other codes do nothing.
                    if (serverResponse.getCode() == 200) {
                        ToastUtils.showLong("清空历史记录成功");
                        tips.clear();
                        resultAdapter.setTips(tips);
                        binding.loadMoreSearchHistory.setVisibility(View.GONE);
                        binding.btnClearSearchHistory.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call,Exception e) {
                ToastUtils.showLong(MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }
}
