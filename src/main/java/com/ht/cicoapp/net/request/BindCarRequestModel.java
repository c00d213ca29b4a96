/*
 * Builds the body for binding a vehicle from recognized driving-license front and back data, a
 * plate color, a fuel type and three image paths. The constructor splits the same inputs into two
 * parts: a nested DrivingLicense that flattens both license sides and the image paths, and a
 * WxCarResponseModel built from targetFace, the front data and the color. The setters let either
 * part be replaced after construction, while hasEdit is passed through unchanged.
 */
package com.ht.cicoapp.net.request;

import com.ht.cicoapp.bean.ColorItem;
import com.ht.cicoapp.bean.DrivingLicenseBeanBack;
import com.ht.cicoapp.bean.DrivingLicenseBeanFace;
import com.ht.cicoapp.net.response.WxCarResponseModel;

/**
 * 车辆绑定接口参数对象
 */
public class BindCarRequestModel {

    private boolean hasEdit;
    private DrivingLicense drivingLicense;
    private WxCarResponseModel wxCar;

    public BindCarRequestModel(boolean hasEdit, String targetFace, DrivingLicenseBeanFace drivingLicenseBeanFront, DrivingLicenseBeanBack driverLicenseBeanBack, ColorItem colorItem, String fuelType, String carDriveInfoSidePath, String carDriveInfoFrontPath, String carDriveInfoBackPath) {
        this.hasEdit=hasEdit;
        // targetFace becomes the DrivingLicense license value and is also the first argument of
        // WxCarResponseModel, so both parts carry the same value.
        this.drivingLicense=new DrivingLicense(targetFace,drivingLicenseBeanFront,driverLicenseBeanBack,colorItem,fuelType,carDriveInfoSidePath,carDriveInfoFrontPath,carDriveInfoBackPath);
        this.wxCar=new WxCarResponseModel(targetFace,drivingLicenseBeanFront,colorItem);
    }

    public DrivingLicense getDrivingLicense() {
        return drivingLicense;
    }

    public WxCarResponseModel getWxCar() {
        return wxCar;
    }

    public boolean isHasEdit() {
        return hasEdit;
    }

    public void setDrivingLicense(DrivingLicense drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setWxCar(WxCarResponseModel wxCar) {
        this.wxCar = wxCar;
    }

    /**
     * Flat license record in which front-side fields come from the face bean, back-side fields
     * come from the back bean, and the rest come from plain arguments.
     */
    public static class DrivingLicense {

        private String archivesCode;
        private String barcodeNumber;
        private String curbWeight;
        private String fuelType;
        private String numberOfNuclearCarriers;
        private String plateNoBack;
        private String quasiTotalTractionWeight;
        private String size;
        private String totalWeight;
        private String weightOfNuclearCarriers;
        private String inspectionRecord;
        private String effectiveDate;
        private String address;
        private String brand;
        private String code;
        private String dateOfIssue;
        private String dateOfRegister;
        private String engineNumber;
        private String issueAuthority;
        private String owner;

        private String type;

        private String useCharacter;

        private String imageBackPath;
        private String imageFrontPath;
        private String license;
        private String sidePagePath;
        private String vehicleplate;

        public DrivingLicense(String targetFace, DrivingLicenseBeanFace drivingLicenseBeanFront, DrivingLicenseBeanBack driverLicenseBeanBack, ColorItem colorItem, String fuelType, String carDriveInfoSidePath, String carDriveInfoFrontPath, String carDriveInfoBackPath) {
            // A null front bean leaves the ten front fields null instead of failing, and the back
            // fields and paths are still filled.
            if(drivingLicenseBeanFront!=null){
                this.address=drivingLicenseBeanFront.getAddr();
                this.brand=drivingLicenseBeanFront.getModel();
                this.code=drivingLicenseBeanFront.getVin();
                this.dateOfIssue=drivingLicenseBeanFront.getIssue_date();
                this.dateOfRegister=drivingLicenseBeanFront.getRegister_date();
                this.engineNumber=drivingLicenseBeanFront.getEngine_num();
                this.issueAuthority=drivingLicenseBeanFront.getIssue_authority();
                this.owner=drivingLicenseBeanFront.getOwner();
                this.type=drivingLicenseBeanFront.getVehicle_type();
                this.useCharacter=drivingLicenseBeanFront.getUse_character();
            }
            // The back bean works the same way: when it is null, its nine fields stay null.
            if(driverLicenseBeanBack!=null){
                this.archivesCode=driverLicenseBeanBack.getFile_no();
                this.barcodeNumber=driverLicenseBeanBack.getBarcode_number();
                this.curbWeight=driverLicenseBeanBack.getUnladen_mass();
                this.numberOfNuclearCarriers=driverLicenseBeanBack.getApproved_passenger_capacity();
                this.plateNoBack=driverLicenseBeanBack.getPlate_num();
                this.quasiTotalTractionWeight=driverLicenseBeanBack.getTraction_mass();
                this.size=driverLicenseBeanBack.getOverall_dimension();
                this.totalWeight=driverLicenseBeanBack.getGross_mass();
                this.weightOfNuclearCarriers=driverLicenseBeanBack.getUnladen_mass();
            }
            this.fuelType=fuelType;
            this.imageBackPath=carDriveInfoBackPath;
            this.imageFrontPath=carDriveInfoFrontPath;
            this.license=targetFace;
            this.sidePagePath=carDriveInfoSidePath;
            // colorItem has no null check, so it must be non-null. The value joins the color name
            // and type with an underscore; for example, a name of blue and a type of 2 give
            // blue_2.
            this.vehicleplate=colorItem.getColorName()+"_"+colorItem.getType();
        }
    }
}
