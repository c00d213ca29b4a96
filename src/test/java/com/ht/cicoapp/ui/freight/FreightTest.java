/*
 * Exercises the freight feature end to end in Robolectric against StandInServer, then checks the
 * validators in IdCardUtils and a few refusal and failure paths. Users log in through
 * LoginActivity with the SMS code the server records. They fill the driver and shipper
 * verification forms, publish supplies and grab orders, and they move waybills through their
 * status changes. The helpers act as a user would. tap zeroes the click guards and idles the
 * looper. started and open take activities off the queue the app starts them on and build them
 * with that intent, and await pumps the main looper while it polls. Each test builds its data
 * through the app. The call order matters: logIn comes before verifyDriver or verifyShipper, and
 * publish comes before any driver lists supplies.
 */
package com.ht.cicoapp.ui.freight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.ht.cicoapp.FailingGateway;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.ui.dialog.AddressPickerDialog;
import com.ht.cicoapp.ui.dialog.CameraDialog;
import com.ht.cicoapp.ui.freight.ui.FreightRoleChooseActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightAccountDisableActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightConfirmDialog;
import com.ht.cicoapp.ui.freight.ui.common.FreightMineActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightMineFragment;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderDetailActivity;
import com.ht.cicoapp.ui.freight.ui.common.FreightOrderSignConfirmActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverEditPlateActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverIDVerificationReviewingActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverIdVerificationActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverMainActivity;
import com.ht.cicoapp.ui.freight.ui.driver.DriverOrderListActivity;
import com.ht.cicoapp.ui.freight.ui.driver.GrabOrderFragment;
import com.ht.cicoapp.ui.freight.ui.shipper.PublishSupplyActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperAddressEditActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperIDVerificationActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperIDVerificationReviewingActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperMainActivity;
import com.ht.cicoapp.ui.freight.ui.shipper.ShipperOrderListFragment;
import com.ht.cicoapp.ui.login.LoginActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.IdCardUtils;
import app.util.NaviUtils;
import standin.server.StandInServer;

