/*
 * Builds the consultation screen: online chat, phone hotline and service supervision buttons, a
 * horizontal row of question categories and a paged question list below it. On each resume where
 * NaviUtils.isMainActivityShowing returns true for index 3, loadTags refetches the categories,
 * restores or picks a selection and may call loadQuestions, which replaces or appends a page. The
 * selected id, the shared questions list and pageNumber carry state between these callbacks.
 * setupListeners runs from onViewCreated and creates both adapters, which the network callbacks
 * use.
 */
package com.ht.cicoapp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.QuestionAdapter;
import com.ht.cicoapp.adapter.QuestionTagAdapter;
import com.ht.cicoapp.databinding.FragmentConsultPreposeBinding;
import com.ht.cicoapp.net.request.QuestionItemRequestModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.net.response.QuestionListResponseModel;
import com.ht.cicoapp.net.response.QuestionTagResponseModel;
import com.ht.cicoapp.ui.feedback.ServiceSupervisionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;

import okhttp3.Call;

public class ConsultPreposeFragment extends BaseFragment {
    public FragmentConsultPreposeBinding binding;
    public List<QuestionTagResponseModel> tags;
    /**
     * Empty means no category has been chosen yet, and loadTags then falls back to the first
     * category.
     */
    public String selectedTagId = "";

    public QuestionAdapter questionAdapter;
    /**
     * Backs questionAdapter; a first-page load replaces it wholesale and a load-more extends it.
     */
    public List<QuestionListResponseModel> questions = new ArrayList<>();
    public QuestionTagAdapter tagAdapter;

    /**
     * Next 1-based page to request.
     */
    public int pageNumber = 1;

    /**
     * Reset on each view creation so the first qualifying resume skips the show-consultation event
     * and later resumes report it.
     */
    public boolean firstLoad = true;

    public static ConsultPreposeFragment newInstance() {
        return new ConsultPreposeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentConsultPreposeBinding.inflate(inflater, container, false);
        firstLoad = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NaviUtils.isMainActivityShowing(requireActivity(), 3)) {
            if (!firstLoad)
                AnalyticsUtils.reportServerEvent("event_show_consultation");
            else
                firstLoad = false;
            NaviUtils.logError("=====main===home4 resume");
            loadTags();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
    }

