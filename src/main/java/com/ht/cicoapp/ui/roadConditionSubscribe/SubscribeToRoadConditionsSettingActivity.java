/*
 * Shows and edits the user's road-condition push settings: how alerts are delivered, when they are
 * sent, and which traffic event types trigger them. fetchSetting loads the server setting on every
 * onResume, on retry, and after the push way or push time dialog reports a change, then fills the
 * push time, push way and event summary views from it. The same setting object is handed to the
 * push way, push time and event filter dialogs, and the event dialog's result is written back into
 * it and into filterModels. filterModels is built unchecked from a string array, and a fetch then
 * marks each model against the server's event type list.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivitySubscribeSettingBinding;
import com.ht.cicoapp.model.NoticeFilterModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;
import com.ht.cicoapp.ui.dialog.NoticeFilterFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.util.NaviUtils;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class SubscribeToRoadConditionsSettingActivity extends MyBaseActivity {

    public ActivitySubscribeSettingBinding binding;
    /**
     * Last setting loaded from the server; null until the first successful fetch, and replaced by
     * an empty instance when the server answers with a non-200 code.
     */
    public RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting;
    public ArrayList<NoticeFilterModel> filterModels = new ArrayList<>();
    /**
     * Event type codes paired by index with the entries of the event filter string array; index 0
     * gets "01" and index 7 gets "08".
     */
    public static final List<String> eventTypeCodes = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate, so it already exists if the base onCreate runs
        // initView or initData, both of which read views through it.
        binding = ActivitySubscribeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, so the views show the server's
        // current values.
        fetchSetting();
    }

    @Override
    public void initView() {
        initClickListeners();
    }

    @Override
    public void initData() {
        binding.titleBar.titleText.setText(getString(R.string.setting));
    }

    public final void initClickListeners() {
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.pushWayTitle.setOnClickListener(v -> showPushWayDialog(v));
        binding.pushTimeTitle.setOnClickListener(v -> showPushTimeDialog(v));
        initEventFilters();
        binding.pushTrafficEventsLayout.setOnClickListener(v -> showTrafficEventFilter(v));
        binding.netErrorView.retryButton.setOnClickListener(this::onReloadClick);
    }

    public final void initEventFilters() {
        // Clearing first makes a repeated call rebuild the list instead of appending duplicates.
        filterModels.clear();

        // 从string-array获取事件列表
        Resources resources = getResources();
        String[] eventStringArray = resources.getStringArray(R.array.event_filter_list);

        // 初始化filterModels
        for (int i = 0; i < eventStringArray.length; i++) {
            // Each model starts unchecked and keeps its array position as its index, with the code
            // at that same index, so the array may hold at most eight entries or get(i) throws
            // IndexOutOfBoundsException.
            NoticeFilterModel model = new NoticeFilterModel(
                    eventStringArray[i],
                    false,
                    i,
                    eventTypeCodes.get(i)  // typeCode
            );
            filterModels.add(model);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showPushWayDialog(View view) {
        PushWayDialog dialog = new PushWayDialog();
        // A confirmed change triggers a fresh fetch instead of patching the views locally.
        dialog.setCallback(this::onPushWaySelected);
        dialog.setSetting(setting);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onPushWaySelected() {
        fetchSetting();
    }

    private void showPushTimeDialog(View view) {
        PushTimeDialog dialog = new PushTimeDialog();
        dialog.setCallback(this::onPushTimeSelected);
        dialog.setSetting(setting);
        dialog.show(getSupportFragmentManager(), "");
    }

    private void onPushTimeSelected() {
        fetchSetting();
    }

    private void showTrafficEventFilter(View v) {
        // The fragment receives the current filterModels list and the shared setting; the value 2
        // is passed as-is to newInstance.
        NoticeFilterFragment fragment = NoticeFilterFragment.newInstance(filterModels, getString(R.string.push_traffic_events), 2);
        fragment.setRoadConditionSetting(setting);
        fragment.setListener(this::applyEventFilters);
        fragment.show(getSupportFragmentManager(), "PushTrafficEventsDialog");
    }

    private void applyEventFilters(ArrayList<NoticeFilterModel> models) {
        // Takes the list returned by the dialog, then stores only the codes of checked models in
        // the setting; for example, checked "01" and "05" give ["01", "05"]. Only the local
        // setting changes; nothing is sent to the server here.
        filterModels = models;
        setting.setEventTypeList(
                filterModels.stream()
                        .filter(NoticeFilterModel::isChecked)
                        .map(NoticeFilterModel::getTypeCode)
                        .collect(Collectors.toList())
        );
        updateEventSummary();
    }

    public final void updateEventSummary() {
        // The summary shows at most two names joined by a full-width comma: checked names A, B and
        // C show as "A，B…", and none checked shows the choice placeholder.
        List<String> checkedEvents = filterModels.stream().filter(NoticeFilterModel::isChecked).map(NoticeFilterModel::getName).collect(Collectors.toList());
        if (checkedEvents.size() == 0) {
            binding.pushTrafficEventsText.setText(getString(R.string.choice));
        } else if (checkedEvents.size() == 1) {
            binding.pushTrafficEventsText.setText(checkedEvents.get(0));
        } else if (checkedEvents.size() == 2) {
            binding.pushTrafficEventsText.setText(checkedEvents.get(0) + "，" + checkedEvents.get(1));
        } else {
            binding.pushTrafficEventsText.setText(checkedEvents.get(0) + "，" + checkedEvents.get(1) + "…");
        }
    }

    private void onReloadClick(View v) {
        fetchSetting();
    }

    public final void fetchSetting() {
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/set/detail/v1.1";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<RoadConditionInfoOrderResponseModel.RoadConditionSettingVO> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<RoadConditionInfoOrderResponseModel.RoadConditionSettingVO>>() {
                    }.getType());
                    // Only code 200 updates the views; any other code swaps in an empty setting
                    // and leaves the views and the error layout unchanged.
                    if (baseResponse.getCode() == 200) {
                        setting = baseResponse.getData();
                        SPUtils.getInstance().put("KEY_ROAD_CONDITION_SETTING", setting.getId());
                        // A sendTimeType of 0 shows the day time followed by a fixed suffix when
                        // timingType is 0, or by the send time otherwise; any other sendTimeType
                        // shows a fixed prefix before the end time.
                        if (setting.getSendTimeType() == 0) {
                            if (setting.getTimingType() == 0) {
                                binding.pushTimeValue.setText(setting.getSendDayTime() + "实时");
                            } else {
                                binding.pushTimeValue.setText(setting.getSendDayTime() + setting.getSendTime());
                            }
                        } else {
                            binding.pushTimeValue.setText("截至" + setting.getSendEndTime());
                        }
                        StringBuilder sb = new StringBuilder();
                        // A sendType of 0 means app only, 1 means SMS only, and 2 means both,
                        // joined by "、"; any other value leaves the push way text empty.
                        if (setting.getSendType() == 0) {
                            sb.append(getString(R.string.push_app));
                        } else if (setting.getSendType() == 1) {
                            sb.append(getString(R.string.push_sms));
                        } else if (setting.getSendType() == 2) {
                            sb.append(getString(R.string.push_app)).append("、").append(getString(R.string.push_sms));
                        }
                        binding.pushWayValue.setText(sb);
                        // The same model objects are re-marked in place: a model is checked only
                        // if its type code appears in the server's event type list.
                        filterModels = (ArrayList<NoticeFilterModel>) filterModels.stream().map(model -> {
                            model.setChecked(setting.getEventTypeList().contains(model.getTypeCode()));
                            return model;
                        }).collect(Collectors.toList());
                        updateEventSummary();
                        binding.netErrorView.errorLayout.setVisibility(View.GONE);
                    } else {
                        setting = new RoadConditionInfoOrderResponseModel.RoadConditionSettingVO();
                    }
                } catch (Exception e) {
                    // Parse failures or absent fields end here and show the retry layout, whose
                    // button calls fetchSetting again.
                    NaviUtils.logError("unCatchException");
                    binding.netErrorView.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                // Network failures show the same retry layout.
                binding.netErrorView.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
