/*
 * Shows a list of question strings as tappable one-line chips in at most two rows inside a
 * horizontally scrolling view. setQuestions stores the list and waits for the next global layout
 * pass before calling layoutQuestions. layoutQuestions rebuilds the rows from scratch, gives the
 * inner container a fixed width and scrolls back to the left edge. The shared spacing value sets
 * chip and row margins and is also used in the width sums, and a tap on a chip passes its text to
 * the registered listener, if any.
 */
package com.ht.cicoapp.ui.ai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;

import java.util.ArrayList;
import java.util.List;

public class QuickQuestionsView extends HorizontalScrollView {

    public LinearLayout container;
    public List<String> questions;
    /**
     * Pixel value of 15dp, set once in init; used as each chip's right margin, each row's left
     * margin and the gap in the width sums.
     */
    public int spacing; // 统一的间距

    public QuickQuestionsView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public QuickQuestionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuickQuestionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化视图
     */
    public final void init(Context context) {
        // Every constructor calls this, so the container and spacing exist before any question
        // list arrives; the container stays wrap-content until layoutQuestions sets a fixed width.
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setPadding(0, 0, 0, 0);

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(container, layoutParams);

        spacing = SizeUtils.dp2px(15); // 15dp
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * 设置问题列表
     */
    public void setQuestions(List<String> questions) {
        this.questions = questions;
        container.removeAllViews();

        // A null or empty list leaves the view blank, because the old chips were just removed, and
        // no layout is scheduled.
        if (questions == null || questions.isEmpty()) {
            return;
        }

        // 监听布局变化以确定容器宽度
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so it fires once per setQuestions call;
                        // layoutQuestions clears the container first, so extra runs never stack
                        // duplicate chips.
                        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        layoutQuestions();
                    }
                });
    }

    /**
     * 重新布局问题
     */
    public final void layoutQuestions() {
        if (questions == null || questions.isEmpty()) {
            return;
        }

        container.removeAllViews();

        // 1. 计算所有问题的总宽度并创建视图
        int totalWidth = 0;
        List<TextView> textViews = new ArrayList<>();

        for (int i = 0; i < questions.size(); i++) {
            String question = questions.get(i);
            TextView textView = createQuestionView(question);
            textView.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textViews.add(textView);
            totalWidth += textView.getMeasuredWidth();
            if (i < questions.size() - 1) {
                totalWidth += spacing;
            }
        }

        // 2. 决定容器宽度：取内容总宽度的一半与屏幕宽度中的较大值
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int minWidth = screenWidth ;
        int containerWidth = totalWidth / 2;
        // The target row width is half the total or the screen width, whichever is larger. For
        // example, chips of 600, 500 and 400 with spacing 45 total 1590, and on a 1080 screen the
        // target becomes 1080, so a list no wider than the screen fits on one row.
        containerWidth = Math.max(containerWidth, minWidth);

        // 3. 创建第一行
        LinearLayout firstRow = createRowLayout();
        container.addView(firstRow);
        LinearLayout secondRow = null;

        int currentRowWidth = 0;
        int firstRowItemCount = 0;
        int secondRowWidth = spacing;

        // 4. 将问题视图添加到布局中
        for (int i = 0; i < textViews.size(); i++) {
            TextView textView = textViews.get(i);
            int itemWidth = textView.getMeasuredWidth();
            // An item moves to row two only when row one already holds an item, so the first chip
            // always stays in row one. The running width is not advanced on overflow, so a later,
            // narrower chip can still join row one. In the example, 600 fits (running 645), 500
            // would reach 1145 and goes to row two, and 400 reaches 1045 and joins row one.
            int potentialWidth = currentRowWidth + itemWidth;

            // 检查是否需要放入第二行
            if (potentialWidth > containerWidth && firstRowItemCount > 0) {
                // 需要第二行，创建它
                if (secondRow == null) {
                    // Row two is created on the first overflow and has no width limit, so there
                    // are never more than two rows.
                    secondRow = createRowLayout();
                    container.addView(secondRow);
                }
                // 添加到第二行
                secondRow.addView(textView);
                secondRowWidth += itemWidth + spacing;
            } else {
                // 添加到第一行
                firstRow.addView(textView);
                currentRowWidth = potentialWidth;
                // 只有在成功添加到第一行后，才加上间距（如果不是最后一个元素）
                if (i < textViews.size() - 1) {
                    currentRowWidth += spacing;
                }
                firstRowItemCount++;
            }
        }

        // Row two's width started at one spacing and adds width plus spacing per chip, which is
        // 590 in the example. The container grows to cover it when it is longer than the target,
        // so 1080 stands here.
        containerWidth = Math.max(containerWidth, secondRowWidth);

        // 5. 设置容器宽度
        LayoutParams containerParams =
                new LayoutParams(containerWidth, LayoutParams.WRAP_CONTENT);
        // A fixed width wider than the screen gives the scroll view room to scroll; the reset to
        // the left edge is posted, so it runs after this method returns.
        container.setLayoutParams(containerParams);

        // 6. 重置滚动位置（左滑到头）
        post(this::resetScroll);
    }

    /**
     * 创建行布局
     */
    public final LinearLayout createRowLayout() {
        LinearLayout rowLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                );
        params.bottomMargin = SizeUtils.dp2px(10); // 行间距 10dp
        params.leftMargin = spacing;
        rowLayout.setLayoutParams(params);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        return rowLayout;
    }

    /**
     * 创建问题视图
     */
    public final TextView createQuestionView(String question) {
        TextView textView = new TextView(getContext());
        textView.setText(question);
        textView.setTextSize(12);
        textView.setTextColor(0xFF333333);
        textView.setMaxLines(1); // 强制单行
        textView.setSingleLine(true); // 确保单行

        // 内边距：(12, 4)
        int paddingH = SizeUtils.dp2px(12);
        int paddingV = SizeUtils.dp2px(4);
        textView.setPadding(paddingH, paddingV, paddingH, paddingV);

        // 背景
        textView.setBackgroundResource(R.drawable.bg_f3f4f9_rounded_rect_4);

        // 布局参数
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                );
        // Every chip carries this margin, including the last in a row, while the width sums count
        // spacing only between items.
        params.rightMargin = spacing; // 间距
        textView.setLayoutParams(params);

        // 点击事件
        textView.setOnClickListener(v -> {
            // The lambda captures this chip's own text, so the listener gets the string, not the
            // view.
            dispatchQuestionClick(question, v);
        });

        return textView;
    }

    /**
     * 分发问题点击事件
     */
    private void dispatchQuestionClick(String question, View clickedView) {
        if (questionClickListener != null) {
            questionClickListener.onQuestionClick(question);
        }
    }

    /**
     * 重置滚动位置到开始位置
     */
    private void resetScroll() {
        scrollTo(0, 0);
    }

    /**
     * 获取问题容器
     */
    public static LinearLayout getContainer(QuickQuestionsView view) {
        return view.container;
    }

    /**
     * 重新布局指定视图的问题
     */
    public static void callLayoutQuestions(QuickQuestionsView view) {
        view.layoutQuestions();
    }

    public interface QuestionClickListener {
        void onQuestionClick(String question);
    }

    public QuestionClickListener questionClickListener;

    public void setOnQuestionClickListener(QuestionClickListener listener) {
        this.questionClickListener = listener;
    }
}
