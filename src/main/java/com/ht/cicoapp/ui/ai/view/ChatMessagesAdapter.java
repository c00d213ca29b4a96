/*
 * Binds chat rows of three item types: 2 is a time stamp, 0 a user bubble and 1 an AI reply shown
 * in a ChatResponseView. An AI reply is typed out with the typewriter effect on its first bind and
 * set directly on later binds, and the typing callbacks are relayed to one TypingListener. Across
 * all AI rows it keeps one currentPlayingView, so starting speech on one row stops the row that
 * was speaking before.
 */
package com.ht.cicoapp.ui.ai.view;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;

import java.util.List;

import chat.ChatMessage;

public class ChatMessagesAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    public List<ChatMessage> messages;
    public Context mContext;

    // 定义回调接口，不需要在参数中传递context
    public interface TypingListener {
        void onTypingFinished();
        void onTypingProgress();
    }

    public TypingListener typingListener;

    public void setOnTypingListener(TypingListener listener) {
        this.typingListener = listener;
    }

    /**
     * The row whose speech was started last; it is cleared when that same row reports a stop.
     */
    public ChatResponseView currentPlayingView;

    public ChatMessagesAdapter(@Nullable List<ChatMessage> data, Context context) {
        super(data);
        this.mContext = context;
        this.messages = data;
        addItemType(2, R.layout.item_time_message);
        addItemType(0, R.layout.item_user_message);
        addItemType(1, R.layout.item_ai_message);
    }

    /**
     * 添加消息
     */
    public void addMessage(ChatMessage message) {
        // Appends to the end and notifies only that position, so earlier rows are not rebound.
        getData().add(message);
        notifyItemInserted(getData().size() - 1);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatMessage item) {
        switch (item.getItemType()) {
            case 0:
                holder.setText(R.id.tv_user_message, item.getContent());
                break;
            case 2:
                holder.setText(R.id.tv_time, item.getContent());
                break;
            case 1:
                ChatResponseView chatResponseView = holder.getView(R.id.chat_response_view);
                // 已经渲染过 → 直接显示，不重新打字
                if (item.isRendered()) {
                    chatResponseView.setMdContentDirectly(item.getContent());
                } else {
                    // 没渲染过 → 第一次显示，打字机效果
                    chatResponseView.setOnTypingCompleteListener(new ChatResponseView.TypingCompleteListener() {
                        @Override
                        public void onTypingFinished() {
                            if (typingListener != null) {
                                typingListener.onTypingFinished();
                            }
                        }

                        @Override
                        public void onTypingProgress() {
                            if (typingListener != null) {
                                typingListener.onTypingProgress();
                            }
                        }
                    });
                    chatResponseView.setMdContent(item.getContent());
                    // The item is marked rendered as soon as typing starts, so any later bind of
                    // this row, whether during or after the typing, shows its full text at once.
                    item.setRendered(true);
                }
                chatResponseView.setOnPlayStateChangeListener(new ChatResponseView.PlaybackListener() {
                    @Override
                    public void onPlaybackStarted(ChatResponseView view,String text) {
                        // 排他播放：停止其他正在播放的
                        if (currentPlayingView != null && currentPlayingView != view) {
                            currentPlayingView.stopSpeaking();
                        }
                        // The previous row is stopped without notifying, so its onPlaybackStopped
                        // does not run and its reference is simply replaced here.
                        // ChatResponseView.startSpeaking does not speak by itself; audio starts
                        // only through this speak call.
                        currentPlayingView = view;
                        currentPlayingView.speak(text);
                    }

                    @Override
                    public void onPlaybackStopped(ChatResponseView view) {
                        // A stop from a row that has already been replaced is ignored.
                        if (currentPlayingView == view) {
                            currentPlayingView = null;
                        }

                    }
                });
                break;
        }
    }
}
