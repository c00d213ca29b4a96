/*
 * Shows the high-speed consultation in the inherited web view. Once the view exists, it sets the
 * title, binds the host activity, starts the online chat with this fragment as a parameter and
 * shows the contact button. It reloads the page on every resume.
 */
package com.ht.cicoapp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.cicoapp.R;

import app.util.NaviUtils;

public class ConsultFragment extends CustomWebViewFragment {

    public static ConsultFragment newInstance() {
        return new ConsultFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, including the first one after the view is created, so the page is
        // reloaded every time the fragment comes back.
        reload();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleText(getString(R.string.highspeed_consult));
        setHostActivity(requireActivity());
        NaviUtils.startOnlineChat(requireActivity(), getString(R.string.highspeed_consult), "", this);
        showContactButton();
    }
}
