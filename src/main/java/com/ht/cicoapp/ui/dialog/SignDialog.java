/*
 * Shows a centred, non-cancelable sign-in dialog with seven day items and the points for each day.
 * onViewCreated calls setupViews, which wires close, binds every item to a placeholder state and
 * then calls requestSignStatus. The server replies with a comma-separated points list, and the
 * reply fills the subtitle and rebinds each item. signedDays is read only when the reply arrives,
 * so setSignedDays must be called before then to affect the result.
 */
package com.ht.cicoapp.ui.dialog;

import android.annotation.SuppressLint;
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

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.DialogSignBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCSignTaskResponseModel;
import com.ht.cicoapp.ui.widget.SignItemView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.util.DebouncedClickListener;
import app.util.NaviUtils;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class SignDialog extends DialogFragment {

    public DialogSignBinding binding;
    /**
     * List position i is the item for day i + 1.
     */
    public ArrayList<SignItemView> signItemViews = new ArrayList<>();

    public List<String> integralList = new ArrayList<>();
    /**
     * Count of days already signed; used both as an index into integralList and as the state
     * passed to each item.
     */
    public int signedDays = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogSignBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        // Back press and outside taps do not close it; only btnClose does.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    public final void setupViews() {
        binding.btnClose.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dismiss();
            }
        });

        // Cleared first so a recreated view does not add the seven items a second time.
        signItemViews.clear();
        signItemViews.add(binding.viewSignItem0);
        signItemViews.add(binding.viewSignItem1);
        signItemViews.add(binding.viewSignItem2);
        signItemViews.add(binding.viewSignItem3);
        signItemViews.add(binding.viewSignItem4);
        signItemViews.add(binding.viewSignItem5);
        signItemViews.add(binding.viewSignItem6);

        // Subtitle is emptied until the server reply provides the next day's points.
        binding.tvSignTitle.setText("今日已签到");
        binding.tvSignSubtitle.setText("");
        for (int i = 0; i < signItemViews.size(); i++) {
            SignItemView view = signItemViews.get(i);
            // Placeholder binding with 0 signed days and -1 as the "no points" value, which the
            // reply reuses for items without a list entry.
            view.bindData(i + 1, 0, true, -1);
        }

        requestSignStatus();
    }

    public final void requestSignStatus() {
        // Sends a PUT with an empty body.
        HttpClientUtils.putJson("https://crm.company.example/mobile/wxIntegralTaskController/queryWxIntegralTaskDailyCheckIn", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                // On a failed request only a toast is shown, and items keep their placeholder
                // state.
                NaviUtils.logError("unCatchException");
                ToastUtils.showShort(MyApplication.getInstance().getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String data) {
                try {
                    HCBaseResponse<HCSignTaskResponseModel> hcBaseResponse = MyApplication.gson.
                            fromJson(data, new TypeToken<HCBaseResponse<HCSignTaskResponseModel>>(){}.getType());

                    // A parsed but unsuccessful reply shows the same toast and leaves the
                    // placeholders.
                    if (!hcBaseResponse.isSuccess()) {
                        ToastUtils.showShort(MyApplication.getInstance().getString(R.string.net_error_toast));
                        return;
                    }

                    try {
                        // For example "5,5,10,10,15,20,30" becomes seven strings, one per day.
                        integralList = Arrays.asList(hcBaseResponse.getResult().getIntegral().split(","));
                        // Index signedDays is the next day's points, for example 2 signed days
                        // reads the third value; when the list is no longer than signedDays, the
                        // first value is shown instead.
                        if (integralList.size() > signedDays) {
                            binding.tvSignSubtitle.setText("明日签到后、签到积分+" + integralList.get(signedDays));
                        } else {
                            binding.tvSignSubtitle.setText("明日签到后、签到积分+" + integralList.get(0));
                        }

                        for (int i = 0; i < signItemViews.size(); i++) {
                            SignItemView view = signItemViews.get(i);
                            int curIntegral = -1;
                            if (i < integralList.size()) {
                                // Trimmed so spaces after commas parse; items past the list's end
                                // keep -1.
                                curIntegral = Integer.parseInt(integralList.get(i).trim());
                            }

                            view.bindData(i + 1, signedDays, true, curIntegral);
                        }
                    } catch (Exception e) {
                        NaviUtils.logError("unCatchException");
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastUtils.showShort(MyApplication.getInstance().getString(R.string.net_error_toast));
                }
            }
        });
    }

    public void setSignedDays(int signedDays) {
        this.signedDays = signedDays;
    }
}
