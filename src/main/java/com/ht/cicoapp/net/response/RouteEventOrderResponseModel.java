/*
 * Carries a route event response: three incident counts, the entrance and exit toll stations, and
 * the item list. It has only getters, so nothing in this class writes its fields.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

// 沿途服务事件
public class RouteEventOrderResponseModel {

    private int roadAmbleIncidentCount;
    private int siteIncidentCount;
    private int trafficIncidentCount;
    private TollItemResponseModel entranceTollVO;
    private TollItemResponseModel exportTollVO;
    /**
     * This class does not sort the items; ordering by RouteEventOrderItemResponseModel.compareTo
     * happens outside it.
     */
    private List<RouteEventOrderItemResponseModel> listArray;

    public TollItemResponseModel getEntranceTollVO() {
        return entranceTollVO;
    }

    public TollItemResponseModel getExportTollVO() {
        return exportTollVO;
    }

    public List<RouteEventOrderItemResponseModel> getListArray() {
        return listArray;
    }

    public int getRoadAmbleIncidentCount() {
        return roadAmbleIncidentCount;
    }

    public int getSiteIncidentCount() {
        return siteIncidentCount;
    }

    public int getTrafficIncidentCount() {
        return trafficIncidentCount;
    }
}
