/*
 * Paged query for a tenant list, filtered by a service id and a type id; the constructor sets all
 * four values.
 */
package com.ht.cicoapp.net.request;

public class TenantListRequestModel {

    /**
     * pageNum and pageSize are stored without any range check, so values such as 0 or -1 reach the
     * request unchanged.
     */
    private int pageNum;
    private int pageSize;
    private String serviceId;
    private String typeId;

    public TenantListRequestModel(int pageNum, int pageSize, String serviceId, String typeId) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.serviceId = serviceId;
        this.typeId = typeId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
