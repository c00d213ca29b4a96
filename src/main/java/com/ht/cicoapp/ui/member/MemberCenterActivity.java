/*
 * Shows the signed-in user's membership levels as a horizontal list that snaps one card at a time,
 * with a line giving the points earned this week. initView builds the list, then starts two
 * independent GET requests that share one progress indicator. The member-info reply fills
 * memberInfoList, marks each level whose status is 1 as current, writes the level name and points
 * gap, and scrolls to the current level after a delay. The task reply sums the weekly bonus
 * points. initData fills the title bar, user name and round avatar from stored user info, and page
 * changes keep the adapter's selected position and selectedMemberInfo in step.
 */
package com.ht.cicoapp.ui.member;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.MemberAdapter;
import com.ht.cicoapp.adapter.RecyclerViewPageChangeListenerHelper;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityMemberCenterBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.MemberInfoResponseModel;
import com.ht.cicoapp.net.response.MemberTaskResponseModel;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util.NaviUtils;
import app.util.MemberLevels;
import util.StringUtils;
import app.util.ToastHelper;
import app.util.AppPreferences;

import app.net.TokenStringCallback;
import app.net.HttpClientUtils;

import okhttp3.Call;

public class MemberCenterActivity extends MyBaseActivity {
    public ActivityMemberCenterBinding binding;
    public MemberAdapter adapter;
    /**
     * The level whose status is 1; if several match, the last one in the list wins. It stays null
     * until a member-info reply arrives.
     */
    public MemberInfoResponseModel currentMemberInfo;
    /**
     * Set only from onPageSelected, to the level card the user has snapped to.
     */
    public MemberInfoResponseModel selectedMemberInfo;
    /**
     * The same list instance is handed to the adapter and is refilled in place, so the adapter and
     * this activity always see the same levels.
     */
    public final List<MemberInfoResponseModel> memberInfoList = new ArrayList<>();
    /**
     * Each successful task reply appends to this list, and the weekly total is summed over
     * everything it holds.
     */
    public final List<MemberTaskResponseModel> taskList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, so it already
        // exists before any later use of binding in this class.
        binding = ActivityMemberCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // initRecyclerView runs first, so adapter exists before either request's callback can call
        // setNewData or setSelectedPosition on it.
        initRecyclerView();
        loadMemberInfo();
        loadMemberTasks();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // 设置标题栏
        binding.viewMemberCenterTitle.titleLayout.setBackground(null);
        binding.viewMemberCenterTitle.titleText.setText(getString(R.string.member_center));
        binding.viewMemberCenterTitle.titleText.setTextColor(getColor(R.color.white));
        binding.viewMemberCenterTitle.backImage.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_arrow_back_white));

        // 设置用户名
        if (AppPreferences.getInstance().getHcUserInfo() != null) {
            if (!TextUtils.isEmpty(AppPreferences.getInstance().getHcUserInfo().getUsername())) {
                binding.tvUserName.setText(AppPreferences.getInstance().getHcUserInfo().getUsername());
            } else {
                // With no user name, the phone number is masked by keeping its first three digits
                // and everything from index 7 on, e.g. 12345678901 becomes 123****8901.
                binding.tvUserName.setText(AppPreferences.getInstance().getHcUserInfo().getTelephone().substring(0, 3) + "****" + AppPreferences.getInstance().getHcUserInfo().getTelephone().substring(7));
            }
            new RequestOptions();
            // The circle-crop transform draws the avatar as a circle, and the error drawable
            // replaces it when loading fails.
            RequestOptions options = RequestOptions.circleCropTransform();
            String headImageUrl = AppPreferences.getInstance().getHcUserInfo().getHeadImageUrl();
            // 加载头像信息
            Glide.with(this).load(StringUtils.getFullImageUrl(headImageUrl)).apply(options)
                    .error(ContextCompat.getDrawable(this, R.mipmap.icon_load_fail_round)).into(binding.ivUserHead);
        } else {
            // With no stored user, the name is blanked and no avatar is requested.
            binding.tvUserName.setText("");
        }

        // 绑定按钮事件
        bindBackButton();
    }

    public final void initRecyclerView() {
        adapter = new MemberAdapter(R.layout.item_member, memberInfoList);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // The snap helper stops scrolling on exactly one card, and the page-change helper below
        // uses it to report which card is now selected.
        pagerSnapHelper.attachToRecyclerView(binding.rcvMemberCenter);

        binding.rcvMemberCenter.setAdapter(adapter);
        binding.rcvMemberCenter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        binding.rcvMemberCenter.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(pagerSnapHelper, new RecyclerViewPageChangeListenerHelper.PageChangeListener() {
            @Override
            public void onScrolled2(RecyclerView recyclerView, int dx, int dy) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int i) {
                adapter.setSelectedPosition(i);
                // i is a position in memberInfoList, the same list the adapter shows.
                selectedMemberInfo = memberInfoList.get(i);
                // 非最后一个等级时
                if (i < memberInfoList.size() - 1) {
                    // 其中，如果他是当前等级，则显示经验值差距
                    if (selectedMemberInfo.getStatus() == 1) {
                        binding.tvExperienceDifference.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvExperienceDifference.setVisibility(View.GONE);
                    }
                } else {
                    binding.tvExperienceDifference.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged2(RecyclerView recyclerView, int i) {

            }
        }));
    }

    public final void bindBackButton() {
        binding.viewMemberCenterTitle.backImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void loadMemberInfo() {
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.get("https://app-api.example:8083/api/app-user/app/member/info", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(MemberCenterActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String response) {
                dismissProgress();
                // Any exception during parsing or the view updates below is only logged, so the
                // screen keeps whatever it showed before.
                try {
                    BaseResponse<ArrayList<MemberInfoResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<MemberInfoResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        List<MemberInfoResponseModel> data = baseResponse.getData();
                        // Clearing and refilling the shared list, rather than replacing it, keeps
                        // the instance the adapter was built with.
                        memberInfoList.clear();
                        memberInfoList.addAll(data);
                        adapter.setNewData(memberInfoList);
                        // 筛选出选中的会员等级
                        for (MemberInfoResponseModel member : memberInfoList) {
                            if (member.getStatus() == 1) {
                                // The selected position comes from the level code of the member's
                                // name, not from the loop index.
                                adapter.setSelectedPosition(MemberLevels.getMemberLevelCode(member.getName()));
                            }
                        }
                        for (MemberInfoResponseModel member : memberInfoList) {
                            if (member.getStatus() == 1) {
                               currentMemberInfo = member;
                            }
                        }
                        // 设置会员等级
                        binding.tvLv.setText(MemberLevels.getMemberLevelName(currentMemberInfo.getName()));
                        // 设置经验值差距
                        binding.tvExperienceDifference.setText("距离" + currentMemberInfo.getNextLevelName() + "还差" + (currentMemberInfo.getNextLevelPoint() - currentMemberInfo.getCurrentPoint()) + "马力值");
                        // 延迟滚动到选中的会员等级
                        new Handler().postDelayed(() -> scrollToCurrentPage(), 500);
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                }
            }

            private void scrollToCurrentPage() {
                binding.rcvMemberCenter.smoothScrollToPosition(adapter.getSelectedPosition());
            }
        });
    }

    public final void loadMemberTasks() {
        showProgress(getString(R.string.loading_data));
        HttpClientUtils.get("https://app-api.example:8083/api/app-user/app/member/all/task", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(MemberCenterActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    BaseResponse<ArrayList<MemberTaskResponseModel>> baseResponse = MyApplication.gson.fromJson(response, new TypeToken<BaseResponse<ArrayList<MemberTaskResponseModel>>>() {
                    }.getType());
                    if (baseResponse.getCode() == 200) {
                        // The weekly total below is a plain sum, e.g. tasks with weekly bonuses of
                        // 10 and 25 give 35.
                        taskList.addAll(baseResponse.getData());
                        // 计算本周获得马力值
                        int weekPoints = 0;
                        for (MemberTaskResponseModel task : taskList) {
                            weekPoints  = weekPoints + task.getWeeklySumBonusPoint();
                        }
                        binding.tvWeekPoints.setText("本周已获得" + weekPoints + "马力值");
                    }
                } catch (Exception exception) {
                    NaviUtils.logError("unCatchException");
                }
            }
        });
    }
}
