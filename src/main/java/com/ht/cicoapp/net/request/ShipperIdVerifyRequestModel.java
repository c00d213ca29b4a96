/*
 * Carries a shipper identity check request. The constructor fills the personal fields: id, ID card
 * number, the back and front ID card image references, phone, real name and type.
 * updateEnterpriseInfo adds the three business fields later.
 */
package com.ht.cicoapp.net.request;

public class ShipperIdVerifyRequestModel {

    private String id;
    private String idCard;
    private String imageIdBack;
    private String imageIdFront;
    private String phone;
    private String realName;
    private String type;
    private String businessLicense;
    private String businessName; //公司名称
    private String creditCode;  //统一社会信用代码

    /**
     * Overwrites all three business fields in one call. Until it runs they stay null, so a request
     * built only from the constructor carries no business data.
     */
    public void updateEnterpriseInfo(String businessLicense, String businessName, String creditCode){
        this.businessLicense = businessLicense;
        this.businessName = businessName;
        this.creditCode = creditCode;
    }

    public ShipperIdVerifyRequestModel(String id,
                                       String idCard,
                                       String imageIdBack,
                                       String imageIdFront,
                                       String phone,
                                       String realName,
                                       String type){
        this.id  = id;
        this.idCard = idCard;
        this.imageIdBack = imageIdBack;
        this.imageIdFront = imageIdFront;
        this.phone = phone;
        this.realName = realName;
        this.type = type;
    }


}
