/*
 * Shows the user's shipping addresses in a list and lets them add, edit, delete or mark one as
 * default, or, in selection mode, pick one and return it to the caller. Every server call goes
 * through HttpClientUtils with a TokenStringCallback, and each successful change ends by calling
 * loadAddressList, so the list always reflects the server. The addressList field is shared by the
 * adapter, the click handler and the limit check, and loadAddressList replaces it with each
 * successful response. The onResume method reloads both the list and the address limit, so changes
 * made on the editor page appear when the user comes back.
 */
package com.ht.cicoapp.ui.pointActions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ShippingAddressAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShippingAddressListBinding;
import com.ht.cicoapp.net.request.HCPageRequestModel;
import com.ht.cicoapp.net.response.HCAddressListResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

/**
 * Shipping address list page for both address management and address selection.
 */
public class ShippingAddressListActivity extends MyBaseActivity {

    public ActivityShippingAddressListBinding binding;
    public ShippingAddressAdapter adapter;
    /**
     * Starts as an empty list handed to the adapter in initData; loadAddressList later replaces
     * this reference and the adapter's data together, so positions from adapter clicks index the
     * same rows.
     */
    public List<HCAddressListResponseModel> addressList = new ArrayList<>();
    /**
     * Stays -1 until fetchMaxAddressCount succeeds, and addNewAddress treats -1 as no limit.
     */
    public int maxAddressCount = -1;
    /**
     * Read once from the launching intent in initData; when true, tapping a row returns it instead
     * of opening the editor.
     */
    public boolean isSelectAddress = false;

