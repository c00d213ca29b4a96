/*
 * Shows one of three fixed progress labels, chosen by a stage index, and stays hidden until a
 * valid stage is set.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import java.util.Arrays;
import java.util.List;

public class EventResumeProgressView extends LinearLayout {
    public Context context;
    public TextView progressText;
    /**
     * Indexes 0, 1 and 2 are the only stages. setProgressStage reads the label by its position in
     * this list.
     */
    public List<String> progressLabels = Arrays.asList("救援车正全速前往处理", "救援进行中", "救援结束");

    public EventResumeProgressView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EventResumeProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public EventResumeProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_event_resume_progress, this, true);
        progressText = this.findViewById(R.id.tv_progress);
        // The view starts hidden, so nothing shows before setProgressStage is called with a valid
        // stage.
        setVisibility(GONE);
    }

    public void setProgressStage(int progress) {
        // Any index outside 0 to 2 hides the view and leaves the old text in place. For example, 3
        // or -1 hides it, while 1 shows the second label.
        if (progress < 0 || progress >= progressLabels.size()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        progressText.setText(progressLabels.get(progress));
    }
}
