/*
 * Lets the user pick which service-area statuses to filter by, shown as six options in a
 * five-column grid at the bottom of the screen. The list position of each option is its id, stored
 * as a decimal string. loadChoices builds the options and restores saved ids from AppPreferences,
 * and the adapter is built on that same list. Each tap runs toggleChoice, which keeps option 0
 * exclusive of all others, refreshes the flags, saves the ids and then notifies SelectionListener.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.TollOrServiceEventAdapter;
import com.ht.cicoapp.databinding.DialogServiceChooseBinding;
import com.ht.cicoapp.model.TollOrServiceChoiceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppPreferences;

public class ServiceChooseDialog extends DialogFragment {
    private DialogServiceChooseBinding binding; // ViewBinding 实例

    /**
     * The order of items here defines the ids: the item at index i has id String.valueOf(i).
     */
    private List<TollOrServiceChoiceModel> choices = new ArrayList<>();
    /**
     * Replaced in loadChoices by the list read from AppPreferences; holds the selected indices as
     * strings such as "0" or "3".
     */
    private List<String> selectedIds = new ArrayList<>();

    private TollOrServiceEventAdapter adapter;
    private SelectionListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogServiceChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is full width and wrap-content height, anchored at the bottom with a
        // transparent window background.
        WindowManager.LayoutParams layoutParams = ((Dialog) Objects.requireNonNull(getDialog())).getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // loadChoices must run before the adapter is built, because the adapter is handed the same
        // choices list.
        loadChoices();
        adapter = new TollOrServiceEventAdapter(R.layout.adapter_toll_or_service_choose, choices);
        binding.rcvServiceChoose.setLayoutManager(new GridLayoutManager(this.requireContext(), 5, RecyclerView.VERTICAL, false));
        binding.rcvServiceChoose.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onChoiceItemClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onChoiceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The current flag tells toggleChoice whether to add or remove. The listener then receives
        // the same live selectedIds list that toggleChoice just updated and saved.
        toggleChoice(position, choices.get(position).isChoice());
        if (listener != null) {
            listener.onSelectionChanged(selectedIds);
        }
    }

    private void loadChoices() {
        choices.clear();
        // 休息区关闭
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_close), R.mipmap.tab_service_close, R.mipmap.tab_service_close_uncheck));
        // 服务区部分都正常
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_normal), R.mipmap.tab_service_normal, R.mipmap.tab_service_normal_uncheck));
        // 加油站部分不可用
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_gas_disable), R.mipmap.tab_service_gas_disable, R.mipmap.tab_service_gas_disable_uncheck));
        // 加油站部分都可用
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_gas_enable), R.mipmap.tab_service_gas_enable, R.mipmap.tab_service_gas_enable_uncheck));
        // 停车场部分已满停车
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_park_disable), R.mipmap.tab_service_park_disable, R.mipmap.tab_service_park_disable_uncheck));
        // 停车场部分可用
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.service_area_park_enable), R.mipmap.tab_service_park_enable, R.mipmap.tab_service_park_enable_uncheck));

        // Each saved id is parsed and used directly as an index, so stored ids must lie between 0
        // and 5; anything else throws here.
        selectedIds = AppPreferences.getInstance().getServiceNearSelectStatus();
        for (String id : selectedIds) {
            choices.get(Integer.parseInt(id)).setChoice(true);
        }
    }

    // 切换选择状态的逻辑
    private void toggleChoice(int index, boolean isChoice) {
        // Example: with ["2","4"] selected, tapping 0 clears the list to ["0"]. Tapping 3 next
        // removes "0" and gives ["3"], and tapping 3 again gives []. All flags are then recomputed
        // from the ids, the adapter is refreshed and the ids are saved.
        if (!isChoice) {
            if (index == 0) {
                //选中休息区关闭时，其他状态取消
                selectedIds.clear();
            } else {
                //切换成其它几种状态时，移除休息区关闭
                selectedIds.remove("0");
            }
            selectedIds.add(index + "");
        } else {
            selectedIds.remove(index + "");
        }
        for (int i = 0; i < choices.size(); i++) {
            choices.get(i).setChoice(selectedIds.contains(i + ""));
        }
        // The same list instance is passed back in, so the grid redraws with the flags just
        // recomputed.
        adapter.setNewData(choices);
        AppPreferences.getInstance().setServiceNearSelectStatus(selectedIds);
    }

    public void setChoiceListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelectionChanged(List<String> selectedIds);
    }
}
