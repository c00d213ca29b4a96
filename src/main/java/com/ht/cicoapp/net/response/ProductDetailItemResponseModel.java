/*
 * Holds one product's detail and derives values from its raw strings: an image list from a
 * comma-joined images string, a points value from discountRange, the first SKU id, and whether
 * client holds the token "5". It is Serializable, as is its nested SKU type, so the whole object
 * can travel through Java serialization.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.NaviUtils;
import util.StringUtils;

public class ProductDetailItemResponseModel implements Serializable {

    private int activityStatus;
    private String client;
    private String detail;
    private String extractMethod;
    private int id;
    private String images;
    private String name;
    private int totalSales;
    private int totalStock;
    private String type;
    private List<WXGoodsSkuVoList> wxGoodsSkuVoList;
    private String discountRange;

    /**
     * String.split drops trailing empty pieces, so "a.jpg,b.jpg," gives [a.jpg, b.jpg]. A
     * non-empty result is a fixed-size Arrays.asList view, where add throws, while the empty case
     * returns a growable ArrayList.
     */
    public List<String> getImageList() {
        if (StringUtils.isEmpty(images)){
            return new ArrayList<>();
        }
        String[] arr = images.split(",");
        return Arrays.asList(arr);
    }

    public int getIntegral() {
        if (StringUtils.isEmpty(discountRange)){
            return 0;
        }
        return NaviUtils.parseLeadingInt(discountRange);
    }

    public int getSkuId() {
        // Example: SKUs with ids 7 then 9 give 7; a null list, an empty list or a null first
        // element gives -1.
        if (wxGoodsSkuVoList != null && wxGoodsSkuVoList.size() > 0 && wxGoodsSkuVoList.get(0) != null){
            return wxGoodsSkuVoList.get(0).getId();
        }
        return -1;
    }
    public static class WXGoodsSkuVoList implements Serializable {
        private int id;

        public int getId() {
            return this.id;
        }
    }

    public boolean isInAppMall(){
        if (StringUtils.isEmpty(client)){
            return false;
        }
        String[] arr =  client.split(",");
        // Tokens are compared whole and untrimmed: "1,5" gives true, while "15" and "1, 5" give
        // false.
        return Arrays.asList(arr).contains("5");
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getClient() {
        return client;
    }

    public String getDetail() {
        return detail;
    }

    public String getExtractMethod() {
        return extractMethod;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public int getTotalSales() {
        return totalSales;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public String getType() {
        return type;
    }

    public List<WXGoodsSkuVoList> getWxGoodsSkuVoList() {
        return wxGoodsSkuVoList;
    }
}
