/*
 * Inflates a layout holding a single TextView and exposes setText to change its text.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

public class YayunProjectItem extends LinearLayout {

    public TextView tagView;
    public Context context;
    public YayunProjectItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public YayunProjectItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Both constructors call this, so tagView is set before setText can be used.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_yayun_project_item, this, true);
        tagView = findViewById(R.id.tv_tag_item);
    }

    /**
     * Writes straight to the inflated TextView; nothing is stored on this view itself.
     */
    public void setText(String text){
        tagView.setText(text);
    }
}
