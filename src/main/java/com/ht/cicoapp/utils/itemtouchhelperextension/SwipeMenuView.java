/*
 * Lays out a list row as content plus a trailing menu, and lets a horizontal drag scroll the whole
 * group left to reveal the menu. Measuring gives the first child the full row width and then
 * stretches every later child to the content's height. Layout then places the visible children
 * side by side, so the menu sits past the right edge until scrollX grows. Touch handling tracks
 * the drag in downX, lastX and dragging and clamps scrollX to 0..getMenuWidth(). On release it
 * hands the settling to the Scroller, which computeScroll advances on each redraw.
 */
package com.ht.cicoapp.utils.itemtouchhelperextension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List item root with a swipe-to-reveal menu. The first child is the item content and fills the
 * width; the other children are the menu, laid out to its right and shown by swiping left.
 */
public class SwipeMenuView extends ViewGroup {
    /**
     * Drives the release animation: smoothScrollTo starts it and computeScroll reads it frame by
     * frame.
     */
    public final Scroller scroller;
    /**
     * Horizontal distance the finger must move from downX before the gesture counts as a swipe
     * rather than a tap.
     */
    public final int touchSlop;
    /**
     * downX is where the gesture started and is used for the slop test; lastX is the previous move
     * position, so each move scrolls only by the change since then.
     */
    public float downX, lastX;
    public boolean dragging;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i == 0) {
                // Forcing the content to exactly the row width is what pushes the menu children
                // off-screen to the right.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = child.getMeasuredHeight();
            } else {
                // Menu children get their natural width here; their height is fixed in the second
                // pass, once the content height is known.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // Menu children are as tall as the content.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Re-measuring with EXACTLY on both axes keeps the width from the first pass and
            // replaces only the height.
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The width is always the full spec size, while the height follows the content as limited
        // by resolveSize; with no children the height is 0.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit in one row from x = 0, so a 1080 px content and two 200 px buttons span
            // 0-1080, 1080-1280 and 1280-1480; GONE children take no space.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sums the visible children from index 1 on, which is the largest scrollX allowed; in the
     * example above it is 400.
     */
    public int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Past the slop the gesture is taken from the child, and the parent is told not to
                // intercept, so vertical list scrolling cannot take over mid-swipe.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true routes the rest of the gesture to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // The down also goes to the base view, so press state and click handling still
                // work if the gesture ends as a tap; returning true keeps later events coming
                // here.
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pressed state is cleared so the row does not look pressed while it is being
                // swiped.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A finger moving left makes lastX minus x positive, so scrollX grows and the
                    // menu slides in. For example, scrollX 100 with lastX 300 and x 260 gives 140,
                    // which is then clamped to 0..menu width.
                    int scrollX = getScrollX() + (int) (lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(scrollX, getMenuWidth())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    // A tap is a click on the item.
                    return super.onTouchEvent(ev);
                }
                // Reset here so a later gesture can start out as a tap.
                dragging = false;
                // Past half the menu width the menu opens fully, otherwise it closes.
                if (getScrollX() > getMenuWidth() / 2) {
                    // With a 400 px menu, a release at scrollX 201 opens to 400, while one at 200
                    // closes to 0.
                    smoothScrollTo(getMenuWidth());
                } else {
                    closeMenu();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0);
    }

    public final void smoothScrollTo(int x) {
        // Starts from the current scrollX and covers the remaining distance in 250 ms; invalidate
        // schedules the draw that calls computeScroll.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the chain of
        // postInvalidate calls.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
