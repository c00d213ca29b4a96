/*
 * Shows information articles grouped by tag in two modes: an embedded card when pageMode is false,
 * and a full list page with pull-to-refresh, load-more and an error layout when it is true.
 * getInformationTags fetches the tags, keeps those with a positive count, checks the tag at
 * tagIndex and calls loadInformation(true). loadInformation fetches one page of articles for that
 * tag into informationList and passes it to listAdapter. Tag clicks, refresh, load-more and the
 * retry button all lead back into these two methods. On failure, the page shows its error layout,
 * while the card hides itself entirely.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.InformationListAdapter;
import com.ht.cicoapp.adapter.InformationTagAdapter;
import com.ht.cicoapp.databinding.ViewInformationListBinding;
import com.ht.cicoapp.net.request.InformationListRequestModel;
import com.ht.cicoapp.net.response.HCBaseDataResponse;
import com.ht.cicoapp.net.response.HCInformationListResponseModel;
import com.ht.cicoapp.net.response.HCInformationTagResponseModel;
import com.ht.cicoapp.net.response.HCPageResponseModel;
import com.ht.cicoapp.ui.information.InformationListActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.AnalyticsUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class InformationView extends FrameLayout {
    public Context context;
    public ViewInformationListBinding binding;
    public InformationTagAdapter tagAdapter;
    public InformationListAdapter listAdapter;
    /**
     * A refresh response replaces this list and load-more appends to it. Its size decides the next
     * page number, and item clicks index into it.
     */
    public List<HCInformationListResponseModel> informationList = new ArrayList<>();
    /**
     * A successful tag fetch replaces this list wholesale, and setNewData keeps tagAdapter in
     * step. loadInformation needs it non-empty with tagIndex in range.
     */
    public List<HCInformationTagResponseModel> tagList = new ArrayList<>();
    /**
     * Starts at 1 and is recomputed on every loadInformation call rather than incremented.
     */
    public int pageNum = 1;
    /**
     * Callbacks read this when they run, not when their request starts, so calling setPageView
     * while a request is in flight changes how its result is handled.
     */
    public boolean pageMode = false;

    /**
     * The position in tagList of the checked tag. It is kept across tag fetches, and in card mode
     * it is overwritten when a saved tag name matches.
     */
    public int tagIndex = 0;

    public InformationView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public InformationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Runs from both constructors, so the adapters exist before setPageView or any fetch uses
     * them. The error layout starts hidden.
     */
    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_information_list, this, true);
        binding = ViewInformationListBinding.bind(inflate);

        binding.netError.errorLayout.setVisibility(GONE);
        binding.netError.retryButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Retry restarts from the tag list, which on success reloads page 1 of the
                // articles.
                getInformationTags();
            }
        });

        binding.moreView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Acts only in card mode. In page mode, setPageView also hides this button.
                if (!pageMode) {
                    AnalyticsUtils.trackEvent(context, "event_high_speed_information");
                    AppNavigator.startActivityIfLoggedIn(context, InformationListActivity.class);
                }
            }
        });

        // The adapters start with these field lists. Later fetches assign new lists to the fields
        // and hand them over through setNewData.
        tagAdapter = new InformationTagAdapter(tagList);
        tagAdapter.setOnItemClickListener(this::onTagClick);
        binding.tagList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.tagList.setAdapter(tagAdapter);

        listAdapter = new InformationListAdapter(informationList);
        binding.informationList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        listAdapter.setOnItemClickListener(this::onItemClick);
        binding.informationList.setAdapter(listAdapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Calling this before getInformationTags lets the first responses be handled in the chosen
     * mode. Page mode enables refresh and load-more, hides the title and more button, passes the
     * mode to tagAdapter.setCheckVisible, and uses a plain white header instead of the rounded
     * one.
     */
    public void setPageView(boolean page) {
        this.pageMode = page;
        binding.refreshLayout.setEnableRefresh(this.pageMode);
        binding.refreshLayout.setEnableLoadMore(this.pageMode);
        binding.titleView.setVisibility(this.pageMode ? GONE : VISIBLE);
        binding.moreView.setVisibility(this.pageMode ? GONE : VISIBLE);
        tagAdapter.setCheckVisible(this.pageMode);
        if (pageMode) {
            binding.informationTitleView.setBackgroundResource(R.color.white);
        } else {
            binding.informationTitleView.setBackgroundResource(R.drawable.bg_white_top_rounded_rect_8);
        }
    }

    /**
     * Uses a different analytics event name per mode, with the tag id as parameter. It then marks
     * only the clicked tag as checked, saves its name in card mode, and reloads from page 1.
     */
    private void onTagClick(BaseQuickAdapter adapter, View v, int position) {
        if (pageMode) {
            AnalyticsUtils.trackEventWithParam(context, "event_high_speed_information_classification",
                "high_speed_information_ID", tagList.get(position).getId());
        } else {
            AnalyticsUtils.trackEventWithParam(context, "event_high_speed_information_classification1",
                "high_speed_information_ID", tagList.get(position).getId());
        }
        tagIndex = position;
        for (int i = 0; i < tagList.size(); i++) {
            tagList.get(i).setChecked(i == position);
        }
        if (!pageMode) {
            // The tag is stored by name, and getInformationTags matches this name against the
            // fresh filtered list to find the index.
            AppPreferences.getInstance().setNewsSelectTag(tagList.get(tagIndex).getName());
        }
        tagAdapter.setNewData(tagList);
        loadInformation(true);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (pageMode) {
            AnalyticsUtils.trackEvent(context, "event_high_speed_information_details");
        } else {
            AnalyticsUtils.trackEvent(context, "event_high_speed_information_details1");
        }
        // position indexes informationList, which matches the adapter's data after each
        // setNewData.
        AppNavigator.shareNews(context, informationList.get(position).getId());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadInformation(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadInformation(false);
    }

    public void getInformationTags() {
        String tagUrl = "https://backend.example/mobile/openApi/infoController/type/list";
        // The request body is an empty string. The response is parsed as a base response wrapping
        // a list of tags.
        HttpClientUtils.putJsonWithToken(tagUrl, "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                if (pageMode) {
                    binding.netError.errorLayout.setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    Type type = new TypeToken<HCBaseDataResponse<List<HCInformationTagResponseModel>>>() {
                    }.getType();
                    HCBaseDataResponse baseDataResponse = MyApplication.gson.fromJson(response, type);
                    if (baseDataResponse.isSuccess()) {
                        // peek resets every received tag to unchecked, and then tags with getNum()
                        // of 0 or less are dropped. For example, counts 5, 0 and 2 leave two tags.
                        tagList = ((List<HCInformationTagResponseModel>) baseDataResponse.getData())
                            .stream()
                            .peek(model -> model.setChecked(false)).filter(model -> model.getNum() > 0).collect(Collectors.toList());
                        if (!tagList.isEmpty()) {
                            setVisibility(VISIBLE);
                            if (!pageMode) {
                                // In card mode only, a saved name that matches a tag moves
                                // tagIndex to it. With no match, tagIndex keeps its current value.
                                if (!AppPreferences.getInstance().getNewsSelectTag().isEmpty()) {
                                    for (int i = 0; i < tagList.size(); i++) {
                                        if (tagList.get(i).getName().equals(AppPreferences.getInstance().getNewsSelectTag())) {
                                            tagIndex = i;
                                            break;
                                        }

                                    }
                                }
                            }
                            // tagIndex must fall within the filtered list here. Only this tag ends
                            // up checked, since every tag was reset above.
                            tagList.get(tagIndex).setChecked(true);
                            tagAdapter.setNewData(tagList);
                            loadInformation(true);
                            if (pageMode) {
                                binding.netError.errorLayout.setVisibility(GONE);
                            }
                        } else {
                            // A list that is empty after filtering hides the view in both modes,
                            // without showing the error layout.
                            setVisibility(GONE);
                        }
                    } else {
                        if (pageMode) {
                            binding.netError.errorLayout.setVisibility(VISIBLE);
                        } else {
                            setVisibility(GONE);
                        }
                    }
                } catch (Exception e) {
                    // loadInformation runs inside this try, so a parse failure or an exception
                    // from its request setup is handled the same way as a failed response.
                    if (pageMode) {
                        binding.netError.errorLayout.setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                }
            }
        });
    }

    /**
     * Only stores the index. It takes effect at the next getInformationTags or loadInformation
     * call, and in card mode a matching saved tag name can override it.
     */
    public void setCheckTagIndex(int index) {
        tagIndex = index;
    }

    /**
     * Stops whichever indicator the request started: refresh for page 1, load-more otherwise.
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Requires a non-empty tagList and a valid tagIndex, so it runs after a successful
     * getInformationTags.
     */
    public void loadInformation(boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            // 20 items per page
            pageNum = informationList.size() / 20 + 1;
        }
        InformationListRequestModel requestModel = new InformationListRequestModel(pageNum, tagList.get(tagIndex).getCode(), pageMode);
        String fetchInfoUrl = "https://backend.example/mobile/openApi/infoController/load/page";
        // Gson turns the request model into JSON and parses it back into a HashMap, giving the map
        // form that putMultipartWithToken takes.
        HttpClientUtils.putMultipartWithToken(fetchInfoUrl,
            MyApplication.gson.fromJson(MyApplication.gson.toJson(requestModel), HashMap.class),
            new TokenStringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Refresh and load-more are enabled only in page mode, so only page mode stops
                    // an indicator here; the card hides itself instead.
                    if (pageMode) {
                        finishLoading(isRefresh);
                        binding.netError.errorLayout.setVisibility(VISIBLE);
                    } else {
                        setVisibility(GONE);
                    }
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        Type type = new TypeToken<HCPageResponseModel<HCInformationListResponseModel>>() {
                        }.getType();
                        HCPageResponseModel<HCInformationListResponseModel> baseDataResponse = MyApplication.gson.fromJson(response, type);
                        if (baseDataResponse.isSuccess()) {
                            // Only page mode appends. Card mode always replaces the list with the
                            // latest rows.
                            if (pageMode) {
                                binding.netError.errorLayout.setVisibility(GONE);
                                if (isRefresh) {
                                    // A refresh swaps in the response's own list object, so later
                                    // load-more calls append to that list.
                                    informationList = baseDataResponse.getRows();
                                    binding.refreshLayout.finishRefresh();
                                } else {
                                    informationList.addAll(baseDataResponse.getRows());
                                    binding.refreshLayout.finishLoadMore();
                                }
                                // Load-more stops once the server's total equals the number of
                                // loaded rows, for example a total of 45 after 20, 20 and 5 rows.
                                binding.refreshLayout.setNoMoreData(baseDataResponse.getTotal() == informationList.size());
                            } else {
                                informationList = baseDataResponse.getRows();
                            }
                            // setNewData is needed because informationList may now be a different
                            // list object from the one the adapter holds.
                            listAdapter.setNewData(informationList);
                        } else {
                            if (pageMode) {
                                finishLoading(isRefresh);
                                binding.netError.errorLayout.setVisibility(VISIBLE);
                            } else {
                                setVisibility(GONE);
                            }
                        }
                    } catch (Exception e) {
                        if (pageMode) {
                            finishLoading(isRefresh);
                            binding.netError.errorLayout.setVisibility(VISIBLE);
                        } else {
                            setVisibility(GONE);
                        }
                    }
                }
            });
    }
}
