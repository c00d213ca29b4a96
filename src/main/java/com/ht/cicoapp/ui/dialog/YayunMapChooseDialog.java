/*
 * A bottom-sheet dialog that lets the user pick cities from a five-column grid and, after each
 * change, fetches details for the picked cities and passes them with a map center to a listener.
 * When the view is created it requests the city list from the server and falls back to six
 * built-in cities on any failure. Both paths end in restoreSelection, which re-applies the
 * selection saved in preferences and then calls requestCityDetails. Tapping a city flips its
 * checked flag, updates both selection lists, clears mapCenter and requests details again.
 */
package com.ht.cicoapp.ui.dialog;

import android.graphics.Color;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.adapter.YayunCityAdapter;
import com.ht.cicoapp.databinding.DialogYayunChooseBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.YayunCityItemResponseModel;
import com.ht.cicoapp.net.response.YayunDetailResponseModel;
import com.ht.cicoapp.ui.actions.YayunActionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;

import okhttp3.Call;

public class YayunMapChooseDialog extends DialogFragment {
    public DialogYayunChooseBinding binding;
    public YayunCityAdapter cityAdapter;

    /**
     * Backing list for the grid. loadCities and loadDefaultCities replace it, and restoreSelection
     * hands the new list to the adapter.
     */
    public List<YayunCityItemResponseModel> cities = new ArrayList<>();
    /**
     * Grid positions of checked cities, stored as strings because that is the form kept in
     * preferences. It stays null until restoreSelection runs.
     */
    public List<String> selectedIndexes;
    /**
     * Ids of checked cities, kept in step with selectedIndexes and joined into the detail request
     * body.
     */
    public List<String> selectedCityIds = new ArrayList<>();
    /**
     * City to force into the selection, set by loadCities; an empty string means none.
     */
    public String initialCityId = "";
    /**
     * Center handed to the listener; null means requestCityDetails must derive it again.
     */
    public LatLng mapCenter = null;

    public interface OnDetailLoadListener {
        void onDetailLoaded(List<YayunDetailResponseModel> data, LatLng mapCenter);
    }

