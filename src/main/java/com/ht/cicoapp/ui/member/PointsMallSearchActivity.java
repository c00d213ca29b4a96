/*
 * Lets the user search points-mall goods by keyword and falls back to recommended goods when
 * nothing is found. A submit or the search button calls searchGoods, which sends the trimmed text
 * with zero sort and range values to the goods-list request. The outcome goes through showState,
 * which hides all three areas and then shows the hint (0) or the results grid (1); for 2 it starts
 * loadRecommendGoods, whose success reveals the recommendation grid. The keyboard is shown on
 * resume while the query is blank and hidden on pause and destroy.
 */
package com.ht.cicoapp.ui.member;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.MaLLGoodsAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityPointsMallSearchBinding;
import com.ht.cicoapp.net.request.HCPointsMallRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.ProductListItemResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsUtils;
import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class PointsMallSearchActivity extends MyBaseActivity {
    public ActivityPointsMallSearchBinding binding;
    /**
     * Search results. searchGoods replaces this reference with the response list, which may be
     * null, and the results click listener reads the field, so it always indexes the latest
     * results.
     */
    public List<ProductListItemResponseModel> goodsList = new ArrayList<>();
    public MaLLGoodsAdapter goodsAdapter;
    /**
     * Recommendations, cleared and refilled in place; they hold at most 10 goods.
     */
    public List<ProductListItemResponseModel> searchList = new ArrayList<>();
    public MaLLGoodsAdapter searchAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityPointsMallSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideSoftInput(binding.searchView);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden on pause so it does not stay up when another screen, such as
        // product detail, opens.
        KeyboardUtils.hideSoftInput(binding.searchView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty query gets focus and the keyboard, so coming back to results already on
        // screen does not pop the keyboard over them.
        if (StringUtils.isBlank(binding.searchView.getQuery().toString().trim())) {
            binding.searchView.requestFocus();
            KeyboardUtils.showSoftInput();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        initSearchView();
        initAdapter();
        // The screen starts on the hint state.
        showState(0);
    }

    public final void initSearchView() {
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Runs the search, then drops focus. Returning false lets SearchView also run its
                // default submit handling.
                searchGoods();
                binding.searchView.clearFocus();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches; only a submit or the search button does.
                return false;
            }
        });
        // A color of 0 makes the background transparent. The plate background is then removed, and
        // the query text is set to 14sp.
        binding.searchView.setBackgroundColor(0);
        binding.searchView.findViewById(com.mobile.auth.R.id.search_plate).setBackground(null);
        SearchView.SearchAutoComplete searchAutoComplete = binding.searchView.findViewById(com.mobile.auth.R.id.search_src_text);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.searchView.requestFocus();
        binding.ivTitleBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                finish();
            }
        });
        binding.btnSearch.setOnClickListener(this::onSearchClick);
    }

    public final void initAdapter() {
        //搜索结果
        goodsAdapter = new MaLLGoodsAdapter(R.layout.item_mall_goods, goodsList);
        binding.rcvSearchMall.setLayoutManager(new GridLayoutManager(PointsMallSearchActivity.this, 2));
        binding.rcvSearchMall.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_mall_goods) {
                // This event name differs from the one PointsMallActivity reports for the same
                // tap.
                AnalyticsUtils.trackEvent(this, "event_view_products1");
                AppNavigator.openProductDetail(PointsMallSearchActivity.this, String.valueOf(goodsList.get(position).getId()));
            }
        });
        //推荐商品
        searchAdapter = new MaLLGoodsAdapter(R.layout.item_mall_goods, searchList);
        binding.rcvRecommendMall.setLayoutManager(new GridLayoutManager(PointsMallSearchActivity.this, 2));
        binding.rcvRecommendMall.setAdapter(searchAdapter);
        // Opening a recommendation reports no analytics event.
        searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_mall_goods) {
                AppNavigator.openProductDetail(PointsMallSearchActivity.this, String.valueOf(searchList.get(position).getId()));
            }
        });
    }

    //获取商品数据
    public final void searchGoods() {
        String searchItem = binding.searchView.getQuery().toString().trim();
        // A blank or whitespace-only query shows a toast and sends nothing, leaving the current
        // state unchanged.
        if (StringUtils.isBlank(searchItem)) {
            ToastUtils.showShort("请输入您要搜索的内容");
            return;
        }
        hideKeyboard(binding.searchView);
        // Range and sort are both 0, and the keyword is the trimmed query.
        HCPointsMallRequestModel searchGoodsRequest = new HCPointsMallRequestModel(0, 0, searchItem);
        HttpClientUtils.putJson("https://api.example/mobile/app/wxGoods/selectGoodsList", StringUtils.toJson(searchGoodsRequest), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                showState(2);
                NaviUtils.logError("unCatchException");
            }

            @Override
            public void onSuccess(String body) {
                try {
                    HCBaseResponse<List<ProductListItemResponseModel>> orderListModelJson = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<List<ProductListItemResponseModel>>>() {
                    }.getType());
                    if (orderListModelJson.isSuccess()) {
                        goodsList = orderListModelJson.getResult();
                        // A null or empty list, a failed response and a parse error all lead to
                        // state 2, so the user gets recommendations instead of an empty grid.
                        if (goodsList != null && !goodsList.isEmpty()) {
                            goodsAdapter.setNewData(goodsList);
                            showState(1);
                        } else {
                            showState(2);
                        }
                    } else {
                        showState(2);
                    }
                } catch (Exception e) {
                    showState(2);
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    //切换提示、搜索结果、推荐商品的显示
    public final void showState(int showType) {
        // Everything is hidden first, so at most one area shows; with state 2, none shows until
        // the recommendations load.
        binding.viewMallSearchHint.setVisibility(View.GONE);
        binding.viewSearchMall.setVisibility(View.GONE);
        binding.viewRecommendMall.setVisibility(View.GONE);
        if (showType == 0) {
            binding.viewMallSearchHint.setVisibility(View.VISIBLE);
        } else if (showType == 1) {
            binding.viewSearchMall.setVisibility(View.VISIBLE);
        } else if (showType == 2) {
            loadRecommendGoods();
        }
    }

    //查询推荐积分商品
    public final void loadRecommendGoods() {
        // Sends sort value 2, the same position as the third sort option in PointsMallActivity,
        // with range 0 and no keyword.
        HCPointsMallRequestModel searchGoodsRequest = new HCPointsMallRequestModel(0, 2, null);
        HttpClientUtils.putJson("https://api.example/mobile/app/wxGoods/selectGoodsList", StringUtils.toJson(searchGoodsRequest), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                NaviUtils.logError("unCatchException");
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String body) {
                try {
                    HCBaseResponse<List<ProductListItemResponseModel>> orderListModelJson = MyApplication.gson.fromJson(body, new TypeToken<HCBaseResponse<List<ProductListItemResponseModel>>>() {
                    }.getType());
                    if (orderListModelJson.isSuccess()) {
                        searchList.clear();
                        // The list is capped at 10: for example, 25 results keep the first 10, and
                        // 7 results keep all 7.
                        if (orderListModelJson.getResult() != null && orderListModelJson.getResult().size() > 10) {
                            searchList.addAll(orderListModelJson.getResult().subList(0, 10));
                        } else if (orderListModelJson.getResult() != null) {
                            searchList.addAll(orderListModelJson.getResult());
                        }
                        // The area becomes visible only on a successful response; on a failure or
                        // parse error it stays hidden.
                        binding.viewRecommendMall.setVisibility(View.VISIBLE);
                        searchAdapter.setNewData(searchList);
                    } else {
                        NaviUtils.logErrorWithTag("Request Fail", orderListModelJson.getMessage());
                        ToastUtils.showShort(getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }

    //点击事件
    private void onSearchClick(View v) {
        searchGoods();
    }


}
