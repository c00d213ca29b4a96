/*
 * Runs a bottom-anchored, full-screen AI chat screen: a typed or tapped question is sent as JSON
 * together with the current address, and the reply replaces the "responding" indicator in
 * ChatMessagesView. currentQuestion and waitingAnswer are shared by the send, regenerate and
 * response paths; they decide whether the send button shows and whether a finished request is
 * still the latest one. The screen also fills a horizontal banner list whose items open action
 * links after a login check. It asks once for location permission, scrolls the chat when the
 * keyboard opens, and reports time spent on screen between onResume and onPause.
 */
package com.ht.cicoapp.ui.ai;

import android.Manifest;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ActivityAiMainBinding;
import com.ht.cicoapp.net.request.AiQuestionRequestModel;
import com.ht.cicoapp.net.response.ActionItemResponseModel;
import com.ht.cicoapp.net.response.BannerResponseModel;
import com.ht.cicoapp.net.response.BaseResponse;
import com.ht.cicoapp.ui.ai.view.AiLocationPermissionDialog;
import com.ht.cicoapp.ui.ai.view.ChatMessagesView;
import com.ht.cicoapp.ui.ai.view.QuickQuestionsView;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.login.CarBenefitHelper;
import app.net.HttpClientUtils;
import app.net.TokenRawCallback;
import app.net.TokenStringCallback;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.NaviUtils;
import app.util.PermissionHelper;
import util.StringUtils;
import app.util.AnalyticsUtils;

import chat.FeedbackTracker;

import okhttp3.Call;

