/*
 * Renders one AI reply with a markdown typewriter effect and offers speak, copy, like and dislike
 * actions below it. Text arrives through setMdContent, which types it out and hides the actions
 * until done, or through setMdContentDirectly, which shows it at once. Each view owns its own
 * TextToSpeech engine, shut down on detach and re-created on re-attach. Speech takes two steps:
 * startSpeaking marks the state and hands the text to the PlaybackListener, and audio plays only
 * when speak is called. One uiHandler carries both the typewriter steps and the icon updates from
 * speech callbacks, so clearing it cancels both.
 */
package com.ht.cicoapp.ui.ai.view;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.util.ClipboardHelper;
import app.util.NaviUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewChatResponseBinding;

import java.util.Locale;

import chat.FeedbackTracker;
import io.noties.markwon.Markwon;

public class ChatResponseView extends LinearLayout implements TextToSpeech.OnInitListener {

    public ViewChatResponseBinding binding;
    /**
     * The last text given to either setter. It becomes the empty string after a null, which turns
     * speak and copy into no-ops.
     */
    public String mdContent;
    public boolean thumbsUp = false;
    public boolean thumbsDown = false;
    /**
     * Set by startSpeaking and cleared only by the two stop methods.
     */
    public boolean speaking = false;
    public Handler uiHandler;
    public TextToSpeech tts;
    private UtteranceProgressListener progressListener;
    /**
     * Set when onDetachedFromWindow shuts the engine down, so onAttachedToWindow knows to build a
     * new one.
     */
    private boolean ttsShutdown = false;

    public TypingCompleteListener typingListener;

    public interface TypingCompleteListener {
        void onTypingFinished();  // 打字输出完成
        void onTypingProgress();  // 每个字输出
    }

    // 播放监听接口（提供给外部注册）
    public interface PlaybackListener {
        // 当语音开始播放时调用
        void onPlaybackStarted(ChatResponseView view, String text);
        // 当语音停止播放时调用
        void onPlaybackStopped(ChatResponseView view);
    }

    // 接口实例
    public PlaybackListener playbackListener;

    public ChatResponseView(Context context) {
        super(context);
        initViews(context);
    }

