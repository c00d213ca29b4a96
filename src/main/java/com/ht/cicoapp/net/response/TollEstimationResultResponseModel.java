/*
 * Holds a toll fee estimate: the fee, a list of route segments, and the start, end and vehicle
 * labels that setSearchData fills in. Each segment pairs a road code and a toll flag with a list
 * of TollEventModel entries. It builds its own title and its multi-line event text from those
 * values.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

import app.util.EventCodes2;

public class TollEstimationResultResponseModel {
    private String carName;
    private String endToll;
    private String fee;
    private List<TollEstimationResultAccidentModel> routes;
    private String startToll;

    /**
     * The arguments come in the order start, end, car, while the body assigns car first. These
     * three fields have no other setters.
     */
    public void setSearchData(String startToll, String endToll, String carName) {
        this.carName = carName;
        this.startToll = startToll;
        this.endToll = endToll;
    }


    public String getCarName() {
        return carName;
    }

    public String getEndToll() {
        return endToll;
    }

    public String getFee() {
        return fee;
    }

    public List<TollEstimationResultAccidentModel> getRoutes() {
        return routes;
    }

    public String getStartToll() {
        return startToll;
    }

    public void setRoutes(List<TollEstimationResultAccidentModel> routes) {
        this.routes = routes;
    }

    public static class TollEstimationResultAccidentModel {

        private List<TollEventModel> events;
        private String gantryName;
        private boolean isToll;
        private String roadGBCode;

        /**
         * Stores the given events list as passed; getEventString later iterates it, so it needs to
         * be non-null.
         */
        public TollEstimationResultAccidentModel(boolean isToll, String roadGBCode, List<TollEventModel> events) {
            this.isToll = isToll;
            this.roadGBCode = roadGBCode;
            this.events = events;
        }

        /**
         * Joins one line per event: the milestone string, then 路段, then the name EventCodes2
         * returns for the event class. Lines are separated by newlines, with none at the end.
         * Example: events with milestones A and B and names X and Y give "A路段X\nB路段Y"; an empty
         * list gives "".
         */
        public String getEventString() {
            String str = "";
            for (int i = 0; i < events.size(); i++) {
                TollEventModel tollEventModel = events.get(i);
                String s = tollEventModel.getMileStoneStr() + "路段" + EventCodes2.getEventTypeNameFallback(tollEventModel.getEventClass());
                str += s;
                if (i != events.size() - 1) {
                    str += "\n";
                }
            }
            return str;
        }

        /**
         * Toll segments show the road code alone; other segments get the 途径 prefix, so a code G1
         * becomes 途径G1.
         */
        public String getTitleString() {
            if (isToll) {
                return roadGBCode;
            } else {
                return "途径" + roadGBCode;
            }
        }

        public List<TollEventModel> getEvents() {
            return events;
        }

        public String getRoadGBCode() {
            return roadGBCode;
        }

        public boolean isToll() {
            return isToll;
        }
    }

    public static class TollEventModel {
        private String eventClass;
        private String mileStoneStr;


        public String getEventClass() {
            return eventClass;
        }

        public String getMileStoneStr() {
            return mileStoneStr;
        }
    }

}