public class AiMainActivity extends AppCompatActivity {
    /**
     * Preference key recording that the location dialog has already been shown, so
     * checkLocationPermission offers it only while this stored flag is unset.
     */
    private static String permissionDialogTag = "AI_PERMISSION_DIALOG";
    private ActivityAiMainBinding binding;
    private Handler handler;
    /**
     * Filled in onCreate before bindListeners hands the list to QuickQuestionsView.
     */
    private List<String> presetQuestions;
    private QuickQuestionsView quickQuestionsView;
    /**
     * Last question sent. Regenerate re-sends it, and isCurrentRequest compares each response's
     * request body against it to drop replies to older questions.
     */
    private String currentQuestion;
    /**
     * True from a send or regenerate until showAnswer or the chat view's onStop callback. While it
     * is true, updateSendButton keeps the send button hidden.
     */
    private boolean waitingAnswer = false;
    /**
     * Set by loadBanners and given to the adapter as its data, so an adapter position indexes this
     * same list in onBannerItemClick.
     */
    private List<BannerResponseModel> banners;
    private BaseQuickAdapter<BannerResponseModel, BaseViewHolder> actionAdapter;
    /**
     * Epoch milliseconds of the last onResume; zero until the first resume, which suppresses the
     * duration event in onPause.
     */
    private long resumeTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is stretched to full width and height and anchored to the bottom.
        // ADJUST_RESIZE shrinks it when the keyboard opens, and the root-height listener relies on
        // that.
        Window w = getWindow();
        WindowManager.LayoutParams params = w.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 软键盘初始隐藏，弹出时调整窗口大小
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        w.setAttributes(params);
        w.setGravity(Gravity.BOTTOM);
        binding = ActivityAiMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Created on the main thread, so every delayed scroll and delayed request posted through
        // it runs on the UI thread.
        handler = new Handler();
        presetQuestions = Arrays.asList(
                "杭州到宁波怎么走？",
                "杭州到温州高速畅通吗？",
                "附近有什么服务区？",
                "G60沪昆高速路况？"
        );
        initHint();
        checkLocationPermission();
        // The chat area and title stay hidden until the first send, when onSendClick swaps them in
        // for contentContainer.
        binding.chatMessagesView.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        // With allow false the button is always hidden, whatever the input holds.
        updateSendButton(false);
        initBannerList();
        registerKeyboardListener();
        bindListeners();
    }

    private void bindListeners() {
        quickQuestionsView = binding.quickQuestionsView;
        quickQuestionsView.setQuestions(presetQuestions);
        // Tapping a preset question goes through fillAndSend, so it follows exactly the same path
        // as a typed question.
        quickQuestionsView.setOnQuestionClickListener(this::fillAndSend);
        binding.viewQuestionRefresh.setOnClickListener(this::onNavigateClick);
        binding.ivSend.setOnClickListener(this::onSendClick);
        binding.etInput.setOnFocusChangeListener(this::onInputFocusChange);
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                NaviUtils.logError("eeeeeee1111111");

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 输入文字后切换到发送按钮
                updateSendButton(true);
                NaviUtils.logError("eeeeeee2222");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                NaviUtils.logError("eeeeeee33333");
            }
        });
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.chatMessagesView.setOnActionClickListener(new ChatMessagesView.ActionListener() {
            @Override
            public void onRegenerate() {
                // Regenerate clears the chat view and re-asks currentQuestion. If no question was
                // ever sent, it only clears the waiting state and re-checks the button.
                if (currentQuestion != null && !currentQuestion.isEmpty()) {
                    waitingAnswer = true;
                    updateSendButton(false);
                    binding.chatMessagesView.hideAndReset();
                    binding.chatMessagesView.showResponding();
                    askQuestion(currentQuestion);
                } else {
                    waitingAnswer = false;
                    updateSendButton(true);
                }
            }

            @Override
            public void onTypingProgress() {
                NaviUtils.logError("打印机回调===scrollToBottomImmediately");
                scrollToBottom();
            }

            @Override
            public void onStop() {
                waitingAnswer = false;
                updateSendButton(true);
            }

            @Override
            public void onResponseStarted() {
                NaviUtils.logError("打印机回调===scrollToBottomDelay");
                scrollToBottomDelayed();
            }
        });
    }

    /**
     * The 500 ms delay lets the messages just added lay out before fullScroll measures the content
     * height.
     */
    private void scrollToBottomDelayed() {
        handler.postDelayed(() -> {
            scrollToEndIfChatVisible();
        }, 500);
    }

    /**
     * Scrolls only in chat mode, so the start content is never scrolled by chat callbacks.
     */
    private void scrollToEndIfChatVisible() {
        if (binding.chatMessagesView.getVisibility() == View.VISIBLE) {
            binding.mainContent.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    private void scrollToBottom() {
        NaviUtils.logError("scroll---------scrollToBottom2");
        if (binding.chatMessagesView.getVisibility() == View.VISIBLE) {
            binding.mainContent.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }

    /**
     * performClick calls onSendClick synchronously, which reads back the text set here. It does
     * this even when the send button is currently hidden.
     */
    private void fillAndSend(String questionText) {
        binding.etInput.setText(questionText);
        binding.ivSend.performClick();
    }

    private void onNavigateClick(View view) {
        FeedbackTracker.openFeedback(this);
    }

    private void onSendClick(View view) {
        AMapLocation currentLocation = AppPreferences.getInstance().getCurrentLocation();
        NaviUtils.logError("ai--111111-" + MyApplication.gson.toJson(currentLocation));
        // Blank or whitespace-only input sends nothing and leaves all state untouched.
        String question = binding.etInput.getText().toString().trim();
        if (question.isEmpty()) {
            return;
        }
        // State is set before updateSendButton so the button hides at once. The input is cleared
        // after the question is captured, then the user message and the indicator are added before
        // the delayed scroll and the request.
        currentQuestion = question;
        waitingAnswer = true;
        updateSendButton(false);
        binding.contentContainer.setVisibility(View.GONE);
        binding.chatMessagesView.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(getWindow());
        binding.etInput.setText("");
        binding.etInput.clearFocus();
        binding.chatMessagesView.addUserMessage(question);
        binding.chatMessagesView.showResponding();
        scrollToBottomDelayed();
        askQuestion(question);
    }

    private void onInputFocusChange(View view, boolean hasFocus) {
        // Unfocused and empty, the input is centered and shows the resource hint; this plain
        // string replaces the 16sp span from initHint. Otherwise text starts at the left with no
        // hint.
        if (!hasFocus && StringUtils.getTrimmedText(binding.etInput).isEmpty()) {
            binding.etInput.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            binding.etInput.setHint(getString(R.string.ai_hint_text));
        } else {
            binding.etInput.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            binding.etInput.setHint("");
        }
    }

    private void onBannerItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If the login check fails the screen finishes. Otherwise the tapped banner and its
        // optional activity config are passed to AppNavigator, with a null config when the banner
        // has no activity.
        if (CarBenefitHelper.checkLoginOrRedirect(this)) {
            BannerResponseModel bannerResponseModel = banners.get(position);
            ActionItemResponseModel actionItemResponseModel = null;
            if (bannerResponseModel.getActivity() != null) {
                actionItemResponseModel = bannerResponseModel.getActivity().getActivityConfigDetailVO();
            }
            AppNavigator.handleActionLink(AiMainActivity.this, bannerResponseModel.getLinkType(), bannerResponseModel.getAppId(), bannerResponseModel.getLinkUrl(), actionItemResponseModel, bannerResponseModel.isJumpWeb(), bannerResponseModel.getJumpWebUrl(), null, bannerResponseModel.getName());
        } else {
            finish();
        }
    }

    /**
     * Example: allow true, text " hi ", waitingAnswer false gives VISIBLE. The same text with
     * waitingAnswer true, or text "   ", gives GONE.
     */
    private void updateSendButton(boolean allow) {
        boolean empty = binding.etInput.getText().toString().trim().isEmpty();
        boolean show = allow && !empty && !waitingAnswer;
        binding.ivSend.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void initBannerList() {
        actionAdapter = new BaseQuickAdapter<BannerResponseModel, BaseViewHolder>(R.layout.adapter_ai_action_item) {
            @Override
            protected void convert(BaseViewHolder helper, BannerResponseModel item) {
                // Falls back to a fixed label when the banner name is empty.
                helper.setText(R.id.tv_action_name, StringUtils.defaultIfEmpty(item.getName(), "活动页面"));
            }
        };
        binding.rcvAction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rcvAction.setAdapter(actionAdapter);
        actionAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBannerItemClick(adapter, view, position);
        });
        // Runs asynchronously; the list stays empty until a successful response arrives.
        loadBanners();
    }

    private void initHint() {
        // 1. 转换 16sp 为像素值
        int textSize16sp = (int) (16 * getResources().getDisplayMetrics().scaledDensity);

// 2. 创建 SpannableString
        String hintString = "提问AI小智为你解答";
        SpannableString ss = new SpannableString(hintString);

// 3. 设置字号
        ss.setSpan(new AbsoluteSizeSpan(textSize16sp), 0, hintString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// 4. 赋值
        binding.etInput.setHint(ss);
    }

    // 将键盘探测代码独立到一个方法中
    private void registerKeyboardListener() {
        // Keyboard state is inferred from changes in the root view's height, which ADJUST_RESIZE
        // changes when the keyboard opens or closes.
        View rootView = binding.getRoot();

        // 只需要添加一个监听器，监听全局布局的变化
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // 使用一个变量来记住上一次的高度
            private int lastHeight = 0;

            @Override
            public void onGlobalLayout() {
                // 获取当前的根布局高度
                int currentHeight = rootView.getHeight();

                // 获取可见区域的大小
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = rootView.getRootView().getHeight(); // 获取真实的屏幕高度

                // 判断键盘的状态（没必要区分是否可见，直接比较高度变化即可）
                // 如果是第一次布局，只记录高度，不做处理
                if (lastHeight == 0) {
                    lastHeight = currentHeight;
                    return;
                }
                // 核心判断逻辑：比较当前高度和上一次高度的变化
                if (currentHeight == lastHeight) {
                    return; // 高度没变，直接返回
                }
                // A smaller root means the keyboard opened. Chat mode then gets a 200 ms delayed
                // scroll; a taller root is only logged.
                if (currentHeight < lastHeight) {
                    // 高度变小了 -> 键盘弹出了
                    NaviUtils.logError("ai键盘====键盘弹出了");
                    // 再判断一下发送的聊天消息显示了没，在聊天状态下才滚动
                    if (binding.chatMessagesView.getVisibility() == View.VISIBLE) {
                        handler.postDelayed(() -> {
                            onKeyboardShown();
                        }, 200);
                    }
                } else {
                    // 高度变大了 -> 键盘收起了
                    NaviUtils.logError("ai键盘====键盘收起了");
                }

                // 最后，更新 lastHeight 为当前高度，供下一次布局变化时比较
                lastHeight = currentHeight;
            }

            // Scrolls both the message list and the outer ScrollView to the end, then puts focus
            // back in the input.
            private void onKeyboardShown() {
                binding.chatMessagesView.scrollToEndDelayed();
                scrollToBottom();
                binding.etInput.requestFocus();
            }

        });
    }

    /**
     * Parses the question from the finished call's request body and compares it with
     * currentQuestion. Example: send "A", then "B"; A's reply carries "A" ≠ "B" and is dropped. If
     * parsing throws, the method returns true and the response is handled.
     */
    private boolean isCurrentRequest(Call call) {
        String requestBody = StringUtils.getRequestBody(call);
        try {
            AiQuestionRequestModel body = MyApplication.gson.fromJson(requestBody, AiQuestionRequestModel.class);
            return currentQuestion.equals(body.getQuestion());
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Removes the responding indicator, appends the answer, then ends the wait before re-checking
     * the button.
     */
    private void showAnswer(String answer) {
        binding.chatMessagesView.hideAndReset();
        binding.chatMessagesView.addAiMessage(answer);
        waitingAnswer = false;
        updateSendButton(true);
    }

    private String getCurrentAddress() {
        AMapLocation curLocationData = AppPreferences.getInstance().getCurrentLocation();
        return curLocationData.getAddress();
    }

    private void checkLocationPermission() {
        // The dialog appears only when fine location is not granted and the stored flag is unset.
        // The flag is saved as soon as the dialog shows, whatever the user chooses.
        if (!PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && !SPUtils.getInstance().getBoolean(permissionDialogTag)) {
            AiLocationPermissionDialog dialog = AiLocationPermissionDialog.newInstance(this::requestLocationPermission);
            dialog.show(getSupportFragmentManager(), "AiLocationPermissionDialog");
            SPUtils.getInstance().put(permissionDialogTag, true);
        }
    }

    private void requestLocationPermission() {
        // Only a full grant acts; onResult is empty. The grant posts a start-location event
        // through RxBus on the main handler's next loop pass.
        PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
            }

            @Override
            public void onAllGranted() {
                new Handler().postDelayed(AiMainActivity::postStartLocation, 0);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void postStartLocation() {
        RxBus.getDefault().post("1", "KEY_PERMISSION_AND_START_LOCATION");
    }

    /**
     * Only a response code of 200 replaces the list. Parse exceptions and network errors are
     * ignored and leave any earlier banners in place.
     */
    private void loadBanners() {
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/banner/all?version=" + AppPreferences.getInstance().getVersionName();
        NaviUtils.logError("===");
        HttpClientUtils.get(url, new TokenStringCallback() {
            @Override
            public void onSuccess(String body) {
                try {
                    BaseResponse<List<BannerResponseModel>> response = MyApplication.gson.fromJson(
                            body, new TypeToken<BaseResponse<List<BannerResponseModel>>>() {
                            }.getType());
                    if (response.getCode() == 200) {
                        banners = response.getData();
                        actionAdapter.setNewData(banners);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    private void askQuestion(String question) {
        // Without login the screen finishes and no request is made.
        if (!CarBenefitHelper.checkLoginOrRedirect(this)) {
            finish();
            return;
        }
        // With location permission, if the stored address still equals the default location's
        // address, the request waits one second once and then uses whatever address is current.
        if (PermissionHelper.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
                getCurrentAddress().equals(AppPreferences.getInstance().getDefaultLocation().getAddress())) {
            // 仍是默认位置时延迟一秒再请求
            handler.postDelayed(() -> requestAnswerAfterLocation(question), 1000);
        } else {
            requestAnswer(question);
        }
    }

    private void requestAnswerAfterLocation(String question) {
        requestAnswer(question);
    }

    /**
     * Sends the address and question as JSON through putJsonWithTimeout with a timeout argument of
     * 60. Both callbacks first discard responses to questions that are no longer current.
     */
    private void requestAnswer(String question) {
        AiQuestionRequestModel requestBody = new AiQuestionRequestModel(getCurrentAddress(), question);
        NaviUtils.logError("ai request=====" + MyApplication.gson.toJson(requestBody));
        String url = "https://api.example:8083/api/cico-zhgs-app-user/app/robot/question";
        HttpClientUtils.putJsonWithTimeout(url, MyApplication.gson.toJson(requestBody), new TokenRawCallback() {
            @Override
            public void onSuccess(Call call, String body) {
                NaviUtils.logError("ai request=====" + body);
                if (!isCurrentRequest(call)) {
                    return;
                }
                try {
                    BaseResponse<String> response = MyApplication.gson.fromJson(body, new TypeToken<BaseResponse<String>>() {
                    }.getType());
                    // A 200 reply is shown only while the chat view still reports responding and a
                    // pending reply. A non-200 code or a parse failure shows the error string
                    // instead.
                    if (response.getCode() == 200) {
                        String content = response.getData();
                        if (binding.chatMessagesView.isResponding() && binding.chatMessagesView.isPendingReply()) {
                            showAnswer(content);
                        }
                    } else {
                        showAnswer(getString(R.string.ai_response_error));
                    }
                } catch (Exception e) {
                    showAnswer(getString(R.string.ai_response_error));
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failure for the current question shows the error string and ends the wait.
                if (!isCurrentRequest(call)) {
                    return;
                }
                showAnswer(getString(R.string.ai_response_error));
            }

        }, 60);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NaviUtils.logError("=====umengaitime===onPause" + new Date());
        if (resumeTime > 0) {
            int duration = (int) (new Date().getTime() - resumeTime);
            NaviUtils.logError("===umeng==aitime===onPause" + duration);
            HashMap<String, Object> customParams = new HashMap<>();
            customParams.put("duration", String.valueOf(duration / 1000));
            AnalyticsUtils.trackEventWithFields(this, "ai_chat_page_duration", customParams);
        }
    }

    @Override
    protected void onResume() {
        // Each resume restarts the timer, so every pause reports only the latest visible stretch.
        super.onResume();
        NaviUtils.logError("===umeng==aitime===onResume" + new Date());
        resumeTime = new Date().getTime();

    }
}
