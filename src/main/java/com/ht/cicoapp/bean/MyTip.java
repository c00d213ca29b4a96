/*
 * Pairs a map search Tip with an int distance and makes the pair Parcelable, so it can be passed
 * between Android components.
 */
package com.ht.cicoapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.help.Tip;

public class MyTip implements Parcelable {

    private Tip tip;

    private int distance;


    public static final Parcelable.Creator<MyTip> CREATOR = new Parcelable.Creator<MyTip>() {
        public MyTip createFromParcel(Parcel source) {
            return new MyTip(source);
        }

        public MyTip[] newArray(int size) {
            return new MyTip[size];
        }
    };

    public MyTip(Tip tip, int distance) {
        this.tip = tip;
        this.distance = distance;
    }

    /**
     * Reads tip and then distance, the exact order writeToParcel writes them. Changing the order
     * on either side without the other would misread the parcel.
     */
    public MyTip(Parcel source) {

        this.tip = source.readParcelable(Tip.class.getClassLoader());
        this.distance = source.readInt();
    }

    /**
     * Returns 0, declaring no file descriptors in the flattened form.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(tip, flags);
        dest.writeInt(distance);
    }

    public int getDistance() {
        return distance;
    }

    public Tip getTip() {
        return tip;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }
}
