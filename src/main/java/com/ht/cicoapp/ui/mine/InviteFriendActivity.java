/*
 * Runs the invite-friends screen: it shows the user's own promotion code, who invited them (or a
 * button to bind an inviter), and a paged list of people they invited. Two independent network
 * loads feed the screen. loadInviteDetail fills inviteDetail and redraws the inviter area.
 * loadInviteePage fills invitees and redraws the list. Pull-to-refresh, load-more and the error
 * view's retry button all route back into these two loaders. pageNumber is shared state between
 * successive list loads and is recomputed after every successful page.
 */
package com.ht.cicoapp.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.InviteeListAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityInviteFriendBinding;
import com.ht.cicoapp.net.request.HCPageRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponseAll;
import com.ht.cicoapp.net.response.InviteDetailResponseModel;
import com.ht.cicoapp.net.response.InviteeItemResponseModel;
import com.ht.cicoapp.net.response.PageResponseModel;
import com.ht.cicoapp.ui.dialog.InviteCodeDialog;
import com.ht.cicoapp.ui.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.bumptech.glide.request.RequestOptions;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import util.StringUtils;
import app.util.ToastHelper;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;
import app.util.DebouncedClickListener;
import app.util.ClipboardHelper;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class InviteFriendActivity extends MyBaseActivity {

    /**
     * View binding for the whole screen; assigned in onCreate before the base class runs, so every
     * later method can use it.
     */
    public ActivityInviteFriendBinding binding;
    /**
     * Last successful invite-info response; stays null until the first load succeeds, and the bind
     * button and inviter view treat null as "not yet invited".
     */
    public InviteDetailResponseModel inviteDetail;
    public InviteeListAdapter inviteeAdapter;
    /**
     * Backing list handed to the adapter; a refresh replaces it with the server's list object,
     * while load-more appends to it.
     */
    public List<InviteeItemResponseModel> invitees = new ArrayList<>();
    /**
     * Next page to request on load-more, derived from how many invitees are held rather than
     * incremented.
     */
    public int pageNumber = 1;


    /**
     * Retry from the network-error view reloads both the invite info and the first page of
     * invitees.
     */
    private void onRetryClick(View v) {
        loadInviteDetail();
        loadInviteePage(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding is assigned before super.onCreate, so any of this class's overrides reached from
        // it, such as initData, already find it set.
        binding = ActivityInviteFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.reportServerEvent("event_show_invite_friends");
    }

    @Override
    public void initView() {
        // Both loads start together and finish independently; neither waits for the other.
        loadInviteDetail();
        loadInviteePage(true);
    }

    @Override
    public void initData() {

        //标题栏
        binding.titleBarBinding.rootLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.titleBarBinding.titleText.setText(getText(R.string.invite_friend));
        binding.titleBarBinding.titleText.setTextColor(getColor(R.color.white));
        binding.titleBarBinding.backButton.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_back_white));
        binding.titleBarBinding.backButton.setOnClickListener(this::onBackClick);

        //绑定邀请人
        binding.bindInviterButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Ignores taps until invite info has loaded, and once the user already has an
                // inviter.
                if (inviteDetail == null || inviteDetail.isInvitedFlag()) {
                    return;
                }

                InviteCodeDialog dialog = new InviteCodeDialog();
                // After a code is confirmed in the dialog, only the invite info is reloaded so the
                // inviter area switches to the bound inviter.
                dialog.setOnConfirmListener(() -> {
                    //刷新邀请详情
                    loadInviteDetail();
                });
                dialog.show(getSupportFragmentManager(), "InviteCodeDialog");
            }
        });
        //复制邀请码
        binding.btnCopyInviteCode.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                // Copies whatever the code text view currently shows, which is the promotion code
                // once loadInviteDetail has succeeded.
                ClipboardHelper.getInstance(InviteFriendActivity.this).copyText(binding.inviteCodeText.getText().toString());
                TipsDialog tipsDialog = new TipsDialog(InviteFriendActivity.this);
                tipsDialog.show();
                //提示框5秒后自动消失
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> tipsDialog.dismiss());
                    }
                }, 5 * 1000); // 5000毫秒 = 5秒
            }
        });

        //被邀请列表初始化
        inviteeAdapter = new InviteeListAdapter(R.layout.adapter_inviter_item, invitees);
        binding.inviterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.inviterList.setAdapter(inviteeAdapter);

        //下拉刷新与加载更多绑定
        binding.inviterRefreshLayout.setOnRefreshListener(this::onRefreshAction);
        binding.inviterRefreshLayout.setOnLoadMoreListener(this::onLoadMoreAction);

        //网络错误视图重试
        binding.netErrorBinding.retryButton.setOnClickListener(this::onRetryClick);

        //初始化数据
        updateInviteeList();
        updateInviterView();

        binding.inviterRefreshLayout.setNestedScrollingEnabled(false);

    }

    public final void loadInviteDetail() {
        // The progress dialog is dismissed on every outcome: success, server failure, network
        // error or parse exception.
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.putJson("https://service.example/mobile/app/user/invite/info", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                dismissProgress();
                binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    HCBaseResponseAll<String, InviteDetailResponseModel> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<HCBaseResponseAll<String, InviteDetailResponseModel>>() {
                    }.getType());
                    // A non-success response shows the error layout, whose retry button reloads
                    // both the info and the list.
                    if (baseResponse.isSuccess()) {
                        inviteDetail = baseResponse.getData();
                        updateInviterView();
                        binding.netErrorBinding.errorLayout.setVisibility(View.GONE);
                        // The promotion code is shown only from a successful response, so the copy
                        // button copies empty text until then.
                        binding.inviteCodeText.setText(baseResponse.getData().getPromotionCode());
                    } else {
                        binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
                    }
                    dismissProgressOnUiThread();
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    dismissProgress();
                    binding.netErrorBinding.errorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void loadInviteePage(boolean isRefresh) {
        HCPageRequestModel requestModel = new HCPageRequestModel();
        // A refresh leaves the request at its default page number; only load-more sends the
        // computed pageNumber.
        if (!isRefresh) {
            requestModel.setPageNumber(pageNumber);
        }
        HttpClientUtils.putJson("https://service.example/mobile/app/user/invite/page", MyApplication.gson.toJson(requestModel), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                finishLoading(isRefresh);
                ToastHelper.showToastIfTopActivity(InviteFriendActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String result) {
                try {
                    HCBaseResponseAll<String, PageResponseModel<InviteeItemResponseModel>> baseResponse = MyApplication.gson.fromJson(result, new TypeToken<HCBaseResponseAll<String, PageResponseModel<InviteeItemResponseModel>>>() {
                    }.getType());
                    if (baseResponse.isSuccess()) {
                        if (isRefresh) {
                            // The refreshed list replaces the old one outright, so a refresh never
                            // duplicates already shown rows.
                            invitees = baseResponse.getData().getList();
                        } else {
                            invitees.addAll(baseResponse.getData().getList());
                        }

                        // Assumes 20 invitees per page: for example, 40 held items give 40 / 20 +
                        // 1 = 3, so the next load-more asks for page 3.
                        pageNumber = invitees.size() / 20 + 1;

                        // Load-more is disabled once the held count equals the server total, e.g.
                        // 45 of 45.
                        binding.inviterRefreshLayout.setNoMoreData(invitees.size() == baseResponse.getData().getTotal());

                        updateInviteeList();
                        // The counter shows the server's total, not just the rows loaded so far.
                        binding.tvInviteNumber.setText("已成功邀请" + baseResponse.getData().getTotal() + "人");

                        if (isRefresh) {
                            binding.inviterRefreshLayout.finishRefresh();
                        } else {
                            binding.inviterRefreshLayout.finishLoadMore();
                        }
                    } else {
                        // On any failure the refresh or load-more spinner is stopped and a
                        // network-error toast is shown, and the current list is left as it was.
                        finishLoading(isRefresh);
                        ToastHelper.showToastIfTopActivity(InviteFriendActivity.this, getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    finishLoading(isRefresh);
                    ToastHelper.showToastIfTopActivity(InviteFriendActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    /**
     * Stops whichever spinner matches the kind of load, so the refresh layout does not stay stuck
     * loading.
     */
    private void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            binding.inviterRefreshLayout.finishRefresh();
        } else {
            binding.inviterRefreshLayout.finishLoadMore();
        }
    }

    public final void updateInviterView() {
        //update view
        binding.bindInviterLayout.setVisibility(View.GONE);
        binding.bindInviterButton.setVisibility(View.GONE);
        if (inviteDetail == null || !inviteDetail.isInvitedFlag()) {
            binding.bindInviterButton.setVisibility(View.VISIBLE);
        } else {
            if (inviteDetail.getInviterInfo() != null) {
                binding.bindInviterLayout.setVisibility(View.VISIBLE);
                binding.tvInviterName.setText(inviteDetail.getInviterInfo().getInviterName());
                new RequestOptions();
                RequestOptions loadOptions = RequestOptions.circleCropTransform();
                // The inviter's avatar is circle-cropped and falls back to the logged-out head
                // icon when the image fails to load.
                Glide.with(this)
                        .load(StringUtils.toAbsoluteUrl(inviteDetail.getInviterInfo().getHeadImageUrl()))
                        .apply(loadOptions)
                        .error(ContextCompat.getDrawable(this, R.mipmap.icon_my_head_unlogin))
                        .into(binding.ivInviterLogo);
            }
        }
    }

    public final void updateInviteeList() {
        //ui update
        binding.viewEmptyView.setVisibility(invitees.size() == 0 ? View.VISIBLE : View.GONE);
        binding.inviterRefreshLayout.setVisibility(invitees.size() == 0 ? View.GONE : View.VISIBLE);
        // The adapter is only fed non-empty data; on an empty result it keeps its old rows, but
        // they stay hidden.
        if (invitees.size() > 0) {
            inviteeAdapter.setNewData(invitees);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        loadInviteePage(true);
    }

    private void onLoadMoreAction(RefreshLayout refreshLayout) {
        loadInviteePage(false);
    }

}
