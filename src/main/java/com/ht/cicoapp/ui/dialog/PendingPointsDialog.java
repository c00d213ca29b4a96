/*
 * Bottom sheet listing point records in two tabs, pending (0) and expired (1), loaded page by page
 * into a pull-to-refresh list. loadPoints sends the current page number as JSON, appends the
 * returned items, and marks each one expired when tab 1 is showing. It advances page only while
 * the reported total exceeds what is loaded. switchTab resets page and the list and triggers a
 * refresh, so both tabs share page, points and tabType. On the pending tab a one-click receive
 * button appears when items exist; batchReceive sends the request, tells the ReceiveListener on
 * success and closes the sheet.
 */
package com.ht.cicoapp.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.PendingPointsDetailAdapter;
import com.ht.cicoapp.databinding.DialogPendingPointsBinding;
import com.ht.cicoapp.net.request.HCPageRequestModel;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.PendingPointsDetailResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.DebouncedClickListener;
import app.util.NaviUtils;

import app.common.LoadingDialog;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class PendingPointsDialog extends DialogFragment {

    public DialogPendingPointsBinding binding;

    /**
     * Shared by both tabs and handed to the adapter. It is cleared on each tab switch and on each
     * successful first-page response.
     */
    public List<PendingPointsDetailResponseModel> points = new ArrayList<>();
    public PendingPointsDetailAdapter adapter;

    /**
     * Views inside the empty-state layout, kept so switchTab can swap their text and image for
     * each tab.
     */
    public ImageView emptyImage;
    public TextView emptyText;
    public LoadingDialog loadingDialog;

    /**
     * Next page to request. Starts at 1 and is incremented only after a response that leaves more
     * items on the server.
     */
    public int page = 1;
    /**
     * 0 = pending, 1 = expired. Read when a response arrives to mark items and to decide whether
     * the receive button shows.
     */
    public int tabType = 0;

    /**
     * String ids of the items loaded on the pending tab, rebuilt after each pending-tab response
     * that returns items.
     */
    public List<String> selectedIds = new ArrayList<>();
    public ReceiveListener receiveListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPendingPointsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initAdapter();
        // initViews creates the loading dialog that batchReceive uses, and initAdapter creates the
        // adapter that loadPoints fills, so both must run before the first load of page 1.
        loadPoints();
    }

    public final void initViews() {
        loadingDialog = new LoadingDialog(requireContext());
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.oneClickReceiveText.setOnClickListener(this::onBatchReceiveClick);
        // Tab taps are debounced because each switch starts a refresh request.
        binding.viewPendingPoints.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switchTab(0);
            }
        });
        binding.viewExpirePoints.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                switchTab(1);
            }
        });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onBatchReceiveClick(View view) {
        batchReceive();
    }

    public final void batchReceive() {
        // Stays visible until a callback dismisses it; every exit path of both callbacks below
        // does so.
        loadingDialog.show();
        HttpClientUtils.putJson("https://api.example/mobile/integralController/waitReceive/batchReceive", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(requireContext().getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String string) {
                try {
                    HCBaseResponse<String> response = MyApplication.gson.fromJson(string, new TypeToken<HCBaseResponse<String>>() {}.getType());
                    // A non-success response or a parse failure shows the same network-error toast
                    // as a transport error, and the sheet stays open.
                    if (response.isSuccess()) {
                        // On success, the server message is shown and the listener, if set, is
                        // told before both the loading dialog and the sheet close.
                        ToastUtils.showLong(response.getMessage());
                        if (receiveListener != null) {
                            receiveListener.onReceived();
                        }
                        loadingDialog.dismiss();
                        dismiss();
                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showShort(requireContext().getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    loadingDialog.dismiss();
                    ToastUtils.showShort(requireContext().getString(R.string.net_error_toast));
                }
            }
        });
    }

    public final void initAdapter() {
        adapter = new PendingPointsDetailAdapter(R.layout.item_pending_points_detail, points);
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.view_empty_pending_points, null, false);
        emptyImage = view.findViewById(R.id.iv_empty_pending);
        emptyText = view.findViewById(R.id.tv_empty_pending);
        adapter.setEmptyView(view);
        binding.pointsDetailList.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.pointsDetailList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Pull-to-refresh restarts at page 1, so the response clears the list before appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadPoints();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more reuses page as it stands, which already points past the last loaded page.
        loadPoints();
    }

    public final void loadPoints() {
        HCPageRequestModel model = new HCPageRequestModel(page);
        HttpClientUtils.putJson("https://api.example/mobile/integralController/waitReceive/page/list", MyApplication.gson.toJson(model), new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                NaviUtils.logError("unCatchException");
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                ToastUtils.showShort(R.string.net_error_toast);
            }

            @Override
            public void onSuccess(String string) {
                try {
                    HCBaseResponse<List<PendingPointsDetailResponseModel>> response = MyApplication.gson.fromJson(string, new TypeToken<HCBaseResponse<List<PendingPointsDetailResponseModel>>>() {}.getType());
                    if (response.isSuccess()) {
                        // Only a first-page response replaces the list; later pages append to it.
                        if (page == 1) {
                            points.clear();
                        }

                        points.addAll(response.getResult().stream().map(this::convertItem).collect(Collectors.toList()));
                        adapter.setNewData(points);

                        // The receive button shows only on the pending tab, and only when at least
                        // one item is loaded.
                        if (tabType == 0 && points.size() > 0) {
                            selectedIds.clear();
                            selectedIds.addAll(points.stream().map(item -> toIdString(item)).collect(Collectors.toList()));

                            binding.oneClickReceiveText.setVisibility(View.VISIBLE);
                        } else {
                            binding.oneClickReceiveText.setVisibility(View.GONE);
                        }

                        // For example, a total of 25 with 10 loaded moves page to 2 and keeps
                        // load-more enabled. With 25 of 25 loaded, no-more-data is set and page
                        // stays.
                        if (response.getTotal() > points.size()) {
                            page++;
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                    // Both finish calls run whichever gesture started the load, including
                    // non-success responses, so the spinner stops either way.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            }

            // Mutates and returns the same model. The tabType at response time sets the expire
            // flag.
            private PendingPointsDetailResponseModel convertItem(PendingPointsDetailResponseModel model) {
                model.setExpire(tabType == 1);
                return model;
            }

            public static String toIdString(PendingPointsDetailResponseModel model) {
                return String.valueOf(model.getId());
            }
        });
    }

    /**
     * Restyles the tab headers and swaps the empty-state text and image. It hides the receive
     * button until the new tab's data decides whether it shows.
     */
    public final void switchTab(int type) {
        tabType = type;
        if (tabType == 0) {
            binding.pendingPointsText.setTextColor(requireActivity().getColor(R.color.text_black));
            binding.pendingPointsDivider.setVisibility(View.VISIBLE);
            binding.oneClickReceiveText.setVisibility(View.GONE);
            binding.expirePointsText.setTextColor(requireActivity().getColor(R.color.text_97));
            binding.expirePointsDivider.setVisibility(View.GONE);
            emptyText.setText(requireContext().getText(R.string.no_pending_point_hint));
            emptyImage.setImageResource(R.mipmap.icon_no_peding_points);
        } else {
            binding.pendingPointsText.setTextColor(requireActivity().getColor(R.color.text_97));
            binding.pendingPointsDivider.setVisibility(View.GONE);
            binding.oneClickReceiveText.setVisibility(View.GONE);
            binding.expirePointsText.setTextColor(requireActivity().getColor(R.color.text_black));
            binding.expirePointsDivider.setVisibility(View.VISIBLE);
            emptyText.setText(requireContext().getText(R.string.no_expire_point_hint));
            emptyImage.setImageResource(R.mipmap.icon_no_expire_points);
        }

        // Clears page and list before autoRefresh, whose refresh listener reloads page 1 for the
        // new tab.
        page = 1;
        points.clear();
        adapter.setNewData(points);
        binding.refreshLayout.autoRefresh();
    }

    public void setReceiveListener(ReceiveListener receiveListener) {
        this.receiveListener = receiveListener;
    }

    /**
     * Has an effect only if called before the view is created, when initAdapter hands points to
     * the adapter. A successful first-page load clears it.
     */
    public void setPoints(List<PendingPointsDetailResponseModel> points) {
        this.points = points;
    }

    public interface ReceiveListener {
        void onReceived();
    }
}
