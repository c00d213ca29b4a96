/*
 * Request for a toll fee estimate between an entry station and an exit station for one vehicle
 * type.
 */
package com.ht.cicoapp.net.request;

public class TollEstimationResultRequestModel {


    /**
     * 预估费用
     * entryStationName : 入站名称
     * exitStationName : 出站名称
     * exFeeVehicleType : 车型
     */

    private String entryStationName;
    private String exitStationName;
    private String exFeeVehicleType;

    /**
     * The fields are assigned only here, with no setters, so each estimate needs a new object.
     */
    public TollEstimationResultRequestModel(String entryStationName, String exitStationName, String exFeeVehicleType) {
        this.entryStationName = entryStationName;
        this.exitStationName = exitStationName;
        this.exFeeVehicleType = exFeeVehicleType;
    }
}
