/*
 * Carries an id and two public lists of area items, the area list and the word list, which
 * IepAllResponseModel.updateData takes over by reference.
 */
package com.ht.cicoapp.net.response;

import java.util.ArrayList;

public class IepAreaOrderResponseModel {
    public ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList;
    public ArrayList<IepAreaOrderVOItemResponseModel> wordOrderVOList;
    private String id;

    public IepAreaOrderResponseModel() {
    }

    /**
     * Sets only the area list and id; wordOrderVOList stays null, and updateData throws
     * NullPointerException when it iterates a null list.
     */
    public IepAreaOrderResponseModel(ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList, String id) {
        this.areaOrderVOList = areaOrderVOList;
        this.id = id;
    }

    public ArrayList<IepAreaOrderVOItemResponseModel> getAreaOrderVOList() {
        return areaOrderVOList;
    }

    public String getId() {
        return id;
    }

    public ArrayList<IepAreaOrderVOItemResponseModel> getWordOrderVOList() {
        return wordOrderVOList;
    }

    public void setAreaOrderVOList(ArrayList<IepAreaOrderVOItemResponseModel> areaOrderVOList) {
        this.areaOrderVOList = areaOrderVOList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWordOrderVOList(ArrayList<IepAreaOrderVOItemResponseModel> wordOrderVOList) {
        this.wordOrderVOList = wordOrderVOList;
    }
}
