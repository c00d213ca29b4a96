/*
 * Shows the points mall: a tag strip, a two-column goods grid, a drop-down panel of sort or range
 * options, and the user's points balance. Each resume fetches the level-1 tags and the balance,
 * and a successful tag load stores the matched top-level tag id in firstLevelId and then calls
 * getGoodsList. getGoodsList builds one request from the shared fields sortRange, sortType,
 * firstLevelId and secondLevelId. So a sort pick, a range pick, a tag tap or a pull-to-refresh
 * only updates its own field and then reloads the whole list. sortTab decides which of the two
 * option sets the shared panel and sortAdapter hold.
 */
package com.ht.cicoapp.ui.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.MaLLGoodsAdapter;
import com.ht.cicoapp.adapter.MallSortAdapter;
import com.ht.cicoapp.adapter.MallTagAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityPointsMallBinding;
import com.ht.cicoapp.net.request.HCPointsMallRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.ProductListItemResponseModel;
import com.ht.cicoapp.net.response.ProductTagListResponseModel;
import com.ht.cicoapp.net.response.TotalPointsResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AnalyticsUtils;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class PointsMallActivity extends MyBaseActivity {
    public ActivityPointsMallBinding binding;
    /**
     * Backing list of goodsAdapter. getGoodsList clears and refills this same object, so the
     * positions in onGoodsItemClick index into what the grid shows.
     */
    public List<ProductListItemResponseModel> goodsList = new ArrayList<>();
    public MaLLGoodsAdapter goodsAdapter;
    public MallSortAdapter sortAdapter;
    /**
     * Holds the options of whichever panel was last filled: three sort entries when sortTab is 0,
     * four range entries when it is 1. onTypeSort uses the size to tell which set is loaded.
     */
    public List<String> sortList = new ArrayList<>();
    /**
     * Set by the two header tabs before onTypeSort runs. onSortItemClick reads it to decide
     * whether a picked position goes to sortType or sortRange.
     */
    public int sortTab = 0;//0 排序;1 积分范围
    /**
     * Both fields hold a list position, not a label: sortType is 0 to 2 from the sort list and
     * sortRange is 0 to 3 from the range list. Each keeps its value while the other tab is used,
     * and both go into every goods request.
     */
    public int sortType = 0;//排序方式
    public int sortRange;//积分范围
    /**
     * After any tag load it starts with a locally added entry with an empty id, followed by the
     * sorted children of the matched top-level tag.
     */
    public List<ProductTagListResponseModel> tagList = new ArrayList<>();
    public MallTagAdapter tagAdapter;
    /**
     * firstLevelId comes from the matched top-level tag and secondLevelId from the tapped tag.
     * secondLevelId stays null until a tag is tapped or resetTagData runs.
     */
    public String firstLevelId, secondLevelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is created and set as the content view before super.onCreate, so anything
        // the base class runs from onCreate finds binding ready.
        binding = ActivityPointsMallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from the search or detail screens refetches
        // the tags, and through them the goods list, and also the balance.
        AnalyticsUtils.reportServerEvent("event_show_points_mall");
        getProductTags();
        getTotalPoints();
    }

    @Override
    public void initView() {
        initEvent();
        initAdapter();
    }

    @Override
    public void initData() {
        binding.viewPointsMallTitle.bgTitle.setBackground(null);
        binding.viewPointsMallTitle.tvTitle.setText(getString(R.string.points_mall));
        // The sort tab starts selected, which matches the initial sortTab of 0.
        binding.tvPointsTypeSort.setSelected(true);
        binding.tvPointsNumberSort.setSelected(false);
    }

    public final void initEvent() {
        binding.viewPointsMallTitle.btnBack.setOnClickListener(this::onBackClick);
        // Tapping bgEmpty only hides the panel: no filter changes and no reload.
        binding.bgEmpty.setOnClickListener(this::onClearSortClick);
        binding.tvPointsTypeSort.setOnClickListener(this::onSortTabClick);
        binding.tvPointsNumberSort.setOnClickListener(this::onRangeTabClick);
        binding.btnMallSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(PointsMallActivity.this, "event_product_search");
                AppNavigator.startActivityIfPermitted(PointsMallActivity.this, PointsMallSearchActivity.class);
            }
        });
    }

    public final void initAdapter() {
        //排序
        sortAdapter = new MallSortAdapter(R.layout.item_mall_sort, sortList);
        binding.rcvSort.setLayoutManager(new LinearLayoutManager(PointsMallActivity.this, RecyclerView.VERTICAL, false));
        binding.rcvSort.setAdapter(sortAdapter);
        sortAdapter.setOnItemChildClickListener(this::onSortItemClick);
        // Pull-to-refresh reloads goods with the current filters but does not refetch the tags.
        binding.slMallList.setOnRefreshListener(this::onRefresh);
        //商品
        goodsAdapter = new MaLLGoodsAdapter(R.layout.item_mall_goods, goodsList);
        binding.rcvMallGoods.setLayoutManager(new GridLayoutManager(PointsMallActivity.this, 2));
        binding.rcvMallGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(this::onGoodsItemClick);
        //标签
        binding.rcvTags.setLayoutManager(new LinearLayoutManager(PointsMallActivity.this, RecyclerView.HORIZONTAL, false));
        // The tag strip reacts to a tap on the whole item, while the sort and goods lists react
        // only to specific child views.
        tagAdapter = new MallTagAdapter(tagList);
        binding.rcvTags.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(this::onTagItemClick);
    }

    //选中与当前排序文字一致的选项
    public final void selectAllSort() {
        // Compares the active tab's current label with each option and marks every match.
        // onSortItemClick sets the label to the chosen option, so reopening the panel highlights
        // the last pick. If the label matches no option, the adapter's earlier selection is left
        // as is.
        if (sortTab == 0) {
            for (int i = 0; i < sortList.size(); i++) {
                if (binding.tvPointsTypeSort.getText().equals(sortList.get(i))) {
                    sortAdapter.setSelectedPosition(i);
                }
            }
        } else {
            for (int i = 0; i < sortList.size(); i++) {
                if (binding.tvPointsNumberSort.getText().equals(sortList.get(i))) {
                    sortAdapter.setSelectedPosition(i);
                }
            }
        }
    }

    //获取商品列表
    public final void getGoodsList() {
        // The third argument carries the search text in PointsMallSearchActivity; here it is null,
        // so this request sends no keyword.
        HCPointsMallRequestModel searchGoodsRequest = new HCPointsMallRequestModel(sortRange, sortType, null);
        // firstLevelId is set from the matched top-level tag, or to "" by resetTagData.
        searchGoodsRequest.setParentType(firstLevelId);
        // secondLevelId is still null here if no tag has been tapped and no reset has run.
        searchGoodsRequest.setWxGoodsTypeId(secondLevelId);
        HttpClientUtils.putJson("https://api.example/mobile/app/wxGoods/selectGoodsList", StringUtils.toJson(searchGoodsRequest), new TokenStringCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    HCBaseResponse<List<ProductListItemResponseModel>> orderListModelJson = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<List<ProductListItemResponseModel>>>() {
                    }.getType());
                    if (orderListModelJson.isSuccess()) {
                        // The list is cleared only on a successful response. A failed or
                        // unparsable response keeps the previous goods and empty-view state on
                        // screen.
                        goodsList.clear();
                        // A null result leaves the list empty, and the empty view is shown.
                        if (orderListModelJson.getResult() != null) {
                            goodsList.addAll(orderListModelJson.getResult());
                        }
                        // The adapter gets the same list object again, so its data and goodsList
                        // stay one list.
                        goodsAdapter.setNewData(goodsList);
                        if (goodsList.isEmpty()) {
                            binding.clNoGoods.setVisibility(View.VISIBLE);
                        } else {
                            binding.clNoGoods.setVisibility(View.GONE);
                        }
                    } else {
                        NaviUtils.logErrorWithTag("Request Fail", orderListModelJson.getMessage());
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                }
                // Reached after success, failure and parse errors alike, so the refresh indicator
                // always stops; here it ends 500 ms later.
                binding.slMallList.finishRefresh(500);
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A network error only ends the refresh; the list and the empty view are left
                // untouched.
                binding.slMallList.finishRefresh();
            }
        });
    }

    //顶部tab
    private void onSortTabClick(View view) {
        // sortTab is set before onTypeSort so that selectAllSort and later item clicks act on the
        // right tab.
        sortTab = 0;
        onTypeSort(0);
    }

    private void onRangeTabClick(View view) {
        sortTab = 1;
        onTypeSort(1);
    }

    //排序切换
    public final void onTypeSort(int type) {
        // The panel and list are shared, so the list size tells which set is showing. With the
        // sort options open (3 items), tapping the sort tab again hides the panel. With the range
        // options open (4 items) or the panel hidden, the tap refills the three sort options,
        // swaps the arrows and highlights, and shows the panel.
        if (type == 0) {
            if (binding.clPointsTypeSort.getVisibility() == View.VISIBLE && sortList.size() == 3) {
                binding.clPointsTypeSort.setVisibility(View.GONE);
                binding.tvPointsTypeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_black), null);
            } else {
                binding.clPointsTypeSort.setVisibility(View.VISIBLE);
                binding.tvPointsTypeSort.setSelected(true);
                binding.tvPointsTypeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_up_black), null);
                binding.tvPointsNumberSort.setSelected(false);
                binding.tvPointsNumberSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_grey), null);
                // Options are rebuilt inside the list object the adapter holds, and their order
                // fixes the sortType values 0, 1 and 2.
                sortList.clear();
                sortList.add(getString(R.string.points_type_sort_low2high));
                sortList.add(getString(R.string.points_type_sort_high2low));
                sortList.add(getString(R.string.exchange_type_sort_high2low));
                sortAdapter.setNewData(sortList);
                selectAllSort();
            }
        } else {
            // The same toggle for the range tab, keyed on the four-entry list.
            if (binding.clPointsTypeSort.getVisibility() == View.VISIBLE && sortList.size() == 4) {
                binding.clPointsTypeSort.setVisibility(View.GONE);
                binding.tvPointsNumberSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_black), null);
            } else {
                binding.clPointsTypeSort.setVisibility(View.VISIBLE);
                binding.tvPointsTypeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_grey), null);
                binding.tvPointsTypeSort.setSelected(false);
                binding.tvPointsNumberSort.setSelected(true);
                binding.tvPointsNumberSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_up_black), null);
                sortList.clear();
                // This order fixes the sortRange values 0 to 3 that are sent in the goods request.
                sortList.add(getString(R.string.points_number_sort_all));
                sortList.add(getString(R.string.points_number_sort_0_5000));
                sortList.add(getString(R.string.points_number_sort_5000_10000));
                sortList.add(getString(R.string.points_number_sort_over_10000));
                sortAdapter.setNewData(sortList);
                selectAllSort();
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        getGoodsList();
    }

    //点击事件
    private void onBackClick(View v) {
        finish();
    }

    private void onClearSortClick(View v) {
        // Only the panel is hidden; the tab arrows and labels stay as they were.
        binding.clPointsTypeSort.setVisibility(View.GONE);
    }

    private void onSortItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps on the option's text view count.
        if (view.getId() == R.id.tv_item_sort) {
            // Marks the pick, closes the panel, copies the option text into the tab label, stores
            // the position and reloads. For example, picking the second range entry sets sortRange
            // to 1, while sortType keeps its earlier value.
            sortAdapter.setSelectedPosition(position);
            binding.clPointsTypeSort.setVisibility(View.GONE);
            if (sortTab == 0) {
                binding.tvPointsTypeSort.setText(sortList.get(position));
                binding.tvPointsTypeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_black), null);
                binding.tvPointsNumberSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_grey), null);
                sortType = position;
                AnalyticsUtils.trackEvent(this, "event_product_sorting");
            } else {
                binding.tvPointsNumberSort.setText(sortList.get(position));
                binding.tvPointsTypeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_grey), null);
                binding.tvPointsNumberSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.mipmap.icon_arrow_down_black), null);
                sortRange = position;
                AnalyticsUtils.trackEventWithParam(this, "event_product_screening", "integral_range", sortList.get(position));
            }
            getGoodsList();
        }
    }

    private void onTagItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        tagAdapter.setSelectedPosition(position);
        // Position 0 is the locally added entry, so choosing it sets secondLevelId to its empty
        // id; firstLevelId is left unchanged.
        secondLevelId = tagList.get(position).getId();
        AnalyticsUtils.trackEventWithParam(this, "event_classification_filtering", "id", secondLevelId);
        getGoodsList();
    }

    private void onGoodsItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only taps on the item container open the product detail, which receives the goods id as
        // a string.
        if (view.getId() == R.id.cl_mall_goods) {
            AnalyticsUtils.trackEvent(this, "event_view_products");
            AppNavigator.openProductDetail(PointsMallActivity.this, String.valueOf(goodsList.get(position).getId()));
        }
    }

    //获取标签
    public final void getProductTags() {
        // Asks for the level-1 tag tree.
        String json = "{\"level\":1}";
        HttpClientUtils.putJsonWithToken("https://api.example/mobile/openApi/common/loadAll", json, new TokenStringCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    HCBaseResponse<List<ProductTagListResponseModel>> tagModelJson = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<List<ProductTagListResponseModel>>>() {
                    }.getType());
                    // When the response is not successful, the tags, both ids and the goods stay
                    // as they were, and no goods request is made.
                    if (tagModelJson.isSuccess()) {
                        // Keeps only the entries whose name equals the literal. A null result list
                        // or a null name throws here and ends in the catch, which resets the tags.
                        List<ProductTagListResponseModel> productTagResponseModelList = tagModelJson.getResult().stream().filter(it -> it.getName().equals("APP商品")).collect(Collectors.toList());
                        if (!productTagResponseModelList.isEmpty()) {
                            tagList.clear();
                            tagList.add(new ProductTagListResponseModel("", "全部"));
                            // Only the first match is used. Its children are sorted in place by
                            // their natural ordering and placed after the leading entry.
                            List<ProductTagListResponseModel> childList = productTagResponseModelList.get(0).getChildList();
                            Collections.sort(childList);
                            tagList.addAll(childList);
                            tagAdapter.setNewData(tagList);
                            // firstLevelId is set before getGoodsList so the request carries it.
                            // secondLevelId keeps its previous value, so a tag chosen earlier
                            // still filters after a resume.
                            firstLevelId = productTagResponseModelList.get(0).getId();
                            getGoodsList();
                        } else {
                            // With no matching tag, no goods request is sent.
                            resetTagData();
                        }
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    resetTagData();
                }
            }

            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
                resetTagData();
            }
        });
    }

    //标签异常数据重置
    public final void resetTagData() {
        // Leaves only the leading entry, shows the no-goods view and blanks both ids. goodsList is
        // not cleared here, and no goods request is made.
        tagList.clear();
        tagList.add(new ProductTagListResponseModel("", "全部"));
        tagAdapter.setNewData(tagList);
        binding.clNoGoods.setVisibility(View.VISIBLE);
        firstLevelId = "";
        secondLevelId = "";
    }

    //获取总积分余额
    public final void getTotalPoints() {
        HttpClientUtils.putJson("https://api.example/mobile/integralController/getIntegralWeek", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                // The progress indicator is dismissed on both the error and the success path.
                dismissProgress();
                ToastHelper.showToastIfTopActivity(PointsMallActivity.this, getString(R.string.net_error_toast));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String body) {
                dismissProgress();
                try {
                    HCBaseResponse<TotalPointsResponseModel> totalPointsResponseModelJson = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<TotalPointsResponseModel>>() {
                    }.getType());
                    if (totalPointsResponseModelJson.isSuccess()) {
                        // A null result makes this line throw, which lands in the catch and shows
                        // the network error toast while the label keeps its old value.
                        binding.tvAvailablePoints.setText(String.valueOf(totalPointsResponseModelJson.getResult().getIntegral()));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(PointsMallActivity.this, getString(R.string.net_error_toast));
                }
            }

        });
    }

}
