/*
 * Holds one vehicle in an audit list, with its plate, plate color code, fuel type, side image and
 * status, and turns the color code into a Chinese display name.
 */
package com.ht.cicoapp.net.response;

public class CarAuditItemResponseModel {
    private String color;
    private String fuelType;
    private int id;
    private String license;
    private int status;
    private String sideImage;

    /**
     * Only status is set; every other field stays null or 0, so color is null on such an instance.
     */
    public CarAuditItemResponseModel(int status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public String getFuelType() {
        return fuelType;
    }

    public int getId() {
        return id;
    }

    public String getLicense() {
        return license;
    }

    /**
     * color must not be null, because a switch on a null String throws NullPointerException. For
     * example "4" gives 渐变绿色, while codes 8 to 10 and any unlisted code give "".
     */
    public String getLicenseColorStr() {
        switch (color) {
            case "0":
                return "蓝色";
            case "1":
                return "黄色";
            case "2":
                return "黑色";
            case "3":
                return "白色";
            case "4":
                return "渐变绿色";
            case "5":
                return "黄绿双拼色";
            case "6":
                return "蓝白渐变色";
            case "7":
                return "临时牌照";
            case "11":
                return "绿色";
            case "12":
                return "红色";
            default:
                return "";
        }
    }

    public String getSideImage() {
        return sideImage;
    }

    public int getStatus() {
        return status;
    }
}
