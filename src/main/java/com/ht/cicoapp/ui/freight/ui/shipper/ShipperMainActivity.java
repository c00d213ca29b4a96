/*
 * Hosts the shipper's two bottom tabs, an order list and a mine page, in one container. Both
 * fragments are created once in initFragments and then shown and hidden rather than replaced, so
 * each keeps its state while the other is visible. currentFragment records the visible one.
 * switchTab uses it to ignore a repeat tap, onResume uses it to reload orders, and
 * onActivityResult uses it to decide whether the mine fragment gets the result. initFragments must
 * run before switchTab, since showFragment dereferences fragmentManager and the fragment fields.
 */
package com.ht.cicoapp.ui.freight.ui.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ht.cicoapp.R;
import com.ht.cicoapp.base.MyBaseActivity;
import com.ht.cicoapp.databinding.ActivityShipperMainBinding;
import com.ht.cicoapp.ui.freight.ui.common.FreightMineFragment;

public class ShipperMainActivity extends MyBaseActivity {

    public ActivityShipperMainBinding binding;
    public ShipperOrderListFragment orderListFragment;
    public FreightMineFragment mineFragment;
    public Fragment currentFragment;
    public FragmentManager fragmentManager;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setup order matters: switchTab(0) needs the manager and fragments created by
        // initFragments, and the tabs need the inflated binding.
        super.onCreate(savedInstanceState);
        binding = ActivityShipperMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initFragments();
        bindTabClicks();
        switchTab(0); // 默认选中订单
    }

    public final void initFragments() {
        fragmentManager = getSupportFragmentManager();

        orderListFragment = new ShipperOrderListFragment();
        mineFragment = new FreightMineFragment();
        mineFragment.setRole(0);

    }

    private void onOrderTabClick(View v) {
        switchTab(0);
    }

    private void onMineTabClick(View v) {
        switchTab(1);
    }

    /**
     * 切换到订单Tab
     */
    public void onTabSelected(int index) {
        switchTab(0);
    }

    /**
     * Index 0 selects orders and any other value selects mine. Tapping the tab already shown does
     * nothing, so the transaction and icon update are skipped.
     */
    public final void switchTab(int index) {
        if (index == 0) {
            // 订单
            if (currentFragment != orderListFragment) {
                showFragment(orderListFragment);
                updateTabIcons(true, false);
            }
        } else {
            // 我的
            if (currentFragment != mineFragment) {
                showFragment(mineFragment);
                updateTabIcons(false, true);
            }
        }
    }

    public final void bindTabClicks() {
        binding.orderTab.setOnClickListener(this::onOrderTabClick);
        binding.mineTab.setOnClickListener(this::onMineTabClick);
    }

    public final void updateTabIcons(boolean isOrderSelected, boolean isMineSelected) {
        // 订单
        if (isOrderSelected) {
            binding.orderIcon.setImageResource(R.mipmap.icon_freight_menu_order_select);
            binding.orderTitle.setTextColor(getResources().getColor(R.color.color_2971F1));
        } else {
            binding.orderIcon.setImageResource(R.mipmap.icon_freight_menu_order);
            binding.orderTitle.setTextColor(getResources().getColor(R.color.color_CECED0));
        }
        // 我的
        if (isMineSelected) {
            binding.mineIcon.setImageResource(R.mipmap.icon_freight_menu_mine_select);
            binding.mineTitle.setTextColor(getResources().getColor(R.color.color_2971F1));
        } else {
            binding.mineIcon.setImageResource(R.mipmap.icon_freight_menu_mine);
            binding.mineTitle.setTextColor(getResources().getColor(R.color.color_CECED0));
        }

    }

    /**
     * A fragment is added the first time it is shown, and after that it is only hidden or shown.
     * Example: the first switchTab(0) finds currentFragment null and just adds the order list. A
     * tap on mine then hides the order list and adds mine. A later tap on orders hides mine and
     * shows the order list that was already added. The commit runs asynchronously, but
     * currentFragment is updated at once, so the next switch compares against the new target.
     */
    public final void showFragment(Fragment targetFragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment_main, targetFragment);
        } else {
            if (currentFragment != null && currentFragment != targetFragment) {
                transaction.hide(currentFragment).show(targetFragment);
            }
        }

        transaction.commit();
        currentFragment = targetFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 将结果传递给“我的”页面的 Fragment
        if (currentFragment == mineFragment) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view binding is released once the activity is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面恢复
        if (currentFragment == orderListFragment) {
            orderListFragment.loadOrders(true);
        }
    }

}
