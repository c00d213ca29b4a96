/*
 * Pages a ViewPager through a list of views the caller builds in advance. instantiateItem returns
 * each page view itself as its key, which is why isViewFromObject compares by identity and
 * destroyItem can cast the key back to a View.
 */
package com.ht.cicoapp.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class GuidePageAdapter extends PagerAdapter {
    public ArrayList<View> pages;

    public GuidePageAdapter(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        // A null page list reports zero pages, so the pager shows nothing.
        if (pages != null) {
            return pages.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);

        // A view can have only one parent, and addView throws if the page is still attached, so
        // any earlier parent is detached before the page is re-added.
        ViewPager parent = (ViewPager) page.getParent();
        if (parent != null) {
            parent.removeView(page);
        }
        container.addView(page);

        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