    /**
     * With first set, the request restarts at page 1 and the reply replaces the list; otherwise
     * the reply is appended. Success, parse failure and network error each finish the matching
     * refresh or load-more state. A non-200 code finishes neither.
     */
    public final void loadQuestions(boolean first) {
        if (first) {
            pageNumber = 1;
        }

        QuestionItemRequestModel requestModel = new QuestionItemRequestModel(pageNumber, selectedTagId);
        HttpClientUtils.putJson("https://api.example:8083/api/cico-zhgs-app-user/app/question/page", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseResponse<PageResponseModel<QuestionListResponseModel>> model = MyApplication.gson.fromJson(t, new TypeToken<BaseResponse<PageResponseModel<QuestionListResponseModel>>>() {
                    }.getType());
                    if (model.getCode() == 200) {
                        if (first) {
                            // Takes the server's list object itself, so the adapter is given this
                            // new list below.
                            questions = model.getData().getList();
                        } else {
                            questions.addAll(model.getData().getList());
                        }

                        // Pages hold 20 items each
                        pageNumber = questions.size() / 20 + 1;

                        // Load-more stops once the local count equals the server total: 40 of 40
                        // disables it, 40 of 41 keeps it on.
                        binding.refreshLayout.setNoMoreData(questions.size() == model.getData().getTotal());
                        questionAdapter.setNewData(questions);
                        if (first)
                            binding.refreshLayout.finishRefresh();
                        else
                            binding.refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading the reply, such as null data, ends
                    // the spinner as failed.
                    if (first)
                        binding.refreshLayout.finishRefresh(false);
                    else
                        binding.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                if (first)
                    binding.refreshLayout.finishRefresh(false);
                else
                    binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Wires the three action views to debounced handlers, builds both adapters over the current
     * tags and questions, and hooks up pull-to-refresh and load-more. Both lists start hidden
     * until loadTags receives a non-empty category list.
     */
    public final void setupListeners() {
        binding.onlineConsultView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                NaviUtils.startOnlineChatSimple(requireContext(), getString(R.string.highspeed_consult), "event_assistant_high_speed_consultation1");
            }
        });

        binding.phoneConsultView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_telephone_consulting");
                AppNavigator.callServiceHotline(requireContext());
            }
        });
        binding.serviceSupervisionView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                AnalyticsUtils.trackEvent(requireContext(), "event_service_supervision1");
                activityClass = ServiceSupervisionActivity.class;
                AppNavigator.startActivityIfPermitted(requireContext(), activityClass);
            }
        });

        binding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // tags may still be null here on the first view; loadTags later passes the fetched list in
        // through setNewData.
        tagAdapter = new QuestionTagAdapter(R.layout.adapter_question_tag, tags);
        tagAdapter.setOnItemClickListener(this::onTagClick);
        binding.tagRecyclerView.setAdapter(tagAdapter);

        binding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        questionAdapter = new QuestionAdapter(questions);
        questionAdapter.setOnItemClickListener(this::onQuestionClick);
        binding.questionRecyclerView.setAdapter(questionAdapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.questionRecyclerView.setVisibility(View.GONE);
        binding.tagRecyclerView.setVisibility(View.GONE);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadQuestions(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadQuestions(false);
    }

    /**
     * Fetches all categories. An empty list hides both lists; otherwise both lists are shown and
     * one category is marked selected. Questions reload only when the selection falls back to the
     * first item. If the previous selection survives, the questions already shown are kept.
     * Network errors and non-200 codes leave the screen unchanged.
     */
    public final void loadTags() {
        HttpClientUtils.get("https://api.example:8083/api/cico-zhgs-app-user/app/question/allType", new TokenStringCallback() {
            @Override
            public void onSuccess(String t) {
                try {
                    BaseResponse<List<QuestionTagResponseModel>> model = MyApplication.gson.fromJson(t, new TypeToken<BaseResponse<List<QuestionTagResponseModel>>>() {
                    }.getType());
                    if (model.getCode() == 200) {
                        tags = model.getData();
                        boolean loadByZeroIndex = false;
                        if (tags.isEmpty()) {
                            binding.questionRecyclerView.setVisibility(View.GONE);
                            binding.tagRecyclerView.setVisibility(View.GONE);
                        } else {
                            binding.questionRecyclerView.setVisibility(View.VISIBLE);
                            binding.tagRecyclerView.setVisibility(View.VISIBLE);
                            // Keep the previously selected tag if it is still present, otherwise select the first one
                            int index;
                            if (!selectedTagId.isEmpty()) {
                                // Matches by id because Gson builds new objects for the refreshed
                                // list, so the old instance cannot be looked up directly.
                                List<QuestionTagResponseModel> models = tags.stream().filter(tag -> tag.getId().equals(selectedTagId)).collect(Collectors.toList());
                                if (!models.isEmpty()) {
                                    loadByZeroIndex = false;
                                    // indexOf returns the first matching object's position, and
                                    // Math.max keeps the index at zero or above.
                                    index = Math.max(0, tags.indexOf(models.get(0)));
                                } else {
                                    loadByZeroIndex = true;
                                    index = 0;
                                }
                            } else {
                                loadByZeroIndex = true;
                                index = 0;
                            }

                            // Marks the chosen category and stores its id so the next refresh can
                            // keep the same selection.
                            tags.get(index).setChecked(true);
                            selectedTagId = tags.get(index).getId();
                            tagAdapter.setNewData(tags);

                            // For example, if the old id is missing from the new list, index 0 is
                            // chosen and page 1 is loaded for it. A kept id loads nothing and
                            // leaves the current questions in place.
                            if (loadByZeroIndex)
                                loadQuestions(true);
                        }
                    }
                } catch (Exception e) {
                    //ignored
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * Stores the clicked id and marks only categories with that id as checked. It then refreshes
     * the tag row, loads page 1 for the new category and reports the switch with the category id.
     */
    private void onTagClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        selectedTagId = tags.get(i).getId();
        // collect is the terminal step that makes peek call updateChecked on every element; tags
        // becomes a new list holding the same objects.
        tags = tags.stream().peek(tag -> updateChecked(tag)).collect(Collectors.toList());
        tagAdapter.setNewData(tags);
        loadQuestions(true);

        AnalyticsUtils.trackEventWithParam(requireContext(), "event_problem_switching", "problem_classification_id", tags.get(i).getId());
    }

    private void updateChecked(QuestionTagResponseModel model) {
        model.setChecked(model.getId().equals(selectedTagId));
    }

    private void onQuestionClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Wraps the tapped question in HTML: a thin tinted bar, then the title HTML-escaped inside
        // a heading, then the content appended as given so its own markup renders. String.valueOf
        // makes a null title show as the text null. The page opens in the in-app web view under
        // the common question title.
        String data = "<p style=\"height:5px;background-color:rgba(247,250,254,1.0)\"></p>" +
                "<div style=\"margin:8px\"><h4 style=\"margin-top:10px;margin-bottom:15px;\">" + TextUtils.htmlEncode(String.valueOf(questions.get(i).getTitle())) + "</h4> " + questions.get(i).getContent() + "</div>";
        AppNavigator.openWebPageWithOptions(requireContext(), data, getString(R.string.common_question), true, true, true, true, true);
    }
}
