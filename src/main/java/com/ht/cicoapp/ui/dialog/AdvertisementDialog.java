/*
 * Centered popup that pages through popup notifications in a ViewPager2, with a dot indicator kept
 * in step with the page. newInstance supplies the list, and onCreate restores it from saved state
 * as Gson JSON. initViews builds one indicator model per item. Tapping the ad image follows the
 * item's link and records an analytics event; tapping elsewhere on an item, or the close button,
 * dismisses.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.AdvertisementImageAdapter;
import com.ht.cicoapp.adapter.IndicatorAdapter;
import com.ht.cicoapp.databinding.DialogAdvertisementBinding;
import com.ht.cicoapp.model.NoticeFilterModel;
import com.ht.cicoapp.net.response.PopupNotificationResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.AnalyticsUtils;

/**
 * 广告弹窗
 */
public class AdvertisementDialog extends DialogFragment {

    public DialogAdvertisementBinding binding;
    public AdvertisementImageAdapter imageAdapter;
    /**
     * One indicator entry per popup, tied to it by index; rebuilt in initViews and replaced on
     * every scroll callback.
     */
    public List<NoticeFilterModel> noticeFilters = new ArrayList<>();
    public IndicatorAdapter indicatorAdapter;
    public List<PopupNotificationResponseModel> popupList = new ArrayList<>();
    public int position;


    /**
     * Stores the caller's list reference as given; onSaveInstanceState serializes it so it
     * survives recreation.
     */
    public static AdvertisementDialog newInstance(List<PopupNotificationResponseModel> popupList ,int position) {
        AdvertisementDialog dialog = new AdvertisementDialog();
        dialog.popupList = popupList;
        dialog.position = position;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAdvertisementBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        dialog = (Dialog) dialog;
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Wraps content and centers it; the transparent window background lets the layout's own
        // shape show.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public final void initViews() {
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });

        // 初始化广告图片
        noticeFilters.clear();
        // Every entry starts unchecked until an onPageScrolled call marks one.
        for (int i = 0; i < popupList.size(); i++) {
            noticeFilters.add(new NoticeFilterModel(popupList.get(i).getId(), false, i));
        }

        binding.rcvOval.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter(noticeFilters);
        binding.rcvOval.setAdapter(indicatorAdapter);
        // A single ad needs no indicator, so the dot row shows only for two or more items.
        binding.rcvOval.setVisibility(popupList.size() > 1 ? View.VISIBLE : View.GONE);

        imageAdapter = new AdvertisementImageAdapter(popupList);
        binding.viewPage.setAdapter(imageAdapter);
        // Child clicks go to onAdClick, which acts only on the image view; a click on the item
        // itself dismisses.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onAdClick(adapter, view, position));
        imageAdapter.setOnItemClickListener((adapter, view, position) -> onCloseClick(adapter, view, position));
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // 同步指示器选中状态
                noticeFilters = noticeFilters.stream().peek(obj-> markSelected(position, obj)).collect(Collectors.toList());
                indicatorAdapter.setNewData(noticeFilters);
            }

            private void markSelected(int targetPosition, NoticeFilterModel obj) {
                obj.setChecked(obj.getIndex() == targetPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    private void onAdClick(BaseQuickAdapter adapter, View view, int position) {
        // Only image taps with a linkType above 0 act; other link types leave the dialog open.
        if (view.getId() == R.id.iv_ad_content) {

            PopupNotificationResponseModel model = popupList.get(position);
            if (model != null && model.getLinkType() > 0) {
                // The event name comes from getDataBurialPointLinkUrl, and the popup id is sent as
                // the advertising_pop-up_configuration_id parameter.
                AnalyticsUtils.trackEventWithParam(requireContext(), model.getDataBurialPointLinkUrl(), "advertising_pop-up_configuration_id", model.getId());

                // Activity detail is passed as null when the item has no activity; the last two
                // arguments are empty strings.
                AppNavigator.handleActionLink(
                        requireContext()
                        , model.getLinkType()
                        , model.getAppId()
                        , model.getLinkUrl()
                        , model.getActivity() == null ? null : model.getActivity().getActivityConfigDetailVO()
                        , model.isJumpWeb()
                        , model.getJumpWebUrl()
                        , ""
                        , "");

                dismiss();
            }
        }
    }

    private void onCloseClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the list from the JSON written in onSaveInstanceState; this runs before
        // onViewCreated, so initViews sees the restored list.
        if (savedInstanceState != null) {
            popupList = MyApplication.gson.fromJson(savedInstanceState.getString("popupList"), new TypeToken<List<PopupNotificationResponseModel>>() {
            }.getType());
            position = savedInstanceState.getInt("position", position);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The whole list travels as one Gson JSON string under the key popupList.
        outState.putString("popupList", MyApplication.gson.toJson(popupList));
        outState.putInt("position", position);
    }
}
