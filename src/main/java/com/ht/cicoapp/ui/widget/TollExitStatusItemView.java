/*
 * Renders one toll status card with up to two status rows, each an icon plus an optional caption,
 * and forwards a debounced tap on its more-info area to one registered listener. The caller builds
 * the card, may register a listener with setItemViewInterface, then calls bindStatus with a model.
 * bindStatus rewrites each row view it touches, so a recycled card can be rebound without clearing
 * it first.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.util.DebouncedClickListener;
import util.StringUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewTollExitItemBinding;
import com.ht.cicoapp.model.TollExitStatusModel;

public class TollExitStatusItemView extends RelativeLayout {
    public Context context;
    public ViewTollExitItemBinding binding;

    public TollExitStatusItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }


    public final void initViews() {
        // Inflating with this view as root and attachToRoot true places the layout inside this
        // RelativeLayout, so the binding covers this view's own child tree; every constructor
        // calls here, so binding is set before any other method can run.
        binding = ViewTollExitItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_toll_exit_item, this, true));
        binding.viewLookingMore.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The listener is optional; a tap before setItemViewInterface is called is
                // ignored.
                if (listener != null)
                    listener.onClick();
            }
        });
    }

    /**
     * The first argument picks the rule set. When true, an icon shows enabled when its direction
     * flag is set, and the caption shows the row's time only if that flag is clear and the time is
     * non-empty. When false, a set limit flag shows the disabled icon and the fixed restriction
     * notice; otherwise the same direction-and-time caption rule applies.
     */
    public void bindStatus(boolean isEntrance, String type, TollExitStatusModel tollExitItemModel) {
        // setMinimumHeight takes raw pixels, so these heights are not scaled for screen density.
        binding.rootLayout.setMinimumHeight(isEntrance ? 46 : 79);
        binding.tvCarType.setText(type);
        if (isEntrance) {
            binding.ivExitStatus1.setImageResource(tollExitItemModel.isDirection1() ? R.mipmap.icon_toll_status_enable : R.mipmap.icon_toll_status_disable);
            // Example: direction1 false and time1 "08:30" make the caption visible with that time;
            // direction1 true hides and blanks it, whatever the time holds.
            binding.tvExitStatus1.setVisibility(tollExitItemModel.isDirection1() || StringUtils.isEmpty(tollExitItemModel.getTime1()) ? GONE : VISIBLE);
            binding.tvExitStatus1.setText(tollExitItemModel.isDirection1() || StringUtils.isEmpty(tollExitItemModel.getTime1()) ? "" : tollExitItemModel.getTime1());
        } else {
            binding.ivExitStatus1.setImageResource(tollExitItemModel.isLimit1() ? R.mipmap.icon_toll_status_disable : R.mipmap.icon_toll_status_enable);
            // In this mode the limit flag wins over the direction flag: when it is set the caption
            // is always shown, even if a time is present.
            if(tollExitItemModel.isLimit1()){
                binding.tvExitStatus1.setVisibility( VISIBLE);
                binding.tvExitStatus1.setText("部分车辆限制通行");
            } else {
                binding.tvExitStatus1.setVisibility(tollExitItemModel.isDirection1() || StringUtils.isEmpty(tollExitItemModel.getTime1()) ? GONE : VISIBLE);
                binding.tvExitStatus1.setText(tollExitItemModel.isDirection1() || StringUtils.isEmpty(tollExitItemModel.getTime1()) ? "" : tollExitItemModel.getTime1());
            }
        }

        // When isNotSingle() is false the whole second row is hidden, and its views keep whatever
        // an earlier bind wrote.
        if (tollExitItemModel.isNotSingle()) {
            binding.viewStatus2.setVisibility(VISIBLE);
            if (isEntrance) {
                binding.ivExitStatus2.setImageResource(tollExitItemModel.isDirection2() ? R.mipmap.icon_toll_status_enable : R.mipmap.icon_toll_status_disable);
                binding.tvExitStatus2.setVisibility(tollExitItemModel.isDirection2() || StringUtils.isEmpty(tollExitItemModel.getTime2()) ? GONE : VISIBLE);
                binding.tvExitStatus2.setText(tollExitItemModel.isDirection2() || StringUtils.isEmpty(tollExitItemModel.getTime2()) ? "" : tollExitItemModel.getTime2());
            } else {
                binding.ivExitStatus2.setImageResource(tollExitItemModel.isLimit2() ? R.mipmap.icon_toll_status_disable : R.mipmap.icon_toll_status_enable);
                if(tollExitItemModel.isLimit2()){
                    binding.tvExitStatus2.setVisibility( VISIBLE);
                    binding.tvExitStatus2.setText("部分车辆限制通行");
                } else {
                    binding.tvExitStatus2.setVisibility(tollExitItemModel.isDirection2() || StringUtils.isEmpty(tollExitItemModel.getTime2()) ? GONE : VISIBLE);
                    binding.tvExitStatus2.setText(tollExitItemModel.isDirection2() || StringUtils.isEmpty(tollExitItemModel.getTime2()) ? "" : tollExitItemModel.getTime2());
                }
            }
        } else {
            binding.viewStatus2.setVisibility(GONE);
        }

        // The bottom more-info area appears only in the false mode.
        binding.viewLookingMoreBottom.setVisibility(isEntrance ? GONE : VISIBLE);
    }

    public TollExitStatusItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TollExitStatusItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Single callback target; each call to setItemViewInterface replaces the previous one.
     */
    public ItemViewListener listener;

    public void setItemViewInterface(ItemViewListener listener) {
        this.listener = listener;
    }

    public interface ItemViewListener {
        void onClick();
    }
}
