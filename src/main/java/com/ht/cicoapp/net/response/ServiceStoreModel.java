/*
 * Holds one store at a service area: opening hours as text, flags, rating, photos and a product
 * list. All fields except commodityList are private and have getters only, so their values come
 * from deserialization. commodityList is public and can also be written directly.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;
import java.util.List;

public class ServiceStoreModel implements Serializable {

    private String appId;
    // 营业结束时间: 20:00
    private String businessEndTime;
    // 是否营业: 1
    private int businessFlag;
    // 营业开始时间: 6:00
    private String businessStartTime;
    // 骑士服务站: 2 其他品牌: 1
    private int envType;
    // 外部编码
    private String code;
    // 商品列表
    public List<ServiceStoreProductModel> commodityList;

    /**
     * When one is built by hand, the constructor fills only commodityName; image and storeCode
     * stay null.
     */
    public static class ServiceStoreProductModel implements Serializable {

        private String commodityName;
        private String image;
        private String storeCode;

        public ServiceStoreProductModel(String commodityName) {
            this.commodityName = commodityName;
            this.image = image;
        }



        public String getCommodityName() {
            return commodityName;
        }

        public String getImage() {
            return image;
        }


        public String getStoreCode() {
            return storeCode;
        }
    }
    // 图片
    private String facadePhoto;
    // 是否展示
    private boolean flag;
    // id
    private String id;
    // 店铺名称
    private String name;
    /**
     * Stored and returned as received; nothing in this class reads or changes it.
     */
    private String path;
    // 总分
    private double star;
    // 标签
    private List<BusinessRatingResponseModel> showEvalutaeList;

    public String getAppId() {
        return appId;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public int getBusinessFlag() {
        return businessFlag;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public String getCode() {
        return code;
    }

    public List<ServiceStoreProductModel> getCommodityList() {
        return commodityList;
    }

    public int getEnvType() {
        return envType;
    }

    public String getFacadePhoto() {
        return facadePhoto;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<BusinessRatingResponseModel> getShowEvalutaeList() {
        return showEvalutaeList;
    }

    public double getStar() {
        return star;
    }

    public boolean isFlag() {
        return flag;
    }

}
