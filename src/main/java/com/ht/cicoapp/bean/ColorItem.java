/*
 * Pairs a color name with an int background value and an int type code.
 */
package com.ht.cicoapp.bean;

public class ColorItem {
    private int colorBg;
    private String colorName;
    private int type;

    /**
     * Takes the name first even though colorBg is declared first; colorBg and type are both ints,
     * so swapping those two arguments compiles unnoticed.
     */
    public ColorItem(String colorName, int colorBg, int type) {
        this.colorName = colorName;
        this.colorBg = colorBg;
        this.type = type;
    }


    public int getColorBg() {
        return colorBg;
    }

    public String getColorName() {
        return colorName;
    }

    public int getType() {
        return type;
    }

    public void setColorBg(int colorBg) {
        this.colorBg = colorBg;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
