/*
 * Binds the AI main screen layout to typed fields, including the custom ChatMessagesView and
 * QuickQuestionsView. inflate builds activity_ai_main and passes the root to bind, which checks
 * ten required children in a fixed order and builds the binding only if every one is found. The
 * first missing id ends the search and is reported by resource name in a NullPointerException, so
 * the layout and this class must agree on both ids and view types.
 */
package com.ht.cicoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.ai.view.ChatMessagesView;
import com.ht.cicoapp.ui.ai.view.QuickQuestionsView;

public final class ActivityAiMainBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root is a FrameLayout; bind casts to it, so changing
     * the layout's root type also requires changing this field.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The element with id chat_messages_view must be a ChatMessagesView or a subclass; otherwise
     * the typed lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final ChatMessagesView chatMessagesView;

    @NonNull
    public final LinearLayout contentContainer;

    /**
     * This binding has no included layouts, so every field is a direct view found in rootView's
     * tree.
     */
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final NestedScrollView mainContent;

    @NonNull
    public final QuickQuestionsView quickQuestionsView;

    @NonNull
    public final RecyclerView rcvAction;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout viewQuestionRefresh;

    public ActivityAiMainBinding(@NonNull FrameLayout rootView,
            @NonNull ChatMessagesView chatMessagesView, @NonNull LinearLayout contentContainer,
            @NonNull EditText etInput, @NonNull ImageView ivBack, @NonNull ImageView ivSend,
            @NonNull NestedScrollView mainContent,
            @NonNull QuickQuestionsView quickQuestionsView, @NonNull RecyclerView rcvAction,
            @NonNull TextView tvTitle, @NonNull LinearLayout viewQuestionRefresh) {
        this.rootView = rootView;
        this.chatMessagesView = chatMessagesView;
        this.contentContainer = contentContainer;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivSend = ivSend;
        this.mainContent = mainContent;
        this.quickQuestionsView = quickQuestionsView;
        this.rcvAction = rcvAction;
        this.tvTitle = tvTitle;
        this.viewQuestionRefresh = viewQuestionRefresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached; the parent, if any, only shapes the layout
        // params until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_ai_main, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiMainBinding bind(@NonNull View rootView) {
        int id;
        // Each of the ten lookups sets id first, and a null result breaks here with id naming that
        // view. For example, if iv_send is missing, chat_messages_view through iv_back were found
        // and the exception names iv_send.
        missingId: {
            id = R.id.chat_messages_view;
            ChatMessagesView chatMessagesView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessagesView == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.main_content;
            NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.quick_questions_view;
            QuickQuestionsView quickQuestionsView = ViewBindings.findChildViewById(rootView, id);
            if (quickQuestionsView == null) {
                break missingId;
            }

            id = R.id.rcv_action;
            RecyclerView rcvAction = ViewBindings.findChildViewById(rootView, id);
            if (rcvAction == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_question_refresh;
            LinearLayout viewQuestionRefresh = ViewBindings.findChildViewById(rootView, id);
            if (viewQuestionRefresh == null) {
                break missingId;
            }

            // This is reached only when all ten lookups returned a view, so every @NonNull field
            // is filled.
            return new ActivityAiMainBinding((FrameLayout) rootView, chatMessagesView,
                    contentContainer, etInput, ivBack, ivSend, mainContent, quickQuestionsView,
                    rcvAction, tvTitle, viewQuestionRefresh);
        }
        // Resolves the id left from the failed lookup into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
