/*
 * An activity on the shared base activity whose create, view and data hooks add nothing of their
 * own.
 */
package com.ht.cicoapp.ui.feedback;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ht.cicoapp.base.MyBaseActivity;

public class FeedBackDysfunctionActivity extends MyBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
