/*
 * Shows one campaign's detail, chosen by the detailId and detailStatus intent extras, and lets the
 * user claim its coupons. initData wires the views and, unless the status marks the campaign
 * offline, starts loadDetail and, for a claimable status, checkReceived. loadDetail fills
 * groupedItems (groups the user picks one of), freeItems (coupons always claimed) and the HTML
 * description. checkReceived and updateCheckbox keep canReceive and the claim button image in
 * step. The claim button collects the type codes of the selected group plus every free item and
 * sends them through receiveCoupons, and failures surface as toasts or as a disabled button.
 */
package com.ht.cicoapp.ui.actions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.HighSpeedTourDetailFreeAdapter;
import com.ht.cicoapp.adapter.HighSpeedTourDetailListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityHighSpeedTourDetailBinding;
import com.ht.cicoapp.net.request.ReceiveCouponsRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HighSpeedTourItemResponseModel;
import com.ht.cicoapp.net.response.HighSpeedTourResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;
import app.util.WebViewUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class HighSpeedTourDetailActivity extends MyBaseActivity {
    public ActivityHighSpeedTourDetailBinding binding;
    public String detailId;
    public HighSpeedTourDetailListAdapter listAdapter;
    /**
     * Coupon groups the user chooses one of; selectedPosition indexes into this list. loadDetail
     * replaces the whole list instead of changing it in place, then hands the new list to the
     * adapter.
     */
    public List<List<HighSpeedTourItemResponseModel>> groupedItems = new ArrayList<>();
    public HighSpeedTourDetailFreeAdapter freeAdapter;
    /**
     * Coupons added to every claim whatever is selected; loadDetail fills it from the first value
     * of the response's detailJsons map.
     */
    public List<HighSpeedTourItemResponseModel> freeItems = new ArrayList<>();
    /**
     * Index into groupedItems of the chosen group, or -1 for none; onItemChildClick toggles it.
     */
    public int selectedPosition = -1;
    /**
     * Whether the claim button acts. It is set from the intent status first, then overwritten by
     * updateCheckbox with the server's check result, or with false on any failure.
     */
    public boolean canReceive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so any use of it during the base class's
        // onCreate already finds it set.
        binding = ActivityHighSpeedTourDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setTextColor(getColor(R.color.white));
        binding.titleBar.layoutTitleBar.setBackgroundResource(R.color.transparent);
        binding.titleBar.ivBack.setImageResource(R.mipmap.icon_arrow_back_white);
        detailId = intent.getStringExtra("detailId");
        String detailStatus = intent.getStringExtra("detailStatus");

        // An offline campaign shows only the offline layout: no detail request, no check, and
        // canReceive stays false, so the claim button does nothing.
        if ("已下线".equals(detailStatus)) {
            binding.layoutOffline.setVisibility(View.VISIBLE);
        } else {
            binding.layoutOffline.setVisibility(View.GONE);
            // An empty or missing status counts as claimable; any other status is claimable only
            // when it equals the can_received text. For example, a null status gives true.
            canReceive = StringUtils.isEmpty(detailStatus) || getString(R.string.can_received).equals(detailStatus);
            loadDetail();
            if (canReceive) {
                // For a claimable campaign the server decides the final button state; otherwise
                // the button is shown unchecked at once.
                checkReceived();
            } else {
                updateCheckbox(false);
            }
        }
        binding.viewItemTopFree.tvSectionTitle.setText(getString(R.string.free_receive));
        binding.viewItemTopDetail.tvSectionTitle.setText(getString(R.string.action_detail_title));

        // Adapters are built over the current lists; loadDetail later gives them the replacement
        // lists through setSelectedPosition and setNewData.
        listAdapter = new HighSpeedTourDetailListAdapter(groupedItems);
        binding.rvExchange.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvExchange.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(this::onItemChildClick);

        freeAdapter = new HighSpeedTourDetailFreeAdapter(freeItems);
        binding.rvFree.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvFree.setAdapter(freeAdapter);

        WebViewUtils.setup(binding.webView);

        binding.ivReceive.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                //领取按钮
                if (canReceive) {

                    AnalyticsUtils.onEvent(HighSpeedTourDetailActivity.this, "event_high_speed_travel_activity_receive");

                    // When exchange groups exist, one must be picked. When there are none, the
                    // claim goes ahead with free coupons only, and with both lists empty an empty
                    // code array is still sent.
                    if (selectedPosition == -1 && !groupedItems.isEmpty()) {
                        ToastUtils.showShort("请选择一种优惠券");
                        return;
                    }
                    List<String> couponCodes = new ArrayList<>();
                    // The selected group's codes come first and the free ones after. For example,
                    // a selected group with type codes A and B plus a free item C gives [A, B, C].
                    if (selectedPosition != -1 && !groupedItems.isEmpty()) {
                        List<HighSpeedTourItemResponseModel> selectedGroup = groupedItems.get(selectedPosition);
                        List<String> coupons = selectedGroup.stream()
                                .map(HighSpeedTourItemResponseModel::getTypeCode)
                                .collect(Collectors.toList());
                        couponCodes.addAll(coupons);
                    }
                    if (!freeItems.isEmpty()) {
                        List<String> freeCoupons = freeItems.stream()
                                .map(HighSpeedTourItemResponseModel::getTypeCode)
                                .collect(Collectors.toList());
                        couponCodes.addAll(freeCoupons);
                    }
                    receiveCoupons(couponCodes.toArray(new String[0]));
                }
            }
        });
    }

    /**
     * Tapping the select icon on the row already selected clears the choice (back to -1); tapping
     * another row moves the choice there. Taps on other child views are ignored.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_item_select) {
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
            // 更新单选状态
            listAdapter.setSelectedPosition(selectedPosition, groupedItems);
        }
    }

    /**
     * Fetches the campaign by detailId and fills the three sections; each section is hidden when
     * its data is null or empty.
     */
    public final void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", detailId);
        HttpClientUtils.get("https://crm.example/mobile/campaignController/loadOne", map, new TokenStringCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String data) {
                try {
                    // Parse errors, and a null result model that fails at getName, land in the
                    // catch below and show the generic network error toast.
                    HCBaseResponse<HighSpeedTourResponseModel> response = MyApplication.gson.fromJson(data, new TypeToken<HCBaseResponse<HighSpeedTourResponseModel>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        // 更新数据
                        HighSpeedTourResponseModel model = response.getResult();

                        //更新UI
                        binding.titleBar.tvTitle.setText(StringUtils.nullToEmpty(model.getName()));

                        //展示兑换券
                        if (model.getDetailJsonN() != null && !model.getDetailJsonN().isEmpty()) {
                            binding.layoutExchange.setVisibility(View.VISIBLE);
                            // The section title is the group count followed by the pick-one text,
                            // so a map of 3 groups gives 3 followed by that text.
                            binding.viewItemTopAction.tvSectionTitle.setText(model.getDetailJsonN().size() + "选1");
                            // Each map value becomes one selectable group, in the order the map's
                            // values() returns them.
                            groupedItems = new ArrayList<>(model.getDetailJsonN().values());
                            // Passing -1 clears the adapter's shown selection while handing it the
                            // new list.
                            listAdapter.setSelectedPosition(-1, groupedItems);
                        } else {
                            binding.layoutExchange.setVisibility(View.GONE);
                        }
                        //展示优惠券
                        if (model.getDetailJsons() != null && !model.getDetailJsons().isEmpty()) {
                            binding.layoutFree.setVisibility(View.VISIBLE);
                            // Only the first map value is used as the free list; any further
                            // values are not shown or claimed.
                            freeItems = new ArrayList<>(model.getDetailJsons().values()).get(0);
                            freeAdapter.setNewData(freeItems);
                        } else {
                            binding.layoutFree.setVisibility(View.GONE);
                        }
                        //加载详情
                        if (StringUtils.isEmpty(model.getDetail())) {
                            binding.layoutDetail.setVisibility(View.GONE);
                        } else {
                            //展示webview
                            binding.layoutDetail.setVisibility(View.VISIBLE);
                            // Base URL and history URL are null; the description goes through
                            // StringUtils.toHtml and is rendered as UTF-8 HTML.
                            binding.webView.loadDataWithBaseURL(
                                    null,
                                    StringUtils.toHtml(model.getDetail()),
                                    "text/html",
                                    "utf-8",
                                    null
                            );
                        }

                    } else {
                        ToastUtils.showShort(getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }
        });
    }

    /**
     * Asks the server whether this campaign can still be claimed. The boolean result drives
     * updateCheckbox, and any unsuccessful, unparsable or failed call falls back to false.
     */
    public final void checkReceived() {
        HashMap<String, String> map = new HashMap<>();
        map.put("campaignId", detailId);
        HttpClientUtils.post("https://crm.example/mobile/campaignController/check", map, new TokenStringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    HCBaseResponse<Boolean> response = MyApplication.gson.fromJson(data, new TypeToken<HCBaseResponse<Boolean>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        // A null Boolean result fails on unboxing, which the catch below turns
                        // into false as well.
                        updateCheckbox(response.getResult());
                    } else {
                        updateCheckbox(false);
                    }
                } catch (Exception e) {
                    updateCheckbox(false);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                updateCheckbox(false);
            }
        });
    }

    /**
     * After initData this is where canReceive is set, and it swaps the button image at the same
     * time so the look and the behavior match.
     */
    public final void updateCheckbox(boolean isChecked) {
        canReceive = isChecked;
        if (isChecked) {
            binding.ivReceive.setImageResource(R.mipmap.icon_tour_detail_button_checked);
        } else {
            binding.ivReceive.setImageResource(R.mipmap.icon_tour_detail_button_unchecked);
        }
    }

    /**
     * Posts the campaign id and the coupon type codes as a JSON body. A successful reply toasts
     * success, and a rejected one toasts the server's own message.
     */
    public final void receiveCoupons(String[] couponCodes) {
        ReceiveCouponsRequestModel request = new ReceiveCouponsRequestModel(detailId, couponCodes);
        HttpClientUtils.postJson("https://crm.example/mobile/campaignController/coupons/receive", MyApplication.gson.toJson(request), new TokenStringCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    HCBaseResponse<Object> response = MyApplication.gson.fromJson(data, new TypeToken<HCBaseResponse<Object>>() {
                    }.getType());
                    if (response.isSuccess()) {
                        ToastHelper.show(getString(R.string.receive_success));
                    } else {
                        ToastHelper.show(response.getMessage());
                    }
                } catch (Exception e) {
                    ToastHelper.show(getString(R.string.net_error_toast));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

}
