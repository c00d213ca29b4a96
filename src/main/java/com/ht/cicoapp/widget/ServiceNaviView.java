/*
 * Hosts the service content view in a bottom sheet and notifies a registered NaviCallback when the
 * user drags the sheet downward. initView inflates and binds the layout, hides the content view's
 * own navigation, and attaches a callback that tracks the last slide offset and the sheet state.
 * setVisibility(VISIBLE) resets the offset to the -2 marker, collapses the sheet and scrolls the
 * content to the top, so each showing starts from the same point. setPathData passes a non-null
 * model on to the content view.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewServiceNaviBinding;
import com.ht.cicoapp.net.response.ServicePathResponseModel;

public class ServiceNaviView extends CoordinatorLayout {
    public Context context;

    public ViewServiceNaviBinding binding;

    public BottomSheetBehavior<View> bottomSheetBehavior;

    /**
     * -2 lies outside the -1 to 1 range that BottomSheetBehavior reports, so it marks that no
     * slide has been seen yet and stops the first onSlide after a reset from counting as a drop.
     */
    public float slideOffset = -2;
    public int state = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * Must be set through setViewInterface before the sheet can reach the dismiss ranges, because
     * onSlide calls it directly.
     */
    public NaviCallback viewInterface;

    public ServiceNaviView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ServiceNaviView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(
            R.layout.view_service_navi, this, true);
        binding = ViewServiceNaviBinding.bind(rootView);

        binding.viewServiceContent.setHideNavi(true);

        bottomSheetBehavior = BottomSheetBehavior.from(binding.bgRootView);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Notify when the sheet is being dragged down through these ranges
                if ((slideOffset > 0.5 && slideOffset <= 0.75) || slideOffset < -0.15) {
                    // A smaller offset than last time means a downward drag; for example, 0.7
                    // after 0.72 fires onNaviDismiss, and the offset is stored first so the next
                    // call compares against 0.7.
                    if (ServiceNaviView.this.slideOffset > slideOffset
                        && ServiceNaviView.this.slideOffset != -2) {
                        ServiceNaviView.this.slideOffset = slideOffset;
                        viewInterface.onNaviDismiss();
                        return;
                    }
                }

                // Offsets outside the ranges, and upward moves, only update the stored value.
                ServiceNaviView.this.slideOffset = slideOffset;
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                state = newState;
            }
        });
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == VISIBLE) {
            // The marker offset, collapsed sheet and top scroll mean the next drag is measured
            // from a fresh start.
            slideOffset = -2;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            binding.viewServiceContent.scrollTo(0,0);
        }
        super.setVisibility(visibility);
    }

    public void setPathData(ServicePathResponseModel model) {
        if (model != null) {
            binding.viewServiceContent.setData(model);
        }
    }

    public void setViewInterface(NaviCallback viewInterface) {
        this.viewInterface = viewInterface;
    }

    public interface NaviCallback {
        void onNaviDismiss();
    }
}
