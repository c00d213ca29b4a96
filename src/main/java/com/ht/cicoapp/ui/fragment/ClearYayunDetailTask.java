/*
 * Timer task that clears the fragment's yayunDetail; onYayunLocationChosen schedules it 500 ms
 * after opening that venue's marker, and it runs on the Timer's own thread.
 */
package com.ht.cicoapp.ui.fragment;

import java.util.TimerTask;

public class ClearYayunDetailTask extends TimerTask {

    private final MapEventFragment fragment;

    public ClearYayunDetailTask(MapEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.yayunDetail != null) {
            this.fragment.yayunDetail = null;
        }
    }
}
