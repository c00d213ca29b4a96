/*
 * Shows fee policies in three categories (the classType values 0, 1 and 2), fetched from the
 * server by loadPolicies, which runs from initView, from the retry link and whenever the category
 * changes. A category button calls setClassType, which restyles the buttons, resets the tag bar
 * through refreshTagBar and then reloads. The response replaces policyItems and, for categories 0
 * and 1, rebuilds the subcategory tags and the classNames map once per category. Tapping a tag
 * filters the already loaded policyItems in memory through onTagClick, with no new request.
 */
package com.ht.cicoapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ChargePolicyTagAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.net.request.ChargePolicyRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.ChargePolicyClassItemResponseModel;
import com.ht.cicoapp.net.response.ChargePolicyClassResponseModel;
import com.ht.cicoapp.net.response.ChargePolicyItemResponseModel;
import com.ht.cicoapp.net.response.ChargePolicyListResponseModel;

import app.adapter.ChargePolicyAdapter;
import okhttp3.Call;
import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.ToastHelper;
import app.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收费政策.
 */
public class ChargePolicyActivity extends MyBaseActivity implements ChargePolicyTagAdapter.OnTagClickListener {
    /**
     * One Gson instance serializes the request body and parses every response.
     */
    public Gson gson = new Gson();
    public int classType = 0;  // 政策分类：0 客运，1 集装箱，2 货运
    /**
     * Holds the last successful list for the current category; loadPolicies replaces the reference
     * instead of refilling it, so the adapter only gets later lists through updateData.
     */
    public ArrayList<ChargePolicyItemResponseModel> policyItems = new ArrayList<>();
    /**
     * Tag-bar entries; once populated, index 0 is the "All" entry with classification -1, and a
     * size of at most 1 is what tells loadPolicies to rebuild the subcategories.
     */
    public List<ChargePolicyClassItemResponseModel> classItems = new ArrayList<>();
    /**
     * Maps classification id to display name for the policy adapter; entries are only added, never
     * removed, so names from earlier categories stay, and -1 maps to the "All" string.
     */
    public HashMap<Integer, String> classNames = new HashMap<>();

    public View netErrorView;

    public Button passengerButton;  // 客运政策按钮
    public Button containerButton;  // 集装箱政策按钮
    public Button truckButton;  // 货运政策按钮

    public RecyclerView tagList;  // 政策子分类
    public ChargePolicyTagAdapter tagAdapter;  // 政策子分类

