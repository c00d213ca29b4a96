/*
 * Lets a shipper publish a new freight supply order or edit an existing one, using a form of goods
 * category, payment, weight, volume, remark and load/unload addresses. initData reads an edit flag
 * and an optional order from the intent, prefills the form through fillFromOrder, registers the
 * address-editor launcher and wires the buttons. Tapping either address view opens an editor
 * activity, and its result replaces both addresses. Publish and edit both run validateInput and
 * then submitSupply, which picks the add or update endpoint from isEdit and closes the activity on
 * a 200 response. DecimalTextWatcher keeps amount fields to two decimals as the user types.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.ListPopupWindow;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityPublishSupplyBinding;
import com.ht.cicoapp.model.ShipperAddressModel;
import com.ht.cicoapp.net.request.CargoOwnerAddOrderRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;

import java.util.Date;
import java.util.Objects;

import app.util.StatusBarUtils;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.DebouncedClickListener;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class PublishSupplyActivity extends MyBaseActivity {
    //纯货物种类现在只有农产品
    public static final String[] CATEGORIES = new String[]{"农产品"};
    /**
     * Upper bound shared by payment, weight and volume; 99999.99 itself passes, and 100000 fails.
     */
    public static final double MAX_VALUE = 99999.99;
    /**
     * Payment must be strictly above this bound; weight and volume are rejected when they parse to
     * exactly this value.
     */
    public static final double MIN_VALUE = 0.0;
    public ActivityPublishSupplyBinding binding;

    public ActivityResultLauncher<Intent> addressLauncher;
    /**
     * Filled from the edited order or from the address editor result; sent with the request and
     * checked for load and unload times.
     */
    public ShipperAddressModel startAddress;
    public ShipperAddressModel endAddress;

    //用于是否采用编辑接口，如果不是编辑模式，则采用发布接口
    public boolean isEdit = false;
    /**
     * Id of the order being edited; stays null for a new order and goes into the request model
     * either way.
     */
    public String orderId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityPublishSupplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarStyle(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText(getString(R.string.publish_supply_title));
        binding.titleBar.tvTitle.setTextColor(getColor(R.color.white));
        binding.titleBar.layoutTitle.setBackgroundColor(getColor(R.color.transparent));

        // The edit flag and the order data are separate extras, and only the flag decides button
        // visibility and which endpoint submitSupply calls.
        isEdit = getIntent().getBooleanExtra("is_edit_supply_order", false);
        FreightOrderItemResponseModel freightOrderItemResponseModel =
                (FreightOrderItemResponseModel) getIntent().getSerializableExtra("edit_supply_order_data");
        // Prefill runs before the addresses are pushed into the location views below, so those
        // views show the order's addresses.
        if (Objects.nonNull(freightOrderItemResponseModel)) {
            fillFromOrder(freightOrderItemResponseModel);
        }

        binding.viewLocationStart.setStart(true);
        binding.viewLocationEnd.setStart(false);

        registerAddressLauncher();
        binding.viewLocationStart.setAddress(startAddress);
        binding.viewLocationEnd.setAddress(endAddress);

        binding.viewPublish.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.viewEditButtons.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // The start and end views open the same editor, which receives and returns both addresses
        // together.
        binding.viewLocationStart.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openAddressEditor();
            }
        });

        binding.viewLocationEnd.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                openAddressEditor();
            }
        });

        binding.btnCancelEdit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        binding.btnEdit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The edit and publish buttons share one path; isEdit alone selects the update or
                // add endpoint.
                if (validateInput(true)) {
                    submitSupply();
                }
            }
        });

        binding.viewPublish.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (validateInput(true)) {
                    submitSupply();
                }
            }
        });

        binding.etGoodsName.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showCategoryPopup();
            }
        });

        addDecimalLimits();
    }

    /**
     * 发布或编辑
     */
    public final void submitSupply() {
        // The base path gets either the update or the add suffix appended.
        String url = "https://freight.example:8083/api/cico-app-user";
        if(isEdit) {
            url += "/cargo/owner/order/update";
        } else {
            url += "/cargo/owner/order/add";
        }

        showProgress(getString(R.string.loading_data));

        CargoOwnerAddOrderRequestModel m = new CargoOwnerAddOrderRequestModel(
                orderId,
                binding.etGoodsName.getText().toString().trim(),
                StringUtils.getTextString(binding.etTotalPayment),
                StringUtils.getTextString(binding.etRemark),
                StringUtils.getTextString(binding.etVolume),
                StringUtils.getTextString(binding.etWeight)
        );
        // Addresses are attached after the model is built, taking the current start and end
        // address fields, which may still be null.
        m.updateAddressInfo(startAddress, endAddress);
        NaviUtils.logError("====car===suplay request:" + MyApplication.gson.toJson(m));
        HttpClientUtils.putJson(url,
                MyApplication.gson.toJson(m),
                new TokenStringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissProgress();
                        ToastHelper.showToast(getString(R.string.net_error_toast));
                    }

                    @Override
                    public void onSuccess(String jsonString) {
                        NaviUtils.logError("====car===suplay jsonString: " + jsonString);
                        dismissProgressOnUiThread();
                        try {
                            BaseResponse response = MyApplication.gson.fromJson(jsonString, BaseResponse.class);
                            // On code 200 the activity closes without a message; any other code
                            // keeps the form open and shows the server message or a fallback.
                            if (response.getCode() == 200) {
                                finish();
                            } else {
                                ToastHelper.showToast(StringUtils.defaultIfEmpty(response.getMessage(), getString(R.string.net_error_toast)));
                            }
                        } catch (Exception e) {
                            ToastHelper.showToast(getString(R.string.net_error_toast));
                        }
                    }
                }

        );
    }

    /**
     * 从订单编辑跳转时，进行默认数据填充
     */
    public final void fillFromOrder(FreightOrderItemResponseModel freightOrderItemResponseModel) {
        // Storing the id and both addresses lets a later edit submit target this order; an empty
        // remark is shown as a fixed placeholder text.
        orderId = freightOrderItemResponseModel.getId();
        startAddress = freightOrderItemResponseModel.getStartAddressModel();
        endAddress = freightOrderItemResponseModel.getEndAddressModel();
        binding.etGoodsName.setText(freightOrderItemResponseModel.getGoodsName());
        binding.etTotalPayment.setText(freightOrderItemResponseModel.getPayAmount());
        binding.etWeight.setText(freightOrderItemResponseModel.getWeight());
        binding.etVolume.setText(freightOrderItemResponseModel.getVolume());
        binding.etRemark.setText(StringUtils.defaultIfEmpty(freightOrderItemResponseModel.getRemark(), "无"));
    }

    /**
     * All three amount fields get the same two-decimal trim.
     */
    public final void addDecimalLimits() {
        binding.etTotalPayment.addTextChangedListener(new DecimalTextWatcher(1));
        binding.etVolume.addTextChangedListener(new DecimalTextWatcher(2));
        binding.etWeight.addTextChangedListener(new DecimalTextWatcher(3));
    }

    public class DecimalTextWatcher implements TextWatcher {
        public int inputType;

        public DecimalTextWatcher(int inputType) {
            this.inputType = inputType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Keeps at most two digits after the first dot. For example, in "12.345" the dot is at
         * index 2 and 6 - 2 = 4 > 3, so the text from index 5 is deleted, leaving "12.34". That
         * edit fires this method again, and the second pass finds nothing to trim.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (str.contains(".")) {
                int dotIndex = str.indexOf(".");
                if (str.length() - dotIndex > 3) {
                    s.delete(dotIndex + 3, str.length());
                }
            }
        }
    }

    /**
     * Modal popup anchored to the goods name field; selection writes the category and dismisses
     * it.
     */
    public final void showCategoryPopup() {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, CATEGORIES);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setAnchorView(binding.etGoodsName);
        listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        listPopupWindow.setOnItemClickListener((parent, view, position, id) -> onCategorySelected(listPopupWindow, parent, view, position, id));
        listPopupWindow.show();
    }

    /**
     * The position indexes CATEGORIES directly because the popup's adapter was built from that
     * array.
     */
    private void onCategorySelected(ListPopupWindow listPopupWindow, AdapterView parent, View view, int position, long id) {
        binding.etGoodsName.setText(CATEGORIES[position]);
        listPopupWindow.dismiss();
    }

    /**
     * Sends both current addresses, which may be null for a new order, so the editor can show
     * them.
     */
    public final void openAddressEditor() {
        Intent intent = new Intent(this, ShipperAddressEditActivity.class);
        intent.putExtra("publish_location_start", startAddress);
        intent.putExtra("publish_location_end", endAddress);
        addressLauncher.launch(intent);
    }

    public final void registerAddressLauncher() {
        addressLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onAddressResult);
    }

    /**
     * Addresses change only when data is returned with result code 7001; any other result, such as
     * backing out, leaves them as they were.
     */
    private void onAddressResult(ActivityResult result) {
        if(result.getData() != null && result.getResultCode() == 7001) {
            startAddress = (ShipperAddressModel) result.getData().getSerializableExtra("publish_location_start_save");
            endAddress = (ShipperAddressModel) result.getData().getSerializableExtra("publish_location_end_save");
            binding.viewLocationStart.setAddress(startAddress);
            binding.viewLocationEnd.setAddress(endAddress);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: addresses present, load and
     * unload times in the future, payment, goods name, weight, volume. showToast false only
     * suppresses the messages and focus changes guarded by it.
     */
    public final boolean validateInput(boolean showToast) {
        //地址数据合理性需要保证
        if(binding.viewLocationStart.isAddressEmpty()) {
            if(showToast) {
                ToastHelper.showToast("请设置装货详细地址");
            }
            return false;
        }

        if(binding.viewLocationEnd.isAddressEmpty()) {
            if(showToast) {
                ToastHelper.showToast("请设置卸货详细地址");
            }
            return false;
        }

        // Both times are compared with the current time cut to the minute by a format/parse round
        // trip. For example, at 14:05:40 "now" becomes 14:05, so a load time of 14:05 fails and
        // 14:06 passes. A time that doesn't parse skips its check.
        if(startAddress != null && endAddress != null) {
            Date startAddressDate = StringUtils.parseDate(startAddress.getTime(), "yyyy-MM-dd HH:mm");
            Date timeNow = StringUtils.parseDate(
                    StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"),
                    "yyyy-MM-dd HH:mm");
            if(Objects.nonNull(startAddressDate)) {
                if(startAddressDate.getTime() <= timeNow.getTime()) {
                    ToastHelper.showToast("装货时间需晚于当前时间！");
                    return false;
                }
            }

            //卸货时间需晚于当前时间
            Date endAddressDate = StringUtils.parseDate(endAddress.getTime(), "yyyy-MM-dd HH:mm");
            if(Objects.nonNull(endAddressDate)){
                if(endAddressDate.getTime() <= timeNow.getTime()) {
                    ToastHelper.showToast("卸货时间需晚于当前时间！");
                    return false;
                }
            }
        }

        String totalPayment = StringUtils.getTextString(binding.etTotalPayment);

        // Empty, non-numeric, zero or negative payment fails here, before the upper bound is checked.
        if(totalPayment.isEmpty() || !isNumber(totalPayment) || Double.parseDouble(totalPayment) <= MIN_VALUE) {
            if(showToast) {
                ToastHelper.showToast("请输入有效的支付总额");
                binding.etTotalPayment.requestFocus();
            }
            return false;
        }

        // Reached only with a positive number, so this branch only enforces the upper bound.
        if(Double.parseDouble(totalPayment) > MAX_VALUE) {
            if(showToast) {
                ToastHelper.showToast("支付总额最大为" + MAX_VALUE);
                binding.etTotalPayment.requestFocus();
            }
            return false;
        }

        if(Double.parseDouble(totalPayment) == MIN_VALUE) {
            if(showToast) {
                ToastHelper.showToast("支付总额最小大于" + MIN_VALUE);
                binding.etTotalPayment.requestFocus();
            }
            return false;
        }

        // Goods name is checked after payment, so payment errors are reported first.
        if(binding.etGoodsName.getText().toString().isEmpty()) {
            if (showToast) {
                ToastHelper.showToast("请选择货物名称");
            }
            return false;
        }

        String weight = StringUtils.getTextString(binding.etWeight);
        // isNumber runs first so the parseDouble calls below cannot throw on this text.
        if(weight.isEmpty() || !isNumber(weight)) {
            if(showToast) {
                ToastHelper.showToast("请输入重量");
                binding.etWeight.requestFocus();
            }
            return false;
        }

        if(Double.parseDouble(weight) > MAX_VALUE) {
            if(showToast) {
                ToastHelper.showToast("重量最大为" + MAX_VALUE);
                binding.etWeight.requestFocus();
            }
            return false;
        }

        // Any text that parses to exactly zero, such as "0" or "0.00", is rejected.
        if(Double.parseDouble(weight) == MIN_VALUE) {
            if(showToast) {
                ToastHelper.showToast("重量最小大于" + MIN_VALUE);
                binding.etWeight.requestFocus();
            }
            return false;
        }

        String volume = StringUtils.getTextString(binding.etVolume);
        if(volume.isEmpty() || !isNumber(volume)) {
            if(showToast) {
                ToastHelper.showToast("请输入体积");
                binding.etVolume.requestFocus();
            }
            return false;
        }

        if(Double.parseDouble(volume) > MAX_VALUE) {
            if(showToast) {
                ToastHelper.showToast("体积最大为" + MAX_VALUE);
                binding.etVolume.requestFocus();
            }
            return false;
        }

        if(Double.parseDouble(volume) == MIN_VALUE) {
            if(showToast) {
                ToastHelper.showToast("体积最小大于" + MIN_VALUE);
                binding.etVolume.requestFocus();
            }
            return false;
        }

        return true;
    }

    /**
     * Accepts whatever Double.parseDouble accepts, including forms such as "1e3", and rejects
     * anything that throws NumberFormatException.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The back arrow closes the screen without submitting.
     */
    private void onBackClick(View v) {
        finish();
    }

    /**
     * Every ACTION_DOWN hides the soft keyboard before normal dispatch, so the touch still reaches
     * its target view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //点击空白处，收回键盘
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            getCurrentFocus();
            KeyboardUtils.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(event);
    }
}
