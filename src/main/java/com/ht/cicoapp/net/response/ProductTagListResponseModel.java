/*
 * Holds a product tag that can nest child tags through childList. compareTo orders tags by seq, so
 * a list of tags sorts with Collections.sort or List.sort. The two-argument constructor sets only
 * id and name, leaving seq at 0 and the other fields null.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class ProductTagListResponseModel implements Comparable<ProductTagListResponseModel>{

    private String bigType;
    private String code;
    private String createTime;
    private String createUser;
    private String grade;
    private String id;
    private String image;
    private String lastUpdateTime;
    private String lastUpdateUser;
    private String name;
    private String parent;
    private int seq;
    private String status;
    /**
     * Public and also returned by getChildList, so callers can replace or change it directly; it
     * may be null.
     */
    public List<ProductTagListResponseModel> childList;

    public ProductTagListResponseModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int compareTo(ProductTagListResponseModel o2) {
        int i1 = this.seq;
        int i2 = o2.getSeq();
        return i1 - i2;
    }

    public String getBigType() {
        return bigType;
    }

    public List<ProductTagListResponseModel> getChildList() {
        return childList;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public String getName() {
        return name;
    }

    public String getParent() {
        return parent;
    }

    public int getSeq() {
        return seq;
    }

    public String getStatus() {
        return status;
    }
}
