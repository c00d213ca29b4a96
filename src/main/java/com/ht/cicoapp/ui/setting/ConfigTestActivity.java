/*
 * Builds a developer test screen whose controls mostly restore a stored flag on start and write it
 * back on change, through AppPreferences or SPUtils keys, or open other screens and web pages.
 * initData does all the wiring. It restores switch states, the host radio choice and the image
 * size field, shows the device CID, HC user id and user token, and attaches the handlers. Two
 * network actions, cancelWebAuthorize and requestCancelEtcAuth, send PUT requests and on success
 * update the cached user model in AppPreferences. It also shows the stored picture version, loads
 * one cached picture file into a test image and logs which picture paths exist.
 */
package com.ht.cicoapp.ui.setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityConfigTestBinding;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.net.response.HCBaseResponse;
import com.ht.cicoapp.net.response.HCUserInfoResponseModel;
import com.ht.cicoapp.net.response.UserInfoResponseModel;
import com.ht.cicoapp.ui.actions.MaintenanceNoticeActivity;
import com.ht.cicoapp.ui.actions.YayunActionActivity;
import com.ht.cicoapp.ui.car.BindingCarActivity;
import com.ht.cicoapp.ui.map.ServiceAreaActivity;
import com.ht.cicoapp.ui.webview.JSWebViewActivity;

import java.io.File;
import java.lang.reflect.Type;

import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClipboardHelper;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import util.StringUtils;
import app.util.ToastHelper;

import app.net.HttpClientUtils;
import app.net.TokenStringCallback;

import okhttp3.Call;

public class ConfigTestActivity extends MyBaseActivity {

