package com.ht.cicoapp.ui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.HCCarDetailResponseModel;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.login.CarBenefitHelper;
import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import standin.server.StandInServer;

/** A signed-in user binds a car from its licence photos, then sees it among the cars bound. */
@RunWith(RobolectricTestRunner.class)
public class CarManageTest {
    static final String PHONE = "13900000001"; // two cars bound already (stubs/data/vehicle.json)

    @Before
    public void server() throws Exception {
        StandInServer.start();
        // blankj keeps the Application of the first test run in this JVM; it tracks the top activity through this test's one
        Utils.init(RuntimeEnvironment.getApplication());
        // so does the picker's last open, on a clock that starts again with each test
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void boundCarJoinsTheCarsListed() throws Exception {
        logIn(PHONE);

        BindingCarActivity bind = Robolectric.buildActivity(BindingCarActivity.class).setup().get();
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseFront);
        waitFor(() -> !bind.licenseFrontUrl.isEmpty());
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseBack);
        waitFor(() -> !bind.licenseBackUrl.isEmpty());
        // the plate read from the licence (the OCR stand-in reads the licences of vehicle.json in turn)
        assertEquals("浙A6B7C8", bind.binding.viewCarLicense.getCarLicense());

        bind.binding.tvDieselFuel.performClick(); // the fuel type is the button's word
        bind.binding.tvBindCar.performClick();
        waitFor(() -> dialog(bind, "BindCarConfirmDialog") != null);
        View confirm = dialog(bind, "BindCarConfirmDialog").requireView();
        assertEquals("浙A6B7C8", ((TextView) confirm.findViewById(R.id.tv_bind_car_number)).getText().toString());
        confirm.findViewById(R.id.btn_bind_confirm).performClick();
        waitFor(bind::isFinishing);

        CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        waitFor(() -> manage.carAdapter.getItemCount() == 3);
        List<String> plates = new ArrayList<>();
        for (HCCarDetailResponseModel car : manage.carAdapter.getData()) {
            plates.add(car.getLicense());
        }
        assertEquals(List.of("浙A12345", "浙B66Q88", "浙A6B7C8"), plates);
        assertEquals("柴油", manage.carAdapter.getData().get(2).getFuelType());
    }

    /** The benefit dialog, closed before its picture has come, crashes nothing when the picture comes. */
    @Test
    public void benefitDialogClosedBeforeItsPictureComes() throws Exception {
        logIn("13900000002"); // no car bound
        CarBenefitHelper.loadBenefitImage(); // as the main screen does: stores the picture's address
        waitFor(() -> !SPUtils.getInstance().getString("KEY_CAR_BENEFIT_IMAGE").isEmpty());
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e); // the picture loads on the dialog's own thread
        StandInServer server = StandInServer.start();
        synchronized (server) { // the stand-in answers one call at a time: the picture comes once the dialog is closed
            CarManageActivity manage = Robolectric.buildActivity(CarManageActivity.class).setup().get();
            DebouncedClickListener.lastClickTime -= DebouncedClickListener.CLICK_INTERVAL_MS;
            ((DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("CarBenefitDialog")).requireView().findViewById(R.id.btn_close).performClick();
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 100 && crash[0] == null; i++) {
            Thread.sleep(20);
        }
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertNull(crash[0]);
    }

    /** The screen turns while the confirmation shows: the dialog the system brings back shows the same plate and fuel. */
    @Test
    public void bindConfirmationKeepsTheCarWhenTheScreenTurns() throws Exception {
        logIn(PHONE);
        ActivityController<BindingCarActivity> screen = Robolectric.buildActivity(BindingCarActivity.class).setup();
        BindingCarActivity bind = screen.get();
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseFront);
        waitFor(() -> !bind.licenseFrontUrl.isEmpty());
        pickLicensePhoto(bind, bind.binding.ivDrivingLicenseBack);
        waitFor(() -> !bind.licenseBackUrl.isEmpty());
        bind.binding.tvDieselFuel.performClick();
        bind.binding.tvBindCar.performClick();
        waitFor(() -> dialog(bind, "BindCarConfirmDialog") != null);

        Bundle saved = new Bundle();
        screen.pause().stop().saveInstanceState(saved).destroy();
        BindingCarActivity turned = Robolectric.buildActivity(BindingCarActivity.class).setup(saved).get();
        View confirm = dialog(turned, "BindCarConfirmDialog").requireView();
        assertEquals("浙A6B7C8", ((TextView) confirm.findViewById(R.id.tv_bind_car_number)).getText().toString());
        assertEquals(turned.getString(R.string.fuel_type) + "柴油", ((TextView) confirm.findViewById(R.id.tv_fuel_type)).getText().toString());
    }

    /** Signs in on LoginActivity with the SMS code the server sent. */
    static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        waitFor(login::isFinishing);
        assertTrue(AppPreferences.getInstance().isUserLogin());
    }

    /** Taps a licence slot, then 相册 in the help dialog, and returns a photo from the picker that opens. */
    static void pickLicensePhoto(BindingCarActivity bind, View slot) throws Exception {
        slot.performClick();
        // a second later (the dialog's buttons and the picker ignore quicker taps)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        DebouncedClickListener.lastClickTime -= DebouncedClickListener.CLICK_INTERVAL_MS;
        dialog(bind, "BindCarHelpDialog").requireView().findViewById(R.id.view_update_pic).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(bind).getNextStartedActivity();

        File photo = File.createTempFile("licence", ".jpg");
        photo.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath("file://" + photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(bind).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        ShadowLooper.idleMainLooper();
    }

    static DialogFragment dialog(BindingCarActivity bind, String tag) {
        DialogFragment dialog = (DialogFragment) bind.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** Runs the main looper until the condition holds (the answers come on OkHttp's threads), at most five seconds. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
