/*
 * Pairs an integer index and a display name with an optional detail object of any type, and orders
 * instances by index. Serializing an instance also serializes detailData, so T must itself be
 * serializable whenever that happens.
 */
package com.ht.cicoapp.model;

import java.io.Serializable;

public class CommonTagModel<T> implements Comparable<CommonTagModel>, Serializable {
    private int index;
    private String name;
    private T detailData;//带着详情对象

    /**
     * Returns the difference of the two indexes, so the lower index sorts first; for example, 2
     * against 5 gives -3.
     */
    @Override
    public int compareTo(CommonTagModel o) {
        return this.index - o.getIndex();
    }

    public CommonTagModel(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public CommonTagModel() {
    }

    public CommonTagModel(int index, String name, T detailData) {
        this.index = index;
        this.name = name;
        this.detailData = detailData;
    }

    public T getDetailData() {
        return detailData;
    }

    public void setDetailData(T detailData) {
        this.detailData = detailData;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
