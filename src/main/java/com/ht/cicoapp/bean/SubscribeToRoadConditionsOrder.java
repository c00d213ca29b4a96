/*
 * Holds one row of a multi-type road-condition subscription list. The adapter reads getItemType to
 * choose a row layout, and the row also carries a selection flag and two payloads taken from
 * RoadConditionInfoOrderResponseModel. Every field has a setter, so the same object can be
 * re-typed, re-selected or re-filled after the list has shown it.
 */
package com.ht.cicoapp.bean;

import com.ht.cicoapp.net.response.RoadConditionInfoOrderResponseModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubscribeToRoadConditionsOrder implements MultiItemEntity {
    /**
     * These are the item type values that getItemType returns; neither the constructor nor
     * setItemType checks a given int against these two.
     */
    public static final int toll_gate = 1; //收费站
    public static final int road_condition = 2; //路况
    private int itemType;
    /**
     * The selection is kept on the model rather than on the row view, so a row that is bound again
     * can read it back.
     */
    private boolean isSelected;
    private RoadConditionInfoOrderResponseModel.RoadConditionSettingVO roadConditionSettingVO;
    private RoadConditionInfoOrderResponseModel.RoadConditionInfo roadConditionInfo;

    public SubscribeToRoadConditionsOrder(int itemType, boolean isSelected,
                                          RoadConditionInfoOrderResponseModel.RoadConditionSettingVO roadConditionSettingVO,
                                          RoadConditionInfoOrderResponseModel.RoadConditionInfo roadConditionInfo) {
        this.itemType = itemType;
        this.isSelected = isSelected;
        this.roadConditionSettingVO = roadConditionSettingVO;
        this.roadConditionInfo = roadConditionInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public RoadConditionInfoOrderResponseModel.RoadConditionInfo getRoadConditionInfo() {
        return roadConditionInfo;
    }

    public RoadConditionInfoOrderResponseModel.RoadConditionSettingVO getRoadConditionSettingVO() {
        return roadConditionSettingVO;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setRoadConditionInfo(RoadConditionInfoOrderResponseModel.RoadConditionInfo roadConditionInfo) {
        this.roadConditionInfo = roadConditionInfo;
    }

    public void setRoadConditionSettingVO(RoadConditionInfoOrderResponseModel.RoadConditionSettingVO roadConditionSettingVO) {
        this.roadConditionSettingVO = roadConditionSettingVO;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
