/*
 * Robolectric tests that drive the points centre, member centre, points mall, goods exchange,
 * shipping addresses and coupons against StandInServer. Each test first calls PointsTest's logIn
 * with its PHONE, then builds an activity and polls with PointsTest's waitFor until the server's
 * answers reach the views. When the app starts a screen itself, started captures that intent from
 * blankj's top activity, and the test builds the screen from it. item lays a RecyclerView out by
 * hand so a row can be clicked. Before every click both click throttles' lastClickTime fields are
 * zeroed so the click is not dropped as a repeat.
 */
package com.ht.cicoapp.ui.member;

import static com.ht.cicoapp.ui.member.PointsTest.PHONE;
import static com.ht.cicoapp.ui.member.PointsTest.logIn;
import static com.ht.cicoapp.ui.member.PointsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.ui.actions.HighSpeedTourDetailActivity;
import com.ht.cicoapp.ui.dialog.AddressPickerDialog;
import com.ht.cicoapp.ui.dialog.PendingPointsDialog;
import com.ht.cicoapp.ui.dialog.PointsRuleDialog;
import com.ht.cicoapp.ui.pointActions.OrderConfirmActivity;
import com.ht.cicoapp.ui.pointActions.ShippingAddressActivity;
import com.ht.cicoapp.ui.pointActions.ShippingAddressListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.stream.Collectors;

import app.util.AppPreferences;
import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import standin.server.StandInServer;

