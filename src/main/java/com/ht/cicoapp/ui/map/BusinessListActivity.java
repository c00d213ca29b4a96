/*
 * Lists the stores for a service id taken from the intent and opens a store's detail page on tap.
 * initData wires the back button, the retry button and the adapter, then calls loadStoreList. That
 * method sends a PUT request carrying only the service id. A 200 reply replaces the stores field
 * and the adapter data, while any failure shows the network error layout, whose retry button
 * reloads. A row click, or a click on its more-products view, passes that store as JSON to
 * BusinessActivity through the login-checked navigator.
 */
package com.ht.cicoapp.ui.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.BusinessListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityBusinessListBinding;
import com.ht.cicoapp.net.request.BusinessListRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ServiceStoreModel;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BusinessListActivity extends MyBaseActivity {

    public ActivityBusinessListBinding binding;
    /**
     * Backs both the adapter and openStoreDetail; each successful load replaces it, so position
     * lookups index the list currently shown.
     */
    public List<ServiceStoreModel> stores = new ArrayList<>();
    public BusinessListAdapter adapter;
    public String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityBusinessListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        serviceId = getIntent().getStringExtra("serviceId");
        binding.viewTitle.ivBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });

        // Retry simply reruns the same load, which also reopens the progress indicator.
        binding.viewNetError.btnRetry.setOnClickListener(this::onRetryClick);

        adapter = new BusinessListAdapter(stores);
        binding.rcvBusinessList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rcvBusinessList.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onChildClick);

        loadStoreList();
    }

    private void onRetryClick(View view) {
        loadStoreList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        openStoreDetail(position);
    }

    /**
     * Only the more-products child opens the detail page; clicks on any other child view are
     * ignored.
     */
    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.view_more_product) {
            openStoreDetail(position);
        }
    }

    /**
     * 加载企业列表
     */
    public final void loadStoreList() {
        // Without a service id no request is made, so neither the list nor the error layout
        // changes.
        if (StringUtils.isEmpty(serviceId)) {
            return;
        }

        showProgress(getString(R.string.loading_data));
        final BusinessListRequestModel model = new BusinessListRequestModel(serviceId);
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
                    // Code 200 hides the error layout and swaps in the returned list; any other
                    // code shows the error layout and keeps the old list.
                    if (response.getCode() == 200) {
                        binding.viewNetError.layoutNetError.setVisibility(View.GONE);
                        // The field is reassigned together with the adapter data, so that
                        // openStoreDetail indexes the same list the adapter displays.
                        stores = response.getData();
                        adapter.setNewData(stores);
                    } else {
                        binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // A parse failure is treated like a bad code: the error layout appears and the
                    // old list stays.
                    binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                // A network failure also shows the error layout, so the retry button is the way to
                // reload.
                binding.viewNetError.layoutNetError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 打开企业详情
     */
    public final void openStoreDetail(int position) {
        // Positions past the end do nothing, for example position 5 with 3 stores.
        if (stores.size() > position) {
            final Intent intent = new Intent(this, BusinessActivity.class);
            // The key matches the one BusinessActivity parses, and the whole store is serialized
            // so the detail page can render without a second request.
            intent.putExtra("BusinessStoreModel", MyApplication.gson.toJson(stores.get(position)));
            AppNavigator.startIntentIfLoggedIn(this, intent);
        }

    }
}
