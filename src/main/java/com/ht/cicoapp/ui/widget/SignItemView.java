/*
 * One day cell of a sign-in calendar. bindData takes the cell's day, the current day, whether
 * today is already signed and the points for the day, and from these sets the points badge, the
 * background image and the status text. A day counts as checked when it is before today, or when
 * it is today and already signed.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewSignItemBinding;

import app.util.NaviUtils;

public class SignItemView extends RelativeLayout {
    public Context context;

    public ViewSignItemBinding binding;

    public SignItemView(Context context) {
        super(context);
        this.context = context;
        inflateBinding();
    }

    public SignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateBinding();
    }

    public SignItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateBinding();
    }

    public final void inflateBinding() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates the layout attached to this view and keeps the binding for bindData.
        binding = ViewSignItemBinding.bind(inflater.inflate(R.layout.view_sign_item, this, true));
    }

    public void bindData(int day, int today, boolean status, int points) {
        NaviUtils.logError("==========******" + day + "  day:" + today + "  status:"+ status + " point: " + points);
        // Example: day 3 with today 5 is checked; day 5 with today 5 is checked only when status
        // is true.
        boolean itemChecked = day < today || (day == today && status);
        // The badge and background are updated only for positive points; with zero or fewer points
        // those views keep whatever they showed before.
        if(points > 0) {
            // Days below 7 use the first badge and the regular backgrounds; day 7 and later use
            // the second badge and the "last" backgrounds.
            if(day < 7) {
                binding.tvSignItem.setVisibility(VISIBLE);
                binding.tvSignItem2.setVisibility(GONE);
                binding.tvSignItem.setText("+"+points);
                if(points <= 0)
                    binding.tvSignItem.setVisibility(INVISIBLE);
                binding.tvSignItem.setTextColor(itemChecked ? context.getColor(R.color.white) : context.getColor(R.color.color_709FFF));
                binding.ivSignItem.setImageResource(itemChecked ? R.mipmap.bg_sign_item : R.mipmap.bg_sign_item_uncheck);
            } else {
                binding.tvSignItem.setVisibility(GONE);
                binding.tvSignItem2.setVisibility(VISIBLE);
                binding.tvSignItem2.setText("+"+points);
                if(points <= 0)
                    binding.tvSignItem2.setVisibility(INVISIBLE);
                binding.tvSignItem2.setTextColor(itemChecked ? context.getColor(R.color.white) : context.getColor(R.color.color_709FFF));
                binding.ivSignItem.setImageResource(itemChecked ? R.mipmap.bg_sign_last : R.mipmap.bg_sign_last_uncheck);
            }
        }

        // A day before today gets the signed-in text and today-when-signed gets the signed-today
        // text, both in the same highlight colour; any other day shows its day-number label in
        // grey.
        if (day < today) {
            binding.tvSignStatus.setText(context.getText(R.string.have_sign_in));
            binding.tvSignStatus.setTextColor(context.getColor(R.color.color_ffffb126));
        }else if(day==today&&status){
            binding.tvSignStatus.setText(context.getText(R.string.signed_today));
            binding.tvSignStatus.setTextColor(context.getColor(R.color.color_ffffb126));
        }else {
            binding.tvSignStatus.setText("第" + day + "天");
            binding.tvSignStatus.setTextColor(context.getColor(R.color.text_97));
        }
    }

}
