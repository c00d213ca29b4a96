/*
 * Side panel of checkable filter items in a grid, whose button behavior depends on filterMode.
 * Toggling an item flips its checked flag in filterItems and refreshes the adapter. In modes 0 and
 * 1 the left button reloads defaults from AppPreferences, and OK hands filterItems to the
 * callback. In mode 2 the left button only closes, and OK writes the checked type codes into
 * roadConditionSetting and sends it with a PUT. The callback is told only when the response code
 * is 200. OK does nothing until setListener is called, and in mode 2 it only shows an error toast
 * until setRoadConditionSetting is called.
 */
package com.ht.cicoapp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.model.NoticeFilterModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;

import app.adapter.NoticeFilterAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import okhttp3.Call;

public class NoticeFilterFragment extends DialogFragment implements NoticeFilterAdapter.OnFilterCheckListener {

    public interface Callback {
        void onFilterConfirmed(ArrayList<NoticeFilterModel> filters);
    }

    public Button cancelButton;
    public Button okButton;

    public GridView filterGrid;
    public NoticeFilterAdapter filterAdapter;
    public String typeTitle;

    /**
     * Kept as passed, not copied, so the checked flags changed here also change the caller's model
     * objects.
     */
    public ArrayList<NoticeFilterModel> filterItems;

    public Callback listener;

    // 筛选模式：0、1 取消时重置列表；2 取消时关闭，确定时提交到服务器
    public int filterMode;


    public static NoticeFilterFragment newInstance(ArrayList<NoticeFilterModel> data, String title, int filterType) {

        NoticeFilterFragment fragment = new NoticeFilterFragment();
        fragment.filterItems = data;
        fragment.typeTitle = title;
        fragment.filterMode = filterType;
        return fragment;
    }

    private void onResetClick(View view) {
        // 仅做UI清除
        if (filterMode == 0) {
            // Mode 0 reloads the stored notice filters and unchecks each one; mode 1 reloads the
            // stored service-area filters without clearing any checks here.
            ArrayList<NoticeFilterModel> defaultFilters = (ArrayList<NoticeFilterModel>) AppPreferences.getInstance().getNoticeFilterData().stream().map(this::clearChecked).collect(Collectors.toList());
            this.filterItems = defaultFilters;
            filterAdapter.setFilters(defaultFilters);
        } else if (filterMode == 1) {
            ArrayList<NoticeFilterModel> defaultFilters = AppPreferences.getInstance().getServiceAreaFilterData();
            this.filterItems = defaultFilters;
            filterAdapter.setFilters(defaultFilters);
        } else if (filterMode == 2) {
            dismiss();
        }
    }

    private void onOkClick(View view) {
        // With no listener set, OK does nothing in any mode, including the mode 2 upload.
        if (listener != null) {
            if (filterMode == 2) {
                submitSettings();
            } else {
                listener.onFilterConfirmed(filterItems);
                dismiss();
            }
        }
    }

    private NoticeFilterModel clearChecked(NoticeFilterModel model) {
        model.setChecked(false);
        return model;
    }

    @Override
    public void onFilterChecked(int position, boolean checked) {
        // Stores the inverse of the flag the adapter reports, so that flag is treated as the state
        // before the tap; an item reported as checked=true becomes unchecked.
        this.filterItems.get(position).setChecked(!checked);
        this.filterAdapter.setFilters(this.filterItems);
    }

    private boolean isModelChecked(NoticeFilterModel model) {
        return model.isChecked();
    }

    private String typeCodeOf(NoticeFilterModel model) {
        return model.getTypeCode();
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_notice_filter, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Content width, full height and anchored to the end edge, so the panel appears as a side
        // drawer.
        lp.gravity = Gravity.END;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton = view.findViewById(R.id.btn_filter_cancel);
        okButton = view.findViewById(R.id.btn_filter_ok);
        TextView typeTextView = view.findViewById(R.id.tv_type);
        typeTextView.setText(this.typeTitle);
        filterGrid = view.findViewById(R.id.gv_notice_filter);
        filterAdapter = new NoticeFilterAdapter(getContext(), filterItems);
        filterAdapter.setOnFilterCheckListener(this);
        filterGrid.setAdapter(filterAdapter);

        // Only mode 2 relabels the left button as cancel, matching its close-only behavior; other
        // modes keep the label from the layout.
        if (filterMode == 2) {
            cancelButton.setText(getText(R.string.dialog_cancel));
        }
        cancelButton.setOnClickListener(this::onResetClick);
        okButton.setOnClickListener(this::onOkClick);
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Settings object used only in mode 2. submitSettings overwrites its event type list and
     * uploads the whole object.
     */
    public RoadConditionInfoOrderResponseModel.RoadConditionSettingVO roadConditionSetting;

    public void setRoadConditionSetting(RoadConditionInfoOrderResponseModel.RoadConditionSettingVO setting) {
        this.roadConditionSetting = setting;
    }

    public final void submitSettings() {
        // Without the settings object or the items there is nothing to send, so the error toast
        // shows and the panel stays open.
        if (this.roadConditionSetting == null || this.filterItems == null) {
            ToastHelper.showToastIfTopActivity(requireContext(), getString(R.string.net_error_toast));
            return;
        }
        // Only checked items contribute, mapped to their type codes in list order; with nothing
        // checked the list is empty.
        List<String> items = this.filterItems.stream().filter(this::isModelChecked).map(this::typeCodeOf).collect(Collectors.toList());
        this.roadConditionSetting.setEventTypeList(items);
        String url = "https://api.example:8083/api/app-user/app/road/condition/set/v1.1";
        String body = MyApplication.gson.toJson(this.roadConditionSetting);
        // Captured now because the response can arrive after the fragment detaches, when
        // requireContext would throw.
        final Context context = requireContext();
        HttpClientUtils.putJson(url, body, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // 定义类型，支持泛型
                    Type type = new TypeToken<BaseResponse<String>>() {
                    }.getType();
                    BaseResponse<String> result = MyApplication.gson.fromJson(response, type);
                    // Only code 200 confirms and closes. Any other code, a parse failure or a
                    // network error leaves the panel open with the error toast.
                    if (result.getCode() == 200) {
                        listener.onFilterConfirmed(filterItems);
                        dismiss();
                    } else {
                        ToastHelper.showToastIfTopActivity(context, MyApplication.getInstance().getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(context, MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastHelper.showToastIfTopActivity(context, MyApplication.getInstance().getString(R.string.net_error_toast));
            }
        });
    }
}