    /**
     * Inflated in onCreate; initData and every callback reach their views through it.
     */
    public ActivityConfigTestBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as the content view before super.onCreate, so the views
        // exist for anything the base class's onCreate does.
        binding = ActivityConfigTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        binding.viewTitle.tvTitle.setText("测试配置");
        binding.viewTitle.btnBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                finish();
            }
        });
        // The state is read from isMockData, while onTestSwitchChanged writes changes through
        // setIsDayTime; cbNavi4 pairs isMockData4 with setIsDayTime4 the same way.
        binding.cbNavi.setChecked(AppPreferences.getInstance().isMockData());
        binding.cbNavi.setOnCheckedChangeListener(ConfigTestActivity::onTestSwitchChanged);
        binding.tvReset.setOnClickListener(this::openEtcTest);
        binding.cbNavi4.setChecked(AppPreferences.getInstance().isMockData4());
        binding.cbNavi4.setOnCheckedChangeListener(ConfigTestActivity::onSwitchChanged);
        // Stored host status 1 selects rb_3 and any other value selects rb_4. onEnvRadioChanged
        // saves a child index, so this mapping only round-trips if rb_3 sits at index 1 in the
        // group.
        if (AppPreferences.getInstance().getAppHostStatus() == 1) {
            binding.radioHost.check(R.id.rb_3);
        } else {
            binding.radioHost.check(R.id.rb_4);
        }
        // The listener is attached after the initial check, so restoring the saved choice does not
        // write it back.
        binding.radioHost.setOnCheckedChangeListener(this::onEnvRadioChanged);
        binding.tvCid.setText(AppPreferences.getInstance().getDeviceCid());
        // The cancel-authorization button starts hidden and is shown only when cached HC user info
        // exists and reports authorized; the user id is filled only when that info is cached.
        binding.tvCancelAuthorize.setVisibility(View.GONE);
        if (AppPreferences.getInstance().getHcUserInfo() != null) {
            if (AppPreferences.getInstance().getHcUserInfo().isAuthorized()) {
                binding.tvCancelAuthorize.setVisibility(View.VISIBLE);
            }
            binding.tvUserid.setText(AppPreferences.getInstance().getHcUserInfo().getId0001());
        }
        binding.tvCancelAuthorize.setOnClickListener(this::onAuthorizeClick);
        binding.tvReset3.setOnClickListener(this::openMiniProgram);
        binding.btnRefreshToken.setOnClickListener(ConfigTestActivity::onTestViewClick);
        // These switches use SPUtils keys directly and default to off when a key has never been
        // written; each static handler stores the new state under the same key.
        binding.cbNavi2.setChecked(SPUtils.getInstance().getBoolean("KEY_IS_FIRST_ROBOT", false));
        binding.cbNavi2.setOnCheckedChangeListener(ConfigTestActivity::onRobotFirstChanged);
        binding.tvToken.setOnClickListener(ConfigTestActivity::onRobotClick);
        binding.cbNavi5.setChecked(SPUtils.getInstance().getBoolean("orderDetailStatus", false));
        binding.cbNavi5.setOnCheckedChangeListener(ConfigTestActivity::onOrderDetailChanged);
        binding.cbNavi6.setChecked(SPUtils.getInstance().getBoolean("zheshangtest", false));
        binding.cbNavi6.setOnCheckedChangeListener(ConfigTestActivity::onZheshangTestChanged);
        binding.etImageSize.setText(SPUtils.getInstance().getString("ImageTestSize"));
        // The watcher saves the whole field text, not just the changed span, to ImageTestSize on
        // every edit, so the stored value tracks what is on screen.
        binding.etImageSize.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SPUtils.getInstance().put("ImageTestSize",
                        StringUtils.getTextString(binding.etImageSize));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvGoodType.setOnClickListener(this::onFirstPlaceholderClick);
        binding.tvGoodType2.setOnClickListener(this::onWebTestClick);
        binding.tvToken1.setText(AppPreferences.getInstance().getUserToken());
        binding.btnCopy1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Copies the token read from AppPreferences at tap time, not the text shown in
                // tvToken1.
                ClipboardHelper.getInstance(ConfigTestActivity.this)
                        .copyText(AppPreferences.getInstance().getUserToken());
                ToastHelper.showToastIfTopActivity(ConfigTestActivity.this, "复制成功");
            }
        });
        binding.btnYayun.setOnClickListener(this::openYayunAction);
        binding.btnBindCar.setOnClickListener(this::openBindingCar);
        // Unlike the other buttons, this one uses a plain OnClickListener, so quick repeated taps
        // are not filtered by DebouncedClickListener.
        binding.btnServiceArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigator.startActivityIfLoggedIn(ConfigTestActivity.this, ServiceAreaActivity.class);
            }
        });
        binding.btnError1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, MaintenanceNoticeActivity.class);
                // The login-gated launch passes isBanner false to the maintenance notice screen.
                intent.putExtra("isBanner", false);
                AppNavigator.startIntentIfLoggedIn(ConfigTestActivity.this, intent);
            }
        });
        binding.btnError2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                AppNavigator.handleActionLink(ConfigTestActivity.this, 2, "",
                        "维护公告", null, false, ""
                        , null, "");
            }
        });
        binding.btnWebview1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Each web test button opens JSWebViewActivity with url, a title under name and
                // webViewRequestLocation false. ActivityUtils starts it without the login check
                // used by the Yayun and binding-car buttons.
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "https://insure-test.example/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx");
                intent.putExtra("name", "test");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnWebview2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "https://insure.example/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx");
                intent.putExtra("name", "test");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnWebviewJs1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "http://portal.example:10001/zhgsh5test/#/jsTest");
                intent.putExtra("name", "test");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnPicVant.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "https://vant-contrib.gitee.io/vant/v2/#/zh-CN/uploader");
                intent.putExtra("name", "vant");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnPicElementUi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "https://vant-contrib.gitee.io/vant/v2/#/zh-CN/uploader");
                intent.putExtra("name", "Vant");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnPicElementUi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", "https://element.eleme.cn/#/zh-CN/component/upload");
                intent.putExtra("name", "Element UI");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnUrlTest.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                String url = StringUtils.getTextString(binding.etUrlTest);
                // An empty field shows a prompt and returns before any intent is built.
                if (url.isEmpty()) {
                    ToastHelper.showToastIfTopActivity(ConfigTestActivity.this,"请输入网址");
                    return;
                }
                Intent intent = new Intent(ConfigTestActivity.this, JSWebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("name", "测试网址");
                intent.putExtra("webViewRequestLocation", false);
                ActivityUtils.startActivity(intent);
            }
        });
        binding.btnDownloadPic.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                NaviUtils.downloadPictures();
            }
        });
        // Displays the stored picture version number as plain text.
        int currentVersion = AppPreferences.getInstance().getCurrentAppPictureVersion();
        binding.tvDonwloadVersion.setText((currentVersion + ""));
        // Everything in this block only displays or logs state. Catching any exception here lets
        // the listeners attached after it still be wired.
        try{
            // getIdentifier returns 0 when no mipmap with that name exists, and that value is
            // passed to Glide as the error drawable for the cached file.
            int resourceId = getResources().getIdentifier("iep_100", "mipmap",
                    getPackageName());
            File file = new File("/data/user/0/com.ht.cicoapp/files/cicoApp/pictures/cicoPictures/a98.png");
            RequestBuilder<Drawable> xxx = Glide.with(this).load(file)
                    .error(resourceId);
            xxx.into(binding.ivTestIep);
            int resource1 = getResources().getIdentifier("iep_a45",
                    "mipmap",
                    getPackageName());
            String picName1 = "a45.gif";
            boolean exists = new File("/data/user/0/com.ht.cicoapp/files/cicoApp/pictures/cicoPictures/a450.gif")
                    .exists();
            File file1 = FileUtils.getFileByPath("/data/user/0/com.ht.cicoapp/files/cicoApp/pictures/cicoPictures/a45.gif");
            File file2 = new File(StringUtils.getAppDirPath("cicoApp") );
            File file3 = new File(file2, "pictures");
            File file4 = new File(file3, "cicoPictures");
            File file5 = new File(file4, picName1);

            // Logs whether each checked path exists, covering both the hard-coded absolute paths
            // and the one built from getAppDirPath plus pictures and cicoPictures.
            NaviUtils.logInfo("xxx", "gif file exit " + exists + " file13 " + file1.exists()
                    + " file2  " + file.exists() + "file1 " + file2.exists() + "file11 " + file3.exists()
                    + "file3 " + file5.exists() );
            File[] files = file2.listFiles();
            NaviUtils.logInfo("xxx", file.getAbsolutePath());
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
        }
        binding.btnRefresh.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
            }
        });

        binding.btnEtcCancelAuth.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                requestCancelEtcAuth();
            }
        });
    }

    /**
     * Static so it can be passed as a method reference without the activity; it only forwards the
     * checked state to setIsDayTime.
     */
    public static void onTestSwitchChanged(CompoundButton compoundButton, boolean b) {
        AppPreferences.getInstance().setIsDayTime(b);
    }

    private void openEtcTest(View view) {
        // Opens the ETC test page with the title ETC测试 through openWebPageIfValid.
        String url = "http://203.0.113.10:9005/#/pages/zzxview/index?auth_code=YOUR_AUTH_CODE";
        AppNavigator.openWebPageIfValid(this,url,"ETC测试");
    }

    public static void onZheshangTestChanged(CompoundButton compoundButton, boolean b) {
        SPUtils.getInstance().put("zheshangtest", b);
    }

    private void onFirstPlaceholderClick(View view) {
        onEmptyAction();
    }

    private void onWebTestClick(View view) {
        openWebTestUrl();
    }

    public final void onEmptyAction() {
    }

    private void openYayunAction(View view) {
        AppNavigator.startActivityIfLoggedIn(this, YayunActionActivity.class);
    }

    private void openBindingCar(View view) {
        AppNavigator.startActivityIfLoggedIn(this, BindingCarActivity.class);
    }

    public static void onSwitchChanged(CompoundButton compoundButton, boolean b) {
        AppPreferences.getInstance().setIsDayTime4(b);
    }

    private void onEnvRadioChanged(RadioGroup group, int checkedId) {
        // Saves the position of the checked RadioButton among the group's children rather than its
        // view id; initData compares that number against 1.
        AppPreferences.getInstance().setAppHostStatus(group.indexOfChild(findViewById(group.getCheckedRadioButtonId())));
    }

    private void onAuthorizeClick(View view) {
        cancelWebAuthorize();
    }

    public final void cancelWebAuthorize() {
        showProgress(getString(R.string.loading_data));
        // Sends a PUT with an empty body. The reply is read as an HCBaseResponse and judged by
        // isSuccess, not by a numeric code.
        HttpClientUtils.putJson("https://members.example/mobile/app/user/cancelAuthorizeSearchTx", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                dismissProgress();
                ToastHelper.showToastIfTopActivity(ConfigTestActivity.this, getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                // The dialog is hidden before parsing, so it also disappears when parsing fails.
                dismissProgressOnUiThread();
                try {
                    Type type = new TypeToken<HCBaseResponse<String>>() {
                    }.getType();
                    HCBaseResponse<String> objectHCBaseResponse = MyApplication.gson.fromJson(response, type);
                    if (objectHCBaseResponse.isSuccess()) {
                        ToastHelper.showToastIfTopActivity(ConfigTestActivity.this, "取消授权成功");
                        // The cached HC user is marked unauthorized and saved, so the button stays
                        // hidden the next time initData runs. With no cached user, the number 4 is
                        // posted on RxBus under the GET_USER_INFO tag instead.
                        HCUserInfoResponseModel userInfoResponseModel = AppPreferences.getInstance().getHcUserInfo();
                        if (userInfoResponseModel != null) {
                            userInfoResponseModel.setIsAuthorize("0");
                            AppPreferences.getInstance().setHcUserInfo(userInfoResponseModel);
                        } else {
                            RxBus.getDefault().post(4, "GET_USER_INFO");
                        }
                        binding.tvCancelAuthorize.setVisibility(View.GONE);
                    } else {
                        // A failed result shows the server's own message.
                        ToastHelper.showToastIfTopActivity(ConfigTestActivity.this, objectHCBaseResponse.getMessage());
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastHelper.showToastIfTopActivity(ConfigTestActivity.this, getString(R.string.net_error_toast));
                }
            }
        });
    }

    private void openMiniProgram(View view) {
        String miniAppId = "YOUR_MINI_PROGRAM_ID";
        String path = "pages/index?mode=1&masterOrgId=114024416462213120&storeId=115674791399362560&businessId=119455290138856448";
        // Launches a WeChat mini program with this id and page path; the final 2 is passed to
        // AppNavigator unchanged.
        AppNavigator.launchWeChatMiniProgram(this, miniAppId, path, 2);
    }

    public static void onTestViewClick(View view) {
        // Static handler with no visible result on this screen; the refresh runs inside NaviUtils.
        NaviUtils.refreshToken();
    }

    public static void onRobotClick(View view) {
        NaviUtils.fetchToken();
    }

    public static void onRobotFirstChanged(CompoundButton compoundButton, boolean b) {
        SPUtils.getInstance().put("KEY_IS_FIRST_ROBOT", b);
    }

    public static void onOrderDetailChanged(CompoundButton compoundButton, boolean b) {
        SPUtils.getInstance().put("orderDetailStatus", b);
    }


    public final void openWebTestUrl() {
        AppNavigator.openWebPageIfValid(this,"https://insure.example/cshop/#/cshop_vhl_vipInsure/home?type=0&fi=zzx","");
    }

    public final void requestCancelEtcAuth() {
        // Unlike cancelWebAuthorize, no progress dialog is shown, and the raw BaseResponse class
        // is used because only the code is read.
        HttpClientUtils.putJson("https://portal.example:8083/api/cico-zhgs-app-user/app/etc/auth/code/cancel/auth", "", new TokenStringCallback() {
            @Override
            public void onError(Call call, Exception exception) {
                ToastUtils.showShort(getString(R.string.net_error_toast));
            }

            @Override
            public void onSuccess(String response) {
                try {
                    BaseResponse result = MyApplication.gson.fromJson(response, BaseResponse.class);
                    // Code 200 clears the ETC authorization flag on the cached user, if one
                    // exists, and saves it back. Any other code or a parse error shows the generic
                    // network error toast.
                    if (result.getCode() == 200) {
                        UserInfoResponseModel userInfo = AppPreferences.getInstance().getUserInfo();
                        if (userInfo != null) {
                            userInfo.setEtcAuth(false);
                            AppPreferences.getInstance().setUserInfo(userInfo);
                        }
                        ToastUtils.showShort("取消授权成功");
                    } else {
                        ToastUtils.showShort(getString(R.string.net_error_toast));
                    }
                } catch (Exception e) {
                    NaviUtils.logError("unCatchException");
                    ToastUtils.showShort(getString(R.string.net_error_toast));
                }
            }
        });
    }
}
