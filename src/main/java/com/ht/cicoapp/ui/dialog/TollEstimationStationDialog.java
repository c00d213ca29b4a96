/*
 * Lets the user pick a toll station in one of two steps, entry or exit, from a server list grouped
 * by initial letter. newInstance sets the step and the current choice. onViewCreated wires the
 * buttons, the search box and the list, then loadStations fetches the groups and flattens them
 * into stationList, the full list that search filters and restores. Taps update selectedStation
 * and the adapter highlight, the side letter bar and the list scroll follow each other, and
 * confirm hands the station names to StationSelectListener. In the exit step the chosen entry
 * station is held back, so the same name cannot be picked as exit.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.TollEstimationStationAdapter;
import com.ht.cicoapp.databinding.DialogTollEstimationStationBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.TollEstimationStationResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.common.ImmutableLists;
import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;

public class TollEstimationStationDialog extends DialogFragment {
    /**
     * Receives the confirmed choice; in the entry step exit is an empty string, and in the exit
     * step entry is the station chosen earlier.
     */
    public interface StationSelectListener {
        void onSelected(boolean isEntry, String letter, String entry, String exit);
    }

    public DialogTollEstimationStationBinding binding;
    /**
     * Alphabet order that scrollToLetter uses to step back to the previous letter when a letter
     * has no stations.
     */
    public final List<String> letters = ImmutableLists.copyOf(new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"});
    public String currentLetter = "A";
    public String selectedLetter = "A";
    /**
     * Name currently picked; while it is empty, confirm does nothing.
     */
    public String selectedStation = "";
    public String entryStation = "";
    /**
     * Name that taps refuse; it is also handed to the adapter. Empty in the entry step, and the
     * entry station name in the exit step.
     */
    public String exitStation = "";

    public LinearLayoutManager layoutManager;
    public LinearSmoothScroller smoothScroller;
    public TollEstimationStationAdapter adapter;
    /**
     * Full flattened result of loadStations, null until a load succeeds; search filters from it
     * and restores it.
     */
    public List<TollEstimationStationResponseModel.TollEstimationStationItemModel> stationList;

    /**
     * -1 means no scroll state change has been seen since the last idle, so onScrolled skips calls
     * that are not part of a scroll; otherwise it holds the latest RecyclerView scroll state.
     */
    public int scrollState = -1;

    public StationSelectListener callback;

    public boolean isEntry = true;

    /**
     * In the exit step the caller's entry name fills both entryStation, which is sent with the
     * exit request, and exitStation, the name refused on tap, while the exit argument becomes the
     * preselected name. The letter argument becomes selectedLetter in both steps.
     */
    public static TollEstimationStationDialog newInstance(boolean isEntry, String letter, String entry, String exit, StationSelectListener callback) {
        TollEstimationStationDialog dialog = new TollEstimationStationDialog();
        dialog.entryStation = entry;
        dialog.isEntry = isEntry;
        dialog.selectedLetter = letter;
        dialog.currentLetter = isEntry ? letter : "A";
        dialog.selectedStation = isEntry ? entry : exit;
        dialog.exitStation = isEntry ? "" : entry;
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTollEstimationStationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // 设置 Dialog 按照上面的参数来显示  
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and smoothScroller must exist before loadStations, whose response is fed
        // into them, so setupList runs first.
        setupButtons();
        setupSearch();
        setupList();
        loadStations();
    }

    public final void loadStations() {
        // The exit-step request sends the chosen entry station as entryStationName; the entry-step
        // request sends that parameter empty.
        String url = "https://api.tollservice.example:8083/api/app-user/app/fee/exit/station?entryStationName=" + entryStation + "&exitStationName=";
        if (isEntry) {
            url = "https://api.tollservice.example:8083/api/app-user/app/fee/entry/station?entryStationName=";
        }
        // The loading overlay stays up until one of the two callbacks hides it.
        binding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception exception) {
                binding.layoutLoading.getRoot().setVisibility(View.GONE);
                ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                binding.layoutLoading.getRoot().setVisibility(View.GONE);
                try {
                    BaseResponse<List<TollEstimationStationResponseModel>> result = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<TollEstimationStationResponseModel>>>() {}.getType());
                    // Only code 200 with a non-empty list is used; an empty list, any other code
                    // or a parse failure each show a toast and close the dialog.
                    if (result.getCode() == 200) {
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            // Flattens the groups in server order, tagging each name with its
                            // group's initial; for example, groups A[x,y] and B[z] yield x/A, y/A,
                            // z/B. scrollToLetter jumps to the first item whose letter matches.
                            stationList = new ArrayList<>();
                            for (TollEstimationStationResponseModel letterItem : result.getData()) {
                                for (String name : letterItem.getTolls()) {
                                    // 收费站点
                                    stationList.add(new TollEstimationStationResponseModel.TollEstimationStationItemModel(name, letterItem.getInitial()));
                                }
                            }
                            adapter.setNewData(stationList);
                            // Brings a preselected station into view once the data is in place.
                            if (!StringUtils.isEmpty(selectedStation)) {
                                scrollToStation(selectedStation);
                            }
                        } else {
                            ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                            // dismissAllowingStateLoss tolerates a response that arrives after the
                            // state was saved, and the isAdded check skips dismissal once the
                            // fragment is detached.
                            if (isAdded()) {
                                dismissAllowingStateLoss();
                            }
                        }
                    } else {
                        // Prefers the server's message and falls back to the generic network error
                        // text.
                        ToastHelper.showToast(StringUtils.getOrDefault(result.getMessage(), MyApplication.getInstance().getString(R.string.net_error_toast)));
                        if (isAdded()) {
                            dismissAllowingStateLoss();
                        }
                    }
                } catch (Exception e) {
                    ToastHelper.showToast(MyApplication.getInstance().getString(R.string.net_error_toast));
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupList() {
        // layoutManager and smoothScroller are kept as fields because scrollToStation and
        // scrollToLetter start their scrolls through them.
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        // 创建一个线性平滑滚动器
        smoothScroller = new LinearSmoothScroller(requireContext()) {
            // 滚动时目标项对齐到顶部
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        binding.rvStations.setLayoutManager(layoutManager);
        // stationList is still null here on first show, so the list stays empty until loadStations
        // supplies data; the held-back exitStation name goes to the adapter as well.
        adapter = new TollEstimationStationAdapter(R.layout.adapter_toll_estimation_station, stationList, exitStation);
        adapter.setHighlightName(selectedStation);
        adapter.setOnItemClickListener(this::onItemClick);
        binding.rvStations.setAdapter(adapter);

        // 设置字母滚动列表
        binding.sideBar.setSideBarLayout(this::scrollToLetter);
        // 设置滚动监听，字母滚动列表跟随高亮
        binding.rvStations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the update when no scroll state change has been recorded or the side bar
                // is hidden.
                if (scrollState == -1 || binding.sideBar.getVisibility() != View.VISIBLE) {
                    return;
                }

                int firstVisibleItemPosition = 0;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                }
                // findFirstVisibleItemPosition returns -1 when nothing is visible, so the position
                // is clamped to 0. getItem returns null for a position outside the data, for
                // example in an empty filtered list, and the highlight then stays as it was.
                firstVisibleItemPosition = Math.max(firstVisibleItemPosition, 0);
                TollEstimationStationResponseModel.TollEstimationStationItemModel firstVisibleItem = adapter.getItem(firstVisibleItemPosition);
                if (firstVisibleItem != null) {
                    binding.sideBar.highlightLetter(firstVisibleItem.getLetter());
                }

                // 触摸了且松开手势触摸事件结束，完成滑动
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Resetting the flag after the scroll settles means later onScrolled calls
                    // caused by data changes do not move the highlight.
                    scrollState = -1;
                }
            }
        });
    }

    public final void setupButtons() {
        binding.tvTitle.setText(isEntry ? "出发收费站选择" : "到达收费站选择");
        binding.btnConfirm.setText(getString(isEntry ? R.string.next_step : R.string.confirm));
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        binding.btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Confirm is ignored until a station has been picked.
                if (StringUtils.isEmpty(selectedStation)) {
                    return;
                }
                if (callback != null) {
                    // The entry step reports (true, letter, picked, "") and the exit step reports
                    // (false, letter, entryStation, picked).
                    callback.onSelected(isEntry, selectedLetter, isEntry ? selectedStation : entryStation, isEntry ? "" : selectedStation);
                }
                dismiss();
            }
        });
    }

    public final void setupSearch() {
        // 移除搜索框背景
        View searchPlate = binding.searchView.findViewById(com.mobile.auth.R.id.search_plate);
        searchPlate.setBackground(null);

        // 搜索框字体
        SearchView.SearchAutoComplete mText = binding.searchView.findViewById(com.mobile.auth.R.id.search_src_text);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Clearing the query restores the full list; any other text filters again from
                // stationList, so each keystroke starts from the full set rather than narrowing
                // the previous result.
                if (StringUtils.isEmpty(query)) {
                    adapter.setNewData(stationList);
                } else {
                    filterStations(query);
                }
                // Returning false keeps the SearchView's default handling.
                return false;
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int index) {
        // Reads from the adapter's current data, which may be a filtered list, so the index points
        // into the rows shown.
        TollEstimationStationResponseModel.TollEstimationStationItemModel item = (TollEstimationStationResponseModel.TollEstimationStationItemModel) adapter.getData().get(index);
        // The name held in exitStation cannot be picked.
        if (item.getName().equals(exitStation)) {
            return;
        }

        selectedStation = item.getName();
        selectedLetter = item.getLetter();

        this.adapter.setHighlightName(selectedStation);
        // Setting the same data again redraws the rows with the new highlight and keeps any filter
        // in place.
        this.adapter.setNewData(adapter.getData());
        // Takes focus away from the search box after a pick.
        binding.searchView.clearFocus();
    }

    public final void scrollToStation(String name) {
        // 自动滚动到指定收费站
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The first row with this name in the shown data wins; with no match the list stays
            // where it is.
            if (name.equals(adapter.getItem(i).getName())) {
                // 绑定滚动器的列表item
                smoothScroller.setTargetPosition(i);
                // 列表item平滑滚动到指定位置
                layoutManager.startSmoothScroll(smoothScroller);
                break;
            }
        }
    }

    public final void scrollToLetter(String letter) {
        // 自动滚动到指定字母
        boolean scrollSuccess = false;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The first row carrying this letter in the shown data is the target.
            if (letter.equals(adapter.getItem(i).getLetter())) {
                // 绑定滚动器的列表item
                smoothScroller.setTargetPosition(i);
                // 列表item平滑滚动到指定位置
                layoutManager.startSmoothScroll(smoothScroller);
                scrollSuccess = true;
                break;
            }
        }
        if (!scrollSuccess) {
            if (letter.equals("A")) {
                smoothScroller.setTargetPosition(0);
                layoutManager.startSmoothScroll(smoothScroller);
            } else {
                scrollToLetter(letters.get(letters.indexOf(letter) - 1));
            }
        }
    }

    public final void filterStations(String keyword) {
        // With no stations loaded, the shown list is left unchanged.
        if (stationList == null || stationList.isEmpty()) {
            return;
        }

        List<TollEstimationStationResponseModel.TollEstimationStationItemModel> filterList = stationList.stream()
                .filter(item -> {
                    // Case-sensitive substring match on the name, keeping the order of
                    // stationList.
                    return item.getName().contains(keyword);
                        }
                )
                .collect(Collectors.toList());

        adapter.setNewData(filterList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the choice made before recreation. callback and currentLetter are not saved, so
        // after recreation callback is null and confirm only dismisses.
        if (savedInstanceState != null) {
            isEntry = savedInstanceState.getBoolean("isEntry");
            selectedLetter = savedInstanceState.getString("selectedLetter");
            selectedStation = savedInstanceState.getString("selectedStation");
            entryStation = savedInstanceState.getString("entryStation");
            exitStation = savedInstanceState.getString("exitStation");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putBoolean("isEntry", isEntry);
        outState.putString("selectedLetter", selectedLetter);
        outState.putString("selectedStation", selectedStation);
        outState.putString("entryStation", entryStation);
        outState.putString("exitStation", exitStation);
    }
}
