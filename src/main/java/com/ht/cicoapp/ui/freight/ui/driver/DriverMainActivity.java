/*
 * Hosts the driver's two-tab screen: an order tab that shows either the grab-order list or one
 * order's detail, and a mine tab. Every page lives in one container, is added on first show, and
 * after that is hidden or shown. currentFragment tracks the visible page and drives the tab logic,
 * the back key and result forwarding. showOrderDetail creates the detail page on demand, and
 * returnToOrders discards it and reloads the list.
 */
package com.ht.cicoapp.ui.freight.ui.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityDriverMainBinding;
import com.ht.cicoapp.net.response.FreightOrderItemResponseModel;
import com.ht.cicoapp.ui.freight.ui.common.FreightMineFragment;

public class DriverMainActivity extends MyBaseActivity {

    public ActivityDriverMainBinding binding;

    public FragmentManager fragmentManager;
    public GrabOrderFragment orderFragment;
    public GrabOrderDetailFragment orderDetailFragment;
    public FreightMineFragment mineFragment;
    /**
     * Changed only in showFragment. orderDetailFragment is null until showOrderDetail runs and
     * again after returnToOrders.
     */
    public Fragment currentFragment;

    /**
     * The detail reference is cleared first so that switchTab(0) picks the list instead of the
     * detail. The old detail fragment is then removed, and the next showOrderDetail creates
     * a new one.
     */
    public void returnToOrders() {
        Fragment oldDetail = orderDetailFragment;
        orderDetailFragment = null;
        switchTab(0);
        if (oldDetail != null) {
            fragmentManager.beginTransaction().remove(oldDetail).commit();
        }
        // Reloads the list each time the detail is closed this way.
        orderFragment.loadOrders(true);
    }

    /**
     * Creates the list and mine pages up front but adds neither, and the first switchTab(0) adds
     * the list. mineFragment is given role 1 before it is ever shown.
     */
    public final void initFragments() {
        fragmentManager = getSupportFragmentManager();
        orderFragment = new GrabOrderFragment();
        mineFragment = new FreightMineFragment();
        mineFragment.setRole(1);
    }

    public final void bindTabClicks() {
        binding.layoutOrderTab.setOnClickListener(this::onOrderTabClick);
        binding.layoutMineTab.setOnClickListener(this::onMineTabClick);
    }

    private void onOrderTabClick(View view) {
        switchTab(0);
    }

    private void onMineTabClick(View view) {
        switchTab(1);
    }

    /**
     * Order tab, coming from mine with a detail still open: that detail is restored. Otherwise the
     * list is shown unless it is already current. So tapping the order tab on the detail shows the
     * list and keeps the hidden detail, which a later mine-then-order round trip brings back.
     * Reselecting the tab already shown changes nothing.
     */
    public final void switchTab(int index) {
        if (index == 0) {
            if (currentFragment == mineFragment && orderDetailFragment != null) {
                showFragment(orderDetailFragment);
                updateTabIcons(true, false);
            } else if (currentFragment != orderFragment) {
                showFragment(orderFragment);
                updateTabIcons(true, false);
            }
        } else {
            if (currentFragment != mineFragment) {
                showFragment(mineFragment);
                updateTabIcons(false, true);
            }
        }
    }

    public final void updateTabIcons(boolean isOrderSelected, boolean isMineSelected) {
        if (isOrderSelected) {
            binding.ivOrderTab.setImageResource(R.mipmap.icon_freight_menu_order_select);
            binding.tvOrderTab.setTextColor(getResources().getColor(R.color.color_2971F1));
        } else {
            binding.ivOrderTab.setImageResource(R.mipmap.icon_freight_menu_order);
            binding.tvOrderTab.setTextColor(getResources().getColor(R.color.color_CECED0));
        }
        if (isMineSelected) {
            binding.ivMineTab.setImageResource(R.mipmap.icon_freight_menu_mine_select);
            binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_2971F1));
        } else {
            binding.ivMineTab.setImageResource(R.mipmap.icon_freight_menu_mine);
            binding.tvMineTab.setTextColor(getResources().getColor(R.color.color_CECED0));
        }
    }


    /**
     * 显示详情页
     */
    public void showOrderDetail(FreightOrderItemResponseModel order) {
        // Reuses an open detail and only swaps its order, so repeated calls never stack detail
        // pages.
        if (orderDetailFragment == null) {
            orderDetailFragment = new GrabOrderDetailFragment();
        }
        orderDetailFragment.setOrder(order);
        showFragment(orderDetailFragment);
    }

    /**
     * Hides the current page and adds or shows the target in one transaction. An added target that
     * is also current leaves the transaction empty. commit runs asynchronously, but
     * currentFragment is updated at once, so later checks see the requested page even before the
     * transaction executes.
     */
    public final void showFragment(Fragment target) {
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (!target.isAdded()) {
            // 如果之前有显示的，先隐藏
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fragment_main, target);
        } else {
            // 如果是复用已添加的 Fragment，直接切换显示
            if (currentFragment != null && currentFragment != target) {
                ft.hide(currentFragment).show(target);
            }
        }

        ft.commit();
        currentFragment = target;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forward the result to the mine page while it is shown.
        if (currentFragment == mineFragment) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // 如果在详情页，返回列表页
        if (currentFragment == orderDetailFragment) {
            returnToOrders();
            return;
        }

        // 否则执行系统默认返回
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFragments();
        // After recreation the fragment manager restores the old pages into the container, while
        // initFragments has already made new instances. Removing the restored ones keeps them from
        // lingering under the pages that switchTab adds afresh.
        if (savedInstanceState != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : fragmentManager.getFragments()) {
                if (f.getId() == R.id.fragment_main) {
                    ft.remove(f);
                }
            }
            ft.commit();
        }
        bindTabClicks();
        switchTab(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
