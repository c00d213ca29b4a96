// Stand-in for ScrollableLayout (ru.noties:scrollable, not served by any registry here): called members only.
package ru.noties.scrollable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks its children vertically, the last one filling what is left of the height once the first
 * has scrolled away. The layout itself scrolls from 0 to maxScrollY before the content (asked
 * through the CanScrollVerticallyDelegate) takes over; drags that start on the draggable view
 * always move the layout.
 */
public class ScrollableLayout extends FrameLayout {

    private final OverScroller scroller;
    private final int touchSlop;
    private final List<OnScrollChangedListener> scrollChangedListeners = new ArrayList<>();
    private int maxScrollY;
    private View draggableView;
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private OnFlingOverListener onFlingOverListener;
    private OverScrollListener overScrollListener;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean dragging;
    private boolean downOnDraggable;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's scrollable_ XML attributes, such as scrollable_maxScroll, which
     * the real ScrollableLayout takes in this constructor, so maxScrollY stays 0 until
     * setMaxScrollY is called.
     */
    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }

    public int getMaxScrollY() {
        return maxScrollY;
    }

    public void setDraggableView(View view) {
        this.draggableView = view;
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    public void setOnFlingOverListener(OnFlingOverListener listener) {
        this.onFlingOverListener = listener;
    }

    public void addOnScrollChangedListener(OnScrollChangedListener listener) {
        scrollChangedListeners.add(listener);
    }

    public void setOverScrollListener(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        if (count < 2) {
            return;
        }
        int left = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < count - 1; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                left -= child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        View last = getChildAt(count - 1);
        MarginLayoutParams lp = (MarginLayoutParams) last.getLayoutParams();
        int height = Math.max(0, left - lp.topMargin - lp.bottomMargin);
        last.measure(MeasureSpec.makeMeasureSpec(last.getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            y += lp.topMargin;
            int x = getPaddingLeft() + lp.leftMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight() + lp.bottomMargin;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction > 0 ? getScrollY() < maxScrollY : getScrollY() > 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = ev.getY();
                dragging = false;
                downOnDraggable = isOnDraggableView(ev);
                trackVelocity(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (!dragging && Math.abs(dy) > touchSlop && layoutTakesDrag(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    private boolean isOnDraggableView(MotionEvent ev) {
        if (draggableView == null || draggableView.getVisibility() != VISIBLE) {
            return false;
        }
        Rect rect = new Rect();
        draggableView.getHitRect(rect);
        rect.offset(0, -getScrollY());
        return rect.contains((int) ev.getX(), (int) ev.getY());
    }

    /** dy greater than 0 is a finger moving down, which scrolls the layout back towards 0. */
    private boolean layoutTakesDrag(float dy) {
        if (downOnDraggable || getScrollY() < maxScrollY) {
            return true;
        }
        if (dy < 0) {
            return false;
        }
        return canScrollVerticallyDelegate == null || !canScrollVerticallyDelegate.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev, ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = ev.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (lastY - ev.getY());
                lastY = ev.getY();
                dragBy(delta);
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                release((int) velocityTracker.getYVelocity());
                recycleVelocity();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                release(0);
                recycleVelocity();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void dragBy(int delta) {
        int target = Math.max(0, getScrollY() + delta);
        if (target > maxScrollY) {
            int over = target - maxScrollY;
            if (overScrollListener != null && overScrollListener.hasOverScroll(this, over)) {
                overScrollListener.onOverScrolled(this, over);
            } else {
                target = maxScrollY;
            }
        }
        scrollTo(0, target);
    }

    private void release(int velocityY) {
        int y = getScrollY();
        if (y > maxScrollY) {
            if (overScrollListener != null) {
                overScrollListener.onCancelled(this);
                overScrollListener.clear();
            }
            scroller.startScroll(0, y, 0, maxScrollY - y);
        } else if (velocityY != 0) {
            scroller.fling(0, y, 0, -velocityY, 0, 0, 0, Integer.MAX_VALUE / 2);
            int finalY = scroller.getFinalY();
            if (finalY > maxScrollY) {
                long duration = scroller.getDuration();
                scroller.forceFinished(true);
                scroller.startScroll(0, y, 0, maxScrollY - y);
                if (onFlingOverListener != null) {
                    onFlingOverListener.onFlingOver(finalY - maxScrollY, duration);
                }
            }
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : scrollChangedListeners) {
            listener.onScrollChanged(t, oldt, maxScrollY);
        }
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
