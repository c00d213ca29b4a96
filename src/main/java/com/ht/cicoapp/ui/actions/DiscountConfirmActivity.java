/*
 * Shows the result of a discount scan: a ResultModel passed as JSON in the "DiscountConfirmModel"
 * extra is parsed in initData and drives every view on the screen. A valid model fills the title,
 * car type, licence and owner fields, lists its charges with a NaviTollReminderPayAdapter whose
 * rows open a pay link, and lets the user preview the licence front and back images. While the
 * screen is resumed, a Timer updates a clock text each second; onDestroy cancels it. A missing or
 * unparsable model shows the error overlay, whose retry button only closes the screen.
 */
package com.ht.cicoapp.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.NaviTollReminderPayAdapter;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDiscountConfirmBinding;
import com.ht.cicoapp.net.response.DiscountCateringScanResponseModel;
import com.ht.cicoapp.net.response.NaviExitTollResponseModel;
import com.ht.cicoapp.ui.dialog.CarLicensePreviewDialog;

import java.util.Arrays;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import app.util.AppNavigator;
import app.util.DebouncedClickListener;
import util.StringUtils;
import app.util.AnalyticsUtils;

/**
 * 折扣确认
 */
public class DiscountConfirmActivity extends MyBaseActivity {
    private ActivityDiscountConfirmBinding binding;

    /**
     * Created by startClock and cancelled in startClock and onDestroy, so at most one ticking
     * timer exists at a time.
     */
    private Timer timer;
    /**
     * Null when the extra is missing or cannot be parsed; onResume, initData and fillViews all
     * check it before use.
     */
    private DiscountCateringScanResponseModel.ResultModel confirmModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityDiscountConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Cancelling the timer stops its background thread from posting updates to a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The server event "event_app_scan" is reported on every resume, not just the first.
     */
    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtils.reportServerEvent("event_app_scan");

        // The clock runs only when a model was parsed, so the error state shows no ticking time.
        if (confirmModel != null)
            startClock();
    }

    /**
     * Shows the current time at once, then refreshes it every 1000 ms in yyyy-MM-dd HH:mm:ss
     * format.
     */
    private void startClock() {
        binding.tvTime.setText(StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // Resuming again replaces the old timer rather than adding a second one.
        if (timer != null) timer.cancel();
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the timer's own thread, so the text change is posted to the
                // UI thread, which must do all view updates.
                runOnUiThread(this::updateClock);
            }

            private void updateClock() {
                binding.tvTime.setText(StringUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
            }
        };
        timer.schedule(task, 0, 1000);
    }

    @Override
    public void initData() {
        binding.viewTitle.btnBack.setOnClickListener(this::onBackClicked);
        binding.viewTitle.tvTitle.setText(getString(R.string.discount_confirm));

        try {
            confirmModel = MyApplication.gson.fromJson(getIntent().getStringExtra("DiscountConfirmModel"), DiscountCateringScanResponseModel.ResultModel.class);
            // A missing extra makes the parse return null, which shows the error overlay here; a
            // parse exception does the same in the catch.
            binding.viewNetError.getRoot().setVisibility(confirmModel == null ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            binding.viewNetError.getRoot().setVisibility(View.VISIBLE);
        }

        // In the error state the retry button only closes the screen; there is nothing to reload
        // here.
        binding.viewNetError.btnRetry.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });

        if (confirmModel == null) return;

        binding.viewPayList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Each charge in the model becomes one row of the pay list.
        BaseQuickAdapter adapter = new NaviTollReminderPayAdapter(confirmModel.getCharges());
        binding.viewPayList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            try {
                NaviExitTollResponseModel.PayInfoModel payInfo = confirmModel.getCharges().get(position);
                AppNavigator.openUrlByApp(DiscountConfirmActivity.this,
                        payInfo.getAndroidUrl(),
                        StringUtils.linkTypes.indexOf(payInfo.getType())
                );
            } catch (Exception e) {
                // Any exception in reading the charge or opening its link ends in a single
                // link-type error toast.
                ToastUtils.showShort(getString(R.string.link_type_error));
            }
        });

        binding.btnPhotoPreview.setText(StringUtils.underline(getString(R.string.review_original_license)));
        binding.btnPhotoPreview.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Passes the front image first and the back image second to the preview dialog.
                CarLicensePreviewDialog.newInstance(Arrays.asList(confirmModel.getImageFront(), confirmModel.getImageBack()))
                        .show(getSupportFragmentManager(), "CarLicensePreviewDialog");
            }
        });

        fillViews();
    }

    private void fillViews() {
        if (confirmModel != null) {
            binding.tvServiceTitle.setText(StringUtils.orEmpty(confirmModel.getTitle()));
            binding.tvCarType.setText(StringUtils.orEmpty(confirmModel.getCarType()));
            binding.tvLicenseId.setText(StringUtils.orEmpty(confirmModel.getLicense()));
            binding.tvOwner.setText(StringUtils.orEmpty(confirmModel.getCustomerName()));
        }
    }
}
