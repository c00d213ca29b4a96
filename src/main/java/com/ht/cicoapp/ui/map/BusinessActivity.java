/*
 * Shows one store's detail page: facade photo, open or resting badge, name, opening hours, a
 * product grid and a ratings block. initData reads a Gson-serialized store from the intent and
 * binds it straight away. If the service id and store name extras are both present, it then sends
 * a PUT request for fresh details and rebinds with the first store returned. bindStoreView renders
 * whatever the shared store field holds, so the intent data and the server reply go through the
 * same path.
 */
package com.ht.cicoapp.ui.map;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BusinessDetailProductAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityBusinessBinding;
import com.ht.cicoapp.net.request.BusinessListRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ServiceStoreModel;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import okhttp3.Call;

public class BusinessActivity extends MyBaseActivity {

    public ActivityBusinessBinding binding;
    public String serviceId;
    public String storeName;
    public String storeId;
    /**
     * Store being displayed; it stays null until the intent extra parses or a detail reply holds
     * at least one store, and bindStoreView does nothing while it is null.
     */
    public ServiceStoreModel store;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityBusinessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        binding.viewBusinessTitle.tvTitle.setText(R.string.business_detail);
        binding.viewBusinessTitle.ivBack.setOnClickListener(this::onBackClick);
        // A missing or malformed BusinessStoreModel extra is ignored, leaving store null, so the
        // first bind is skipped and only the network load can fill the page.
        try {
            final String requestJson = getIntent().getStringExtra("BusinessStoreModel");
            store = MyApplication.gson.fromJson(requestJson, ServiceStoreModel.class);
        } catch (Exception ignored) {
        }
        serviceId = getIntent().getStringExtra("BusinessServiceId");
        storeName = getIntent().getStringExtra("BusinessStoreName");
        storeId = getIntent().getStringExtra("BusinessStoreId");
        // Binds the intent's copy first so the page has content before, or without, a server
        // reply.
        bindStoreView();
        // The refresh runs only when both the service id and the store name extras are non-empty;
        // an empty store id does not block it.
        if (!StringUtils.isEmpty(serviceId) && !StringUtils.isEmpty(storeName)) {
            loadStoreDetail();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 加载企业详细信息
     */
    public final void loadStoreDetail() {
        // Also guards direct calls, since a request without a service id would have nothing to key
        // on.
        if (StringUtils.isEmpty(serviceId)) {
            return;
        }
        showProgress(getString(R.string.loading_data));
        // Unlike the list screen, this request also sets the store name and id, to narrow the
        // reply to this one store.
        final BusinessListRequestModel model = new BusinessListRequestModel(serviceId);
        model.setStoreName(storeName);
        model.setId(storeId);
        final String requestJson = MyApplication.gson.toJson(model);
        HttpClientUtils.putJson("https://service.example:8083/api/cico-zhgs-app-user/app/service/detail/store", requestJson, new TokenStringCallback() {
            @Override
            public void onSuccess(String json) {
                dismissProgressOnUiThread();
                try {
                    BaseResponse<List<ServiceStoreModel>> response =
                            MyApplication.gson.fromJson(json,
                                    new TypeToken<BaseResponse<List<ServiceStoreModel>>>() {
                                    }.getType());
                    // Only code 200 with a non-empty list replaces the store, taking element 0;
                    // any other code leaves the intent's copy on screen.
                    if (response.getCode() == 200) {
                        List<ServiceStoreModel> stores = response.getData();
                        if (!stores.isEmpty()) {
                            store = stores.get(0);
                            bindStoreView();
                        }
                    }
                } catch (Exception e) {
                    // Parse errors, including a null data list hitting isEmpty, are only logged;
                    // the previously bound store stays visible.
                    NaviUtils.logError("unCatchException");
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A network failure only closes the progress indicator; no error view or message
                // is shown here.
                dismissProgress();
            }
        });
    }

    /**
     * 绑定门店数据（无数据时隐藏对应区块）
     */
    @SuppressLint("SetTextI18n")
    public final void bindStoreView() {
        if (store == null) {
            return;
        }
        // The facade photo gets 8-pixel rounded corners, a loading placeholder while it fetches
        // and a default business image if loading fails.
        Glide.with(this).load(store.getFacadePhoto()).apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).placeholder(R.mipmap.icon_business_loading)
                .error(R.mipmap.icon_default_business).into(binding.ivTenantLogo);
        // Flag 0 shows the open badge, 1 shows the resting badge, and any other value hides the
        // label.
        if (store.getBusinessFlag() == 0) {
            binding.tvTenantStatus.setText(getString(R.string.in_business));
            binding.tvTenantStatus.setBackgroundResource(R.drawable.bg_business_status_0);
            binding.tvTenantStatus.setVisibility(View.VISIBLE);
        } else if (store.getBusinessFlag() == 1) {
            binding.tvTenantStatus.setText(getString(R.string.at_resting));
            binding.tvTenantStatus.setBackgroundResource(R.drawable.bg_business_status_1);
            binding.tvTenantStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvTenantStatus.setVisibility(View.GONE);
        }
        binding.tvTenantName.setText(store.getName());
        // Hours are set only when both ends are non-empty, for example start 09:00 and end 18:00
        // gives the hours label followed by 09:00-18:00; otherwise the text from the layout or an
        // earlier bind stays.
        if (!StringUtils.isEmpty(store.getBusinessStartTime()) && !StringUtils.isEmpty(store.getBusinessEndTime())) {
            binding.tvTenantTime.setText(getString(R.string.business_hours) + store.getBusinessStartTime() + "-" + store.getBusinessEndTime());
        }

        // A null or empty commodity list hides the product block; otherwise a new three-column
        // grid and adapter are attached on every bind.
        if (store.getCommodityList() != null && !store.getCommodityList().isEmpty()) {
            binding.viewProduct.setVisibility(View.VISIBLE);
            binding.rcvProduct.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
            binding.rcvProduct.setAdapter(new BusinessDetailProductAdapter(R.layout.adapter_business_detail_product, store.getCommodityList()));
        } else {
            binding.viewProduct.setVisibility(View.GONE);
        }

        // The listener is reattached on each bind and reads store when clicked; it passes the
        // storeName extra rather than store.getName(), and the rating screen opens only after the
        // login check.
        binding.tvMoreRating.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                final Intent intent = new Intent(BusinessActivity.this, ServiceBusinessRatingActivity.class);
                intent.putExtra("restaurantName", storeName);
                intent.putExtra("restaurantId", store.getCode());
                AppNavigator.startIntentIfLoggedIn(BusinessActivity.this, intent);
            }
        });
        // The evaluation list is handed to the rating view in every case, but the section is shown
        // only when that list is non-empty.
        binding.serviceRatingView.setData(false, null, store.getShowEvalutaeList());
        binding.viewRating.setVisibility(store.getShowEvalutaeList() != null && !store.getShowEvalutaeList().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