/** Points centre, member level, the mall, orders, shipping addresses, coupons; the address rule. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    /**
     * Runs before each test body, so the preferences singleton is cleared before any logIn and the
     * server is up before the first request.
     */
    @Before
    public void server() throws Exception {
        // blankj's Utils and the preferences singleton outlive Robolectric's application of the test before
        Utils.init(RuntimeEnvironment.getApplication());
        AppPreferences.instance = null;
        StandInServer.start();
    }

    @After
    public void stopServer() {
        // Paired with start in server, so each test gets its own start and stop of the server.
        StandInServer.stop();
    }

    @Test
    public void pointsCentreShowsBalanceTasksHistoryAndReceivesTripPoints() {
        // Setup does not sign in, so each test logs in itself as its first step.
        logIn(PHONE);
        PointsCenterActivity center = Robolectric.buildActivity(PointsCenterActivity.class).setup().get();
        // Two trips of mall.json are still valid (10 + 15 points), the third has expired.
        waitFor(() -> "3260".contentEquals(center.binding.tvTotalPoints.getText()) && "+25".contentEquals(center.binding.tvCanReceivePoints.getText()));
        assertEquals("每日签到", center.binding.tvSignInTitle.getText().toString());
        assertEquals("高速行程", center.binding.tvHighSpeedTravelTitle.getText().toString());
        // Before anything is received the history holds one entry; receiving the trips adds a
        // second one, as checked further down.
        assertEquals(1, center.pointsAdapter.getData().size());

        center.binding.tvPointsRule.performClick();
        // Idling the main looper lets the dialog fragment be added, so findFragmentByTag can find
        // it.
        ShadowLooper.idleMainLooper();
        assertTrue(((PointsRuleDialog) center.getSupportFragmentManager().findFragmentByTag("PointsRuleDialog")).getDialog().isShowing());

        center.binding.tvToHighSpeedTravel.performClick();
        ShadowLooper.idleMainLooper();
        PendingPointsDialog pending = (PendingPointsDialog) center.getSupportFragmentManager().findFragmentByTag("PendingPointsDialog");
        // Waits for the two pending trips (the 10 and 15 points) to load and for the one-click
        // receive text to show.
        waitFor(() -> pending.adapter.getData().size() == 2 && pending.binding.oneClickReceiveText.isShown());
        pending.binding.oneClickReceiveText.performClick();
        // 3260 + 25 = 3285: the balance gains both trips, and the history grows from one entry to
        // two.
        waitFor(() -> "3285".contentEquals(center.binding.tvTotalPoints.getText()) && center.pointsAdapter.getData().size() == 2);
        // The new trip entry sits at index 0, ahead of the older entry.
        assertEquals("高速行程", center.pointsList.get(0).getType());
        waitFor(() -> center.binding.tvToHighSpeedTravel.getText().toString().equals(center.getString(R.string.finish_pending)));
    }

    @Test
    public void memberCentreShowsTheLevelOfThePoints() {
        logIn(PHONE);
        MemberCenterActivity member = Robolectric.buildActivity(MemberCenterActivity.class).setup().get();
        // The later asserts read both the member info and the week text, so the test waits for
        // both.
        waitFor(() -> member.currentMemberInfo != null && member.binding.tvWeekPoints.getText().length() > 0);
        assertEquals(7, member.adapter.getData().size());
        assertEquals(member.getString(R.string.member_level3), member.binding.tvLv.getText().toString());
        assertEquals("距离铂金会员还差4740马力值", member.binding.tvExperienceDifference.getText().toString());
        assertEquals("本周已获得0马力值", member.binding.tvWeekPoints.getText().toString());
        // a swipe to the next level: the card left behind shows no level name
        int level = member.adapter.getSelectedPosition();
        // Moving the selection to the next card should hide the level name on the card that was
        // left.
        member.adapter.setSelectedPosition(level + 1);
        assertEquals(View.INVISIBLE, item(member.binding.rcvMemberCenter, level).findViewById(R.id.tv_current_level).getVisibility());
    }

    @Test
    public void mallListsFiltersAndSearchesGoods() {
        logIn(PHONE);
        PointsMallActivity mall = Robolectric.buildActivity(PointsMallActivity.class).setup().get();
        waitFor(() -> mall.goodsList.size() == 5 && "3260".contentEquals(mall.binding.tvAvailablePoints.getText()));
        assertEquals("全部,出行服务,生活好物", mall.tagList.stream().map(t -> t.getName()).collect(Collectors.joining(",")));

        // Tags run 全部, 出行服务, 生活好物 as asserted above, so position 2 is 生活好物, which holds three of
        // the five goods.
        item(mall.binding.rcvTags, 2).performClick();
        waitFor(() -> mall.goodsList.size() == 3);
        assertEquals("车载手机支架", mall.goodsAdapter.getData().get(0).getName());

        DebouncedClickListener.lastClickTime = 0;

        NaviUtils.lastClickTime = 0;
        mall.binding.btnMallSearch.performClick();
        // The app starts the search screen itself, so the test builds it from the intent it
        // captured.
        PointsMallSearchActivity search = Robolectric.buildActivity(PointsMallSearchActivity.class, started(PointsMallSearchActivity.class)).setup().get();
        // The second argument submits the query right away instead of only filling the field.
        search.binding.searchView.setQuery("券", true);
        waitFor(() -> search.goodsAdapter.getData().size() == 2 && search.binding.viewSearchMall.isShown());
        assertEquals("服务区咖啡兑换券", search.goodsAdapter.getData().get(0).getName());
        assertEquals("洗车服务券", search.goodsAdapter.getData().get(1).getName());
    }

    @Test
    public void addressesAreAddedThroughTheRegionPickerAndOrdersListed() {
        logIn(PHONE);
        // The controller is kept so that pause().resume() can later make the list reload from the
        // server.
        ActivityController<ShippingAddressListActivity> controller = Robolectric.buildActivity(ShippingAddressListActivity.class).setup();
        ShippingAddressListActivity list = controller.get();
        waitFor(() -> list.binding.emptyView.isShown());
        addAddress(list, "张三", "13900000009", "文三路90号", "浙江省", "杭州市", "西湖区");
        // A null part skips a picker level, and the pcd text then has only the two names, as
        // asserted below.
        addAddress(list, "李四", "13900000008", "世纪大道100号", "上海市", null, "浦东新区");
        // The list refreshes only on resume, so the two new addresses appear after this cycle.
        controller.pause().resume();
        waitFor(() -> list.addressList.size() == 2);
        assertEquals("浙江省 杭州市 西湖区", list.addressList.get(0).getPcd());
        assertEquals("上海市 浦东新区", list.addressList.get(1).getPcd());

        // Two exchanges go to the first address and show in my orders.
        for (String goods : new String[]{"101", "102"}) {
            Intent detail = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("ProductDetailId", goods);
            GoodsDetailActivity goodsPage = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
            // Exchange must be selected and the product loaded before the click can open the
            // confirm page.
            waitFor(() -> goodsPage.binding.tvExchange.isSelected() && goodsPage.product != null);
            assertEquals("商品详情", goodsPage.binding.viewTitle.tvTitle.getText().toString());
            DebouncedClickListener.lastClickTime = 0;
            NaviUtils.lastClickTime = 0;
            goodsPage.binding.tvExchange.performClick();
            OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, started(OrderConfirmActivity.class)).setup().get();
            // The confirm page fills in the first saved address, 张三, before the exchange is sent.
            waitFor(() -> "张三".contentEquals(confirm.binding.addressDetailBinding.receiverText.getText()));
            DebouncedClickListener.lastClickTime = 0;
            NaviUtils.lastClickTime = 0;
            confirm.binding.btnExchangeProduct.performClick();
            // The confirm page finishing marks the exchange as done before the next goods or the
            // order list.
            waitFor(confirm::isFinishing);
        }
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        waitFor(() -> orders.orderList.size() == 2);
        assertEquals("洗车服务券", orders.orderList.get(0).getProdName());
        assertEquals("服务区咖啡兑换券", orders.orderList.get(1).getProdName());
        // Both are done at once (picked up with a code): 待发货 lists neither, 全部 both again.
        item(orders.binding.orderTypeList, 2).performClick();
        waitFor(() -> orders.orderList.isEmpty());
        item(orders.binding.orderTypeList, 0).performClick();
        waitFor(() -> orders.orderList.size() == 2);
    }

    @Test
    public void anAddressNeedsEveryField() {
        logIn(PHONE);
        ActivityController<ShippingAddressListActivity> controller = Robolectric.buildActivity(ShippingAddressListActivity.class).setup();
        ShippingAddressListActivity list = controller.get();
        waitFor(() -> list.binding.emptyView.isShown());
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        // With the list empty the add button in the empty view is used, as addAddress also does.
        list.binding.btnViewAddAddress.performClick();
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class, started(ShippingAddressActivity.class)).setup().get();
        address.binding.addressNameInput.setText("张三");
        address.binding.addressPhoneInput.setText("13900000009");
        address.binding.contactAddressInput.setText("文三路90号");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        // Name, phone and street are filled but no region was picked, so saving shows the area
        // error.
        address.binding.btnSave.performClick();
        assertEquals("请选择所在地区", address.binding.addressAreaErrorText.getText().toString());

        // Seven digits make an invalid phone; the region is still missing, and only the phone
        // error text is checked.
        address.binding.addressPhoneInput.setText("1390000");
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        address.binding.btnSave.performClick();
        assertEquals("请输入正确的手机号码", address.binding.addressPhoneErrorText.getText().toString());
        // The editor stays open because saving was refused.
        assertFalse(address.isFinishing());

        // After resume the list is still empty, so neither failed save stored an address.
        controller.pause().resume();
        waitFor(() -> list.binding.emptyView.isShown());
        assertTrue(list.addressList.isEmpty());
    }

    @Test
    public void myCouponsListTheCouponsOfReceivedTours() {
        logIn(PHONE);
        // tour-1 is received by choosing its first coupon group; tour-3 is received without
        // choosing one.
        receiveTour("tour-1", true);
        receiveTour("tour-3", false);
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class).setup().get();
        waitFor(() -> coupons.couponList.size() == 2);
        assertEquals("待使用（2）", coupons.binding.toBeUsedText.getText().toString());
        // The names are sorted before joining, so the order of the server's list does not matter.
        assertEquals("服务区咖啡免费券,洗车免费券", coupons.couponList.stream().map(c -> c.getName()).sorted().collect(Collectors.joining(",")));

        DebouncedClickListener.lastClickTime = 0;

        NaviUtils.lastClickTime = 0;
        // Switching to the used tab shows no coupons, because both received coupons are unused.
        coupons.binding.usedText.performClick();
        waitFor(() -> coupons.couponList.isEmpty());
    }

    /** Receives a tour on its detail page (choosing the first coupon group when it has groups). */
    static void receiveTour(String id, boolean choose) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HighSpeedTourDetailActivity.class).putExtra("detailId", id);
        HighSpeedTourDetailActivity detail = Robolectric.buildActivity(HighSpeedTourDetailActivity.class, intent).setup().get();
        // Groups are awaited only when one is to be chosen; a tour received without choosing may
        // have none.
        waitFor(() -> detail.canReceive && !detail.freeItems.isEmpty() && (!choose || !detail.groupedItems.isEmpty()));
        if (choose) {
            // Clicks the select icon of the first coupon group's row.
            item(detail.binding.rvExchange, 0).findViewById(R.id.iv_item_select).performClick();
        }
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        detail.binding.ivReceive.performClick();
        // checkReceived is called on every poll, and the loop ends once canReceive has turned
        // false.
        waitFor(() -> {
            detail.checkReceived();
            return !detail.canReceive;
        });
    }

    /** Adds an address from the list page: the editor, its fields and the region picker level by level. */
    static void addAddress(ShippingAddressListActivity list, String name, String phone, String street, String... region) {
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        (list.addressList.isEmpty() ? list.binding.btnViewAddAddress : list.binding.btnAddShippingAddress).performClick();
        ShippingAddressActivity address = Robolectric.buildActivity(ShippingAddressActivity.class, started(ShippingAddressActivity.class)).setup().get();
        address.binding.addressNameInput.setText(name);
        address.binding.addressPhoneInput.setText(phone);
        address.binding.contactAddressInput.setText(street);
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        address.binding.addressAreaView.performClick();
        // Opening the region picker adds a dialog fragment, which is found by tag after the looper
        // is idled.
        ShadowLooper.idleMainLooper();
        AddressPickerDialog picker = (AddressPickerDialog) address.getSupportFragmentManager().findFragmentByTag("AddressPickerDialog");
        for (String part : region) {
            // Each non-null name is looked up in the picker's currentList and its row clicked, one
            // level per name. For 上海市, null, 浦东新区 only two rows are clicked. A name must be in
            // currentList, or the row lookup fails.
            if (part != null) {
                int position = picker.currentList.stream().map(a -> a.getName()).collect(Collectors.toList()).indexOf(part);
                item(picker.binding.addressList, position).performClick();
            }
        }
        DebouncedClickListener.lastClickTime = 0;
        NaviUtils.lastClickTime = 0;
        address.binding.btnSave.performClick();
        // Saving is accepted only when the editor finishes, so waiting for that confirms the
        // address was stored.
        waitFor(address::isFinishing);
    }

    /** The intent of the last screen started for the given activity class (the app starts screens from blankj's top activity). */
    static Intent started(Class<?> type) {
        // A one-slot array lets the lambda below set the result, since it can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains every intent started from the top activity and keeps the last one whose
            // component matches the class; intents with no component or another class leave the
            // kept one unchanged.
            for (Intent i; (i = shadowOf(ActivityUtils.getTopActivity()).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()) ? i : found[0];
            }
            // Polling continues until a matching intent has been seen; the intent is then
            // returned.
            return found[0] != null;
        });
        return found[0];
    }

    /** The shown row of a list at a position (the list laid out first). */
    static View item(RecyclerView list, int position) {
        // scrollToPosition alone does not bind the row, so the list is measured and laid out at
        // 1080 × 1920 px so the view holder for the position exists.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
