/*
 * Carries the response of a vehicle licence recognition request. The top-level fields describe the
 * request and the image, and the nested Result holds the text read from the licence. Both classes
 * are mutable holders with getters and setters and no validation, and every recognised value,
 * dates included, stays a String as received.
 */
package com.ht.cicoapp.bean;

import java.io.Serializable;

/**
 * 行驶证识别返回数据
 */
public class VehicleLicenseBean implements Serializable{
    /**
     * This is a primitive int, so it reads 0 when never set, which cannot be told apart from an
     * explicit 0.
     */
    private int degree;
    private String image_id;
    private String request_id;
    /**
     * This stays null until setResult is called, so callers must check it before reading licence
     * fields.
     */
    private Result result;
    /**
     * Status is a free String; no set of allowed values is defined here.
     */
    private String status;

    public int getDegree() {
        return degree;
    }

    public String getImage_id() {
        return image_id;
    }

    public String getRequest_id() {
        return request_id;
    }

    public Result getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setDegree(int degree) {
        this.degree = degree;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This class must implement Serializable too, because serializing the outer bean with a
     * non-null result would otherwise throw NotSerializableException.
     */
    public static class Result implements Serializable {

        private String address;
        private String engine_no;
        private String issue_date;
        private String model;
        private String owner;
        private String plate_no;
        /**
         * Dates such as this one and issue_date are kept as raw text, so any comparison or
         * formatting must parse them first.
         */
        private String register_date;
        private String use_character;
        private String vehicle_type;
        /**
         * The value is stored as given, and neither its length nor its character set is checked.
         */
        private String vin;

        public String getAddress() {
            return address;
        }

        public String getEngine_no() {
            return engine_no;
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

        public String getPlate_no() {
            return plate_no;
        }

        public String getRegister_date() {
            return register_date;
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

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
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

        public void setPlate_no(String plate_no) {
            this.plate_no = plate_no;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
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
}