/**
 * Freight, against the stand-in server: each user logs in with the server's SMS
 * code; switching users is logging in as the other phone. Then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class FreightTest {

    /**
     * The phone numbers the tests log in with; verifyShipper types SHIPPER into its form and
     * verifyDriver types DRIVER into its form, whichever account is logged in.
     */
    static final String SHIPPER = "13911110001";
    static final String DRIVER = "13922220002";
    static final String DRIVER2 = "13922220003";
    /** stubs/data/freight.json: shipper identity disabled, driver identity under review. */
    static final String SEEDED = "13900000002";
    /**
     * Passes isValidIdCard (see idCardNeedsBirthDateAndCheckCharacter), is typed into both
     * verification forms, and is expected back on the driver's profile screen.
     */
    static final String ID_CARD = "11010519491231002X";

    @Before
    public void server() throws Exception {
        // What blankj's UtilsFileProvider does when the app starts (Robolectric starts no providers): track this run's activities.
        Utils.init(RuntimeEnvironment.getApplication());
        // Started for each test and stopped in stopServer.
        StandInServer.start();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    // ---- flows

    /** The chosen role opens the screen of my status: none, disabled, under review (verified: the driver and shipper verification tests). */
    @Test
    public void chosenRoleOpensTheScreenOfMyStatus() {
        logIn(DRIVER);
        FreightRoleChooseActivity choose = build(FreightRoleChooseActivity.class, null);
        // No role row has been tapped yet, so the confirm uses the chooser's default role, which
        // leads to the shipper form.
        tap(choose.binding.btnConfirm);
        started(ShipperIDVerificationActivity.class);
        // Tapping the driver row first switches the role, and the same confirm then opens the
        // driver form.
        tap(choose.binding.llDriver);
        tap(choose.binding.btnConfirm);
        started(DriverIdVerificationActivity.class);

        // The seeded account is in a different state for each role, so the same two confirms lead
        // to other screens.
        logIn(SEEDED);
        choose = build(FreightRoleChooseActivity.class, null);
        tap(choose.binding.btnConfirm);
        // open both takes the started intent off the queue and builds the activity, so that its
        // title can be read.
        FreightAccountDisableActivity disabled = open(FreightAccountDisableActivity.class);
        assertEquals("账号已停用", disabled.binding.titleBar.tvTitle.getText().toString());
        tap(choose.binding.llDriver);
        tap(choose.binding.btnConfirm);
        started(DriverIDVerificationReviewingActivity.class);
    }

    /** The driver's name, ID, plate and four photos go to review; the passed review opens the driver shell. */
    @Test
    public void driverVerifiesIdentityAndLicences() {
        logIn(DRIVER);
        // verifyDriver ends on the reviewing screen; a chooser built after it leads to
        // DriverMainActivity, which expects the server to count the review as passed by then.
        verifyDriver();
        FreightRoleChooseActivity choose = build(FreightRoleChooseActivity.class, null);
        tap(choose.binding.llDriver);
        tap(choose.binding.btnConfirm);
        started(DriverMainActivity.class);
    }

    /** An enterprise shipper (licence, name, credit code, contact, ID photos) goes to review, then to the shipper shell. */
    @Test
    public void shipperVerifiesIdentityAsEnterprise() {
        logIn(SHIPPER);
        verifyShipper(true);
        FreightRoleChooseActivity choose = build(FreightRoleChooseActivity.class, null);
        // No role row is tapped, so the default shipper role is confirmed.
        tap(choose.binding.btnConfirm);
        ShipperMainActivity main = open(ShipperMainActivity.class);
        tap(main.binding.mineTab);
        // mineFragment is only read after the tab tap; isEnterprise is awaited until it is true,
        // as await treats false as not yet done.
        FreightMineFragment mine = main.mineFragment;
        await(() -> mine.isEnterprise);
        assertEquals("王五", mine.binding.tvName.getText().toString());
    }

    /** A driver sees the open supplies, grabs one, and the shipper's list shows it taken. */
    @Test
    public void driverGrabsAnOrderAndShipperSeesItTaken() {
        logIn(SHIPPER);
        verifyShipper(false);
        ShipperMainActivity shipper = build(ShipperMainActivity.class, null);
        publish(shipper, "12");
        // Two supplies, with weights 12 and then 20, published in that order.
        publish(shipper, "20");

        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity driver = build(DriverMainActivity.class, null);
        GrabOrderFragment grab = driver.orderFragment;
        await(() -> grab.orders.size() == 2);
        // The newer supply is listed first: "20" above "12".
        assertEquals(List.of("20", "12"), texts(grab.binding.rcvList, R.id.tv_goods_weight));
        // grabFirst takes row 0, the "20" supply, which leaves only "12" on the grab list.
        grabFirst(driver);
        assertEquals("抢单成功", toast());
        assertEquals(List.of("12"), texts(grab.binding.rcvList, R.id.tv_goods_weight));

        logIn(SHIPPER);
        ShipperOrderListFragment orders = build(ShipperMainActivity.class, null).orderListFragment;
        await(() -> orders.orders.size() == 2);
        // On the shipper's list the grabbed order has status 1 and shows the contact button; the
        // still open one has status 0 and shows the cancel button.
        assertEquals(List.of(1, 0), statuses(orders.orders));
        assertEquals(View.VISIBLE, row(orders.binding.orderList, 0).findViewById(R.id.btn_contact_carrier).getVisibility());
        assertEquals(View.VISIBLE, row(orders.binding.orderList, 1).findViewById(R.id.btn_cancel_order).getVisibility());
    }

    /** The driver's waybills: cancel one, confirm loading and then delivery of the other with photos. */
    @Test
    public void driverCancelsOneWaybillAndLoadsAndDeliversTheOther() {
        twoGrabbedOrders();
        // The controller is kept so that pause().resume() can later rerun the activity's resume
        // after each signing.
        ActivityController<DriverOrderListActivity> controller = Robolectric.buildActivity(DriverOrderListActivity.class).setup();
        DriverOrderListActivity list = controller.get();
        await(() -> list.orders.size() == 2);
        assertEquals(View.VISIBLE, row(list.binding.rcvOrderList, 0).findViewById(R.id.btn_confirm_loading).getVisibility());

        // Row 1 is cancelled through its confirm dialog; status -1 then shows "取消" in the row.
        tap(row(list.binding.rcvOrderList, 1).findViewById(R.id.btn_cancel_order));
        confirm(list, "FreightConfirmDialog");
        await(() -> list.orders.get(1).getStatus() == -1);
        assertEquals("取消", text(row(list.binding.rcvOrderList, 1), R.id.tv_time_status));

        // Confirming loading on row 0 leads to status 2, and confirming delivery then leads to
        // status 3, which shows "送达".
        tap(row(list.binding.rcvOrderList, 0).findViewById(R.id.btn_confirm_loading));
        sign();
        // Rerunning resume brings the list back in line with the status the sign screen changed.
        controller.pause().resume();
        await(() -> list.orders.get(0).getStatus() == 2);
        tap(row(list.binding.rcvOrderList, 0).findViewById(R.id.btn_confirm_delivery));
        sign();
        controller.pause().resume();
        await(() -> list.orders.get(0).getStatus() == 3);
        assertEquals("送达", text(row(list.binding.rcvOrderList, 0), R.id.tv_time_status));

        tap(row(list.binding.rcvOrderList, 0).findViewById(R.id.btn_view_detail));
        FreightOrderDetailActivity detail = open(FreightOrderDetailActivity.class);
        // The detail loads on its own; a non-empty plate text marks that the load has arrived.
        await(() -> ((TextView) detail.findViewById(R.id.tv_driver_plate)).getText().length() > 0);
        // A delivered order shows its delivery photos and no longer offers cancelling.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_delivery_photos).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_cancel_order).getVisibility());
    }

    /** The shipper publishes two supplies, both listed; then edits one. */
    @Test
    public void shipperPublishesTwoSuppliesAndEditsOne() {
        logIn(SHIPPER);
        verifyShipper(false);
        ShipperMainActivity main = build(ShipperMainActivity.class, null);
        publish(main, "12");
        publish(main, "20");
        ShipperOrderListFragment orders = main.orderListFragment;
        // Reloaded by hand, as both supplies were published from other activities while this list
        // was already built.
        orders.loadOrders(true);
        await(() -> orders.orders.size() == 2);
        // Each row shows weight and volume as "<weight>kg/<volume>m³"; 3 is the volume that
        // publish always types.
        assertEquals(List.of("20kg/3m³", "12kg/3m³"), texts(orders.binding.orderList, R.id.tv_order_weight));
        assertEquals("浙江省 杭州市 西湖区 文三路1号", text(row(orders.binding.orderList, 0), R.id.tv_location_start));
        assertEquals("江苏省 苏州市 姑苏区 人民路2号", text(row(orders.binding.orderList, 0), R.id.tv_location_end));

        tap(row(orders.binding.orderList, 1).findViewById(R.id.btn_edit_publish_supply));
        PublishSupplyActivity edit = open(PublishSupplyActivity.class);
        assertEquals("12", edit.binding.etWeight.getText().toString());
        // A lone "." is refused with the "请输入重量" toast and the screen stays open; this is checked
        // before a valid value is entered.
        edit.binding.etWeight.setText(".");
        tap(edit.binding.btnEdit);
        assertEquals("请输入重量", toast());
        assertFalse(edit.isFinishing());
        edit.binding.etWeight.setText("15");
        tap(edit.binding.btnEdit);
        await(edit::isFinishing);
        orders.loadOrders(true);
        // Index 1 is still the edited supply, because editing keeps the newest-first order of the
        // list.
        await(() -> "15".equals(orders.orders.get(1).getWeight()));
        assertEquals(List.of("20kg/3m³", "15kg/3m³"), texts(orders.binding.orderList, R.id.tv_order_weight));
    }

    /** The shipper cancels an open order and confirms receipt of a delivered one. */
    @Test
    public void shipperCancelsOneOrderAndConfirmsReceiptOfTheOther() {
        twoGrabbedOrders();
        DriverOrderListActivity list = build(DriverOrderListActivity.class, null);
        await(() -> list.orders.size() == 2);
        // Both signings go through openSignConfirm and not through the row buttons: the first
        // confirms loading and the second, after the reload shows status 2, confirms delivery.
        signFrom(list, list.orders.get(0));
        list.loadOrders(true);
        await(() -> list.orders.get(0).getStatus() == 2);
        signFrom(list, list.orders.get(0));
        logIn(SHIPPER);
        ShipperMainActivity main = build(ShipperMainActivity.class, null);
        // A third supply, still open, sorts to the top: statuses 0, 3 and 1.
        publish(main, "30");
        ShipperOrderListFragment orders = main.orderListFragment;
        orders.loadOrders(true);
        await(() -> orders.orders.size() == 3);
        assertEquals(List.of(0, 3, 1), statuses(orders.orders));

        tap(row(orders.binding.orderList, 0).findViewById(R.id.btn_cancel_order));
        // Cancelling the open order gives status -1; the delivered order is then signed for and
        // reaches status 4, whose row shows the label "签收时间".
        confirm(main, "FreightConfirmDialog");
        await(() -> orders.orders.get(0).getStatus() == -1);
        tap(row(orders.binding.orderList, 1).findViewById(R.id.btn_confirm_sign));
        sign();
        orders.loadOrders(true);
        await(() -> orders.orders.get(1).getStatus() == 4);
        assertEquals("签收时间", text(row(orders.binding.orderList, 1), R.id.tv_time_label));
        assertEquals(List.of(-1, 4, 1), statuses(orders.orders));
    }

    /** The driver's profile: name and phone, a new avatar, a new plate (back to review). */
    @Test
    public void driverChangesAvatarAndPlate() {
        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity main = build(DriverMainActivity.class, null);
        // mineFragment is only read after the mine tab is tapped.
        tap(main.binding.layoutMineTab);
        FreightMineFragment mine = main.mineFragment;
        await(() -> mine.binding.tvName.getText().length() > 0);
        assertEquals("赵六", mine.binding.tvName.getText().toString());
        // The phone number is shown with its middle four digits masked.
        assertEquals("139****0002", mine.binding.tvPhone.getText().toString());
        // The new avatar is picked through the camera dialog; mine.avatar is awaited until it is
        // not null.
        pickPhoto(main, mine.binding.ivAvatar);
        await(() -> mine.avatar);

        tap(mine.binding.viewVehicleManagement);
        DriverEditPlateActivity plate = open(DriverEditPlateActivity.class);
        await(() -> plate.roleInfo);
        assertEquals("浙A12345", plate.binding.etPlateNumber.getText().toString());
        plate.binding.etPlateNumber.setText("浙AD12345");
        tap(plate.binding.btnSubmit);
        // Confirming the plate change sends the driver back to the reviewing screen.
        confirm(plate, "FreightConfirmEditDialog");
        started(DriverIDVerificationReviewingActivity.class);

        tap(mine.binding.viewPersonal);
        // With a null request code, the first start that has a real request code is taken; its
        // intent builds the profile screen as the app would have.
        ShadowActivity.IntentForResult edit = startedForResult(main, null);
        FreightMineActivity profile = build(FreightMineActivity.class, edit.intent);
        await(() -> profile.roleModel);
        assertEquals("浙AD12345", profile.roleModel.getVehicleplate());
        // The avatar uploaded above and the new plate both come back on the profile.
        assertEquals(mine.avatar, profile.roleModel.getAvatar());
        assertEquals(ID_CARD, profile.binding.etIdCard.getText().toString());

        // a new name: the tab shows it; closing the review leaves the role chooser, not the old driver shell
        tap(profile.binding.btnClickEdit);
        profile.binding.etContactName.setText("赵七");
        tap(profile.binding.btnSubmit);
        confirm(profile, "FreightConfirmEditDialog");
        await(profile::isFinishing);
        // Robolectric hands no result between activities that were built on their own, so the
        // profile's result code and intent are passed to main by hand.
        shadowOf(main).receiveResult(edit.intent, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        await(() -> "赵七".contentEquals(mine.binding.tvName.getText()));
        // Going back from the reviewing screen starts the role chooser and leaves the driver shell
        // finishing.
        open(DriverIDVerificationReviewingActivity.class).onBackPressed();
        started(FreightRoleChooseActivity.class);
        assertTrue(main.isFinishing());
    }

    // ---- rules

    @Test
    public void idCardNeedsBirthDateAndCheckCharacter() {
        assertTrue(IdCardUtils.isValidIdCard(ID_CARD));
        // A lowercase final "x" is accepted. A changed final digit, a month field of 13 and a
        // 16-character number are all refused.
        assertTrue(IdCardUtils.isValidIdCard("11010519491231002x"));
        assertFalse(IdCardUtils.isValidIdCard("110105194912310021"));
        assertFalse(IdCardUtils.isValidIdCard("11010519491331002X"));
        assertFalse(IdCardUtils.isValidIdCard("1101051949123100"));
    }

    @Test
    public void creditCodeNeedsItsCheckCharacter() {
        assertTrue(IdCardUtils.isValidCreditCode("91350100M000100Y43"));
        // One changed final character is refused, and so is the code cut to 17 characters.
        assertFalse(IdCardUtils.isValidCreditCode("91350100M000100Y44"));
        assertFalse(IdCardUtils.isValidCreditCode("91350100M000100Y4"));
    }

    @Test
    public void plateIsOrdinaryOrNewEnergy() {
        assertTrue(IdCardUtils.isValidPlateNumber("浙A12345"));
        // A letter and five digits pass, and so do a letter, a "D" and five digits. An "I" in
        // place of a digit is refused, and so are four digits.
        assertTrue(IdCardUtils.isValidPlateNumber("浙AD12345"));
        assertFalse(IdCardUtils.isValidPlateNumber("浙AI2345"));
        assertFalse(IdCardUtils.isValidPlateNumber("浙A1234"));
    }

    /** A driver whose list still shows an order another driver took is refused; the order stays his. */
    @Test
    public void grabIsRefusedOnceAnotherDriverTookTheOrder() {
        logIn(SHIPPER);
        verifyShipper(false);
        publish(build(ShipperMainActivity.class, null), "12");
        // DRIVER2 is verified too, so that both accounts can list and grab orders.
        logIn(DRIVER2);
        verifyDriver();
        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity first = build(DriverMainActivity.class, null);
        await(() -> first.orderFragment.orders.size() == 1);

        logIn(DRIVER2);
        // The second driver grabs the only order while the first driver's activity still shows it.
        DriverMainActivity second = build(DriverMainActivity.class, null);
        await(() -> second.orderFragment.orders.size() == 1);
        grabFirst(second);

        // Back as the first driver, whose list is stale; the tap goes to a row the server no
        // longer offers.
        logIn(DRIVER);
        tap(row(first.orderFragment.binding.rcvList, 0).findViewById(R.id.btn_grab));
        confirm(first, "FreightConfirmDialog");
        // The refusal comes back as a toast from the server's answer.
        await(() -> "该订单已被抢或已取消".equals(toast()));
        // The refused grab leaves the stale row on the list.
        assertEquals(1, first.orderFragment.orders.size());
    }

    /** A driver with three running orders gets the limit warning instead of a fourth. */
    @Test
    public void grabBeyondTheRunningOrderLimitShowsTheWarning() {
        logIn(SHIPPER);
        verifyShipper(false);
        ShipperMainActivity shipper = build(ShipperMainActivity.class, null);
        // Four supplies with weights 1 to 4, so one is still left after three grabs.
        for (String weight : new String[]{"1", "2", "3", "4"}) {
            publish(shipper, weight);
        }
        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity main = build(DriverMainActivity.class, null);
        await(() -> main.orderFragment.orders.size() == 4);
        grabFirst(main);
        grabFirst(main);
        grabFirst(main);
        // The fourth grab is tapped and confirmed by hand, as grabFirst would wait for the list to
        // shrink.
        tap(row(main.orderFragment.binding.rcvList, 0).findViewById(R.id.btn_grab));
        confirm(main, "FreightConfirmDialog");
        // await returns the warning dialog once the fragment manager holds it under that tag.
        FreightConfirmDialog warning = await(() -> (FreightConfirmDialog) main.getSupportFragmentManager().findFragmentByTag("FreightWarningDialog"));
        assertEquals("订单数量已达上限", warning.binding.tvTitle.getText().toString());
        // The refused fourth grab leaves its row on the list.
        assertEquals(1, main.orderFragment.orders.size());
    }

    /** A step the order's state no longer allows (loading confirmed again from a stale list) is refused; the screen stays. */
    @Test
    public void stepTheOrderStateNoLongerAllowsIsRefused() {
        logIn(SHIPPER);
        verifyShipper(false);
        publish(build(ShipperMainActivity.class, null), "12");
        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity main = build(DriverMainActivity.class, null);
        await(() -> main.orderFragment.orders.size() == 1);
        grabFirst(main);
        DriverOrderListActivity list = build(DriverOrderListActivity.class, null);
        await(() -> list.orders.size() == 1);
        // The first signing confirms loading, so the server moves the order on.
        signFrom(list, list.orders.get(0));

        // The list's model still carries the old status, so the sign screen opens again for
        // loading.
        list.openSignConfirm(list.orders.get(0));
        FreightOrderSignConfirmActivity again = open(FreightOrderSignConfirmActivity.class);
        assertEquals("确认装货", again.binding.titleBar.titleText.getText().toString());
        pickPhoto(again, again.binding.uploadArea);
        await(() -> again.photoCount == 1);
        tap(again.binding.btnConfirm);
        // The server refuses a step that the order's current state does not allow; the screen
        // stays open.
        await(() -> "订单状态已变化，请刷新".equals(toast()));
        assertFalse(again.isFinishing());
    }

    /** The shipper leaves the order list while its orders load, and the gateway then fails them (502, no body): no crash. */
    @Test
    public void orderListLeftBeforeAFailedAnswerCrashesNothing() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // The gateway is given the latch; counting it down only after the activity is destroyed
        // means its failing answers arrive once the screen is gone.
        HttpServer gateway = FailingGateway.start(left);
        ActivityController<ShipperMainActivity> main = Robolectric.buildActivity(ShipperMainActivity.class).setup();
        // The toast count before the answers, so that only the two error toasts are counted.
        int toasts = ShadowToast.shownToastCount();
        main.pause().stop().destroy();
        left.countDown();
        // the load of the first show and the one of onResume each end in the error toast
        await(() -> ShadowToast.shownToastCount() == toasts + 2);
        // A delay of 0 stops the gateway at once.
        gateway.stop(0);
    }

    // ---- steps through the app

    /** The SMS-code login of LoginActivity; the token lands in AppPreferences. */
    static void logIn(String phone) {
        // Cleared first, so each call is a fresh login, even when another user is logged in.
        AppPreferences.getInstance().setUserLogin(false);
        LoginActivity login = build(LoginActivity.class, null);
        login.binding.etLoginPhone.setText(phone);
        tap(login.binding.tvGetCode);
        // Waits until the server has recorded an SMS code for this phone, then types it.
        login.binding.etLoginCode.setText(await(() -> StandInServer.lastSmsCode(phone)));
        tap(login.binding.ivCheck);
        tap(login.binding.tvLogin);
        // The login screen finishing marks a successful login.
        await(login::isFinishing);
    }

    /** The driver's verification form, from the role chooser. */
    static void verifyDriver() {
        FreightRoleChooseActivity choose = build(FreightRoleChooseActivity.class, null);
        tap(choose.binding.llDriver);
        tap(choose.binding.btnConfirm);
        // open fails unless the chooser has started the driver form.
        DriverIdVerificationActivity form = open(DriverIdVerificationActivity.class);
        form.binding.etRealName.setText("赵六");
        form.binding.etPhone.setText(DRIVER);
        form.binding.etIdCard.setText(ID_CARD);
        form.binding.etPlateNumber.setText("浙A12345");
        // Each photo is picked and its upload field awaited before the next pick, so picks never
        // overlap.
        pickPhoto(form, form.binding.layoutIdPortrait);
        await(() -> form.idPortraitUrl);
        pickPhoto(form, form.binding.layoutIdEmblem);
        await(() -> form.idEmblemUrl);
        pickPhoto(form, form.binding.ivLicenseMain);
        await(() -> form.licenseMainUrl);
        pickPhoto(form, form.binding.ivLicenseCopy);
        await(() -> form.licenseCopyUrl);
        tap(form.binding.btnSubmit);
        started(DriverIDVerificationReviewingActivity.class);
    }

    /** The shipper's verification form, from the role chooser. */
    static void verifyShipper(boolean enterprise) {
        // No role row is tapped, so the chooser's default shipper role is used.
        FreightRoleChooseActivity choose = build(FreightRoleChooseActivity.class, null);
        tap(choose.binding.btnConfirm);
        ShipperIDVerificationActivity form = open(ShipperIDVerificationActivity.class);
        // An enterprise also gets a licence photo, a company name and a credit code; a personal
        // shipper skips them.
        if (enterprise) {
            tap(form.binding.enterpriseButton);
            pickPhoto(form, form.binding.licenseUploadLayout);
            await(() -> form.businessLicensePath);
            form.binding.enterpriseName.setText("杭州某某农业有限公司");
            form.binding.creditCode.setText("91350100M000100Y43");
        }
        form.binding.contactName.setText("王五");
        form.binding.phone.setText(SHIPPER);
        form.binding.idCard.setText(ID_CARD);
        pickPhoto(form, form.binding.idFrontLayout);
        await(() -> form.idFrontPath);
        pickPhoto(form, form.binding.idBackLayout);
        await(() -> form.idBackPath);
        tap(form.binding.submitButton);
        started(ShipperIDVerificationReviewingActivity.class);
    }

    /** The supply form, from the shipper's order list: both addresses, goods, payment, weight, volume. */
    static void publish(ShipperMainActivity main, String weight) {
        tap(main.orderListFragment.binding.publishOrderView);
        PublishSupplyActivity form = open(PublishSupplyActivity.class);
        tap(form.binding.viewLocationStart);
        // The address screen is started for a result by the form and built with that intent, so it
        // sees what the form sent.
        ShadowActivity.IntentForResult request = startedForResult(form, null);
        ShipperAddressEditActivity address = build(ShipperAddressEditActivity.class, request.intent);
        address.binding.etStartName.setText("王五");
        address.binding.etStartPhone.setText(SHIPPER);
        pickRegion(address, address.binding.tvStartRegion, "浙江省", "杭州市", "西湖区");
        address.binding.etStartAddress.setText("文三路1号");
        pickTime(address.binding.tvStartTime, 1);
        address.binding.etEndName.setText("钱七");
        address.binding.etEndPhone.setText("13833334444");
        pickRegion(address, address.binding.tvEndRegion, "江苏省", "苏州市", "姑苏区");
        address.binding.etEndAddress.setText("人民路2号");
        pickTime(address.binding.tvEndTime, 2);
        tap(address.binding.btnConfirm);
        assertTrue(address.isFinishing());
        // The address result is handed back to the form by hand under request code 7001.
        shadowOf(form).receiveResult(request.intent, 7001, shadowOf(address).getResultIntent());

        tap(form.binding.etGoodsName);
        // Tapping the goods name shows a popup; the first category in its list is chosen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView categories = find(popup.getContentView(), ListView.class);
        categories.performItemClick(null, 0, 0);
        form.binding.etTotalPayment.setText("800");
        form.binding.etWeight.setText(weight);
        form.binding.etVolume.setText("3");
        tap(form.binding.viewPublish);
        // The form finishing marks that the publish went through.
        await(form::isFinishing);
    }

    /** The shipper publishes two supplies and the driver grabs both. */
    static void twoGrabbedOrders() {
        logIn(SHIPPER);
        verifyShipper(false);
        ShipperMainActivity shipper = build(ShipperMainActivity.class, null);
        publish(shipper, "12");
        publish(shipper, "20");
        logIn(DRIVER);
        verifyDriver();
        DriverMainActivity driver = build(DriverMainActivity.class, null);
        await(() -> driver.orderFragment.orders.size() == 2);
        grabFirst(driver);
        grabFirst(driver);
    }

    /**
     * Grabs the top row, then waits for the list to lose one row; with two rows it waits until one
     * is left.
     */
    static void grabFirst(DriverMainActivity main) {
        GrabOrderFragment grab = main.orderFragment;
        int before = grab.orders.size();
        tap(row(grab.binding.rcvList, 0).findViewById(R.id.btn_grab));
        confirm(main, "FreightConfirmDialog");
        await(() -> grab.orders.size() == before - 1);
    }

    /** FreightOrderSignConfirmActivity as the list started it: one photo, then confirm. */
    static void sign() {
        // Expects the sign screen to have been started, fills its only photo slot and waits for
        // the screen to close.
        FreightOrderSignConfirmActivity sign = open(FreightOrderSignConfirmActivity.class);
        pickPhoto(sign, sign.binding.uploadArea);
        await(() -> sign.photoCount == 1);
        tap(sign.binding.btnConfirm);
        await(sign::isFinishing);
    }

    /**
     * Opens the sign screen for this order directly and not through a row button.
     */
    static void signFrom(DriverOrderListActivity list, FreightOrderItemResponseModel order) {
        list.openSignConfirm(order);
        sign();
    }

    // ---- Robolectric helpers

    static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup() runs the activity up to resumed and visible; with a null intent Robolectric
        // makes a default one.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start an activity of this type; returns its intent. */
    static Intent started(Class<? extends Activity> type) {
        return await(() -> {
            Intent next;
            // Takes intents off the application's queue until one names this class; any others
            // taken on the way are dropped. An empty queue returns null, so await tries again.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return next;
                }
            }
            return null;
        });
    }

    /** Waits for the app to start an activity for a result (plain starts count as request -1): this request code, or any. */
    static ShadowActivity.IntentForResult startedForResult(Activity host, Integer requestCode) {
        return await(() -> {
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(host).getNextStartedActivityForResult()) != null) {
                // With a null code any start whose request code is not -1 matches; otherwise only
                // the exact code does.
                if (requestCode == null ? next.requestCode != -1 : next.requestCode == requestCode) {
                    return next;
                }
            }
            return null;
        });
    }

    /**
     * Built with the intent the app started, so its extras reach the new activity.
     */
    static <T extends Activity> T open(Class<T> type) {
        return build(type, started(type));
    }

    /** A tap, past the app's one-second double-tap guards. */
    static void tap(View view) {
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        // performClick returns false when the view has no click listener, so a tap on a dead view
        // fails the test.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    static void confirm(FragmentActivity host, String tag) {
        // The dialog is found by its tag; a missing or other kind of fragment fails here.
        tap(((FreightConfirmDialog) host.getSupportFragmentManager().findFragmentByTag(tag)).binding.btnConfirm);
    }

    /** CameraDialog's album choice, then PictureSelector hands back one picture. */
    static void pickPhoto(FragmentActivity host, View slot) {
        // Granted before the slot is tapped, so that the camera dialog can go on to the album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(slot);
        try { // PictureSelector's own double-tap guard (600 ms of SystemClock, which Robolectric starts near 0 each test)
            java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // -1000 puts the last click well outside the 600 ms window.
            last.setLong(null, -1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(((CameraDialog) host.getSupportFragmentManager().findFragmentByTag("CameraDialog")).binding.tvOpenPic);
        // The album choice starts the picker with request code 4002.
        ShadowActivity.IntentForResult picker = startedForResult(host, 4002);
        try {
            File photo = File.createTempFile("photo", ".jpg");
            // A small temp file with fixed bytes serves as the picked picture.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
            LocalMedia media = new LocalMedia();
            media.setRealPath(photo.getPath());
            ArrayList<LocalMedia> picked = new ArrayList<>(List.of(media));
            // putIntentResult builds the result intent that the app reads the picked media from.
            shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Lets the app's result handling, such as the upload, get going.
        ShadowLooper.idleMainLooper();
    }

    /** The region picker: province, city and district rows tapped in turn. */
    static void pickRegion(FragmentActivity host, View field, String... names) {
        tap(field);
        AddressPickerDialog picker = (AddressPickerDialog) host.getSupportFragmentManager().findFragmentByTag("AddressPickerDialog");
        for (String name : names) {
            // The list is read again each round because the picker refills it for the next level.
            // A name that is not present gives index -1, and the row lookup then fails.
            RecyclerView list = picker.binding.addressList;
            tap(row(list, texts(list, R.id.tv_address_item).indexOf(name)));
        }
    }

    /** The date-time picker turned to 10:00 the given number of days ahead, then OK. */
    static void pickTime(View field, int daysAhead) {
        // Example: daysAhead 1 gives tomorrow at 10:00. Only the hour and minute are set, so the
        // seconds stay as they are now.
        tap(field);
        DatimePicker picker = (DatimePicker) ShadowDialog.getLatestDialog();
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, daysAhead);
        when.set(Calendar.HOUR_OF_DAY, 10);
        when.set(Calendar.MINUTE, 0);
        DatimeEntity value = new DatimeEntity();
        value.setDate(DateEntity.target(when.getTime()));
        value.setTime(TimeEntity.target(when.getTime()));
        picker.getWheelLayout().setDefaultValue(value);
        // The OK button is found by the platform's own string and not by an id.
        tap(findText(picker.getWindow().getDecorView(), picker.getContext().getString(android.R.string.ok)));
    }

    /** Runs the main looper until the value is there (OkHttp answers on its own threads), at most 5 s. */
    static <T> T await(Supplier<T> value) {
        // Up to 500 rounds, each idling the main looper, reading the value and then sleeping 20
        // ms.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            // A non-null value that is not Boolean.FALSE ends the wait. Boolean suppliers
            // therefore wait for true, and other suppliers wait for any value, such as a field
            // that is set once an upload ends.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The text of the last toast (blankj ToastUtils shows it in its own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown yet.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** One laid-out row of a list. */
    static View row(RecyclerView list, int position) {
        // Exact width 1080 and at most 8000 in height, so that many rows get view holders; a
        // position still not laid out gives a null holder and the call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // One entry for each adapter item, in adapter order; every row call measures and lays out
        // the list again.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The statuses, in list order.
     */
    static List<Integer> statuses(List<FreightOrderItemResponseModel> orders) {
        List<Integer> statuses = new ArrayList<>();
        for (FreightOrderItemResponseModel order : orders) {
            statuses.add(order.getStatus());
        }
        return statuses;
    }

    /**
     * Depth-first, in pre-order: the root itself is checked first, and the first match found is
     * returned, or null if there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(View root, String text) {
        // Same search as find, matching a TextView whose text equals the given string exactly.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
