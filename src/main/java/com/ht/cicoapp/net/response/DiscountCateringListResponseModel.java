/*
 * Describes one discounted catering place: id, name, service name, introduction, a single image
 * URL and a list of image files. Fields have getters only.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class DiscountCateringListResponseModel {
    private String id;
    private String imageUrl;
    /**
     * Held alongside the single imageUrl, not in place of it.
     */
    private List<SaveUserFileResponseModel> imageUrlList;
    private String introduction;
    private String name;
    private String serviceName;

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<SaveUserFileResponseModel> getImageUrlList() {
        return imageUrlList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }
}
