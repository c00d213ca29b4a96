/*
 * Hosts the chat list and the analyzing/stop footer, and turns their events into ActionListener
 * calls for the owning screen. The owner adds user and AI messages, calls showResponding while a
 * reply is pending, and afterwards calls stopResponding or hideAndReset; responding and
 * pendingReply record those steps. Scroll helpers post their work to the RecyclerView so it runs
 * after layout that is still pending.
 */
package com.ht.cicoapp.ui.ai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.NaviUtils;
import com.ht.cicoapp.databinding.ViewChatMessagesBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import chat.ChatMessage;

public class ChatMessagesView extends LinearLayout {

    public ViewChatMessagesBinding binding;
    public ChatMessagesAdapter adapter;
    /**
     * The same list object handed to the adapter's constructor; addUserMessage reads it to decide
     * whether to add the time row.
     */
    public List<ChatMessage> messages;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public ActionListener actionListener;
    /**
     * Set by showResponding and cleared by stopResponding.
     */
    public boolean responding = false;
    /**
     * True from a user message until the next AI message is added.
     */
    public boolean pendingReply = false;

    public ChatMessagesView(Context context) {
        super(context);
        initViews(context);
    }

    public ChatMessagesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatMessagesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // 使用 ViewBinding 初始化 View
        binding = ViewChatMessagesBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );

        recyclerView = binding.messages;
        messages = new ArrayList<>();
        adapter = new ChatMessagesAdapter(messages, context);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Stack-from-end anchors the rows to the bottom of the list.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        adapter.setOnTypingListener(new ChatMessagesAdapter.TypingListener() {
            @Override
            public void onTypingFinished() {
                // A finished typewriter run is reported to the host as onResponseStarted, the same
                // callback that showResponding fires.
                NaviUtils.logError("打印机回调===111111");
                if (actionListener != null) {
                    actionListener.onResponseStarted();
                }
            }
            @Override
            public void onTypingProgress() {
                if (actionListener != null) {
                    actionListener.onTypingProgress();
                }
            }
        });
        bindStopListeners();
    }

    public boolean isResponding() {
        return responding;
    }

    public boolean isPendingReply() {
        return pendingReply;
    }

    private String getCurrentTime() {
        // Minute-precision local time, formatted on each call to become the text of the time row.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return sdf.format(new Date());
    }

    public final void bindStopListeners() {
        binding.aiAnalyzingView.setOnStopListener(this::onStopRequested);
        binding.aiAnalyzingView.setOnRegenerateListener(this::onRegenerateRequested);
    }

    private void onStopRequested() {
        if (actionListener != null) {
            actionListener.onStop();
        }
        // The host is told first, then responding is cleared and the footer switches to the
        // regenerate panel.
        stopResponding();
    }

    /**
     * Only notifies the host. The footer keeps showing the regenerate panel until the host calls
     * showResponding or hideAndReset.
     */
    private void onRegenerateRequested() {
        if (actionListener != null) {
            actionListener.onRegenerate();
        }
    }

    public void addAiMessage(String text) {
        ChatMessage ai = new ChatMessage(1, text);
        adapter.addMessage(ai);
        pendingReply = false;
    }

    public void addUserMessage(String text) {
        // A time row is inserted only when the list is empty, so a conversation gets one time
        // stamp at its top.
        if (messages.isEmpty()) {
            String currentTime = getCurrentTime();
            ChatMessage sendTime = new ChatMessage(2, currentTime);
            adapter.addMessage(sendTime);
        }
        ChatMessage user = new ChatMessage(0, text);
        adapter.addMessage(user);

        scheduleScrollToEnd();
        pendingReply = true;
    }

    /**
     * Scrolls three times, at once, after 100ms and after 300ms, so the last row is reached again
     * if item heights change after the first layout pass.
     */
    public final void scheduleScrollToEnd() {
        recyclerView.post(this::scrollToEndNow);
        recyclerView.postDelayed(this::scrollToEndAfter100, 100);
        recyclerView.postDelayed(this::scrollToEndAfter300, 300);
    }

    private void scrollToEndNow() {
        int itemCount = adapter.getItemCount();
        // The guard avoids calling scrollToPosition(-1) on an empty list.
        if (itemCount > 0) {
            layoutManager.setStackFromEnd(true);
            recyclerView.scrollToPosition(itemCount - 1);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    private void scrollToEndAfter100() {
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            layoutManager.setStackFromEnd(true);
            recyclerView.scrollToPosition(itemCount - 1);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    private void scrollToEndAfter300() {
        int itemCount = adapter.getItemCount();
        if (itemCount > 0) {
            layoutManager.setStackFromEnd(true);
            recyclerView.scrollToPosition(itemCount - 1);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Hides the footer view and both of its panels, so a later showResponding must make the view
     * visible again, which it does.
     */
    public void hideAndReset() {
        binding.aiAnalyzingView.hideAll();
        binding.aiAnalyzingView.setVisibility(GONE);
    }

    /**
     * The footer is made visible before its panel is switched, because hideAndReset may have
     * hidden the whole view. It then scrolls after 100ms and tells the host.
     */
    public void showResponding() {
        responding = true;
        binding.aiAnalyzingView.setVisibility(VISIBLE);
        binding.aiAnalyzingView.showAnalyzing();
        scrollToEndDelayed();

        if (actionListener != null) {
            actionListener.onResponseStarted();
        }
    }

    public void stopResponding() {
        responding = false;
        binding.aiAnalyzingView.showRegenerate();
    }

    /**
     * 对外提供的动作监听接口类
     */
    public interface ActionListener {
        void onStop();
        void onTypingProgress();
        void onRegenerate();
        void onResponseStarted();
    }

    /**
     * 对外提供的动作监听设置方法
     */
    public void setOnActionClickListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * 滚动到底部方法
     */
    public void scrollToEndDelayed() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int itemCount = adapter.getItemCount();
                if (itemCount > 0) {
                    layoutManager.setStackFromEnd(true);
                    recyclerView.scrollToPosition(itemCount - 1);
                    recyclerView.setLayoutManager(layoutManager);
                }
            }
        }, 100);
    }

    /**
     * Unlike the other helpers, this one does not scroll. It only re-applies stack-from-end after
     * the posted run.
     */
    public void scrollToEndPosted() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int itemCount = adapter.getItemCount();
                if (itemCount > 0) {
                    layoutManager.setStackFromEnd(true);
                    recyclerView.setLayoutManager(layoutManager);
                }
            }
        });
    }

}
