/*
 * Shows a toll-exit reminder card with the toll name, an exit status, and a list of payment
 * options. Tapping an option opens its Android URL with an ACTION_VIEW intent through
 * AppNavigator. If no app can handle the intent, a toast asks the user to install the matching
 * payment app, chosen by the type's position in StringUtils.payTypes. The close icon and the
 * "don't remind" row both notify the TollListener and hide the card, and the latter also turns off
 * the reminder preference. setData fills the card and makes it visible.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.NaviTollReminderPayAdapter;
import com.ht.cicoapp.databinding.ViewNaviTollReminderBinding;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.StatusViewBinder;
import util.StringUtils;
import app.util.ToastHelper;

public class NaviTollReminderView extends RelativeLayout {

    public ViewNaviTollReminderBinding binding;
    public NaviTollReminderPayAdapter adapter;
    public List<NaviExitTollResponseModel.PayInfoModel> payInfos;
    public TollListener listener;

    public Context context;

    public interface TollListener {
        void onDismiss();
    }

    public void setViewInterface(TollListener viewListener) {
        listener = viewListener;
    }

    public NaviTollReminderView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NaviTollReminderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NaviTollReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewNaviTollReminderBinding.bind(inflater.inflate(R.layout.view_navi_toll_reminder, this, true));
        String strPrefix = context.getString(R.string.navi_toll_reminder_des);
        SpannableStringBuilder spannable = new SpannableStringBuilder(strPrefix);
        // The first six characters of the description get a bold accent colour. The string must be
        // at least six characters long, or setSpan throws.
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_FB7C1B)), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // From index 6 up to, but not including, the last character, the text gets a second
        // colour. The final character keeps the default style.
        spannable.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_3C4040)), 6, strPrefix.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.reminderDescText.setText(spannable);
        payInfos = new ArrayList<>();
        binding.payListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new NaviTollReminderPayAdapter(payInfos);
        binding.payListView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The selected state is the opposite of the preference, so the icon appears selected when
        // reminders are off.
        binding.reminderButtonIcon.setSelected(!AppPreferences.getInstance().isReminderNaviToll());
        // Turns the reminder preference off before dismissing, so later checks of
        // isReminderNaviToll see false.
        binding.notReminderView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AppPreferences.getInstance().setReminderNaviToll(false);
                if (listener != null) {
                    listener.onDismiss();
                }
                setVisibility(GONE);
            }
        });
        // Dismisses without changing the reminder preference.
        binding.tollCloseIcon.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                if (listener != null) {
                    listener.onDismiss();
                }
                setVisibility(GONE);
            }
        });
    }

    /**
     * Positions map onto payInfos, because setData assigns the same list it passes to the adapter.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NaviExitTollResponseModel.PayInfoModel payInfoModel = payInfos.get(position);
        openPayApp(payInfoModel);
    }

    /**
     * The model's Android URL is parsed as-is and opened with a VIEW intent.
     */
    public final void openPayApp(NaviExitTollResponseModel.PayInfoModel model) {
        Uri uri = Uri.parse(model.getAndroidUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No handling activity means the app is not installed. Types at index 0, 1 and 2 of
        // payTypes each get their own toast, and any other type gets none.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            List<String> supportPayType = StringUtils.payTypes;
            if (supportPayType.indexOf(model.getType()) == 0) {
                ToastHelper.showToast("请先安装云闪付");
            } else if (supportPayType.indexOf(model.getType()) == 1) {
                ToastHelper.showToast( "请先安装微信");
            } else if (supportPayType.indexOf(model.getType()) == 2) {
                ToastHelper.showToast("请先安装支付宝");
            }
        } else {
            // The intent is started only through AppNavigator.startIntentIfLoggedIn.
            AppNavigator.startIntentIfLoggedIn(context, intent);
        }
    }

    public void setData(NaviExitTollResponseModel model) {
        setVisibility(View.VISIBLE);
        binding.tollNameText.setText(StringUtils.nullToEmpty(model.getName()));
        // Export status 0 maps to status text 0, and every other value maps to 1.
        StatusViewBinder.bindStatusText(context, binding.statusText, model.getExportStatus()==0 ? 0:1);
        // With no charges the list is hidden. Otherwise the charges are sorted in place in their
        // natural order before being shown.
        if (model.getCharges().isEmpty()) {
            binding.payListView.setVisibility(GONE);
        } else {
            binding.payListView.setVisibility(View.VISIBLE);
            Collections.sort(model.getCharges());
            payInfos = model.getCharges();
            adapter.setNewData(payInfos);
        }
    }
}
