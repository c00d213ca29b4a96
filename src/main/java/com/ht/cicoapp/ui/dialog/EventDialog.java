/*
 * Bottom sheet that filters map events by type and by road, and persists both choices. Eight event
 * types fill a five-column grid, and list position i maps to choiceCodes[i]. Selected positions
 * are stored as strings and restored in setupChoices. The road tags begin with a synthetic "-1"
 * entry for all roads, followed by the subscribed roads. Selected road IDs are stored in
 * preferences, and an empty list means all roads. Road data comes from the server when logged in
 * and is cleared otherwise, and both paths end in refreshRoads. Each user change saves the joined
 * codes under KEY_EVENT_STRING and calls onSelectionChanged.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.MapEventChoiceAdapter;
import com.ht.cicoapp.databinding.DialogEventBinding;
import com.ht.cicoapp.model.TollOrServiceChoiceModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.Call;
import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.ToastHelper;

public class EventDialog extends DialogFragment {
    public DialogEventBinding binding;

    public interface SelectionListener {
        void onSelectionChanged(String[] selectedCodes, String[] roadIds);
    }

    public SelectionListener listener;
    /**
     * Parallel to the order in which setupChoices adds choices. Index 0 of choices is reported as
     * "01", index 7 as "08".
     */
    public final String[] choiceCodes = {"01", "02", "03", "04", "05", "06", "07", "08"};
    public List<TollOrServiceChoiceModel> choices = new ArrayList<>();
    public MapEventChoiceAdapter adapter;
    /**
     * Entry 0 is always the synthetic all-roads item built in refreshRoads. Real roads follow it.
     */
    public List<SubscribeRoadResponseModel> roads = new ArrayList<>();
    /**
     * Holds only the codes of checked types, compacted by updateSelection. It is joined into
     * KEY_EVENT_STRING.
     */
    public String[] selectedCodes;
    public int[] selectedIndices;
    /**
     * Replaced by the list from preferences in refreshRoads and updateSelection. An empty list
     * means all roads.
     */
    public List<String> selectedRoadIds = new ArrayList<>();

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onChoiceClicked(BaseQuickAdapter adapter, View view, int index) {
        // Toggles the tapped type, redraws the grid, then persists and reports the new selection
        // through updateSelection(true).
        choices.get(index).setChoice(!choices.get(index).isChoice());
        adapter.setNewData(choices);
        updateSelection(true);
    }

    private void onRoadClicked(int index) {
        SubscribeRoadResponseModel road = roads.get(index);
        // Prevents clearing the last selection. With "all" checked and no IDs stored, tapping
        // "all" again gives the toast. With one road selected, tapping that road also gives the
        // toast.
        if (selectedRoadIds.size() <= 1 && road.isChecked()) {
            ToastHelper.showToast("至少保留一个路段");
        } else {
            // The all-roads entry can only reach here unchecked, because of the guard above. The
            // branch therefore unchecks every road, clears the stored IDs, and checks entry 0.
            if (index == 0) {
                if (!road.isChecked()) {
                    for (SubscribeRoadResponseModel roadItem : roads) {
                        roadItem.setChecked(false);
                    }
                }
                selectedRoadIds.clear();
                AppPreferences.getInstance().setEventNearSelectRoadIds(selectedRoadIds);
                roads.get(0).setChecked(!road.isChecked());
                saveRoads(roads);
                binding.roadTags.setEventItems(roads);
            } else {
                //不是所有线路
                if (road.isChecked()) {
                    selectedRoadIds.remove(road.getId());
                } else {
                    // Picking a specific road drops the all-roads mark. Removing a road that was
                    // checked does not re-check "all".
                    roads.get(0).setChecked(false);
                    selectedRoadIds.add(road.getId());
                }
                AppPreferences.getInstance().setEventNearSelectRoadIds(selectedRoadIds);
                roads.get(index).setChecked(!road.isChecked());
                saveRoads(roads);
                binding.roadTags.setEventItems(roads);
            }
            // Copies the IDs for the listener. The codes sent alongside are the ones last computed
            // by updateSelection.
            String[] roadIds = new String[selectedRoadIds.size()];
            for (int i = 0; i < selectedRoadIds.size(); i++) {
                roadIds[i] = selectedRoadIds.get(i);
            }
            if (listener != null) {
                SPUtils.getInstance().put("KEY_EVENT_STRING", String.join(",", selectedCodes));
                listener.onSelectionChanged(selectedCodes, roadIds);
            }
        }
    }


    /**
     * Not logged in clears the stored roads. Logged in fetches subscribed roads, and both success
     * and failure refresh the tags afterwards.
     */
    public final void loadRoadConditions() {
        if (!CarBenefitHelper.isLoggedIn()) {
            loadLocalRoads();
        } else {
            HttpClientUtils.get("https://portal.example:8083/api/cico-zhgs-app-user/app/high/road/condition/get/toll", new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    NaviUtils.logError("unCatchException");

                    EventDialog.this.onRoadsFailed();
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        BaseResponse<List<SubscribeRoadResponseModel>> roadResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<List<SubscribeRoadResponseModel>>>() {
                        }.getType());
                        if (roadResponse.getCode() == 200) {
                            AppPreferences.getInstance().setSubscribeRouteList(roadResponse.getData());

                            // 提取新的id列表
                            List<String> newRoadIds = new ArrayList<>();
                            for (SubscribeRoadResponseModel road : roadResponse.getData()) {
                                newRoadIds.add(road.getId());
                            }
                            // A pending select-all flag replaces the selection with every returned
                            // ID and then clears the flag. Otherwise stale IDs are pruned: a
                            // stored [a, b] with server roads [b, c] becomes [b].
                            if(AppPreferences.getInstance().isAllSubscribeRouteList()){
                                AppPreferences.getInstance().setEventNearSelectRoadIds(newRoadIds);
                                AppPreferences.getInstance().setAllSubscribeRouteList(false);
                            }else {
                                List<String> filteredRoadIds = AppPreferences.getInstance().getEventNearSelectRoadIds()
                                        .stream()
                                        .filter(id -> newRoadIds.contains(id))
                                        .collect(Collectors.toList());
                                AppPreferences.getInstance().setEventNearSelectRoadIds(filteredRoadIds);

                            }

                            EventDialog.this.onRoadsLoaded();
                        } else {
                            EventDialog.this.onRoadsFailed();
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                        EventDialog.this.onRoadsFailed();
                    }
                }
            });
        }
    }

    /**
     * Builds an array with nulls at unchecked positions, then removes the nulls. For example,
     * checks at 0 and 3 give codes ["01", "04"] and stored indices ["0", "3"]. With callback
     * false, the selection is saved and road IDs are reloaded, but nothing is written to
     * KEY_EVENT_STRING and the listener is not called.
     */
    public final void updateSelection(boolean callback) {
        selectedCodes = new String[choices.size()];
        List<String> selectedIndex = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            if (choices.get(i).isChoice() && !choiceCodes[i].isEmpty()) {
                selectedCodes[i] = choiceCodes[i];
                selectedIndex.add(i + "");
            }
        }
        selectedCodes = Arrays.stream(selectedCodes)
                .filter(Objects::nonNull)
                .toArray(String[]::new);
        AppPreferences.getInstance().setMapEventSelectStatus(selectedIndex);

        selectedRoadIds = AppPreferences.getInstance().getEventNearSelectRoadIds();
        String[] roadIds = new String[selectedRoadIds.size()];
        for (int i = 0; i < selectedRoadIds.size(); i++) {
            roadIds[i] = selectedRoadIds.get(i);
        }

        if (listener != null && callback) {
            SPUtils.getInstance().put("KEY_EVENT_STRING", String.join(",", selectedCodes));
            listener.onSelectionChanged(selectedCodes, roadIds);
        }
    }


    /**
     * Must run after the adapter exists, because it calls setNewData. Saved indices are parsed
     * with Integer.parseInt and used directly as positions in the eight-entry list.
     */
    public final void setupChoices() {
        choices.clear();
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.site_control), R.mipmap.icon_site_control_select, R.mipmap.icon_site_control_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.mainline_control), R.mipmap.icon_selected_mainline_control, R.mipmap.icon_mainline_control_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.slow_down_the_road), R.mipmap.icon_slow_down_the_road_select, R.mipmap.icon_slow_down_the_road_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.traffic_accident), R.mipmap.icon_selected_traffic_accident, R.mipmap.icon_traffic_accident_unchecked));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.pavement_construction), R.mipmap.icon_selected_road_work, R.mipmap.icon_road_work_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.pavement_condition), R.mipmap.icon_selected_road_condition, R.mipmap.icon_road_condition_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.vehicle_fault), R.mipmap.icon_selected_vehicle_fault, R.mipmap.icon_vehicle_fault_unselect));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.others), R.mipmap.icon_event_other_selected, R.mipmap.icon_event_other_unselect));
        for (String s : AppPreferences.getInstance().getMapEventSelectStatus()) {
            choices.get(Integer.parseInt(s)).setChoice(true);
        }
        adapter.setNewData(choices);
        // Starts loading roads once choices are set, so the later updateSelection(false) sees the
        // restored types.
        loadRoadConditions();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEventBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Full width and pinned to the bottom of the screen. Back and outside touches dismiss it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivEventClose.setOnClickListener(this::onCloseClicked);
        // The adapter and grid are created before setupChoices, which depends on the adapter.
        adapter = new MapEventChoiceAdapter(R.layout.adapter_event_choose, choices);
        binding.eventList.setLayoutManager(new GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false));
        binding.eventList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onChoiceClicked);
        setupChoices();


        binding.roadTags.setTagsViewInterface((position) -> {
            onRoadClicked(position);
        });
    }


    /**
     * Empties both stored lists, so refreshRoads shows only the all-roads entry, checked.
     */
    public final void loadLocalRoads() {
        AppPreferences.getInstance().setSubscribeRouteList(new ArrayList<>());
        AppPreferences.getInstance().setEventNearSelectRoadIds(new ArrayList<>());
        refreshRoads();
    }

    /**
     * Entry "-1" starts checked only when no IDs are stored. When IDs exist, every entry is
     * re-checked from them, which leaves "-1" unchecked because it is never a stored ID.
     */
    public final void refreshRoads() {
        List<SubscribeRoadResponseModel> subscribeRouteList = AppPreferences.getInstance().getSubscribeRouteList();
        selectedRoadIds = AppPreferences.getInstance().getEventNearSelectRoadIds();
        roads.clear();
        roads.add(new SubscribeRoadResponseModel("-1", selectedRoadIds.size() == 0));
        if (subscribeRouteList.size() > 0) {
            roads.addAll(subscribeRouteList);
        }
        if (selectedRoadIds.size() > 0) {
            for (SubscribeRoadResponseModel road : roads) {
                road.setChecked(selectedRoadIds.contains(road.getId()));
            }
        }
        binding.roadTags.setEventItems(roads);
        // Called with false so loading roads does not report a change by itself.
        updateSelection(false);
    }

    /**
     * Persists the road list with its checked state and strips the synthetic entry first.
     */
    public final void saveRoads(List<SubscribeRoadResponseModel> roads) {
        List<SubscribeRoadResponseModel> realRoads = roads.stream().filter(road -> isRealRoad(road)).collect(Collectors.toList());
        AppPreferences.getInstance().setSubscribeRouteList(realRoads);
    }

    /**
     * The "-1" ID marks the all-roads entry created in refreshRoads.
     */
    public static boolean isRealRoad(SubscribeRoadResponseModel road) {
        return !road.getId().equals("-1");
    }

    /**
     * Success and failure share the same refresh. On failure the list shows whatever is already
     * stored.
     */
    private void onRoadsLoaded() {
        refreshRoads();
    }

    private void onRoadsFailed() {
        refreshRoads();
    }

    /**
     * The listener is held only in this field and is not restored after recreation.
     */
    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
