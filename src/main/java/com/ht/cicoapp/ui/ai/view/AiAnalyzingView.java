/*
 * Shows a two-state footer under the chat: an analyzing panel with a stop control, or a stopped
 * panel with a regenerate control. Callers switch between the panels with the show and hide
 * methods. Taps on the two controls are forwarded to whichever StopListener and RegenerateListener
 * have been set.
 */
package com.ht.cicoapp.ui.ai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.cicoapp.databinding.ViewAnalyzingBinding;

/**
 * 专门处理加载动画和停止按钮的 View
 */
public class AiAnalyzingView extends LinearLayout {
    public ViewAnalyzingBinding binding;
    public StopListener stopListener;
    public RegenerateListener regenerateListener;

    public AiAnalyzingView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public AiAnalyzingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public AiAnalyzingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this. Inflating with attachToParent true makes the layout's views
     * children of this LinearLayout, so binding exists before any show or hide call.
     */
    public final void initViews(Context context) {
        binding = ViewAnalyzingBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );

        // 设置停止按钮和重新生成按钮点击事件
        binding.viewStopGenerating.setOnClickListener(this::onStopClicked);
        binding.viewRegenerate.setOnClickListener(this::onRegenerateClicked);
    }

    /**
     * A tap with no listener set is ignored. The panels are not switched here; the owner decides
     * what to show next.
     */
    private void onStopClicked(View v) {
        if (stopListener != null) {
            stopListener.onStop();
        }
    }

    private void onRegenerateClicked(View v) {
        if (regenerateListener != null) {
            regenerateListener.onRegenerate();
        }
    }

    // 全部隐藏
    public void hideAll() {
        binding.llAnalyzing.setVisibility(GONE);
        binding.llStopped.setVisibility(GONE);
    }

    // 显示分析中
    public void showAnalyzing() {
        binding.llAnalyzing.setVisibility(VISIBLE);
        binding.llStopped.setVisibility(GONE);
    }

    // 显示重新生成
    public void showRegenerate() {
        binding.llAnalyzing.setVisibility(GONE);
        binding.llStopped.setVisibility(VISIBLE);
    }

    // 设置按钮监听的方法
    public void setOnStopListener(StopListener listener) {
        this.stopListener = listener;
    }

    public void setOnRegenerateListener(RegenerateListener listener) {
        this.regenerateListener = listener;
    }

    public interface StopListener {
        void onStop();
    }

    public interface RegenerateListener {
        void onRegenerate();
    }
}
