/*
 * Bundles seven boolean route preferences into one Serializable object. toList and the List
 * constructor convert it to and from a fixed-order list of Booleans. The position of each flag in
 * that list is the contract between the two methods.
 */
package com.ht.cicoapp.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StrategyModel implements Serializable {
    private boolean recommond;
    private boolean congestion;
    private boolean cost;
    private boolean hightspeed;
    private boolean bigroad;
    private boolean nohightspeed;
    private boolean fast;

    public StrategyModel(boolean recommond, boolean congestion,
                         boolean cost, boolean hightspeed, boolean bigroad,
                         boolean nohightspeed, boolean fast
    ) {
        this.recommond = recommond;
        this.congestion = congestion;
        this.cost = cost;
        this.hightspeed = hightspeed;
        this.bigroad = bigroad;
        this.nohightspeed = nohightspeed;
        this.fast = fast;
    }

    /**
     * The order is recommond, congestion, cost, hightspeed, bigroad, nohightspeed, fast, which
     * matches the indices 0 to 6 read by the List constructor. A toList result passed back in
     * therefore restores the same flags, and any reordering must change both methods together.
     */
    public List<Boolean> toList() {
        List<Boolean> data = new ArrayList<>();
        data.add(recommond);
        data.add(congestion);
        data.add(cost);
        data.add(hightspeed);
        data.add(bigroad);
        data.add(nohightspeed);
        data.add(fast);
        return data;
    }

    /**
     * Reads positions 0 to 6 in the order toList writes them. A null element throws
     * NullPointerException when it is unboxed into a boolean field.
     */
    public StrategyModel(List<Boolean> data) {
        // Flags are read only when the list has at least seven entries. With six or fewer, every
        // flag stays false; with more than seven, the extra entries are ignored. A null list
        // throws NullPointerException here.
        if (data.size() > 6) {
            this.recommond = data.get(0);
            this.congestion = data.get(1);
            this.cost = data.get(2);
            this.hightspeed = data.get(3);
            this.bigroad = data.get(4);
            this.nohightspeed = data.get(5);
            this.fast = data.get(6);
        }
    }

    public boolean isBigroad() {
        return bigroad;
    }

    public boolean isCongestion() {
        return congestion;
    }

    public boolean isCost() {
        return cost;
    }

    public boolean isFast() {
        return fast;
    }

    public boolean isHightspeed() {
        return hightspeed;
    }

    public boolean isNohightspeed() {
        return nohightspeed;
    }

    public boolean isRecommond() {
        return recommond;
    }

    public void setBigroad(boolean bigroad) {
        this.bigroad = bigroad;
    }

    public void setCongestion(boolean congestion) {
        this.congestion = congestion;
    }

    public void setCost(boolean cost) {
        this.cost = cost;
    }

    public void setFast(boolean fast) {
        this.fast = fast;
    }

    public void setHightspeed(boolean hightspeed) {
        this.hightspeed = hightspeed;
    }

    public void setNohightspeed(boolean nohightspeed) {
        this.nohightspeed = nohightspeed;
    }

    public void setRecommond(boolean recommond) {
        this.recommond = recommond;
    }
}