    public OnDetailLoadListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogYayunChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Makes the window a full-width sheet anchored to the bottom with wrapped height. It can be
     * cancelled by back or by a touch outside, and it gets a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();
        //设置Dialog的大小
        WindowManager.LayoutParams params = Objects.requireNonNull(getDialog()).getWindow().getAttributes();
        //宽度全屏
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置在底部
        params.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        //dialog的顶层布局设置为透明色
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        getDialog().getWindow().setBackgroundDrawable(colorDrawable);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Closes the dialog after opening the action screen for result with request code
                // 2009, so the host activity receives that result.
                NaviUtils.reportPageView(12);
                ActivityUtils.startActivityForResult(requireActivity(), YayunActionActivity.class, 2009);
                dismiss();
            }
        });

        // The adapter starts on the current list; restoreSelection later gives it the loaded list
        // through setNewData.
        cityAdapter = new YayunCityAdapter(cities);

        binding.rcvCityList.setLayoutManager(new GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false));
        binding.rcvCityList.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener((adapter, v, i) -> toggleCity(adapter, v, i));
        loadCities("");
    }

    /**
     * Flips one city's selection, saves the positions, redraws the grid and requests details
     * again.
     */
    private void toggleCity(BaseQuickAdapter adapter, View v, int i) {
        YayunCityItemResponseModel city = cities.get(i);
        if (cities.get(i).isChecked()) {
            // The position is passed as a String, so List.remove(Object) drops the entry by value
            // rather than by index; tapping position 2 removes "2".
            selectedIndexes.remove(i + "");
            selectedCityIds.remove(city.getId());
        } else {
            selectedIndexes.add(i + "");
            selectedCityIds.add(city.getId());
        }
        city.setChecked(!city.isChecked());

        AppPreferences.getInstance().setSelectYayunCity(selectedIndexes);
        cityAdapter.setNewData(cities);
        // Clearing the center makes the next request recenter on the first checked city, or on the
        // current location when none is left.
        mapCenter = null;
        requestCityDetails();
    }

    /**
     * Fallback for a failed request, a non-200 code, an empty list or unparsable data. It builds
     * six fixed cities with local icon names and latitude/longitude strings, then re-applies the
     * saved selection.
     */
    public final void loadDefaultCities() {
        cities = new ArrayList<>();
        String cityUrl1 = "icon_yayun_city_0";
        String cityUrl2 = "icon_yayun_city_1";
        String cityUrl3 = "icon_yayun_city_2";
        String cityUrl4 = "icon_yayun_city_3";
        String cityUrl5 = "icon_yayun_city_4";
        String cityUrl6 = "icon_yayun_city_5";
        cities.add(new YayunCityItemResponseModel("1", "杭州", cityUrl1, "30.24845422387178", "120.20625703859051"));
        cities.add(new YayunCityItemResponseModel("2", "宁波", cityUrl2, "29.479530069967897", "121.86524631166715"));
        cities.add(new YayunCityItemResponseModel("3", "温州", cityUrl3, "27.997131227693032", "120.69522094158627"));
        cities.add(new YayunCityItemResponseModel("4", "湖州", cityUrl4, "30.544976163403867", "119.9727521876503"));
        cities.add(new YayunCityItemResponseModel("5", "绍兴", cityUrl5, "30.054186302179605", "120.57880559353194"));
        cities.add(new YayunCityItemResponseModel("6", "金华", cityUrl6, "29.082171321426774", "119.6425602292534"));

        restoreSelection();
    }

    /**
     * Checks each city the saved positions point to and rebuilds selectedCityIds from scratch.
     * Positions at or beyond the list size are skipped. A non-numeric or negative entry throws
     * inside the try and is only logged, so the remaining entries still apply.
     */
    public final void restoreSelection() {
        selectedIndexes = AppPreferences.getInstance().getSelectYayunCity();
        selectedCityIds.clear();
        for (String indexStr : selectedIndexes) {
            try {
                int index = Integer.parseInt(indexStr);
                if (index < cities.size()) {
                    cities.get(index).setChecked(true);
                    selectedCityIds.add(cities.get(index).getId());
                }
            } catch (Exception e) {
                NaviUtils.logError("unCatchException");
            }

        }
        // 如果指定了初始城市，确保它在选中列表中
        if (!StringUtils.isEmpty(initialCityId) && !selectedCityIds.contains(initialCityId)) {
            selectedCityIds.add(initialCityId);
            // 找到对应的城市索引并选中
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getId().equals(initialCityId)) {
                    cities.get(i).setChecked(true);
                    selectedIndexes.add(String.valueOf(i));

                    AppPreferences.getInstance().setSelectYayunCity(selectedIndexes);
                    break;
                }
            }
        }
        if (cityAdapter != null) {
            cityAdapter.setNewData(cities);
        }
        requestCityDetails();
    }


    /**
     * Clears mapCenter first so the next detail request derives a fresh center.
     */
    public void loadCities(String cityId) {
        mapCenter = null;
        this.initialCityId = cityId;
        String url = "https://api.example/api/app-user/app/asian/games/city";
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<List<YayunCityItemResponseModel>> model = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<YayunCityItemResponseModel>>>() {
                    }.getType());
                    // A null response or data list throws here and falls back to the built-in
                    // cities, the same as an empty list.
                    if (model.getCode() == 200 && model.getData().size() > 0) {
                        cities = model.getData();
                        restoreSelection();
                        // 如果指定了初始城市，优先以其作为地图中心
                        if (!StringUtils.isEmpty(cityId)) {
                            List<YayunCityItemResponseModel> filtered = model.getData().stream()
                                    .filter(city -> city.getId().equals(initialCityId))
                                    .collect(Collectors.toList());
                            if (filtered.size() > 0) {
                                mapCenter = filtered.get(0).getLatlng();
                            }
                        }

                    } else {
                        loadDefaultCities();
                    }

                } catch (Exception e) {
                    loadDefaultCities();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                loadDefaultCities();
            }
        });
    }

    /**
     * Sets the center only when none is set: the first checked city in list order, or the current
     * location from preferences when nothing is checked. Only a 200 reply reaches the listener;
     * other codes, parse failures and network errors are only logged.
     */
    public final void requestCityDetails() {
        List<YayunCityItemResponseModel> filtered = cities.stream()
                .filter(YayunCityItemResponseModel::isChecked)
                .collect(Collectors.toList());
        if (mapCenter == null) {
            if (filtered.size() == 0) {
                mapCenter = AppPreferences.getInstance().getCurrentLatLng();
            } else {
                mapCenter = filtered.get(0).getLatlng();
            }
        }
        String cityList = String.join(",", selectedCityIds);
        NaviUtils.logError("======cityList====" + cityList);
        String url = "https://api.example/api/app-user/app/asian/games/by";
        // Ids are joined raw between the brackets, so ids "1" and "3" give {"cityIds":[1,3]}; an
        // empty selection sends an empty array.
        HttpClientUtils.putJson(url, "{\"cityIds\":[" + cityList + "]}", new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<List<YayunDetailResponseModel>> model = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<YayunDetailResponseModel>>>() {
                    }.getType());
                    if (model.getCode() == 200) {
                        if (listener != null) {
                            listener.onDetailLoaded(model.getData(), mapCenter);
                        }

                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
            }
        });
    }

    public void setListener(OnDetailLoadListener listener) {
        this.listener = listener;
    }


}
