/*
 * Hosts the barcode capture screen. A CaptureManager is built on the layout's DecoratedBarcodeView
 * in onCreate, and every lifecycle, saved-state and permission call the activity receives is
 * passed on to it, because it runs the camera and the decoding. The activity itself adds only a
 * back button and a flash toggle, whose on/off state comes from the torch listener callbacks.
 */
package com.ht.cicoapp.ui.setting;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityScanBinding;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * 扫一扫: the capture screen that IntentIntegrator starts. CaptureManager runs the camera and
 * decoding and hands the result back to the caller's onActivityResult.
 */
public class ScanActivity extends MyBaseActivity implements DecoratedBarcodeView.TorchListener {
    public ActivityScanBinding binding;
    public CaptureManager capture;
    /**
     * Changed only in onTorchOn and onTorchOff, so it follows the actual torch state rather than
     * button taps.
     */
    public boolean torchOn = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, when the binding already exists. initializeFromIntent
        // reads the options from the starting Intent and the saved state, and decode starts a
        // single scan.
        capture = new CaptureManager(this, binding.barcodeView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    public void initData() {
        binding.barcodeView.setTorchListener(this);
        binding.titleBackImage.setOnClickListener(v -> finish());
        // The flash button switches the torch; the listener below keeps the state.
        binding.flashImage.setOnClickListener(v -> {
            if (torchOn) {
                binding.barcodeView.setTorchOff();
            } else {
                binding.barcodeView.setTorchOn();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed on after the activity's own, so the camera starts and
        // stops with the screen.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets CaptureManager save its own state, which onCreate hands back to it through
        // initializeFromIntent on recreation.
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on so the capture can act on the answer to a permission request.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; a key it does not consume falls back to the default
        // handling.
        return binding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
