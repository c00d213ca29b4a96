/*
 * Shows a toll estimate as a bottom sheet: the vehicle, the entry and exit stations, the formatted
 * fee and a numbered list of route rows, all taken from one TollEstimationResultResponseModel. The
 * model comes from newInstance, or from saved JSON when the system recreates the dialog.
 * onCreateView inflates the binding, then onViewCreated fills every view through bindData, which
 * builds the list adapter before giving it the routes. When the route details grow past five rows,
 * the list gets a fixed height so the sheet stays a bounded size.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogTollEstimationResultBinding;
import com.ht.cicoapp.net.response.TollEstimationResultResponseModel;

import java.util.Objects;

import util.StringUtils;

public class TollEstimationResultDialog extends DialogFragment {

    /**
     * Set in onCreateView and null before that, so bindData and setupRouteList may only run after
     * inflation.
     */
    public DialogTollEstimationResultBinding binding;
    /**
     * Created by setupRouteList; convert reads its item count to tell the last row apart from the
     * others.
     */
    public BaseQuickAdapter<TollEstimationResultResponseModel.TollEstimationResultAccidentModel, BaseViewHolder> adapter;
    /**
     * Source of every displayed value; bindData reads it without a null check, so newInstance must
     * set it or onCreate must restore it before the view is created.
     */
    public TollEstimationResultResponseModel result;

    /**
     * The factory gives the dialog its data; onSaveInstanceState keeps it as JSON for onCreate to
     * read back when the system recreates the dialog.
     */
    public static TollEstimationResultDialog newInstance(TollEstimationResultResponseModel result) {
        TollEstimationResultDialog dialog = new TollEstimationResultDialog();
        dialog.result = result;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTollEstimationResultBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the window full width and content height, anchored to the bottom, and closable by
        // back or an outside touch; the transparent background lets the layout's own background
        // show instead of the default dialog frame.
        Dialog dialog = getDialog();
        Objects.requireNonNull(dialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        // 设置 Dialog 按照上面的参数来显示  
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    public final void setupRouteList() {
        adapter = new BaseQuickAdapter<TollEstimationResultResponseModel.TollEstimationResultAccidentModel, BaseViewHolder>(
                R.layout.adapter_toll_estimation_result
        ) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, TollEstimationResultResponseModel.TollEstimationResultAccidentModel item) {
                holder.setText(R.id.tv_title, item.getTitleString());
                holder.setText(R.id.tv_desc, item.getEventString());
                // Row decoration depends on the absolute position. Line and dash line are gone on
                // every row except the last. The description is gone whenever it has text and the
                // row is not last. The number is position plus one, so the third row reads 3.
                int position = holder.getAbsoluteAdapterPosition();
                holder.setGone(R.id.tv_desc, !StringUtils.isEmpty(item.getEventString()) && position != adapter.getItemCount() - 1);
                holder.setGone(R.id.view_line, position != adapter.getItemCount() - 1);
                holder.setGone(R.id.view_dash_line, position != adapter.getItemCount() - 1);
                holder.setText(R.id.tv_number, String.valueOf(position + 1));
            }
        };
        binding.rvRoutes.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvRoutes.setAdapter(adapter);
    }

    public final void bindData() {
        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.tvResultHint.setText(
                StringUtils.highlightKeyword(getString(R.string.estimation_result_hint, result.getCarName()), result.getCarName(), requireContext().getColor(R.color.text_99), requireContext().getColor(R.color.color_004DE1))
        );
        binding.tvResultHint2.setText(
                StringUtils.highlightKeyword(getString(R.string.estimation_result_hint2), "APP内「查看路况」", requireContext().getColor(R.color.text_99), requireContext().getColor(R.color.color_004DE1))
        );
        binding.tvCarName.setText(result.getCarName());
        binding.tvStartToll.setText(result.getStartToll());
        binding.tvEndToll.setText(result.getEndToll());
        binding.tvFee.setText(StringUtils.formatFee(result.getFee()));

        // The adapter must exist before setNewData, so setupRouteList runs first; each call to
        // bindData replaces the adapter.
        setupRouteList();
        adapter.setNewData(result.getRoutes());

        // 计算收费明细的长度（第一项头和最后一项尾不算）
        int length = 0;
        // Counts the rows between the first and the last route: each middle route adds one, plus
        // its events. With four routes whose middle two have 2 and 1 events, the total is
        // (1+2)+(1+1)=5, which keeps the wrap-content height; one more event makes 6 and fixes the
        // height. Fewer than three routes give 0.
        for (int i = 1; i < result.getRoutes().size() - 1; i++) {
            length += 1;
            length += result.getRoutes().get(i).getEvents().size();
        }
        // 如果收费站过多，需要调整高度
        if (length > 5) {
            // 设置固定高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvRoutes.getLayoutParams();
            // The cast requires rvRoutes to sit inside a LinearLayout; 200dp is converted to
            // pixels for the current screen density.
            params.height = com.blankj.utilcode.util.SizeUtils.dp2px(200f);
            binding.rvRoutes.setLayoutParams(params);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated dialog has saved state; a fresh one keeps the result assigned by
        // newInstance. The "result" key must match onSaveInstanceState.
        if (savedInstanceState != null) {
            result = MyApplication.gson.fromJson(savedInstanceState.getString("result"), TollEstimationResultResponseModel.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Serialized with the shared Gson instance so that onCreate can rebuild the same model
        // type from the string.
        outState.putString("result", MyApplication.gson.toJson(result));
    }
}
