/*
 * Wraps the result of a catering scan in an envelope of code, message and result. The result holds
 * vehicle and customer details, two image strings, and a list of charge entries that reuse
 * NaviExitTollResponseModel.PayInfoModel.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class DiscountCateringScanResponseModel {
    private int code;
    private String message;
    private ResultModel result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultModel getResult() {
        return result;
    }

    /**
     * Static nested, so it can be created without an enclosing response. Only the two image fields
     * can change after creation, because every other field has only a getter.
     */
    public static class ResultModel {
        private String carType;
        private List<NaviExitTollResponseModel.PayInfoModel> charges;
        private String customerName;
        private String imageBack;
        private String imageFront;
        private String license;
        private String title;

        public String getCarType() {
            return carType;
        }

        public List<NaviExitTollResponseModel.PayInfoModel> getCharges() {
            return charges;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getImageBack() {
            return imageBack;
        }

        public String getImageFront() {
            return imageFront;
        }

        public String getLicense() {
            return license;
        }

        public String getTitle() {
            return title;
        }

        public void setImageBack(String imageBack) {
            this.imageBack = imageBack;
        }

        public void setImageFront(String imageFront) {
            this.imageFront = imageFront;
        }
    }
}
