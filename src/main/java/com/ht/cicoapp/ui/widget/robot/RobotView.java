/*
 * Drives a floating assistant: a robot image with frame animations and a dialog that opens and
 * closes with a circular reveal and offers feedback, supervision and consultation entries
 * forwarded to a RobotListener. The int state ties the steps together: 0 and 1 are two opening
 * variants (0 shows a tip text and closes itself after five seconds, 1 shows the button area), 2
 * is fully open and 3 is hidden. setState starts a sequence; each step posts a delayed message to
 * RobotHandler, whose handleAnimationType runs the next step, and reveal callbacks call
 * transitionTo to post the one after. Messages other than hide are dropped while the state is 3,
 * which is how hiding halts a pending opening.
 */
package com.ht.cicoapp.ui.widget.robot;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.AnalyticsUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewRobotBinding;
import com.ht.cicoapp.net.response.AboutUsResponseModel;

import java.util.Timer;
import java.util.TimerTask;

public class RobotView extends RelativeLayout {
    public Context context;
    public ViewRobotBinding binding;
    /**
     * Starts at 1, the button-area variant, while initViews keeps the dialog hidden.
     */
    public int state = 1;
    /**
     * Pixel size of the current dialog background bitmap, written by updateDialogBackground and
     * used as the reveal center and radius.
     */
    public int dialogWidth;
    public int dialogHeight;
    public RobotHandler handler;
    public Animator dialogAnimator;
    /**
     * Written only by setState, true only for state 0; read when the middle step finishes opening.
     */
    public boolean autoHideEnabled = false;
    /**
     * Non-null only from scheduleAutoHide until the task runs or hideRobot or resetToHidden
     * cancels it.
     */
    public Timer hideTimer;

