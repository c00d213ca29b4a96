/*
 * Drives the points flows through real screens under Robolectric against StandInServer, which is
 * started before each test and stopped after it. Each test signs in through logIn, builds the
 * activities it needs, taps their views and uses waitFor to run the main looper until the server's
 * answers show. The money trail: a sign-in adds 5 points (3260 → 3265), and exchanging the
 * 300-point good takes them off (3265 → 2965). Before each tap that follows another closely, the
 * static lastClickTime fields of DebouncedClickListener and NaviUtils are reset to 0 so the
 * debounce does not drop the tap.
 */
package com.ht.cicoapp.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.dialog.AddressPickerDialog;
import com.ht.cicoapp.ui.dialog.SignDialog;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.ht.cicoapp.ui.pointActions.OrderConfirmActivity;
import com.ht.cicoapp.ui.pointActions.OrderDetailActivity;
import com.ht.cicoapp.ui.pointActions.ShippingAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.StandInServer;

/** The daily sign-in adds its points to the balance; exchanging a mall good takes its points. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /** Users of stubs/data/account.json with 3260 and with 120 points. */
    static final String PHONE = "13900000001";
    static final String POOR_PHONE = "13900000002";

    @Before
    public void server() throws Exception {
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void signInAddsPointsAndExchangeTakesThem() {
        logIn(PHONE);
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // The balance is loaded from the server after setup, so the test waits for PHONE's
        // starting 3260.
        waitFor(() -> "3260".contentEquals(center.binding.tvTotalPoints.getText()));

        center.binding.tvToSignIn.performClick();
        // One sign-in adds 5: 3260 + 5 = 3265, and the button then reads as already signed in.
        waitFor(() -> "3265".contentEquals(center.binding.tvTotalPoints.getText()));
        assertEquals("已签到", center.binding.tvToSignIn.getText().toString());
        SignDialog dialog = (SignDialog) center.getSupportFragmentManager().findFragmentByTag("SignDialog");
        assertEquals("今日已签到", dialog.binding.tvSignTitle.getText().toString());

        // The coffee voucher (300 points) from its detail page, sent to a new shipping address.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("ProductDetailId", "101");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        // The selected state and the loaded product both come from the server's answer; the test
        // waits for both before it taps exchange.
        waitFor(() -> goods.binding.tvExchange.isSelected() && goods.product != null);
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        goods.binding.tvExchange.performClick();
        // Robolectric only records a started intent, so the test builds the confirm screen itself
        // from the intent the goods page started.
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        waitFor(() -> confirm.binding.addAddressLayout.isShown());

        DebouncedClickListener.lastClickTime = 0;

        NaviUtils.lastClickTime = 0;
        confirm.binding.addAddressLayout.performClick();
        Intent toAddress = shadowOf(confirm).getNextStartedActivity();
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class, toAddress).setup().get();
        address.binding.addressNameInput.setText("张三");
        address.binding.addressPhoneInput.setText("13900000009");
        address.binding.contactAddressInput.setText("文三路90号");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        address.binding.addressAreaView.performClick();
        // Runs the dialog's fragment transaction so that findFragmentByTag can find the picker.
        ShadowLooper.idleMainLooper();
        ((AddressPickerDialog) address.getSupportFragmentManager().findFragmentByTag("AddressPickerDialog")).selectListener
                .onAddressSelected("address", "浙江省 杭州市 西湖区");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        address.binding.btnSave.performClick();
        // The address screen finishes once the server has answered the save.
        waitFor(address::isFinishing);
        ShadowActivity saved = shadowOf(address);
        // Robolectric does not pass results between activities, so the address screen's result
        // code and intent are handed to the confirm screen here, using the intent that started the
        // address screen.
        shadowOf(confirm).receiveResult(toAddress, saved.getResultCode(), saved.getResultIntent());
        assertEquals("张三", confirm.binding.addressDetailBinding.receiverText.getText().toString());
        assertNotNull(confirm.selectedAddress.getId()); // the id the server gave the new address

        DebouncedClickListener.lastClickTime = 0;

        NaviUtils.lastClickTime = 0;
        confirm.binding.btnExchangeProduct.performClick();
        // The confirm screen finishes after the exchange and starts the order detail with the new
        // order's id.
        waitFor(confirm::isFinishing);
        Intent done = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), done.getComponent().getClassName());
        assertNotNull(done.getStringExtra("OrderDetailID"));

        PointsCenterActivity after = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // A fresh points centre reloads the balance from the server: 3265 − 300 = 2965.
        waitFor(() -> "2965".contentEquals(after.binding.tvTotalPoints.getText()));
    }

    @Test
    public void signInCountsOncePerDay() {
        logIn(PHONE);
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        waitFor(() -> "3260".contentEquals(center.binding.tvTotalPoints.getText()));
        center.binding.tvToSignIn.performClick();
        waitFor(() -> "3265".contentEquals(center.binding.tvTotalPoints.getText()));

        PointsCenterActivity again = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // A new screen learns from the server that today's sign-in is done, without any tap.
        waitFor(() -> "3265".contentEquals(again.binding.tvTotalPoints.getText()) && "已签到".contentEquals(again.binding.tvToSignIn.getText()));
        again.binding.tvToSignIn.performClick();
        ShadowLooper.idleMainLooper();
        // A second tap still opens the sign panel.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("SignDialog"));
        // The reload must keep the balance at 3265, which shows the second tap added nothing.
        again.refreshAll();
        waitFor(() -> "3265".contentEquals(again.binding.tvTotalPoints.getText()));
    }

    @Test
    public void signPanelClosedBeforeAFailedAnswerCrashesNothing() throws Exception {
        logIn(PHONE);
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        waitFor(() -> "3260".contentEquals(center.binding.tvTotalPoints.getText()));
        center.binding.tvToSignIn.performClick();
        // A filled subtitle shows that the panel's first request has been answered, so the next
        // request is the one the server refuses.
        waitFor(() -> "3265".contentEquals(center.binding.tvTotalPoints.getText())
                && ((SignDialog) center.getSupportFragmentManager().findFragmentByTag("SignDialog")).binding.tvSignSubtitle.length() > 0);
        // the session ends on the server (a sign-out on another device): the panel's next request is refused
        new OkHttpClient().newCall(new Request.Builder().url(StandInServer.start().baseUrl() + "/mobile/app/user/logout")
                .put(RequestBody.create(null, new byte[0])).header("Authorization", AppPreferences.getInstance().getUserToken())
                .build()).execute().close();

        // the panel opens again and is closed at once, before its answer is handled
        center.binding.tvToSignIn.performClick();
        // Commits the panel's opening so that it can be found and closed at once.
        center.getSupportFragmentManager().executePendingTransactions();
        DebouncedClickListener.lastClickTime = 0;
        ((SignDialog) center.getSupportFragmentManager().findFragmentByTag("SignDialog")).binding.btnClose.performClick();
        // Commits the dismissal before the refused answer arrives.
        center.getSupportFragmentManager().executePendingTransactions();
        String netError = center.getString(R.string.net_error_toast);
        // The late failure must end in the net-error toast, whose text sits in the toast view's
        // android.R.id.message child.
        waitFor(() -> ShadowToast.getLatestToast() != null
                && netError.contentEquals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText()));
    }

    @Test
    public void goodsAboveTheBalanceCannotBeExchanged() {
        // POOR_PHONE holds 120 points, below the good's 300.
        logIn(POOR_PHONE);
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("ProductDetailId", "101");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        waitFor(() -> "积分不足".contentEquals(goods.binding.tvExchange.getText()));
        assertTrue(goods.binding.clPointsNotEnough.isShown());
        goods.binding.tvExchange.performClick();
        // A tap on the disabled exchange starts no activity.
        assertNull(shadowOf(goods).getNextStartedActivity());
    }

    /** Logs in on LoginActivity with the SMS code the server sent. */
    static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.etLoginPhone.setText(phone);
        login.binding.tvGetCode.performClick();
        // The code is read back from the server once the request has reached it.
        waitFor(() -> StandInServer.lastSmsCode(phone) != null);
        login.binding.etLoginCode.setText(StandInServer.lastSmsCode(phone));
        login.binding.ivCheck.performClick();
        login.binding.tvLogin.performClick();
        // Login is complete only when a token is stored and the login screen is finishing.
        waitFor(() -> !AppPreferences.getInstance().getUserToken().isEmpty() && login.isFinishing());
    }

    /**
     * Runs up to 250 rounds of idling the main looper and sleeping 20 ms, because answers arrive
     * on other threads; the final assertTrue fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
