/*
 * Adds or edits a shipping address whose fields live in one HCAddressListResponseModel shared by
 * the text watchers, validators, region picker, save and delete. initData reads the mode flags and
 * an optional JSON copy of the address from the intent, fills the inputs, and registers the
 * per-field watchers last. Each keystroke stores the trimmed text in the model, revalidates that
 * field and refreshes the save button's selected state. Save runs every check before sending the
 * model as a multipart PUT. In order-confirm mode it returns the saved address to the caller. Back
 * presses go through confirmExit, which asks before discarding a new address that has content.
 */
package com.ht.cicoapp.ui.pointActions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShippingAddressBinding;
import com.ht.cicoapp.net.response.HCAddressListResponseModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.ui.dialog.AddressPickerDialog;
import com.ht.cicoapp.ui.dialog.CommonConfirmDialog;

import java.lang.reflect.Type;
import java.util.HashMap;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DebouncedClickListener;
import app.util.KeyboardUtils2;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

public class ShippingAddressActivity extends MyBaseActivity {
    /**
     * Defaults to true when the intent carries no extra; this mode hides delete, clears the id on
     * save and turns on the unsaved-change prompt.
     */
    public boolean isAddNewAddress = true;
    public ActivityShippingAddressBinding binding;
    public boolean isOrderConfirmPage = false;
    /**
     * The single copy of the form state; every check and updateSaveButton read this model, not the
     * views.
     */
    public HCAddressListResponseModel address = new HCAddressListResponseModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityShippingAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title-bar back button takes the same confirmExit path as the system back key.
        binding.titleBar.btnBack.setOnClickListener(this::onSaveClick);
        binding.titleBar.titleLayout.setBackgroundColor(Color.TRANSPARENT);

        Intent intent = getIntent();
        isAddNewAddress = intent.getBooleanExtra("isAddNewAddress",true);
        isOrderConfirmPage = intent.getBooleanExtra("isOrderConfirmPage",false);
        if (isAddNewAddress){
            NaviUtils.uploadLoginLog(11);
            pageName =  getString(R.string.add_shipping_address_title);
            binding.btnDelete.setVisibility(View.GONE);
        }else {
            pageName =  getString(R.string.edit_shipping_address_title);
            binding.btnDelete.setVisibility(View.VISIBLE);
        }

        // Reset first, so a missing extra or a failed parse leaves an empty model rather than a
        // null one.
        address = new HCAddressListResponseModel();
        if (!StringUtils.isEmpty(intent.getStringExtra("addressInfoModel"))){
            try {
                address = MyApplication.gson.fromJson(intent.getStringExtra("addressInfoModel"),HCAddressListResponseModel.class);
                binding.contactAddressInput.setText(address.getAddress());
                binding.addressNameInput.setText(address.getReceiver());
                binding.addressPhoneInput.setText(address.getTelphone());
                binding.addressAreaText.setText(address.getPcd());
                // Filling the inputs here runs no validation, because the text watchers are only
                // registered at the end of this method.
                binding.defaultSwitch.setChecked(address.isDef());
                // Brings the save button state into line with the loaded data; a complete address
                // starts selected.
                updateSaveButton();
            }catch (Exception e){
                NaviUtils.logError("unCatchException");
                address = new HCAddressListResponseModel();
            }
        }

