package com.ht.cicoapp.net.response;

/**
 * One lane sign image of an info board line, by file name (e.g. "arrow.png").
 */
public class IepLineItemImageResponseModel {
    private String name;

    public String getName() {
        return name;
    }
}
