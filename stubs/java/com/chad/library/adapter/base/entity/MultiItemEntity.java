// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry here): called members only.
package com.chad.library.adapter.base.entity;

/** An item that tells BaseMultiItemQuickAdapter which row layout it is bound to. */
public interface MultiItemEntity {
    int getItemType();
}
