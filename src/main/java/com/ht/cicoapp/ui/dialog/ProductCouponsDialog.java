/*
 * Bottom-sheet picker that lists coupons with exactly one row selected at a time; confirming
 * reports the selected index to a CouponSelectListener. newInstance stores the coupon list, the
 * initially selected index and a mode on the instance. onViewCreated passes all three to the
 * adapter and wires the item, cancel and confirm clicks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.ProductCouponsAdapter;
import com.ht.cicoapp.databinding.DialogProductCouponsBinding;
import com.ht.cicoapp.net.response.MyCouponsResponseModel;

import java.util.ArrayList;
import java.util.List;

public class ProductCouponsDialog extends DialogFragment {

    public DialogProductCouponsBinding binding;

    public List<MyCouponsResponseModel> coupons = new ArrayList<>();
    /**
     * Index into coupons. Starts at the caller's value and changes only when another row's status
     * icon is tapped.
     */
    public int selectedPosition = 0;
    public int mode;

    public ProductCouponsAdapter couponAdapter;
    public CouponSelectListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogProductCouponsBinding.inflate(inflater, container, false);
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

        binding.rcvData.setLayoutManager(new LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the starting selection and mode once, here. Later selection changes
        // reach it through setSelectedPosition.
        couponAdapter = new ProductCouponsAdapter(R.layout.adapter_product_coupons, coupons, selectedPosition, mode);
        binding.rcvData.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(this::onStatusItemClick);

        binding.btnCancel.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Only taps on the status icon change the selection. Tapping the row that is already selected
     * does nothing, so the selection can never be cleared, only moved.
     */
    private void onStatusItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_item_status) {
            // 处理单选逻辑，同时只能有一个选中
            if (position != selectedPosition) {
                selectedPosition = position;
                // Keeps the adapter's selection in step with selectedPosition so it redraws the
                // single checked row.
                couponAdapter.setSelectedPosition(position);
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The listener receives an index into the coupons list, not the coupon itself. Cancel
            // dismisses without calling it.
            listener.onCouponSelected(selectedPosition);
        }
        dismiss();
    }

    /**
     * Values are kept in fields rather than fragment arguments, so they live only on this
     * instance. They must be in place before onViewCreated builds the adapter.
     */
    public static ProductCouponsDialog newInstance(List<MyCouponsResponseModel> coupons, int selectedPosition, int mode) {
        ProductCouponsDialog dialog = new ProductCouponsDialog();
        dialog.coupons = coupons;
        dialog.selectedPosition = selectedPosition;
        dialog.mode = mode;
        return dialog;
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public interface CouponSelectListener {
        void onCouponSelected(int position);
    }
}
