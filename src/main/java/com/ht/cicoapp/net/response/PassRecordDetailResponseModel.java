/*
 * Describes one pass record as start and end points, each a LocationAndTime, plus the two toll
 * points, timing strings, a fee and an image id. Every outer field has a setter, so the object can
 * be built step by step from LocationAndTime values made by callers. LocationAndTime bundles a
 * place with a time, an optional fee and image id, and a flag for the end toll. Its isEmpty lets
 * callers skip a point that lacks a usable place or time.
 */
package com.ht.cicoapp.net.response;

public class PassRecordDetailResponseModel {
    private LocationAndTime endLocation;
    private String endTime;
    private LocationAndTime endToll;
    /**
     * endTollImageId and highwayFee exist both here and inside LocationAndTime; the setters do not
     * keep the two copies in step, so changing one leaves the other as it was.
     */
    private String endTollImageId;
    private String highwayFee;
    /**
     * highwayFee and spendTime are strings, so any arithmetic on them needs parsing first.
     */
    private String spendTime;
    private LocationAndTime startLocation;
    private String startTime;
    private LocationAndTime startToll;

    public LocationAndTime getEndLocation() {
        return endLocation;
    }

    public String getEndTime() {
        return endTime;
    }

    public LocationAndTime getEndToll() {
        return endToll;
    }

    public String getEndTollImageId() {
        return endTollImageId;
    }

    public String getHighwayFee() {
        return highwayFee;
    }

    public String getSpendTime() {
        return spendTime;
    }

    public LocationAndTime getStartLocation() {
        return startLocation;
    }

    public String getStartTime() {
        return startTime;
    }

    public LocationAndTime getStartToll() {
        return startToll;
    }

    /**
     * Stores the reference itself, so later changes to the same LocationAndTime object show
     * through getEndLocation.
     */
    public void setEndLocation(LocationAndTime locationAndTime) {
        this.endLocation = locationAndTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndToll(LocationAndTime endToll) {
        this.endToll = endToll;
    }

    public void setEndTollImageId(String endTollImageId) {
        this.endTollImageId = endTollImageId;
    }

    public void setHighwayFee(String highwayFee) {
        this.highwayFee = highwayFee;
    }

    public void setSpendTime(String spendTime) {
        this.spendTime = spendTime;
    }

    public void setStartLocation(LocationAndTime locationAndTime) {
        this.startLocation = locationAndTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartToll(LocationAndTime locationAndTime) {
        this.startToll = locationAndTime;
    }

    public static class LocationAndTime {

        /**
         * A Boolean that can be null; unboxing a null value in a boolean context throws
         * NullPointerException.
         */
        private Boolean isEndToll;
        private String endTollImageId;
        private String highwayFee;
        private String location;
        private String time;

        /**
         * This four-argument form leaves endTollImageId null; use the five-argument form when an
         * image id is known.
         */
        public LocationAndTime(String location, String time, String highwayFee, Boolean isEndToll) {
            this.location = location;
            this.time = time;
            this.highwayFee = highwayFee;
            this.isEndToll = isEndToll;
        }
        /**
         * Same as the four-argument form, but also stores imageId as endTollImageId.
         */
        public LocationAndTime(String location, String time, String imageId, String highwayFee, Boolean isEndToll) {
            this.location = location;
            this.time = time;
            this.endTollImageId = imageId;
            this.highwayFee = highwayFee;
            this.isEndToll = isEndToll;
        }

        /**
         * Returns isEndToll as the boxed Boolean, which may be null.
         */
        public Boolean getEndToll() {
            return isEndToll;
        }

        public String getEndTollImageId() {
            return endTollImageId;
        }

        public String getHighwayFee() {
            return highwayFee;
        }

        public String getLocation() {
            return location;
        }

        public String getTime() {
            return time;
        }

        /**
         * Empty when time is null, when time is empty and location is null, or when location is
         * null or empty. Example: time "", location "A" gives false; time "08:00", location "" gives true.
         */
        public boolean isEmpty() {
            if (time == null || (time.isEmpty() && location == null) || location == null || location.isEmpty()) {
                return true;
            }
            return false;
        }

        public void setEndToll(Boolean endToll) {
            isEndToll = endToll;
        }

        public void setEndTollImageId(String endTollImageId) {
            this.endTollImageId = endTollImageId;
        }

        public void setHighwayFee(String highwayFee) {
            this.highwayFee = highwayFee;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