    public RobotView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }


    public final void initViews() {
        binding = ViewRobotBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_robot, this, true));
        // The no-argument Handler binds to the looper of the thread building the view, so timer
        // callbacks reach the views through it rather than touching them from the timer thread.
        handler = new RobotHandler();

        binding.feedbackTitleLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Taps on the three entries are ignored, and not tracked, until a RobotListener is
                // registered.
                if (robotListener != null) {
                    AnalyticsUtils.trackEvent(context, "event_asssistant_feedback");
                    robotListener.onFeedback();
                }
            }
        });
        binding.serviceSupervisionLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (robotListener != null) {
                    AnalyticsUtils.trackEvent(context, "event_assistant_service_supervision");
                    robotListener.onSupervision();
                }
            }
        });
        binding.highspeedConsultLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (robotListener != null) {
                    AnalyticsUtils.trackEvent(context, "event_assistant_high_speed_consultation");
                    robotListener.onConsultation();
                }
            }
        });
        binding.closeLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                hideRobot();
            }
        });
        // The dialog starts hidden; only playDialogReveal makes it visible.
        binding.dialogLayout.setVisibility(GONE);
        binding.robotFrame.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // From hidden, a tap opens the dialog in the button-area variant; in any other
                // state, including mid-opening, it starts hiding.
                if (state == 3)
                    setState(2);
                else
                    hideRobot();
            }
        });
    }

    /**
     * Cancelling discards the pending auto-hide task. setState(3) writes the state before the
     * shrink starts, so queued show and middle messages are dropped by RobotHandler; when already
     * hidden, nothing beyond the cancel happens.
     */
    public void hideRobot() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }

        if (state != 3) {
            setState(3);
        }
    }

    /**
     * Jumps to hidden without animation. Messages already queued are not removed, but with state 3
     * RobotHandler drops show, middle and auto-hide ones, and a queued hide only sets state 3
     * again.
     */
    public void resetToHidden() {

        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null;
        }
        state = 3; // Set state to hidden
        // Hide dialog and reset UI elements
        binding.dialogLayout.setVisibility(View.GONE);

        binding.robotImage2.setVisibility(View.GONE); // Hide the middle-animation image
        binding.robotImage3.setVisibility(View.VISIBLE); // Show the default robot image (hidden state)
        binding.robotImage1.setVisibility(View.GONE); // Hide the show-animation image
        binding.robotImage3.setImageResource(R.drawable.icon_robot_show_0); // Set to the first frame of the show animation

    }

    /**
     * what 1 marks an animation step, and the type travels in the bundle under "animationType".
     * Example: sendAnimationMessage("middle", 700) runs handleAnimationType("middle") about 700 ms
     * later if the state is not 3 by then.
     */
    public void sendAnimationMessage(String animationType, int delay) {
        Message message = new Message();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("animationType", animationType);
        message.setData(bundle);
        handler.sendMessageDelayed(message, delay);
    }

    //-----------------------------动画
    public final void handleAnimationType(String animationType) {
        // "show" sizes and reveals the dialog. "middle" marks it shown, starts auto-hide if
        // enabled and re-enables close, which was disabled when the reveal started. "hide" marks
        // it hidden unless a new show sequence (state 0 or 1) has started since.
        if ("show".equals(animationType)) {
            // Must run before the reveal, which takes its center and radius from the size measured
            // here.
            updateDialogBackground();
            playDialogReveal(true);
        } else if ("middle".equals(animationType)) {
            showHelloText();
            state = 2;
            if (autoHideEnabled) {
                scheduleAutoHide();
            }
            binding.closeLayout.setEnabled(true);
        } else if ("hide".equals(animationType) && state != 0 && state != 1) {
            state = 3;
        }
    }

    /**
     * State 0 uses the first background with the tip text and a 10 dp bottom margin; every other
     * state uses the second background with the help content and no margin. Each branch decodes
     * the background bitmap only to read its pixel width and height. The layout params cast needs
     * the dialog's parent to be a LinearLayout.
     */
    public final void updateDialogBackground() {
        if (state == 0) {
            binding.dialogLayout.setBackgroundResource(R.mipmap.bg_robot_dialog);
            Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.bg_robot_dialog);
            dialogWidth = bitmap.getWidth();
            dialogHeight = bitmap.getHeight();
            binding.helpTipText.setVisibility(VISIBLE);
            binding.helpContentLayout.setVisibility(GONE);
            ((LinearLayout.LayoutParams) binding.dialogLayout.getLayoutParams()).bottomMargin = SizeUtils.dp2px(10);
        } else {
            binding.dialogLayout.setBackgroundResource(R.mipmap.bg_robot_dialog2);
            binding.helpTipText.setVisibility(GONE);
            // 根据背景尺寸调整
            int width2 = R.mipmap.bg_robot_dialog2;
            Bitmap bitmap = ImageUtils.getBitmap(width2);
            dialogWidth = bitmap.getWidth();
            dialogHeight = bitmap.getHeight();
            binding.helpContentLayout.setVisibility(VISIBLE);
            ((LinearLayout.LayoutParams) binding.dialogLayout.getLayoutParams()).bottomMargin = 0;
        }
    }

    /**
     * Grows (show true) or shrinks (false) the dialog over 500 ms with a circle centered at
     * (dialogWidth, dialogHeight), the bottom-right corner of a background-sized area. The radius
     * hypot(width, height) reaches the opposite corner; for a 300 by 200 bitmap it is about 360.6
     * px.
     */
    public final void playDialogReveal(boolean show) {
        // The dialog must be visible for a shrink to be seen, so this runs in both directions.
        binding.dialogLayout.setVisibility(View.VISIBLE);
        if (show) {
            // 复位：隐藏按钮区并清空问候语
            binding.buttonsLayout.setAlpha(0);
            binding.helloText.setText("");
            // The feedback entry appears only when stored version info exists and reports launch;
            // with no stored info it stays hidden.
            AboutUsResponseModel versionInfo = AppPreferences.getInstance().getVersionInfo();
            boolean launch = versionInfo != null ? versionInfo.isLaunch() : false;
            binding.feedbackTitleLayout.setVisibility(launch ? VISIBLE : GONE);
        }
        NaviUtils.logWithTag("+=========show", "viewDialogWidth:" + dialogWidth);
        NaviUtils.logWithTag("+=========show", "viewDialogHeight:" + dialogHeight);

        if (show) {
            dialogAnimator = ViewAnimationUtils.createCircularReveal(binding.dialogLayout, dialogWidth, dialogHeight, 0, (float) Math.hypot(dialogWidth, dialogHeight));
        } else {
            dialogAnimator = ViewAnimationUtils.createCircularReveal(binding.dialogLayout, dialogWidth, dialogHeight, (float) Math.hypot(dialogWidth, dialogHeight), 0);
        }
        dialogAnimator.setDuration(500);
        dialogAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                NaviUtils.logWithTag("+=========show", "onAnimationStart:" + show);
                // Close stays disabled through the animation; only the middle step re-enables it,
                // so after a shrink it stays disabled until the next opening completes.
                binding.closeLayout.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                NaviUtils.logWithTag("+=========show", "onAnimationEnd:" + show);

                if (show) {
                    binding.dialogLayout.setVisibility(View.VISIBLE);
                    NaviUtils.logWithTag("+=========", "middle");
                    // Opening continues with the middle animation, whose message later sets state
                    // 2.
                    transitionTo(2);
                } else {
                    // Clears the greeting and button area so the next opening starts blank, then
                    // moves on to the hide animation and message.
                    binding.buttonsLayout.setAlpha(0f);
                    binding.helloText.setText("");
                    binding.dialogLayout.setVisibility(View.GONE);
                    NaviUtils.logWithTag("+=========", "hide");
                    transitionTo(3);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        dialogAnimator.start();
    }

    /**
     * In state 0 only the tip text is shown; otherwise the button area fades in over 500 ms and
     * the greeting is shown.
     */
    public final void showHelloText() {
        if (state == 0) {
            binding.helpTipText.showText(context.getString(R.string.robot_hello_text));
        } else {
            AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            binding.buttonsLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // fillAfter only holds the animated look; setting alpha to 1 makes the view
                    // itself visible, since the reveal set it to 0.
                    binding.buttonsLayout.setAlpha(1f);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.helloText.showText(context.getString(R.string.robot_hello_text));
        }
    }

    public void setRobotViewInterface(RobotListener listener) {
        this.robotListener = listener;
    }

    public interface RobotListener {
        void onFeedback();

        void onSupervision();

        void onConsultation();
    }

    public RobotListener robotListener;

    /**
     * Message 0 is the auto-hide close, ignored once hidden; message 1 carries an animation step.
     */
    public class RobotHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && state != 3) {
                playDialogReveal(false);
            } else if (msg.what == 1) {
                Bundle data = msg.getData();
                NaviUtils.logWithTag("+=========", "state--" + state + "===finishRobot===" + data.getString("animationType"));
                String type = data.getString("animationType");
                // 隐藏状态下只处理 hide 消息
                if (state != 3 || "hide".equals(type)) {
                    handleAnimationType(type);
                }
            }
        }
    }

    /**
     * The task runs on the Timer's own thread, so it only posts message 0 for the handler to act
     * on. It cancels the Timer it ran on and clears the field, because a cancelled Timer rejects
     * new tasks and the next opening must create a fresh one. A second call while one is pending
     * puts both tasks on the same Timer, and the first to run cancels the other.
     */
    public final void scheduleAutoHide() {
        if (hideTimer == null) {
            hideTimer = new Timer();
        }
        final Timer timer = hideTimer;
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0); // 发送消息以启动动画并关闭对话框
                timer.cancel();
                hideTimer = null;
            }
        }, 5000);
    }


    public RobotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    // 加载动画效果
    @SuppressLint("UseCompatLoadingForDrawables")
    public void loadAnimationFrames(int state) {
        // 加载 robot_show 动画
        AnimationDrawable showDrawable = new AnimationDrawable();
        // Each loop builds a one-shot frame drawable (10, 15 and 6 frames, 10 ms each) from
        // resources named by index; each name must exist, since getIdentifier returns 0 for a
        // missing one and loading id 0 throws. The parameter hides the state field and only
        // chooses which image is shown and started; the field is not changed.
        for (int i = 0; i < 10; i++) {
            int resId = getResources().getIdentifier("icon_robot_show_" + i, "mipmap", context.getPackageName());
            showDrawable.addFrame(getResources().getDrawable(resId, null), 10);
        }
        showDrawable.setOneShot(true);
        binding.robotImage1.setImageDrawable(showDrawable);

        // 加载 robot_middle 动画
        AnimationDrawable middleDrawable = new AnimationDrawable();
        for (int i = 0; i < 15; i++) {
            int resId = getResources().getIdentifier("icon_robot_middle_" + i, "drawable", context.getPackageName());
            middleDrawable.addFrame(getResources().getDrawable(resId, null), 10);
        }
        middleDrawable.setOneShot(true);
        binding.robotImage2.setImageDrawable(middleDrawable);

        // 加载 robot_hide 动画
        AnimationDrawable hideDrawable = new AnimationDrawable();
        for (int i = 0; i < 6; i++) {
            int resId = getResources().getIdentifier("icon_robot_hide_" + i, "drawable", context.getPackageName());
            hideDrawable.addFrame(getResources().getDrawable(resId, null), 10);
        }
        hideDrawable.setOneShot(true);
        binding.robotImage3.setImageDrawable(hideDrawable);

        // Set initial image based on state
        if (state == 1) {
            binding.robotImage2.setVisibility(View.GONE);
            binding.robotImage3.setVisibility(View.GONE);
            binding.robotImage1.setVisibility(View.VISIBLE);
            // In state 1 the built show frames are replaced by the robot_show resource, which is
            // started instead.
            binding.robotImage1.setImageResource(R.drawable.robot_show);
            ((AnimationDrawable) binding.robotImage1.getDrawable()).start();
        } else if (state == 2) {
            binding.robotImage2.setVisibility(View.VISIBLE);
            binding.robotImage3.setVisibility(View.GONE);
            binding.robotImage1.setVisibility(View.GONE);
            middleDrawable.start();
        } else if (state == 3) {
            binding.robotImage2.setVisibility(View.GONE);
            binding.robotImage3.setVisibility(View.VISIBLE);
            binding.robotImage1.setVisibility(View.GONE);

            // Only the drawable for the chosen state is started; the other two are set on their
            // images but left unstarted.
            hideDrawable.start();

        }
    }

    /**
     * Swaps which of the three robot images is visible, restarts that image's animation resource
     * and posts the next step: 0 or 1 post show after 500 ms, 2 posts middle after 700 ms, 3 posts
     * hide after 500 ms. Only 0 and 1 write the state field; 2 and 3 leave that to
     * handleAnimationType, and any other value does nothing.
     */
    public void transitionTo(int newState) {
        // Handle state transitions
        switch (newState) {
            case 0:
            case 1:
                binding.robotImage2.setVisibility(View.GONE);
                binding.robotImage3.setVisibility(View.GONE);
                binding.robotImage1.setVisibility(View.VISIBLE);
                // The image must be set before the cast below, which needs robot_show to inflate
                // as an AnimationDrawable.
                binding.robotImage1.setImageResource(R.drawable.robot_show);
                ((AnimationDrawable) binding.robotImage1.getDrawable()).start();
                state = newState;
                NaviUtils.logWithTag("+=========", "show");
                sendAnimationMessage("show", 500);
                break;
            case 2:
                binding.robotImage2.setVisibility(View.VISIBLE);
                binding.robotImage3.setVisibility(View.GONE);
                binding.robotImage1.setVisibility(View.GONE);
                binding.robotImage2.setImageResource(R.drawable.robot_middle);
                ((AnimationDrawable) binding.robotImage2.getDrawable()).start();
                NaviUtils.logWithTag("+=========", "middle");
                sendAnimationMessage("middle", 700);
                break;
            case 3:
                binding.robotImage2.setVisibility(View.GONE);
                binding.robotImage3.setVisibility(View.VISIBLE);
                binding.robotImage1.setVisibility(View.GONE);
                binding.robotImage3.setImageResource(R.drawable.robot_hide);
                ((AnimationDrawable) binding.robotImage3.getDrawable()).start();
                NaviUtils.logWithTag("+=========", "hide");
                sendAnimationMessage("hide", 500);
                break;
        }
    }

    /**
     * Starts every sequence. autoHideEnabled is recomputed on each call, so only a sequence
     * started with 0 closes itself after five seconds. 2 records an analytics event and then opens
     * as variant 1, so the state ends up 1 at once rather than 2. 3 writes the state before
     * shrinking so queued steps are dropped.
     */
    public void setState(int state) {

        this.state = state;
        NaviUtils.logWithTag("+=========", state + "");
        autoHideEnabled = state == 0;
        switch (state) {
            case 0:
                transitionTo(state);
                break;
            case 1:
                transitionTo(state);
                break;
            case 2:
                // Transition from hidden to normal
                NaviUtils.logWithTag("+=========", "show2");
                AnalyticsUtils.trackEvent(context, "event_assistant");
                transitionTo(1);
                break;
            case 3:
                playDialogReveal(false);
                break;
        }
    }

}
