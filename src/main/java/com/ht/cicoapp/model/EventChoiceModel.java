/*
 * Holds eight on/off choices of event type and converts them to and from a List<Boolean> in one
 * fixed order: traffic accident, road condition, road work, major accident, vehicle fault, current
 * limiting, mainline control, shunt. The list constructor and toList use the same positions, so
 * new EventChoiceModel(model.toList()) reproduces the same choices.
 */
package com.ht.cicoapp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 事件类型选择设置model
 */
public class EventChoiceModel {
    private boolean trafficAccident;  //交通事件
    private boolean roadCondition;//道路路况
    private boolean roadWork;//道路施工
    private boolean majorAccident;//重大事件
    private boolean vehicleFault;//车辆故障
    private boolean currentLimiting;//限流
    private boolean mainlineControl;//主线管制
    private boolean shunt;//分流

    /**
     * Reads positions 0 to 7 only when the list holds at least eight entries; a shorter list
     * leaves every choice false, and entries after index 7 are ignored. Each entry is unboxed into
     * a primitive field, so a null entry throws NullPointerException, as does a null list.
     * Example: [true, false, false, false, false, false, false, true] turns on only
     * trafficAccident and shunt.
     */
    public EventChoiceModel(List<Boolean> list) {
        if (list.size() >= 8) {
            trafficAccident = list.get(0);
            roadCondition = list.get(1);
            roadWork = list.get(2);
            majorAccident = list.get(3);
            vehicleFault = list.get(4);
            currentLimiting = list.get(5);
            mainlineControl = list.get(6);
            shunt = list.get(7);
        }
    }

    /**
     * Returns a new eight-entry list in the constructor's order on each call, so changing the list
     * does not change this model.
     */
    public List<Boolean> toList() {
        List<Boolean> list = new ArrayList<>();
        list.add(trafficAccident);
        list.add(roadCondition);
        list.add(roadWork);
        list.add(majorAccident);
        list.add(vehicleFault);
        list.add(currentLimiting);
        list.add(mainlineControl);
        list.add(shunt);

        return list;
    }

    public boolean isCurrentLimiting() {
        return currentLimiting;
    }

    public boolean isMainlineControl() {
        return mainlineControl;
    }

    public boolean isMajorAccident() {
        return majorAccident;
    }

    public boolean isRoadCondition() {
        return roadCondition;
    }

    public boolean isRoadWork() {
        return roadWork;
    }

    public boolean isShunt() {
        return shunt;
    }

    public boolean isTrafficAccident() {
        return trafficAccident;
    }

    public boolean isVehicleFault() {
        return vehicleFault;
    }

    public void setCurrentLimiting(boolean currentLimiting) {
        this.currentLimiting = currentLimiting;
    }

    public void setMainlineControl(boolean mainlineControl) {
        this.mainlineControl = mainlineControl;
    }

    public void setMajorAccident(boolean majorAccident) {
        this.majorAccident = majorAccident;
    }

    public void setRoadCondition(boolean roadCondition) {
        this.roadCondition = roadCondition;
    }

    public void setRoadWork(boolean roadWork) {
        this.roadWork = roadWork;
    }

    public void setShunt(boolean shunt) {
        this.shunt = shunt;
    }

    public void setTrafficAccident(boolean trafficAccident) {
        this.trafficAccident = trafficAccident;
    }

    public void setVehicleFault(boolean vehicleFault) {
        this.vehicleFault = vehicleFault;
    }
}
