/*
 * Turns RecyclerView scroll callbacks into page events, using a SnapHelper to find which item
 * counts as the current page. Every scroll-state change and scroll delta is passed on to the
 * listener. onPageSelected fires only when scrolling settles on a position different from the last
 * reported one.
 */
package com.ht.cicoapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * desc Recycler页面滚动的监听器
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    public SnapHelper snapHelper;
    public PageChangeListener pageListener;
    /**
     * Starts at -1 so the first idle state always reports a page, even page 0.
     */
    public int currentPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, PageChangeListener pageListener) {
        this.snapHelper = snapHelper;
        this.pageListener = pageListener;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = snapHelper.findSnapView(layoutManager);

        // When the SnapHelper finds no snap view, for example in an empty list, the position falls
        // back to 0.
        int position = 0;
        if (snapView != null) {
            position = layoutManager.getPosition(snapView);
        }
        if (pageListener != null) {
            pageListener.onScrollStateChanged2(recyclerView, newState);
            // A page is reported only once the list is idle and the snapped position has changed.
            // Repeated idle states on the same page are therefore ignored.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && currentPosition != position) {
                currentPosition = position;
                pageListener.onPageSelected(position);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (pageListener != null) {
            pageListener.onScrolled2(recyclerView, dx, dy);
        }
    }

    /**
     * Callbacks for a page change and for the raw scroll and state events that this helper
     * forwards.
     */
    public interface PageChangeListener {
        void onPageSelected(int position);

        void onScrolled2(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged2(RecyclerView recyclerView, int newState);
    }

}