        binding.titleBar.tvTitle.setText(pageName);
        binding.btnDelete.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showDeleteDialog();
            }
        });
        binding.btnSave.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (validateAll()) {
                    saveAddress();
                }
            }
        });
        binding.addressAreaView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showRegionPicker();
            }
        });


        // Registered last so that the prefilled text above produces no error messages; the ids 1,
        // 2 and 3 pick the name, phone and detail fields.
        binding.addressNameInput.addTextChangedListener(new FieldTextWatcher(1));
        binding.addressPhoneInput.addTextChangedListener(new FieldTextWatcher(2));
        binding.contactAddressInput.addTextChangedListener(new FieldTextWatcher(3));


    }

    /**
     * Only the display text is stored, in pcd; the code is not kept. The null check skips updates
     * when no model exists.
     */
    private void onRegionSelected(String code, String text) {
        if (address != null) {
            address.setPcd(text);
            binding.addressAreaText.setText(text);
            checkRegion();
            updateSaveButton();
        }
    }

    /**
     * A name that is empty or longer than 20 characters is marked with the red background and an
     * error line. For example, 21 characters fails and 20 passes.
     */
    public final boolean checkReceiver() {
        if (StringUtils.isEmpty(address.getReceiver())){
            binding.addressNameInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
            binding.addressNameErrorText.setVisibility(View.VISIBLE);
            binding.addressNameErrorText.setText("\u8bf7\u8f93\u5165\u6536\u8d27\u4eba\u59d3\u540d");
            return false;
        } else if (address.getReceiver().length() > 20) {
            binding.addressNameInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
            binding.addressNameErrorText.setVisibility(View.VISIBLE);
            binding.addressNameErrorText.setText("\u957f\u5ea6\u9700\u898120\u4e2a\u5b57\u7b26\u4e4b\u95f4");
            return false;
        } else {
            binding.addressNameInput.setBackgroundResource(R.color.transparent);
            binding.addressNameErrorText.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Passes only for exactly 11 characters that are all digits. Example: 12345678901 passes, a
     * 12-character value hits the length branch, and 10 digits or 11 characters with a letter hit
     * the final error branch.
     */
    public final boolean checkPhone() {
        if (StringUtils.isEmpty(address.getTelphone())) {
            binding.addressPhoneErrorText.setVisibility(View.VISIBLE);
            binding.addressPhoneErrorText.setText("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            binding.addressPhoneInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
        } else if (address.getTelphone().length() > 11) {
            binding.addressPhoneErrorText.setVisibility(View.VISIBLE);
            binding.addressPhoneErrorText.setText("\u957f\u5ea6\u9700\u898111\u4e2a\u5b57\u7b26\u4e4b\u95f4");
            binding.addressPhoneInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
        } else if (!StringUtils.containsNonDigits(address.getTelphone()) && address.getTelphone().length() == 11) {
            binding.addressPhoneErrorText.setVisibility(View.GONE);
            binding.addressPhoneInput.setBackgroundResource(R.color.transparent);
            return true;
        } else {
            binding.addressPhoneErrorText.setVisibility(View.VISIBLE);
            binding.addressPhoneErrorText.setText("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            binding.addressPhoneInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
        }
        return false;
    }

    /**
     * The region is valid whenever pcd has text, which can only come from the picker or the loaded
     * JSON.
     */
    public final boolean checkRegion() {
        if (StringUtils.isEmpty(address.getPcd())) {
            binding.addressAreaErrorText.setVisibility(View.VISIBLE);
            binding.addressAreaErrorText.setText("\u8bf7\u9009\u62e9\u6240\u5728\u5730\u533a");
            binding.addressAreaView.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
            return false;
        } else {
            binding.addressAreaErrorText.setVisibility(View.GONE);
            binding.addressAreaView.setBackgroundResource(R.color.transparent);
            return true;
        }
    }

    /**
     * The detail address must hold 1 to 50 characters; on success it returns to its own edit
     * background instead of going transparent.
     */
    public final boolean checkAddress() {

        if (StringUtils.isEmpty(address.getAddress())) {
            binding.contactAddressErrorText.setVisibility(View.VISIBLE);
            binding.contactAddressErrorText.setText("\u8bf7\u8f93\u5165\u8be6\u7ec6\u5730\u5740");
            binding.contactAddressInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
        } else if (address.getAddress().length() > 50) {
            binding.contactAddressErrorText.setVisibility(View.VISIBLE);
            binding.contactAddressErrorText.setText("\u957f\u5ea6\u9700\u898150\u4e2a\u5b57\u7b26\u4e4b\u95f4");
            binding.contactAddressInput.setBackgroundResource(R.drawable.bg_ff3948_fff7f8_rounded_rect_6);
        } else {
            binding.contactAddressErrorText.setVisibility(View.GONE);
            binding.contactAddressInput.setBackgroundResource(R.drawable.bg_address_edit);
            return true;
        }
        return false;
    }

    /**
     * The checks short-circuit after the cleared state, so only the first invalid field in name,
     * phone, region, detail order shows an error. Example: an empty name with a bad phone marks
     * only the name.
     */
    public final boolean validateAll() {
        resetErrors();
        return checkReceiver() && checkPhone() && checkRegion() && checkAddress();
    }

    /**
     * Restores the neutral look of all four fields; the detail input gets its edit background,
     * matching the success state of checkAddress.
     */
    public final void resetErrors() {
        binding.addressNameInput.setBackgroundResource(R.color.transparent);
        binding.addressNameErrorText.setVisibility(View.GONE);
        binding.addressPhoneErrorText.setVisibility(View.GONE);
        binding.addressPhoneInput.setBackgroundResource(R.color.transparent);
        binding.addressAreaErrorText.setVisibility(View.GONE);
        binding.addressAreaView.setBackgroundResource(R.color.transparent);
        binding.contactAddressErrorText.setVisibility(View.GONE);
        binding.contactAddressInput.setBackgroundResource(R.drawable.bg_address_edit);
    }
    /**
     * Without changes the screen closes at once. Otherwise the dialog's confirm callback finishes,
     * and its cancel callback leaves the user on the page.
     */
    public final void confirmExit() {
        if (hasChanges()) {
            CommonConfirmDialog.createDialogFull(
                    getString(R.string.edit_confirm_message),
                    true,
                    getString(R.string.next_time),
                    getColor(R.color.text_black),
                    false,
                    getString(R.string.continue_edit),
                    getColor(R.color.text_blue_color),
                    false,
                    R.mipmap.bg_invite_dialog,
                    new CommonConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                        @Override
                        public void cancel() {
                        }
                    }
            ).show(getSupportFragmentManager(), "ConfirmEdit");
        } else {
            finish();
        }
    }
    /**
     * Only add mode can report changes, true when any of the four fields has text; in edit mode
     * this is always false, so leaving is never prompted.
     */
    public final boolean hasChanges() {
        if (isAddNewAddress) {
            if (address != null &&
                    (!StringUtils.isEmpty(address.getReceiver())
                            || !StringUtils.isEmpty(address.getTelphone())
                            || !StringUtils.isEmpty(address.getAddress())
                            || !StringUtils.isEmpty(address.getPcd()))) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Sends the current id as the only parameter; the screen closes only on a parsed success
     * response, and any other outcome leaves it open with a toast.
     */
    public final void deleteAddress() {
            showProgress(getString(R.string.loading_data));
            HashMap<String, String> params = new HashMap<>();
            params.put("wxShippingAddressIds", address.getId());
            HttpClientUtils.putMultipart("https://crm.example/mobile/wxShippingAddressController/delete", params, new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception exception) {
                    dismissProgress();
                    ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.net_error_toast));
                }
                @Override
                public void onSuccess(final String responseString) {
                    // A server reply that is not success and a body that fails to parse both end
                    // in the same delete-failure toast.
                    dismissProgressOnUiThread();
                    try {
                        Type type = new TypeToken<HCBaseResponse<String>>() {
                        }.getType();
                        HCBaseResponse response = MyApplication.gson.fromJson(responseString, type);
                        if (response.isSuccess()) {
                            ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.delete_success));
                            finish();
                        } else {
                            ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.address_delete_fail));
                        }
                    } catch (Exception e) {
                        ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.address_delete_fail));
                    }
                }
            });
    }

     /**
      * Reached only after validateAll passes. The model built from the watchers and the picker is
      * sent as a string map.
      */
     public final void saveAddress() {
            if (isAddNewAddress) {
                // In add mode the id is cleared, so an id carried in from the intent JSON is never
                // sent with a new address.
                address.setId(null);
            }
            // The default switch has no listener, so its state is copied into the model only at
            // this point.
            address.setDef(binding.defaultSwitch.isChecked());
            showProgress(getString(R.string.loading_data));
            NaviUtils.logError("----params:"+NaviUtils.objectToStringMap(address));
            HttpClientUtils.putMultipart("https://crm.example/mobile/wxShippingAddressController/saveOne",
                    NaviUtils.objectToStringMap(address),
                    new TokenStringCallback() {
                        @Override
                        public void onError(Call call, Exception exception) {
                            dismissProgress();
                            ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.net_error_toast));
                        }
                        @Override
                        public void onSuccess(final String responseString) {
                            dismissProgress();
                            try {
                                Type type = new TypeToken<HCBaseResponse<HCAddressListResponseModel>>() {}.getType();
                                HCBaseResponse<HCAddressListResponseModel> response = MyApplication.gson.fromJson(responseString, type);
                                // Unsuccessful replies show the server's own message and keep the
                                // form open for correction.
                                if (response.isSuccess()) {
                                    if (isOrderConfirmPage) {
                                        HCAddressListResponseModel addressResponse = response.getResult();
                                        Intent intent = new Intent();
                                        intent.putExtra("selectAddressModel", MyApplication.gson.toJson(addressResponse));
                                        // The caller gets result code 2006 together with the
                                        // address returned by the server as JSON under
                                        // selectAddressModel; outside order-confirm mode the
                                        // screen just finishes with no result.
                                        setResult(2006, intent);
                                    }
                                    finish();
                                } else {
                                    ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, response.getMessage());
                                }
                            } catch (Exception e) {
                                // A response body that cannot be parsed is reported with the same
                                // toast as a network failure.
                                ToastHelper.showToastIfTopActivity(ShippingAddressActivity.this, getString(R.string.net_error_toast));
                            }
                        }});
      }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch of a gesture is checked for hiding the keyboard, and the event is
        // always passed on so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils2.hideKeyboardIfOutside(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onSaveClick(View view) {
        confirmExit();
    }

    @Override
    public void onBackPressed() {

        confirmExit();
    }

    /**
     * The selected state only reflects whether all four fields have text; a save click still runs
     * the full validation whatever this shows.
     */
    public final boolean updateSaveButton() {
        if (StringUtils.isEmpty(address.getReceiver())
                || StringUtils.isEmpty(address.getTelphone())
                || StringUtils.isEmpty(address.getAddress())
                || StringUtils.isEmpty(address.getPcd())) {
            binding.btnSave.setSelected(false);
            return false;
        }
        binding.btnSave.setSelected(true);
        return true;
    }

    public final void showRegionPicker() {
        AddressPickerDialog dialog = new AddressPickerDialog();
        // The picker opens on the region already stored, and its selection comes back through
        // onRegionSelected.
        dialog.setInitialAddress(address.getPcd());
        dialog.setCallbackTag("address");
        dialog.setSelectListener((code, text) -> onRegionSelected(code, text));
        dialog.show(getSupportFragmentManager(), "AddressPickerDialog");
    }
    public final void showDeleteDialog() {
        CommonConfirmDialog.createDialogFull(
                getString(R.string.delete_address_message),
                true,
                getString(R.string.dialog_cancel),
                getColor(R.color.text_black),
                false,
                getString(R.string.dialog_confirm),
                getColor(R.color.text_blue_color),
                false,
                R.mipmap.bg_invite_dialog,
                new CommonConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }
                    // the cancel callback carries out the deletion
                    @Override
                    public void cancel() {
                        deleteAddress();
                    }
                }
        ).show(getSupportFragmentManager(), "ConfirmDelete");
    }
    /**
     * Keeps the model in sync with one input, chosen by fieldId; an id other than 1, 2 or 3
     * changes no field but still refreshes the save button.
     */
    public class FieldTextWatcher implements TextWatcher {
        public int fieldId;

        public FieldTextWatcher(int fieldId) {
            this.fieldId = fieldId;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The trimmed text is read from the bound view rather than from s. Errors therefore
            // appear live as the user types, and a value with spaces around it is stored without
            // them.
            if (fieldId == 1) {
                address.setReceiver(StringUtils.getTrimmedText(binding.addressNameInput));
                checkReceiver();
            } else if (fieldId == 2) {
                address.setTelphone(StringUtils.getTrimmedText(binding.addressPhoneInput));
                checkPhone();
            } else if (fieldId == 3) {
                address.setAddress(StringUtils.getTrimmedText(binding.contactAddressInput));
                checkAddress();
            }
            updateSaveButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

    }
}
