/*
 * Scrolls a header and a content area as one: NestedScrollView's single child must be a ViewGroup
 * whose child 0 is the header and child 1 is the content. Upward nested scrolls from inside the
 * content are consumed by this view until the header has scrolled out. A downward-content fling is
 * remembered, and when the outer scroll reaches its end, the part of the fling distance not yet
 * used is passed to the first vertically scrollable RecyclerView inside the content. The content
 * is measured to this view's full height, so once the header is gone the content fills the
 * viewport.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.map.ScreenUtil;
import app.util.FlingCalculator;

public class NestedScrollLayout extends NestedScrollView {

    public Context context;

    /**
     * 已消耗的滑动距离
     */
    public int consumedDistance;
    /**
     * 待fling的速度
     */
    public int pendingFling;
    public FlingCalculator flingHelper;
    public boolean isConsuming = false;

    public ViewGroup headerView;
    public ViewGroup contentView;

    public NestedScrollLayout(@NonNull Context context) {
        this(context, null);
        this.context = context;
    }


    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public NestedScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initFling();
    }

    /**
     * The scroll has reached its end when scrollY equals the child's height minus this view's
     * height. Only then is the remembered fling passed on.
     */
    private void onScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == (this.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
            flingChild();
        }

        // Adds up the outer scroll moved since the last hand-off. Upward moves subtract.
        consumedDistance += scrollY - oldScrollY;
    }

    /**
     * Only positive velocities are kept. A zero or negative velocity clears any pending hand-off.
     */
    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        if (velocityY <= 0) {
            pendingFling = 0;
        } else {
            pendingFling = velocityY;
        }
    }

    /**
     * Example: if the fling would cover 1500px and 900px have already been consumed, the
     * RecyclerView gets a fling for the remaining 600px. Both counters are always reset
     * afterwards, so a fling is handed on at most once.
     */
    public final void flingChild() {
        if (pendingFling != 0) {
            double distance = flingHelper.getFlingDistance(pendingFling);
            if (distance > consumedDistance) {
                RecyclerView childScrollView = findScrollableRecyclerView(contentView);

                if (childScrollView != null) {
                    // The value FlingCalculator derives from the remaining distance is passed as
                    // the child's vertical fling velocity.
                    childScrollView.fling(0, flingHelper.getFlingDurationFromDistance(distance - consumedDistance));
                }
            }
        }

        consumedDistance = 0;
        pendingFling = 0;
    }

    /**
     * Depth-first search that returns the first RecyclerView whose layout manager can scroll
     * vertically, or null. Each RecyclerView it meets must already have a layout manager.
     */
    public final RecyclerView findScrollableRecyclerView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof RecyclerView) {
                // 判断子View是否还有滚动的可能
                if (((RecyclerView) childView).getLayoutManager().canScrollVertically()) {
                    return (RecyclerView)childView;
                }
            }
            // Any ViewGroup, including a RecyclerView that cannot scroll vertically, is searched
            // for nested lists.
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                RecyclerView scrollView = findScrollableRecyclerView(((ViewGroup)viewGroup.getChildAt(i)));
                if (scrollView != null && scrollView.getLayoutManager().canScrollVertically()) {
                    return (RecyclerView)scrollView;
                }
            }
        }

        return null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both casts require the layout above: one child ViewGroup holding a header ViewGroup and
        // then a content ViewGroup.
        headerView = (ViewGroup) ((ViewGroup)this.getChildAt(0)).getChildAt(0);
        contentView = (ViewGroup) ((ViewGroup)this.getChildAt(0)).getChildAt(1);
    }

    public final void initFling() {
        flingHelper = new FlingCalculator(getContext());
        setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * After the normal measure, the content is set to this view's measured height.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
        contentLayoutParams.height = getMeasuredHeight();
        contentView.setLayoutParams(contentLayoutParams);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // 头部未完全滑出时，向上的滑动先由自身消耗
        isConsuming = (dy > 0 && getScrollY() < headerView.getMeasuredHeight());

        // Example: header 300px, scrollY 250, dy 80, so this view scrolls by 80 and reports all 80
        // as consumed, and the inner list does not move.
        if (isConsuming) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    /**
     * Expanded gives the content a fixed 258dp. Collapsed gives it this view's full measured
     * height.
     */
    public void setContentExpanded(boolean isOpen) {
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        if (isOpen) {
            layoutParams.height = ScreenUtil.dpToPx(context, 258f);
        } else {
            layoutParams.height = getMeasuredHeight();
        }
        contentView.setLayoutParams(layoutParams);
    }
}
