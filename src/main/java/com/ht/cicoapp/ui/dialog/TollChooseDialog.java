/*
 * Shows a bottom sheet of five toll-station status choices in a single grid row, where at most one
 * choice can be selected. The selection is stored in AppPreferences and restored by initChoices
 * when the view is created. Tapping an unselected item selects it, and tapping the selected one
 * clears it. The new index, or -1 after a clear, is both saved and sent to the optional
 * TollChoiceListener.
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
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.TollOrServiceEventAdapter;
import com.ht.cicoapp.databinding.DialogTollChooseBinding;
import com.ht.cicoapp.model.TollOrServiceChoiceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppPreferences;

public class TollChooseDialog extends DialogFragment {

    public DialogTollChooseBinding binding;
    public TollChoiceListener choiceListener;

    /**
     * Insertion order defines the indexes 0 to 4 that are stored in preferences and sent to the
     * listener.
     */
    public List<TollOrServiceChoiceModel> choices = new ArrayList<>();
    public TollOrServiceEventAdapter choiceAdapter;

    /**
     * Rebuilds all five choices unselected, each with a title and two icon resources, then
     * reapplies the stored selection.
     */
    public final void initChoices() {
        choices.clear();
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.enter_close), R.mipmap.tab_toll_enter_close, R.mipmap.tab_toll_enter_close_uncheck));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.export_close), R.mipmap.tab_toll_export_close, R.mipmap.tab_toll_export_close_uncheck));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.current_limiting), R.mipmap.tab_toll_limiting, R.mipmap.tab_toll_current_limiting_uncheck));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.shunt), R.mipmap.tab_toll_shunt, R.mipmap.tab_toll_shunt_uncheck));
        choices.add(new TollOrServiceChoiceModel(false, getString(R.string.normal_passage), R.mipmap.tab_toll_normal, R.mipmap.tab_toll_normal_uncheck));

        // -1 means nothing selected, and any other stored value is used directly as a list index,
        // so it must be 0 to 4.
        int selectType = AppPreferences.getInstance().getTollNearSelectStatus();
        if (selectType != -1) {
            choices.get(selectType).setChoice(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTollChooseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ivClose.setOnClickListener(this::onCloseClicked);

        // Runs before the adapter is built because the adapter is given this list.
        initChoices();
        choiceAdapter = new TollOrServiceEventAdapter(R.layout.adapter_toll_or_service_choose, choices);
        // Five columns fit all five choices in one row.
        binding.listTollChoose.setLayoutManager(new GridLayoutManager(requireContext(), 5, GridLayoutManager.VERTICAL, false));
        binding.listTollChoose.setAdapter(choiceAdapter);

        choiceAdapter.setOnItemClickListener(this::onChoiceItemClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * For example, with item 2 selected, tapping 3 selects 3 and reports 3, while tapping 2 clears
     * all and reports -1.
     */
    private void onChoiceItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int selectType = position;
        if (!choices.get(position).isChoice()) {
            selectChoice(position);
        } else {
            selectChoice(-1);
            selectType = -1;
        }

        // The listener is called after the new state is saved to preferences.
        if (choiceListener != null) {
            choiceListener.onChoiceSelected(selectType);
        }
    }

    /**
     * Passing -1 unselects every item, since no index equals it; the same value is stored for the
     * next opening.
     */
    public final void selectChoice(int position) {
        for (int i = 0; i < choices.size(); i++) {
            choices.get(i).setChoice(position == i);
        }
        // Handing the same list back to the adapter redraws every row with the new flags.
        choiceAdapter.setNewData(choices);
        AppPreferences.getInstance().setTollNearSelectStatus(position);
    }

    public void setChoiceListener(TollChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public interface TollChoiceListener {
        void onChoiceSelected(int choice);
    }
}
