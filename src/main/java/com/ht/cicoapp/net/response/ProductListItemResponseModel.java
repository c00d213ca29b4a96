/*
 * Holds one product list entry with display, price and navigation fields, all read-only.
 * getIntegral turns the discountRange string into an int. It returns 0 when StringUtils.isEmpty
 * reports the range empty, and otherwise returns whatever NaviUtils.parseLeadingInt derives from
 * it, the same way as in the detail model.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

import app.util.NaviUtils;
import util.StringUtils;

public class ProductListItemResponseModel implements Serializable {

    private String appId;
    private String client;
    private String detailsUrl;
    private String discountRange;
    private int id;
    private String images;
    private String jumpType;
    /**
     * minPrice is a float while priceRange keeps the range as text; this class does not keep the
     * two in step.
     */
    private float minPrice;
    private String name;
    private String path;
    private String priceRange;
    private String salesType;
    private int totalSales;
    private String type;

    public int getIntegral() {
        if (StringUtils.isEmpty(discountRange)){
            return 0;
        }
        return NaviUtils.parseLeadingInt(discountRange);
    }

    public String getAppId() {
        return appId;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public String getDiscountRange() {
        return discountRange;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getJumpType() {
        return jumpType;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getSalesType() {
        return salesType;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public String getType() {
        return type;
    }
}
