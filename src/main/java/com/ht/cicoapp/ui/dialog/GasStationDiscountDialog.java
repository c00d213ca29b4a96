/*
 * Presents the fuel discounts of a service area in a full-width sheet anchored to the bottom of
 * the screen. The caller hands the list over through setDiscountList. onViewCreated binds it to a
 * vertical RecyclerView through GasStationDiscountAdapter, and onStart sizes the window. The close
 * button, back or a tap outside dismisses it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.GasStationDiscountAdapter;
import com.ht.cicoapp.databinding.DialogGasStationDiscountBinding;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

import java.util.List;
import java.util.Objects;

import app.util.DebouncedClickListener;

/**
 * 加油折扣弹框: bottom sheet listing every fuel discount of a service area.
 */
public class GasStationDiscountDialog extends DialogFragment {
    public DialogGasStationDiscountBinding binding;
    public List<ServicePathResponseModel.ServiceOilDiscount> discountList;

    /**
     * The list is read when the view is created, so it is set before show().
     */
    public void setDiscountList(List<ServicePathResponseModel.ServiceOilDiscount> discountList) {
        this.discountList = discountList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogGasStationDiscountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dismiss();
            }
        });
        // LinearLayoutManager lays the discounts out as a vertical list by default.
        binding.rcvDiscountList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter receives the list this field references when the view is created. A later
        // setDiscountList only swaps the field and does not reach the adapter.
        binding.rcvDiscountList.setAdapter(new GasStationDiscountAdapter(R.layout.adapter_gas_station_discount_dialog, discountList));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = Objects.requireNonNull(getDialog());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // MATCH_PARENT width with BOTTOM gravity spans the screen edge to edge at the bottom.
        // WRAP_CONTENT height lets the sheet grow with the number of discounts.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // Both back and a tap outside close the sheet.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
