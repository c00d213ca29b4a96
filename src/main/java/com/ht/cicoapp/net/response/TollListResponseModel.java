/*
 * Holds a station list response: counts per facility type alongside a list of
 * TollDetailResponseModel entries, all exposed through getters only.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class TollListResponseModel {
    private int allNum;//站点全部数量
    private int bathroomNum;//卫生间数量
    private int chargingNum;//充电设施数量
    private int driverHomeNum;//司机之家数量
    private int emergencyFacilitiesNum;//紧急救援设施数量
    private int etcNum;//ETC数量
    private int goodsRetailNum;//商品零售
    private int selfPrinterNum;//自助打印
    private int serviceDeskNum;//服务台
    private int zztNum;//站站通
    /**
     * The counts above are separate fields, not computed from this list. Reading one does not
     * reflect how many matching entries the list actually holds.
     */
    private List<TollDetailResponseModel> tollList;

    public int getAllNum() {
        return allNum;
    }

    public int getBathroomNum() {
        return bathroomNum;
    }

    public int getChargingNum() {
        return chargingNum;
    }

    public int getDriverHomeNum() {
        return driverHomeNum;
    }

    public int getEmergencyFacilitiesNum() {
        return emergencyFacilitiesNum;
    }

    public int getEtcNum() {
        return etcNum;
    }

    public int getGoodsRetailNum() {
        return goodsRetailNum;
    }

    public int getSelfPrinterNum() {
        return selfPrinterNum;
    }

    public int getServiceDeskNum() {
        return serviceDeskNum;
    }

    public List<TollDetailResponseModel> getTollList() {
        return tollList;
    }

    public int getZztNum() {
        return zztNum;
    }
}
