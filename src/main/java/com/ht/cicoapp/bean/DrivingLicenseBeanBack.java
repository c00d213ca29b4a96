/*
 * Plain data holder for the fields read from the back side of a vehicle driving license, plus a
 * success flag and request id. Every value except success is kept as an unparsed String. Each
 * field has a getter and setter whose name repeats the snake_case field name after get, set or is.
 */
package com.ht.cicoapp.bean;

public class DrivingLicenseBeanBack {
    /**
     * Masses, dimensions and counts below are stored as text exactly as given; this class does no
     * unit handling or number parsing.
     */
    private String barcode_number;
    private String energy_type;
    private String approved_load;
    private String plate_num;
    private String file_no;
    private String gross_mass;
    private String request_id;
    private String traction_mass;
    /**
     * Primitive, so it reads false until setSuccess is called; there is no separate unknown state.
     */
    private boolean success;
    private String config_str;
    /**
     * Independent of appproved_passenger_capacity further down; writing one leaves the other
     * untouched.
     */
    private String approved_passenger_capacity;
    private String overall_dimension;
    private String unladen_mass;
    private String inspection_record;
    /**
     * A second passenger-capacity field, spelled with three p's. It has its own accessors and is
     * never copied to or from approved_passenger_capacity, so code reading capacity may need to
     * check both.
     */
    private String appproved_passenger_capacity;

    public String getAppproved_passenger_capacity() {
        return appproved_passenger_capacity;
    }

    public String getApproved_load() {
        return approved_load;
    }

    public String getApproved_passenger_capacity() {
        return approved_passenger_capacity;
    }

    public String getBarcode_number() {
        return barcode_number;
    }

    public String getConfig_str() {
        return config_str;
    }

    public String getEnergy_type() {
        return energy_type;
    }

    public String getFile_no() {
        return file_no;
    }

    public String getGross_mass() {
        return gross_mass;
    }

    public String getInspection_record() {
        return inspection_record;
    }

    public String getOverall_dimension() {
        return overall_dimension;
    }

    public String getPlate_num() {
        return plate_num;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getTraction_mass() {
        return traction_mass;
    }

    public String getUnladen_mass() {
        return unladen_mass;
    }

    /**
     * Uses the is prefix, so JavaBean-style introspection sees a property named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setAppproved_passenger_capacity(String appproved_passenger_capacity) {
        this.appproved_passenger_capacity = appproved_passenger_capacity;
    }

    public void setApproved_load(String approved_load) {
        this.approved_load = approved_load;
    }

    public void setApproved_passenger_capacity(String approved_passenger_capacity) {
        this.approved_passenger_capacity = approved_passenger_capacity;
    }

    public void setBarcode_number(String barcode_number) {
        this.barcode_number = barcode_number;
    }

    public void setConfig_str(String config_str) {
        this.config_str = config_str;
    }

    public void setEnergy_type(String energy_type) {
        this.energy_type = energy_type;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no;
    }

    public void setGross_mass(String gross_mass) {
        this.gross_mass = gross_mass;
    }

    public void setInspection_record(String inspection_record) {
        this.inspection_record = inspection_record;
    }

    public void setOverall_dimension(String overall_dimension) {
        this.overall_dimension = overall_dimension;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTraction_mass(String traction_mass) {
        this.traction_mass = traction_mass;
    }

    public void setUnladen_mass(String unladen_mass) {
        this.unladen_mass = unladen_mass;
    }
}
