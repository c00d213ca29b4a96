/*
 * Full-screen dialog that searches toll stations near the user's stored location and toggles a
 * road-condition subscription for each result. Each non-empty text change or search button press
 * sends the query with the stored coordinates, and a sequence counter lets only the newest request
 * update the list. Tapping a result's child view adds or removes that toll's subscription
 * according to its current status, posts a refresh event on RxBus, and re-runs the current query
 * so the shown statuses come from the server. tollGates is the list instance handed to the
 * adapter, so its contents are replaced in place and the field is never reassigned.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.TollGateSearchAdapter;
import com.ht.cicoapp.databinding.DialogTollGateSearchBinding;
import com.ht.cicoapp.net.request.RoadConditionTollIdRequestModel;
import com.ht.cicoapp.net.request.SearchTollRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionTollResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.AnalyticsUtils;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class TollGateSearchDialog extends DialogFragment implements androidx.appcompat.widget.SearchView.OnQueryTextListener {

    public DialogTollGateSearchBinding binding;
    /**
     * This is the same instance the adapter displays; clear and addAll keep that link intact.
     */
    public List<RoadConditionTollResponseModel> tollGates = new ArrayList<>();
    public TollGateSearchAdapter adapter;
    /**
     * Read once in onViewCreated; every search sends these coordinates.
     */
    public LatLng location;
    /**
     * Counts issued searches and clears; a response is applied only if the number it captured
     * still equals this value.
     */
    private int searchSeq;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTollGateSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to SearchView; searching is driven by text
        // changes and the search button.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each non-empty change sends its own request. For example, typing "ab" sends "a" as seq 1
        // and then "ab" as seq 2, and only seq 2 is shown even if the response to "a" arrives
        // later.
        if (!StringUtils.isEmpty(newText)) {
            searchToll(newText);
        } else {
            // Bumping the counter makes any in-flight response stale, so a late result cannot
            // refill the list after the field is cleared.
            searchSeq++;
            tollGates.clear();
            adapter.setNewData(tollGates);
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window fills the screen, and the search view is made focusable each time the
        // dialog starts.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.light_white);
        binding.searchView.setFocusable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus is requested before the listeners are attached; the keyboard appears after the
        // delay set in focusSearchView.
        focusSearchView(binding.searchView);
        initClickListeners();
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setBackgroundColor(Color.TRANSPARENT);
        // Removes the plate background and sets the query text to 14 sp so the field blends with
        // the transparent search view.
        binding.searchView.findViewById(com.mobile.auth.R.id.search_plate).setBackground(null);
        SearchView.SearchAutoComplete searchText = binding.searchView.findViewById(com.mobile.auth.R.id.search_src_text);
        searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        location = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());
        initRecyclerView();
    }

    public final void initClickListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    private void onSearchClick(View view) {
        searchToll(binding.searchView.getQuery().toString().trim());
    }

    public final void initRecyclerView() {
        adapter = new TollGateSearchAdapter(R.layout.item_toll_gate_search, tollGates);
        binding.tollGateList.setAdapter(adapter);
        binding.tollGateList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // Only child view clicks are handled, not whole-row clicks, and the position indexes
        // tollGates directly.
        adapter.setOnItemChildClickListener(this::onItemClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // The current subscribe status decides the action, so the same control toggles between
        // subscribe and unsubscribe, each logging its own analytics event.
        if (tollGates.get(i).isSubscribeStatus()) {
            AnalyticsUtils.trackEvent(requireContext(),"event_cancel_toll_subscribe1");
            unsubscribeToll(tollGates.get(i).getId());
        } else {
            AnalyticsUtils.trackEvent(requireContext(),"event_subscription_toll_station");
            subscribeToll(tollGates.get(i).getId());
        }
    }

    public final void unsubscribeToll(String tollId) {
        // The single id is wrapped in a one-element list.
        RoadConditionTollIdRequestModel requestModel = new RoadConditionTollIdRequestModel(new ArrayList<>(Collections.singleton(tollId)));
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/delete";
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        // Posts 1 for a removal, and subscribeToll posts 2 for an addition, under
                        // the same tag. It then re-runs the trimmed current query so the row's
                        // status reflects the server; an empty query is sent as it is.
                        RxBus.getDefault().post(1, "REFRESH_ROAD_CONDITION_SUBSCRIBE");
                        searchToll(binding.searchView.getQuery().toString().trim());
                    } else {
                        // A non-200 code shows the server's own message.
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    // For a delete, a parse failure toasts the generic error.
                    NaviUtils.logError("unCatchException");
                    ToastUtils.showLong(R.string.net_error_toast);
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastUtils.showLong(R.string.net_error_toast);
            }
        });
    }

    public final void subscribeToll(String tollId) {
        RoadConditionTollIdRequestModel requestModel = new RoadConditionTollIdRequestModel(new ArrayList<>(Collections.singleton(tollId)));
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/add";
        // Uses the same one-id PUT body as unsubscribeToll, sent to the add endpoint.
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse<String> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        RxBus.getDefault().post(2, "REFRESH_ROAD_CONDITION_SUBSCRIBE");
                        searchToll(binding.searchView.getQuery().toString().trim());
                    } else {
                        ToastUtils.showLong(baseResponse.getMessage());
                    }
                } catch (Exception e) {
                    // Unlike unsubscribeToll, a parse failure here is only logged and shows no
                    // toast.
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                ToastUtils.showLong(R.string.net_error_toast);
            }
        });
    }

    public final void focusSearchView(View searchView) {
        searchView.requestFocus();
        // The keyboard is requested 500 ms after focus, through a Handler bound to the calling
        // thread's looper.
        new Handler().postDelayed(() -> showKeyboard(searchView), 500);
    }

    private void showKeyboard(View view) {
        try {
            // requireActivity throws if the fragment has been detached before the delayed call
            // runs; the catch logs that instead of crashing.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    public final void searchToll(String tollName) {
        SearchTollRequestModel requestModel = new SearchTollRequestModel(String.valueOf(location.latitude), String.valueOf(location.longitude), tollName);
        // The pre-incremented value ties this response to this exact request.
        final int seq = ++searchSeq;
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/search/toll";
        HttpClientUtils.putJson(url, MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                // Stale responses are dropped before parsing, so an older query cannot overwrite
                // newer results.
                if (seq != searchSeq) {
                    return;
                }
                try {
                    BaseResponse<ArrayList<RoadConditionTollResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<RoadConditionTollResponseModel>>>() {
                    }.getType());
                    // A non-200 code leaves the previous results on screen.
                    if (baseResponse.getCode() == 200) {
                        tollGates.clear();
                        tollGates.addAll(baseResponse.getData());
                        adapter.setNewData(tollGates);
                        // Once results load, the window attributes are set again to full width and
                        // height.
                        WindowManager.LayoutParams params = requireDialog().getWindow().getAttributes();
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;
                        requireDialog().getWindow().setAttributes(params);
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call httpCall, Exception e) {
                // The error toast is not gated by the sequence check, so a stale request that
                // fails still shows it.
                ToastUtils.showLong(R.string.net_error_toast);
            }
        });
    }
}
