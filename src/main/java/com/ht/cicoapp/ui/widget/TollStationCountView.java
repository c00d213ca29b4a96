/*
 * Displays three start and three end count values, and hides itself entirely when every value is
 * the placeholder "-". setCounts decides visibility through hasAnyCount and writes the six texts
 * only when the view is shown.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewTollStationCountBinding;

public class TollStationCountView extends RelativeLayout {
    public Context context;
    public ViewTollStationCountBinding binding;

    public TollStationCountView(Context context) {
        super(context);
        this.context = context;
        initBinding();
    }


    public final void initBinding() {
        // Every constructor runs this, so the binding exists before setCounts is called.
        binding = ViewTollStationCountBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_toll_station_count, this, true));
    }

    /**
     * Returns true at the first argument that is not "-" after trimming, checking starts before
     * ends. Surrounding spaces are ignored, so " - " still counts as the placeholder. Each
     * argument that is reached must be non-null, since trim() is called on it.
     */
    public final boolean hasAnyCount(String start1, String start2, String start3, String end1, String end2, String end3) {
        if (!start1.trim().equals("-")) {
            return true;
        }
        if (!start2.trim().equals("-")) {
            return true;
        }
        if (!start3.trim().equals("-")) {
            return true;
        }
        if (!end1.trim().equals("-")) {
            return true;
        }
        if (!end2.trim().equals("-")) {
            return true;
        }
        if (!end3.trim().equals("-")) {
            return true;
        }
        return false;
    }

    public void setCounts(String start1, String start2, String start3, String end1, String end2, String end3) {
        // Example: five "-" values and an end2 of "12" keep the view visible and show all six
        // texts, placeholders included.
        if (hasAnyCount(start1, start2, start3, end1, end2, end3)) {
            setVisibility(VISIBLE);
            binding.tvStart1.setText(start1);
            binding.tvStart2.setText(start2);
            binding.tvStart3.setText(start3);
            binding.tvEnd1.setText(end1);
            binding.tvEnd2.setText(end2);
            binding.tvEnd3.setText(end3);
        } else {
            // When every value is a placeholder, the texts are left as they were and the whole
            // view is removed from layout.
            setVisibility(GONE);
        }
    }

    public TollStationCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initBinding();
    }

    public TollStationCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBinding();
    }
}
