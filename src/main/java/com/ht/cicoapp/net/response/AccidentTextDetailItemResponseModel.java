/*
 * One entry of a display playlist: a word, its delay, an RGB colour held as three decimal strings,
 * a sort order, a lane and an optional list of bitmap data. getColor turns the three strings into
 * an Android colour int.
 */
package com.ht.cicoapp.net.response;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;

import util.StringUtils;

public class AccidentTextDetailItemResponseModel implements Serializable {


    /**
     * blue : 33
     * delay : 0
     * green : 220
     * red : 236
     * word : 闹市街
     */

    private String blue;
    private String delay;
    private String green;
    private String red;
    private String word;
    /**
     * sort and lane have no constructor parameter and stay 0 until set. sort has only a getter;
     * lane has a getter and a setter.
     */
    private int sort;//排序
    private int lane;
    /**
     * Null unless setBmpList is called.
     */
    private ArrayList<BmpResponseData> bmpList;

    public AccidentTextDetailItemResponseModel(String blue,String delay,String green,String red,String word){
        this.blue = blue;
        this.delay = delay;
        this.green = green;
        this.red = red;
        this.word = word;
    }

    public int getColor(){
        // If any channel is empty, as StringUtils.isEmpty judges it, the colour falls back to
        // yellow, Color.rgb(255, 255, 0).
        if (StringUtils.isEmpty(red) || StringUtils.isEmpty(green) || StringUtils.isEmpty(blue)){
            return Color.rgb(255, 255, 0);
        }
        // Each channel goes through Integer.parseInt, so "236", "220", "33" give Color.rgb(236,
        // 220, 33). A non-numeric string such as "12a" throws NumberFormatException instead of
        // using the fallback.
        return Color.rgb(Integer.parseInt(red), Integer.parseInt(green), Integer.parseInt(blue));
    }


    public String getBlue() {
        return blue;
    }

    public ArrayList<BmpResponseData> getBmpList() {
        return bmpList;
    }

    public void setBmpList(ArrayList<BmpResponseData> bmpList) {
        this.bmpList = bmpList;
    }

    public String getDelay() {
        return delay;
    }

    public int getLane() {
        return lane;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public String getGreen() {
        return green;
    }

    public String getRed() {
        return red;
    }

    public int getSort() {
        return sort;
    }

    public String getWord() {
        return word;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public void setRed(String red) {
        this.red = red;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
