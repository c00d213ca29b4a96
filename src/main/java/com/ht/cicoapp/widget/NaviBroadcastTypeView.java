/*
 * Lets the user pick one of three navigation speech types from a pop-out panel. The chosen type is
 * saved in AppPreferences. The current icon button opens and closes the panel, and each of the
 * three type buttons saves its index, refreshes every icon, flips the panel and notifies the
 * listener. On creation the icons reflect the saved type, so the view matches the stored
 * preference from the start.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewNaviBroadcastTypeBinding;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;

public class NaviBroadcastTypeView extends RelativeLayout {

    public ViewNaviBroadcastTypeBinding binding;
    public BroadcastTypeListener listener;

    public interface BroadcastTypeListener {
        void onTypeChanged();
    }

    public void setViewInterface(BroadcastTypeListener viewInterface) {
        listener = viewInterface;
    }

    public Context context;

    public NaviBroadcastTypeView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NaviBroadcastTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NaviBroadcastTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewNaviBroadcastTypeBinding.bind(layoutInflater.inflate(R.layout.view_navi_broadcast_type, this, true));

        // Reads the saved type so the first drawn icons match the stored choice.
        refreshIcons(AppPreferences.getInstance().getNaviSpeakType());

        // DebouncedClickListener is used for the toggle button and for each of the three type
        // buttons.
        binding.select.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                toggleView();
            }
        });

        binding.broadcastType0.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                selectType(0);
            }
        });

        binding.broadcastType1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                selectType(1);
            }
        });

        binding.broadcastType2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                selectType(2);
            }
        });
    }

    /**
     * The background and the choice container always change visibility together, so they never get
     * out of step.
     */
    public final void toggleView() {
        if (binding.background.getVisibility() == VISIBLE) {
            binding.background.setVisibility(GONE);
            binding.selectTypeContainer.setVisibility(GONE);
        } else {
            binding.background.setVisibility(VISIBLE);
            binding.selectTypeContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Unlike toggleView, this only hides the panel. It does nothing when the panel is already
     * hidden.
     */
    public void collapse() {
        if (binding.background.getVisibility() == VISIBLE) {
            binding.background.setVisibility(GONE);
            binding.selectTypeContainer.setVisibility(GONE);
        }
    }

    /**
     * The preference is written before the listener runs, so onTypeChanged can read the new type.
     * toggleView flips the panel, and when the type was tapped from the open panel this closes it.
     */
    public final void selectType(int selectIndex) {
        AppPreferences.getInstance().setNaviSpeakType(selectIndex);
        refreshIcons(selectIndex);
        toggleView();
        if (listener != null) {
            listener.onTypeChanged();
        }
    }

    public final void refreshIcons(int selectIndex) {
        // The main button's image is looked up by name, for example index 2 gives
        // "icon_broadcast_type_2". getIdentifier returns 0 if no such mipmap exists, so the index
        // is expected to be 0, 1 or 2.
        int resId = getResources().getIdentifier("icon_broadcast_type_" + selectIndex, "mipmap", context.getPackageName());
        binding.select.setImageResource(resId);
        binding.broadcastType0.setImageResource(selectIndex == 0 ? R.mipmap.icon_broadcast_select_type_0 : R.mipmap.icon_broadcast_unselect_type_0);
        binding.broadcastType1.setImageResource(selectIndex == 1 ? R.mipmap.icon_broadcast_select_type_1 : R.mipmap.icon_broadcast_unselect_type_1);
        binding.broadcastType2.setImageResource(selectIndex == 2 ? R.mipmap.icon_broadcast_select_type_2 : R.mipmap.icon_broadcast_unselect_type_2);
    }
}
