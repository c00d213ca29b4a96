/*
 * Groups a classification name with its list of function items. It is read-only, with no setters.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

/**
 * @name 更多页面
 */

public class MoreFunctionListResponseModel {
    private String classificationName;
    private List<HomeFunctionItemResponseModel> businessCenterLinkVOList;


    /**
     * Stores the given list reference, not a copy. Later changes to that list show through
     * getBusinessCenterLinkVOList.
     */
    public MoreFunctionListResponseModel(String classificationName, List<HomeFunctionItemResponseModel> businessCenterLinkVOList) {
        this.businessCenterLinkVOList = businessCenterLinkVOList;
        this.classificationName = classificationName;
    }

    public List<HomeFunctionItemResponseModel> getBusinessCenterLinkVOList() {
        return businessCenterLinkVOList;
    }

    public String getClassificationName() {
        return classificationName;
    }
}
