/*
 * Shows a service-area panel in a dialog whose ScrollableLayout drags as one sheet over the
 * content. onCreateDialog inflates the layout and calls setupViews, which wires scroll, fling and
 * drag listeners. Those listeners hand vertical scroll decisions and flings to ServiceAreaView and
 * dismiss the dialog when the sheet returns to the top. servicePath can be given before or after
 * the views exist: setupViews pushes a stored value, and setServicePath pushes straight into the
 * view once it is there.
 */
package com.ht.cicoapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ServicePathResponseModel;
import com.ht.cicoapp.widget.ServiceAreaView;

import ru.noties.scrollable.OverScrollListener;
import ru.noties.scrollable.ScrollableLayout;

public class ServiceNaviDialog extends DialogFragment {

    public ScrollableLayout scrollableLayout;
    public ServiceAreaView serviceAreaView;

    /**
     * Holds data set before setupViews has run, so it can be bound once the view is found.
     */
    public ServicePathResponseModel servicePath;

    /**
     * Must run on the freshly inflated root, before the dialog is shown, because every field used
     * by the listeners is assigned here.
     */
    public final void setupViews(View view) {
        scrollableLayout = view.findViewById(R.id.scrollable_layout);
        scrollableLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height of the first child; zero means layout has not finished yet, so the
                // listener stays registered and tries again on the next layout pass.
                int tabH = scrollableLayout.getChildAt(0).getHeight();
                if (tabH == 0) {
                    return;
                }
                // Removed once a real height is seen, so later layouts do not reset the scroll
                // position again.
                scrollableLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The sheet can scroll exactly the first child's height, for example 300 px gives
                // a range of 0 to 300.
                scrollableLayout.setMaxScrollY(tabH);
                scrollableLayout.scrollTo(0, 0);
            }
        });

        View placeholderView = view.findViewById(R.id.dialog_placeholder);

        serviceAreaView = view.findViewById(R.id.view_service_content);
        serviceAreaView.setHideNavi(true);
        if (servicePath != null) {
            serviceAreaView.setData(servicePath);
        }

        // set draggable
        scrollableLayout.setDraggableView(placeholderView);

        // let the content view decide whether it can scroll vertically
        scrollableLayout.setCanScrollVerticallyDelegate(this::canScrollContent);

        // add on fling over listener
        scrollableLayout.setOnFlingOverListener((velocity, duration) -> {
            // The fling velocity is passed to the content as a pixel distance to scroll.
            smoothScrollContent(velocity, duration);
        });

        // add on scroll listener
        scrollableLayout.addOnScrollChangedListener((currentY, lastScrollY, maxY) -> {
            handleScroll(placeholderView, currentY, lastScrollY, maxY);
        });

        // add listener of OverScroll
        scrollableLayout.setOverScrollListener(new OverScrollListener() {
            @Override
            public void clear() {
            }

            @Override
            public void onCancelled(ScrollableLayout scrollableLayout) {
            }

            @Override
            public boolean hasOverScroll(ScrollableLayout scrollableLayout, int i) {
                // Always reports over-scroll as available, while the other callbacks do nothing.
                return true;
            }

            @Override
            public void onOverScrolled(ScrollableLayout scrollableLayout, int i) {
            }
        });

    }

    private boolean canScrollContent(int direction) {
        return serviceAreaView.canScrollVertically(direction);
    }

    private void smoothScrollContent(int dy, long duration) {
        serviceAreaView.smoothScrollBy(0, dy);
    }

    private void handleScroll(View placeholderView, int currentY, int lastScrollY, int maxY) {
        // The placeholder moves only past maxY, for example currentY 320 with maxY 300 gives a
        // translation of 20, and any value below maxY gives 0.
        placeholderView.setTranslationY(currentY < maxY ? 0 : (currentY - maxY) );

        // a fast downward drag closes the dialog, a fast upward one restores the content
        if (lastScrollY - currentY > 20) {
            dismiss();
        } else if(currentY - lastScrollY > 20) {
            // Makes children 1 and 2 fully opaque and sends the content back to its top.
            scrollableLayout.getChildAt(2).setAlpha(1);
            scrollableLayout.getChildAt(1).setAlpha(1);
            serviceAreaView.scrollTo(0, 0);
        }

        // Reaching 0 dismisses whatever the speed, for example going from 15 to 0 is a step of
        // only 15, below the threshold of 20, but still closes.
        if ((currentY) == 0) {
            dismiss();
        }
    }

    /**
     * Safe to call before views exist; the value is then bound later by setupViews.
     */
    public void setServicePath(ServicePathResponseModel servicePath) {
        this.servicePath = servicePath;
        if (serviceAreaView != null) {
            serviceAreaView.setData(servicePath);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Dialog dialog = new Dialog(context, R.style.ScrollableDialogStyle);
        // Inflated with a null parent because the dialog's content view is set right after.
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_service_navi, null);
        dialog.setContentView(rootView);
        // Listeners are attached before the dialog is returned, so they are in place when it first
        // lays out.
        setupViews(rootView);
        return dialog;
    }
}
