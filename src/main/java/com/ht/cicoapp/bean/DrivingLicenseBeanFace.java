/*
 * Plain data holder for the values read from the front side of a vehicle driving license: owner,
 * address, plate, VIN, engine number, model, dates and issuing authority, plus a success flag. All
 * card values are unparsed Strings with snake_case getters and setters.
 */
package com.ht.cicoapp.bean;

public class DrivingLicenseBeanFace {

    /**
     * config_str, plate_num, request_id and success also appear on DrivingLicenseBeanBack. The two
     * classes share no supertype, so moving values between them means copying each field.
     */
    private String config_str;
    private String addr;
    private String vin;
    private String engine_num;
    private String use_character;
    /**
     * Dates are held as raw text with no format check, so comparing or sorting them needs parsing
     * elsewhere.
     */
    private String register_date;
    private String plate_num;
    private String request_id;
    private String issue_date;
    private String model;
    /**
     * Defaults to false until setSuccess runs, so an object that was built but never filled
     * reports failure.
     */
    private boolean success;
    private String owner;
    private String vehicle_type;
    private String issue_authority;

    public String getAddr() {
        return addr;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getEngine_num() {
        return engine_num;
    }

    public String getIssue_authority() {
        return issue_authority;
    }

    public String getIssue_date() {
        return issue_date;
    }

    public String getModel() {
        return model;
    }

    public String getOwner() {
        return owner;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getRegister_date() {
        return register_date;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getUse_character() {
        return use_character;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Named isSuccess rather than getSuccess, so bean introspection reports the property as
     * success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEngine_num(String engine_num) {
        this.engine_num = engine_num;
    }

    public void setIssue_authority(String issue_authority) {
        this.issue_authority = issue_authority;
    }

    public void setIssue_date(String issue_date) {
        this.issue_date = issue_date;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUse_character(String use_character) {
        this.use_character = use_character;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