    // Handle adapter item clicks for delete, default-address, edit, and select-address actions.
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each branch reads the row by adapter position from addressList, which matches the
        // adapter's data because both are set together in loadAddressList.
        if (view.getId() == R.id.menu_set_to_delete) {
            confirmDelete(addressList.get(position));
        } else if (view.getId() == R.id.menu_set_to_default) {
            setDefaultAddress(addressList.get(position));
        } else if (view.getId() == R.id.btn_edit) {
            openAddressEditor(false, addressList.get(position));
        } else if (view.getId() == R.id.view_main_content) {
            if (isSelectAddress) {
                // Selection mode sends the row back as JSON under "selectAddressModel" with result
                // code 2006 and closes the page; the calling screen must check that code and key.
                HCAddressListResponseModel shipAddressModel = addressList.get(position);
                Intent intent = new Intent();
                intent.putExtra("selectAddressModel", MyApplication.gson.toJson(shipAddressModel));
                setResult(2006, intent);
                finish();
            } else {
                openAddressEditor(false, addressList.get(position));
            }
        }
    }

    // Block address creation when the loaded list has already reached the server limit.
    public final void addNewAddress() {
        // Example: a limit of 5 with 4 loaded rows opens the editor, while 5 rows shows the hint;
        // a limit still at -1 always opens it.
        if (maxAddressCount == -1 || maxAddressCount > addressList.size()) {
            openAddressEditor(true, new HCAddressListResponseModel());
        } else {
            ToastHelper.showToastIfTopActivity(this, getString(R.string.add_address_hint));
        }
    }

    // Delete the selected address and refresh the list on success.
    public final void deleteAddress(HCAddressListResponseModel model) {
        showProgress(getString(R.string.loading_data));
        HashMap<String, String> paramsMap = new HashMap<>();
        // The single address id is sent under the plural key "wxShippingAddressIds" as a multipart
        // form field.
        paramsMap.put("wxShippingAddressIds", model.getId());
        HttpClientUtils.putMultipart("https://api.service.example/mobile/wxShippingAddressController/delete", paramsMap, new TokenStringCallback() {
            @Override
            public void onSuccess(String resultString) {
                dismissProgressOnUiThread();
                try {
                    // A body that does not parse lands in the catch below and gives the same
                    // failure toast as a server-side failure.
                    HCBaseResponse baseResponse = MyApplication.gson.fromJson(resultString, new TypeToken<HCBaseResponse<String>>() {
                    }.getType());

                    if (baseResponse.isSuccess()) {
                        ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.delete_success));
                        // The reload shows its own progress dialog and refreshes the list and the
                        // empty or content views.
                        loadAddressList();
                    } else {
                        ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.address_delete_fail));
                    }
                } catch (Exception exception) {
                    ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.address_delete_fail));
                }
            }

            @Override
            public void onError(Call httpCall, Exception exception) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    // Load all shipping addresses.
    public final void loadAddressList() {
        showProgress(getString(R.string.loading_data));
        // Requests page 1 with a page size of 9999, so every address comes back in one response
        // and no paging is handled here.
        final HCPageRequestModel pageRequestModel = new HCPageRequestModel(1, 9999);
        String pageRequestJson = MyApplication.gson.toJson(pageRequestModel);

        HttpClientUtils.putJson("https://api.service.example/mobile/wxShippingAddressController/load", pageRequestJson, new TokenStringCallback() {
            @Override
            public void onError(Call httpCall, Exception e) {
                NaviUtils.logError("unCatchException");
                dismissProgress();
                ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
                // A network failure switches to the error layout, whose retry button calls this
                // method again.
                showLoadingState(true);
            }

            @Override
            public void onSuccess(String resultString) {
                dismissProgressOnUiThread();
                try {
                    HCPageResponseModel<HCAddressListResponseModel> pageResponseModel = MyApplication.gson.fromJson(resultString,
                            new TypeToken<HCPageResponseModel<HCAddressListResponseModel>>() {
                            }.getType());
                    if (pageResponseModel.isSuccess()) {
                        // Replaces the field rather than filling the old list, then gives the same
                        // list to the adapter so click positions and the limit check use the new
                        // rows.
                        addressList = pageResponseModel.getRows();
                        adapter.setNewData(addressList);
                        showLoadingState(false);
                    } else {
                        ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
                        showLoadingState(true);
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
                    showLoadingState(true);
                }
            }
        });
    }

    // Show the status view with its refresh button on failure, otherwise the empty view or the list content.
    public final void showLoadingState(boolean isLoading) {
        // True shows the error layout and hides the content; the empty view is left as it was.
        // False hides the error layout and shows either the empty view, when no rows were loaded,
        // or the list.
        if (isLoading) {
            binding.netErrorView.errorLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.netErrorView.errorLayout.setVisibility(View.GONE);
            if (addressList.size() == 0) {
                binding.contentLayout.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    // Save the selected address as the default shipping address.
    public final void setDefaultAddress(HCAddressListResponseModel model) {
        //设置为默认地址
        model.setDef(true);
        // The flag is set on the row object itself before the request, so after a failure that row
        // keeps the flag locally until the next successful reload.
        showProgress(getString(R.string.loading_data));
        // The whole model is flattened into string form fields, so the save request carries every
        // field of the row and not only the flag.
        HashMap<String, String> paramsMap = NaviUtils.objectToStringMap(model);
        HttpClientUtils.putMultipart("https://api.service.example/mobile/wxShippingAddressController/saveOne", paramsMap, new TokenStringCallback() {
            @Override
            public void onSuccess(String resultString) {
                dismissProgressOnUiThread();
                try {
                    HCBaseResponse baseResponse = MyApplication.gson.fromJson(resultString, new TypeToken<HCBaseResponse<HCAddressListResponseModel>>() {
                    }.getType());

                    if (baseResponse.isSuccess()) {
                        // Reloading picks up the server's view of which address is now the
                        // default, including any other row whose flag the server changed.
                        loadAddressList();
                    } else {
                        ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
                    }
                } catch (Exception exception) {
                    ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call httpCall, Exception exception) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(ShippingAddressListActivity.this, getString(R.string.net_error_toast));
            }
        });
    }

    // Ask the user to confirm address deletion.
    public final void confirmDelete(HCAddressListResponseModel model) {
        // The dialog is shown through the support fragment manager under the tag "ConfirmDelete";
        // the chosen address is held by the listener until a button is pressed.
        CommonConfirmDialog.createDialogFull(getString(R.string.delete_address_message), true, getString(R.string.dialog_cancel), getColor(R.color.text_black), false, getString(R.string.dialog_confirm), getColor(R.color.text_blue_color), false, R.mipmap.bg_invite_dialog, new CommonConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                //nothing more to do here
            }

            @Override
            public void cancel() {
                deleteAddress(model);
            }
        }).show(getSupportFragmentManager(), "ConfirmDelete");
    }

    // Open the editor page in add mode or edit mode.
    public final void openAddressEditor(boolean isNewAddress, HCAddressListResponseModel model) {
        Intent intent = new Intent(this, ShippingAddressActivity.class);
        intent.putExtra("isAddNewAddress", isNewAddress);
        // The model always travels as JSON; in add mode it is a freshly constructed, empty
        // HCAddressListResponseModel.
        intent.putExtra("addressInfoModel", MyApplication.gson.toJson(model));
        // The start goes through AppNavigator, which decides whether the editor is actually
        // opened.
        AppNavigator.startIntentIfPermitted(this, intent);
    }

    @Override
    public void initView() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set for any code the
        // superclass runs during creation.
        binding = ActivityShippingAddressListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on each resume, including the return from the editor; they are
        // independent, so the limit can still be -1 or an older value when the list arrives.
        loadAddressList();
        fetchMaxAddressCount();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        loadAddressList();
    }

    // Read the address limit from the backend.
    public final void fetchMaxAddressCount() {
        // Sent with an empty JSON body and no progress dialog, so the limit loads quietly in the
        // background.
        HttpClientUtils.putJson("https://api.service.example/mobile/wxShippingAddressController/getLastNum", "", new TokenStringCallback() {
            @Override
            public void onSuccess(String resultString) {

                try {
                    HCBaseResponse baseResponse = MyApplication.gson.fromJson(resultString, new TypeToken<HCBaseResponse<Integer>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        NaviUtils.logError("======maxAddressCount=====" + baseResponse.getResult());
                        // The response is parsed with Integer as its result type, and the value is
                        // unboxed here; a result that cannot be read as an Integer is caught below
                        // and leaves the old limit in place.
                        maxAddressCount = ((Integer) baseResponse.getResult()).intValue();
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call httpCall, Exception exception) {
                // Failures are only logged, so the previous limit, or -1 on first load, stays in
                // effect.
                NaviUtils.logError("unCatchException");
            }
        });

    }

    @Override
    public void initData() {
        // Defaults to false, which gives the management mode where tapping a row opens the editor.
        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);
        binding.titleBar.titleText.setText(getString(R.string.shipping_address));
        binding.titleBar.backButton.setOnClickListener((view) -> onBackClick(view));

        // The add button in the list and the one in the empty view both call the same limit check,
        // and both use debounced listeners against repeated taps.
        binding.btnAddShippingAddress.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                addNewAddress();
            }
        });
        binding.btnViewAddAddress.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                addNewAddress();
            }
        });
        // The adapter starts on the current, usually empty, list and is replaced with server rows
        // once the first load succeeds.
        adapter = new ShippingAddressAdapter(R.layout.adapter_shipping_address, addressList);
        binding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        binding.addressRecyclerView.setAdapter(adapter);
        binding.netErrorView.retryButton.setOnClickListener((view) -> onRefreshClick(view));
        // Content and empty views start hidden, so neither is shown until the first load resolves
        // through showLoadingState.
        binding.contentLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
    }
}
