/*
 * Shows a top-anchored search dialog for toll gates near the device's stored current location.
 * Each non-empty query change or search-button press sends the text and that location to a toll
 * search endpoint, and a successful reply refills the shared tollGates list that the adapter
 * displays. A sequence counter, searchSeq, is bumped on every request and whenever the query is
 * cleared, so only the reply to the latest request is applied. Tapping a result hands that gate
 * and the caller-supplied selectedIndex to the listener, then dismisses the dialog, so the
 * listener must be set through setOnTollGateSelectedListener before the user picks an item.
 */
package com.ht.cicoapp.ui.roadConditionSubscribe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.TollGateSearchSimpleAdapter;
import com.ht.cicoapp.databinding.DialogTollGateSearchBinding;
import com.ht.cicoapp.net.request.SearchTollRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.RoadConditionTollResponseModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

public class TollGateSearchSimpleDialog extends DialogFragment implements SearchView.OnQueryTextListener {

    public DialogTollGateSearchBinding binding;

    public OnTollGateSelectedListener listener;

    /**
     * The adapter is given this same list instance, and it is always cleared and refilled in
     * place, so click positions from the adapter index straight into it.
     */
    public List<RoadConditionTollResponseModel> tollGates = new ArrayList<>();

    public TollGateSearchSimpleAdapter adapter;

    /**
     * Opaque value supplied by the caller and echoed back unchanged with the selection.
     */
    public int selectedIndex = 0;

    /**
     * Captured once in onViewCreated; every search uses this origin even if the device moves while
     * the dialog is open.
     */
    public LatLng location;
    /**
     * Incremented for each request; a reply whose captured seq no longer equals this is dropped.
     * E.g. typing "a" then "ab" issues seq 1 and 2, and a late reply for seq 1 sees 1 != 2 and is
     * ignored.
     */
    private int searchSeq;

    public interface OnTollGateSelectedListener {
        void onTollGateSelected(RoadConditionTollResponseModel tollGate, int selectedIndex);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTollGateSearchBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window span the full width at the top, with a transparent window background so
        // only the layout's own drawing shows.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.searchView.setFocusable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focus is requested now and the keyboard appears 500 ms later (see focusAndShowKeyboard).
        focusAndShowKeyboard(binding.searchView);
        bindClickListeners();
        binding.searchView.setOnQueryTextListener(this);
        binding.searchView.setBackgroundColor(Color.TRANSPARENT);
        // These ids must resolve to the SearchView's internal plate and text views, otherwise
        // findViewById returns null and the following call throws.
        View plate = binding.searchView.findViewById(com.mobile.auth.R.id.search_plate);
        plate.setBackground(null);
        SearchView.SearchAutoComplete searchAutoCompleteTextView = binding.searchView.findViewById(com.mobile.auth.R.id.search_src_text);
        searchAutoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        location = new LatLng(AppPreferences.getInstance().getCurrentLocation().getLatitude(), AppPreferences.getInstance().getCurrentLocation().getLongitude());
        // The adapter must exist before any search reply arrives, because onSuccess and
        // onQueryTextChange call it directly.
        initAdapter();
    }

    public final void initAdapter() {
        adapter = new TollGateSearchSimpleAdapter(R.layout.item_toll_gate_search_simple, tollGates);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        // BaseQuickAdapter fires this only for child views the adapter registers for clicks, not
        // for taps anywhere on the row.
        adapter.setOnItemChildClickListener(this::onItemClicked);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        listener.onTollGateSelected(tollGates.get(position), selectedIndex);
        dismiss();
    }

    public final void bindClickListeners() {
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.searchButton.setOnClickListener(this::onSearchClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSearchClick(View view) {
        // Only this path trims; text from onQueryTextChange is sent as typed.
        String text = binding.searchView.getQuery().toString().trim();
        searchTollGates(text);
    }

    public final void searchTollGates(String text) {
        // Coordinates are sent as decimal strings, e.g. 30.25 becomes "30.25".
        SearchTollRequestModel requestModel = new SearchTollRequestModel(String.valueOf(location.latitude), String.valueOf(location.longitude), text);
        // Resolved while attached, so the error toast in the callback does not depend on the
        // fragment still being attached.
        final Context context = requireContext();
        // Pre-increment, so this request's seq equals searchSeq until a newer request or a query
        // clear bumps it.
        final int seq = ++searchSeq;
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/road/condition/search/toll",
                MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
                    @Override
                    public void onSuccess(String tString) {
                        if (seq != searchSeq) {
                            return;
                        }
                        try {
                            BaseResponse<ArrayList<RoadConditionTollResponseModel>> response = MyApplication.gson.fromJson(tString, new TypeToken<BaseResponse<ArrayList<RoadConditionTollResponseModel>>>() {
                            }.getType());
                            // Any other code leaves the current results untouched without notice.
                            if (response.getCode() == 200) {
                                tollGates.clear();
                                tollGates.addAll(response.getData());

                                // After the list is replaced, the window is given MATCH_PARENT
                                // height so the results can fill the screen.
                                adapter.setNewData(tollGates);
                                // Expand the dialog to full screen once results are shown
                                WindowManager.LayoutParams params = requireDialog().getWindow().getAttributes();
                                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                requireDialog().getWindow().setAttributes(params);
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; the displayed results stay as they
                            // were.
                            NaviUtils.logError("unCatchException");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only toasts; the previous results remain.
                        ToastHelper.showToastIfTopActivity(context, context.getString(R.string.net_error_toast));
                    }
                });
    }

    public final void focusAndShowKeyboard(final View view) {
        view.requestFocus();
        // showSoftInput is deferred 500 ms, posted through a Handler on the calling thread's
        // looper.
        new Handler().postDelayed(() -> {
            showKeyboard(view);
        }, 500);
    }

    private void showKeyboard(View view) {
        try {
            // requireActivity throws if the fragment is detached by the time the delayed call
            // runs; that case is caught and logged.
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both values are stored together; selectedIndex is returned verbatim in onTollGateSelected.
     */
    public void setOnTollGateSelectedListener(OnTollGateSelectedListener listener, int selectedIndex) {
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting has no extra effect because searches already run on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (!StringUtils.isEmpty(newText)) {
            searchTollGates(newText);
        } else {
            // Bumping the counter makes any reply still in flight stale, so it cannot repopulate
            // the list that is cleared here.
            searchSeq++;
            tollGates.clear();
            adapter.setNewData(tollGates);
        }
        return false;
    }
}
