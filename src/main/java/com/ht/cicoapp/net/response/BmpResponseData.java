/*
 * Describes one image entry with a file name, a delay string and a sort key, and orders entries by
 * that key.
 */
package com.ht.cicoapp.net.response;

import java.util.Locale;

import util.StringUtils;

public class BmpResponseData implements Comparable<BmpResponseData> {
    public String bmp;
    public String delay;
    private int sort;

    public String getBmpString() {
        if (StringUtils.isEmpty(bmp))
            return bmp;
        // Lower-cases the name with the device locale and keeps the part before the first dot, so
        // "Logo.PNG" gives "logo". An empty or null name is returned unchanged.
        return bmp.toLowerCase(Locale.getDefault()).split("\\.")[0];
    }

    public String getBmpType() {
        if (StringUtils.isEmpty(bmp))
            return "";
        String[] bmpNames = bmp.toLowerCase(Locale.getDefault()).split("\\.");
        // Only a name with exactly one dot yields a type: "a.PNG" gives "png", but "a.b.png" gives
        // "" because the split has three parts.
        return bmpNames.length == 2 ? bmpNames[1] : "";
    }

    @Override
    public int compareTo(BmpResponseData o) {
        return this.sort - o.getSort();
    }

    public String getBmp() {
        return bmp;
    }

    public String getDelay() {
        return delay;
    }

    public int getSort() {
        return sort;
    }

    public void setBmp(String bmp) {
        this.bmp = bmp;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }
}