    public ChargePolicyAdapter policyAdapter;  // 政策列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_charge_policy);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from the detail screen.
        AnalyticsUtils.reportServerEvent("event_show_fee_policy");
    }

    @Override
    public void initData() {
        netErrorView = findViewById(R.id.view_net_error);

        View view = findViewById(R.id.view_charge_policy_detail_title);
        view.setBackgroundColor(Color.TRANSPARENT);
        ImageView iv_title_back = view.findViewById(R.id.iv_title_back);
        iv_title_back.setOnClickListener(this::onBackClicked);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(R.string.charge_policy);

        truckButton = findViewById(R.id.btn_truck);
        passengerButton = findViewById(R.id.btn_passenger);
        containerButton = findViewById(R.id.btn_container);

        truckButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Tapping the already selected category does nothing, so no reload happens.
                if (classType != 2) {
                    setClassType(2);
                }
            }
        });

        containerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (classType != 1) {
                    setClassType(1);
                }
            }
        });

        passengerButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (classType != 0) {
                    setClassType(0);
                }
            }
        });

        // The error view starts hidden; its refresh link re-runs loadPolicies for the current
        // classType.
        netErrorView.setVisibility(View.GONE);
        netErrorView.findViewById(R.id.tv_refresh).setOnClickListener(this::onRetryClicked);

        // 政策类型分类列表
        tagList = findViewById(R.id.lv_tags);
        // Starting with no tags makes the first successful load of category 0 or 1 fill in the
        // subcategories.
        classItems.clear();
        tagAdapter = new ChargePolicyTagAdapter(this, classItems);
        tagAdapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Tags scroll as a single horizontal row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tagList.setLayoutManager(layoutManager);
        tagList.setAdapter(tagAdapter);

        // 政策列表
        ListView policyList = findViewById(R.id.lv_charge_policy);
        policyAdapter = new ChargePolicyAdapter(this, policyItems);
        policyList.setAdapter(policyAdapter);
        // Every row opens the same detail screen and passes no extras; the detail screen loads
        // without reading the intent.
        policyAdapter.setOnItemClickListener(item -> startActivity(new Intent(this, ChargePolicyDetailActivity.class)));
    }

    @Override
    public void initView() {
        loadPolicies();
    }

    private void onRetryClicked(View view) {
        loadPolicies();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void loadPolicies() {
        // The progress shown here is dismissed in both callbacks.
        showProgress(getString(R.string.loading_data));
        // The body is the request model built from classType, serialized to JSON and sent with an
        // HTTP PUT.
        ChargePolicyRequestModel model = new ChargePolicyRequestModel(classType);
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/charging/policy/list", gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                displayNetError();
                dismissProgress();
            }

            @Override
            public void onSuccess(String json) {
                dismissProgress();
                // Hiding the error view before parsing clears an earlier error; the non-200 and
                // exception branches show it again.
                netErrorView.setVisibility(View.GONE);
                try {
                    BaseResponse<ChargePolicyListResponseModel> response = gson.fromJson(json, new TypeToken<BaseResponse<ChargePolicyListResponseModel>>() {}.getType());
                    if (response.getCode() == 200) {
                        policyItems = response.getData().getAppChargingPolicyVOList();
                        // 分类列表只有“全部”时，填充当前类型的子分类
                        if (classType <= 1 && classItems.size() <= 1) {
                            // The rebuild runs only while the tags hold just "All" or nothing,
                            // that is on the first load or after refreshTagBar reset them; a retry
                            // in the same category keeps the existing tags. Example: for classType
                            // 1 and type entries with models 0 and 1, the tags become "All" plus
                            // entry 1's classification list.
                            classItems.clear();
                            // -1 表示全部
                            classItems.add(new ChargePolicyClassItemResponseModel(-1, getString(R.string.all)));
                            // Takes the first type entry whose model equals classType and stops;
                            // if none matches, only "All" remains.
                            for (ChargePolicyClassResponseModel item: response.getData().getChargingPolicyTypeVOList()) {
                                if (item.getModel() == classType) {
                                    classItems.addAll(item.getClassificationList());
                                    // 建立分类名称映射
                                    for (ChargePolicyClassItemResponseModel classItem: classItems) {
                                        // The loop also covers the "All" entry, so -1 gets its
                                        // name in the map.
                                        classNames.put(classItem.getClassification(), classItem.getClassificationName());
                                    }
                                    break;
                                }
                            }
                            tagAdapter.setData(classItems);
                        }
                        // 设置tag显示
                        if (classType <= 1) {
                            // Category 2 never makes the tag list visible here; refreshTagBar has
                            // already hidden it.
                            tagList.setVisibility(View.VISIBLE);  // 货运无分类机制
                        }

                        // 设置item显示
                        policyAdapter.updateData(policyItems, classNames);
                    } else {
                        // A non-200 code leaves the previous policyItems and tags in place.
                        displayNetError();
                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing data object, ends in the same error
                    // display as a failed request.
                    NaviUtils.logError("unCatchException");
                    displayNetError();
                }
            }
        });
    }

    public final void displayNetError() {
        // The error view is shown over the list, which keeps its last data.
        netErrorView.setVisibility(View.VISIBLE);
        ToastHelper.showToastIfTopActivity(this, getString(R.string.net_error_toast));
    }

    public final void setClassType(int type) {
        // Order matters: refreshTagBar must reset classItems to just "All" before loadPolicies, or
        // its rebuild condition would fail and the old category's tags would stay.
        classType = type;
        refreshTagBar();
        loadPolicies();
    }

    // 刷新tag导航栏
    public final void refreshTagBar() {
        // All three are reset to black first, so only the selected button ends up blue.
        truckButton.setTextColor(getColor(R.color.text_black));
        containerButton.setTextColor(getColor(R.color.text_black));
        passengerButton.setTextColor(getColor(R.color.text_black));
        switch (classType) {
            case 2:  // 货运
                truckButton.setTextColor(getColor(R.color.text_selected_blue));
                // Only category 2 hides the tag list; for 0 and 1 it stays as it is until
                // loadPolicies makes it visible.
                tagList.setVisibility(View.GONE);
            break;

            case 1:  // 集装箱
                containerButton.setTextColor(getColor(R.color.text_selected_blue));
                classItems.clear();
                // Resets the tags to the single "All" entry, the state loadPolicies checks before
                // rebuilding.
                classItems.add(new ChargePolicyClassItemResponseModel(-1, getString(R.string.all)));
                tagAdapter.setData(classItems);
            break;

            case 0:  // 客运
                passengerButton.setTextColor(getColor(R.color.text_selected_blue));
                classItems.clear();
                classItems.add(new ChargePolicyClassItemResponseModel(-1, getString(R.string.all)));
                tagAdapter.setData(classItems);
            break;
        }
    }

    @Override
    public void onTagClick(ChargePolicyClassItemResponseModel item) {
        // Tag clicks are ignored for category 2.
        if (classType <= 1) {
            if (item.getClassification() == -1) {
                // Classification -1 ("All") shows the full loaded list.
                policyAdapter.updateData(policyItems, this.classNames);
            } else {
                // Filters the loaded list by exact classification match; for example, tag 3 over
                // policies classified 3, 5, 3 shows the two classified 3.
                ArrayList<ChargePolicyItemResponseModel> filterItems = new ArrayList<>();
                for (ChargePolicyItemResponseModel policyItem: policyItems) {
                    if (policyItem.getClassification() == item.getClassification()) {
                        filterItems.add(policyItem);
                    }
                }
                policyAdapter.updateData(filterItems, this.classNames);
            }
        }
    }
}
