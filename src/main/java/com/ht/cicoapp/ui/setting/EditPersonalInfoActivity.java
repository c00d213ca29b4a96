/*
 * Shows and edits the profile from the user info cached in preferences. initView loads the avatar
 * with Glide and fills in the nickname, and a tap on the name row opens EditInfoDialog. Its
 * confirm callback calls updateName, which sends the new name by PUT. Only a successful answer
 * writes the name into the cached model and onto the screen. A rejected answer or a parse error
 * shows the update-error toast and changes neither.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityEditPersonalInfoBinding;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.ui.dialog.EditInfoDialog;

import java.util.HashMap;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;
import app.util.AppPreferences;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import okhttp3.Call;

/**
 * Personal info: shows the avatar and the nickname of the cached HC user. Tapping the nickname row
 * opens EditInfoDialog, and the new nickname is saved on the server and in the cache.
 */
public class EditPersonalInfoActivity extends MyBaseActivity {

    public ActivityEditPersonalInfoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityEditPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // super.onCreate runs after setContentView, so the binding is ready before the base class
        // continues.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        binding.viewEditInfoTitle.tvTitle.setText("个人信息");
        binding.viewEditInfoTitle.ivTitleBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        // Read from preferences, not the server. With no cached user, the avatar and name keep
        // their layout defaults.
        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
        if (userInfo != null) {
            // The stored avatar path is turned into a full URL and cropped to a circle. If loading
            // fails, the logged-out placeholder image shows.
            Glide.with(this)
                    .load(StringUtils.toFullUrl(userInfo.getHeadImageUrl()))
                    .apply(RequestOptions.circleCropTransform())
                    .error(R.mipmap.icon_my_head_unlogin)
                    .into(binding.ivHead);
            binding.tvName.setText(userInfo.getUsername());
        }
        // Attached even when nothing is cached, so a name can still be sent.
        binding.bgPersonalInfoName.setOnClickListener(this::onNameClick);
    }

    private void onNameClick(View view) {
        // Cancel does nothing; only confirm sends a request.
        EditInfoDialog.createInstance(new EditInfoDialog.EditInfoListener() {
            @Override
            public void onConfirm(String message) {
                updateName(message);
            }

            @Override
            public void cancel() {

            }
        }).show(getSupportFragmentManager(), "EditInfoDialog");
    }

    public final void updateName(String name) {
        showProgress(getString(R.string.loading_data));
        // The body has only the name field, for example {"name":"abc"}.
        HashMap<String, String> body = new HashMap<>();
        body.put("name", name);
        HttpClientUtils.putJson("https://crm.example/mobile/app/user/updateUserInfo", MyApplication.gson.toJson(body), new TokenStringCallback() {
            @Override
            public void onSuccess(String response) {
                dismissProgress();
                try {
                    HCBaseResponse<HCUserInfoResponseModel> responseModel = MyApplication.gson.fromJson(response, new TypeToken<HCBaseResponse<HCUserInfoResponseModel>>() {
                    }.getType());
                    // The result of a successful answer is not read; the cache is updated from the
                    // name that was sent.
                    if (responseModel.isSuccess()) {
                        HCUserInfoResponseModel userInfo = AppPreferences.getInstance().getHcUserInfo();
                        // With an empty cache, the new name still shows on screen but nothing is
                        // stored.
                        if (userInfo != null) {
                            userInfo.setUsername(name);
                            AppPreferences.getInstance().setHcUserInfo(userInfo);
                        }
                        binding.tvName.setText(name);
                    } else {
                        ToastHelper.showToastIfTopActivity(EditPersonalInfoActivity.this, getString(R.string.update_info_error));
                    }
                } catch (Exception e) {
                    // A malformed or empty body lands here and gets the same toast as a rejected
                    // update.
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(EditPersonalInfoActivity.this, getString(R.string.update_info_error));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(EditPersonalInfoActivity.this, getString(R.string.net_error_toast));
            }
        });
    }
}