    public ChatResponseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatResponseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // 使用 ViewBinding 初始化 View
        binding = ViewChatResponseBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
        );
        // A no-arg Handler binds to the looper of the constructing thread, which is the UI thread
        // for inflated views. Its queue holds typewriter steps and posted icon changes.
        uiHandler = new Handler();
        tts = new TextToSpeech(context,this);//获取语音实例

        tts.setOnUtteranceProgressListener(progressListener = new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Utterance callbacks can arrive on a background thread, so the icon change is
                // posted to uiHandler.
                uiHandler.post(() -> binding.voice.setImageResource(R.mipmap.icon_ai_speak_select));
            }

            @Override
            public void onDone(String utteranceId) {
                uiHandler.post(() -> binding.voice.setImageResource(R.mipmap.icon_ai_speak));
            }

            @Override
            public void onError(String utteranceId) {
                //播放异常
                FeedbackTracker.trackError(getContext(),false,getContext().getString(R.string.etc_code_error));
            }
        });

        bindClickListeners();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ttsShutdown) {
            ttsShutdown = false;
            // The saved progressListener is re-attached so the new engine drives the same icon
            // updates, and onInit sets the language again.
            tts = new TextToSpeech(getContext(), this);
            tts.setOnUtteranceProgressListener(progressListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除所有handler回调
        if (uiHandler != null) {
            // The null token removes every pending runnable, including an unfinished typewriter
            // run and queued icon changes.
            uiHandler.removeCallbacksAndMessages(null);
        }
        // 停止并关闭TTS
        if (tts != null) {
            tts.stop();   // 立即停止朗读
            tts.shutdown(); //实例回收
            ttsShutdown = true;
        }
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS leaves the engine's language unchanged.
        if (status == TextToSpeech.SUCCESS) {
            // 设置语言（中文）
            int result = tts.setLanguage(Locale.CHINESE); //设置输出国语
            // 如果不支持，换成英语
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                tts.setLanguage(Locale.ENGLISH);
            }
        }
    }

    /**
     * 绑定 View 的点击事件
     */
    public final void bindClickListeners() {
        binding.voice.setOnClickListener(this::onSpeakClicked);
        binding.copy.setOnClickListener(this::onCopyClicked);
        binding.like.setOnClickListener(this::onThumbsUpClicked);
        binding.dislike.setOnClickListener(this::onThumbsDownClicked);
    }

    /**
     * 语音输出功能
     */
    private void onSpeakClicked(View v) {
        if (mdContent == null || mdContent.isEmpty()) {
            //无内容不播放
            return;
        }

        // The tap toggles. While speaking, it stops and notifies the listener; otherwise it starts
        // through startSpeaking, which also sets the icon.
        if (speaking) {
            stopSpeakingAndNotify();
            binding.voice.setImageResource(R.mipmap.icon_ai_speak);
        } else {
            startSpeaking(mdContent);
            binding.voice.setImageResource(R.mipmap.icon_ai_speak_select);
        }
    }

    /**
     * 复制功能
     */
    private void onCopyClicked(View v) {
        if (mdContent == null || mdContent.isEmpty()) {
            //无内容不复制
            return;
        }
        // Copies the raw markdown text, not its rendered form.
        ClipboardHelper.getInstance(getContext()).copyText(mdContent);
        FeedbackTracker.trackCopy(getContext());
    }

    /**
     * 点赞功能
     */
    private void onThumbsUpClicked(View v) {
        // Like and dislike are mutually exclusive toggles. Turning one on clears the other, and
        // only turning one on is tracked.
        if (!thumbsUp) { //点赞变量
            thumbsUp = true;
            thumbsDown = false;
            binding.like.setImageResource(R.mipmap.icon_ai_thumbs_up_select);
            binding.dislike.setImageResource(R.mipmap.icon_ai_thumbs_down);
            FeedbackTracker.trackThumbsUp(getContext());
        } else {
            thumbsUp = false;
            binding.like.setImageResource(R.mipmap.icon_ai_thumbs_up);
        }
    }

    /**
     * 点踩功能
     */
    private void onThumbsDownClicked(View v) {
        if (!thumbsDown) { //点踩变量
            thumbsDown = true;
            thumbsUp = false;
            binding.dislike.setImageResource(R.mipmap.icon_ai_thumbs_down_select);
            binding.like.setImageResource(R.mipmap.icon_ai_thumbs_up);
            FeedbackTracker.trackThumbsDown(getContext());
        } else {
            thumbsDown = false;
            binding.dislike.setImageResource(R.mipmap.icon_ai_thumbs_down);
        }
    }

    /**
     * 动态设置 Markdown 内容
     */
    public void setMdContent(String mdContent) {
        NaviUtils.logError("打印机回调==="+mdContent);
        // 先清除旧的任务
        if (uiHandler != null) {
            // Cancels any typewriter run already posted by an earlier bind of this view before a
            // new one starts.
            uiHandler.removeCallbacksAndMessages(null);
        }

        // 显示空状态处理
        if (mdContent == null) {
            this.mdContent = "";
            binding.chatResponse.setText("");
            return;
        }

        this.mdContent = mdContent;

        //启动打字机后，先隐藏底部功能按钮，输出完成后再显示
        binding.actions.setVisibility(GONE);
        // The full text is set first so the view is laid out once with it. The pre-draw hook then
        // clears it and starts typing.
        binding.chatResponse.setText(mdContent);

        // 使用 ViewTreeObserver 确保布局刷新完成后再启动打字机
        binding.chatResponse.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 移除监听器，避免重复调用
                binding.chatResponse.getViewTreeObserver().removeOnPreDrawListener(this);

                //先清空文字，然后在启动打字机效果
                binding.chatResponse.setText("");
                typewriterReveal(mdContent);
                // Returning true lets this frame draw, now with empty text.
                return true;
            }
        });
        // 触发布局请求
        binding.chatResponse.requestLayout();
    }

    /**
     * 直接设置内容，无打字机效果，立即显示
     */
    public void setMdContentDirectly(String content) {
        // 显示空状态处理
        if (content == null) {
            mdContent = "";
            binding.chatResponse.setText("");
            return;
        }

        this.mdContent = content;
        // 直接设置文本
        binding.chatResponse.setText(content);
        // 直接显示操作按钮
        binding.actions.setVisibility(VISIBLE);
    }

    /**
     * 打字机效果
     */
    public final void typewriterReveal(String mdContent) {
        // Starts after 100ms and then renders one more character every 10ms with a fresh Markwon
        // instance. For "abc", the runs show "", "a", "ab" and "abc", and index becomes 4 after
        // the last, giving 4 renders and 3 progress callbacks; then the actions row is shown and
        // onTypingFinished fires. An empty string renders once and finishes with no progress
        // callback. Each step re-parses the whole prefix, so partial markdown can render
        // differently until its closing marks arrive.
        uiHandler.postDelayed(new Runnable() {
            // The number of characters to show on the next run; it is incremented after each
            // substring is taken.
            private int index = 0;

            @Override
            public void run() {
                // 1. 渲染 Markdown 到当前已显示的字符串上
                Markwon.create(getContext()).setMarkdown(
                        binding.chatResponse,
                        mdContent.substring(0, Math.min(index++, mdContent.length()))
                );
                // 2. 继续下一字或结束
                if (index <= mdContent.length()) {

                    // 触发进度回调
                    if (typingListener != null) {
                        typingListener.onTypingProgress();
                    }

                    uiHandler.postDelayed(this, 10); // 每10ms输出一个字
                } else {
                    // 输出完成，显示功能按钮
                    binding.actions.setVisibility(VISIBLE);

                    // 触发打印机完成事件
                    if (typingListener != null) {
                        typingListener.onTypingFinished();
                    }

                }
            }
        }, 100);
    }

    public void setOnTypingCompleteListener(TypingCompleteListener listener) {
        this.typingListener = listener;
    }

    /**
     * 开始朗读 → 触发回调
     */
    public final void startSpeaking(String text) {
        // With no engine, the error is tracked and no state changes.
        if (tts == null) {
            FeedbackTracker.trackError(getContext(),false,getContext().getString(R.string.etc_code_error));//语音播放异常
            return;
        }
        // Stops any current utterance before marking the view as speaking again.
        if (speaking) {
            tts.stop();
        }
        // A rate of 1.3 is faster than the normal 1.0, and a pitch of 0.9 is slightly lower than
        // normal.
        tts.setSpeechRate(1.3f);
        tts.setPitch(0.9f);
        // 开始播放
        speaking = true;
        binding.voice.setImageResource(R.mipmap.icon_ai_speak_select);
        // 通知外部：开始语音播放
        if (playbackListener != null) {
            // No audio starts in this method; the listener receives the text and is the one that
            // calls speak.
            playbackListener.onPlaybackStarted(this, text);
        }
    }

    /**
     * 停止朗读，不通知外部
     */
    public void stopSpeaking() {
        // Silences the view without calling onPlaybackStopped; the adapter uses it when another
        // row starts speaking.
        speaking = false;
        binding.voice.setImageResource(R.mipmap.icon_ai_speak);
        tts.stop();
    }

    //内部停止
    public final void stopSpeakingAndNotify() {
        // Does nothing unless an engine exists and speaking is set, so repeated stops notify the
        // listener only once.
        if (tts != null && speaking) {
            tts.stop();
            speaking = false;
            binding.voice.setImageResource(R.mipmap.icon_ai_speak);
            NaviUtils.logError("aivoice===已停止播放");
            // 通知外部：语音停止播放
            if (playbackListener != null) {
                playbackListener.onPlaybackStopped(this);
            }
        }
    }

    // 去除 Markdown 星号标记并替换文本
    public final String cleanMarkdown(String text) {
        // replaceAll takes regular expressions. Every asterisk is removed, then a fixed text
        // substitution is applied to what is spoken; other markdown marks are left in.
        return text.replaceAll("\\*", "")
                .replaceAll("智在行", "智在型");
    }

    //播放朗读
    public void speak(String text) {
        // QUEUE_FLUSH below drops anything already playing or queued, and "chat_response" is the
        // utterance id passed to the progress callbacks.
        String content = cleanMarkdown(text);   //过滤Markdown标注符号
        // 开始播放
        tts.speak(content, TextToSpeech.QUEUE_FLUSH, null, "chat_response");
    }

    //判断是否正在朗读
    public boolean isSpeaking() {
        return speaking;
    }

    // 外部可注册监听
    public void setOnPlayStateChangeListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

}
