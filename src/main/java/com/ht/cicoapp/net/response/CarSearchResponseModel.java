/*
 * Wraps a vehicle search result three levels deep: processData holds resultData, which holds a
 * total count and a list of items. Each item stores everything as strings, counts and flags
 * included, so callers must parse them. The nested classes are inner rather than static, so each
 * instance is tied to an enclosing instance.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class CarSearchResponseModel {
    private CarSearchProcessData processData;

    public CarSearchProcessData getProcessData() {
        return processData;
    }

    public class CarSearchProcessData {
        private CarSearchResultData resultData;

        public CarSearchResultData getResultData() {
            return resultData;
        }
    }

    public class CarSearchResultData {
        /**
         * Kept separately and not derived from contents, so it can differ from contents.size().
         */
        private int total;
        private List<CarSearchItem> contents;

        public List<CarSearchItem> getContents() {
            return contents;
        }

        public int getTotal() {
            return total;
        }
    }

    public class CarSearchItem {
        private String gantry_section_cnt_2022y;

        private String is_operational;

        private String variance_90d;

        private String vehicle_origin_name;

        private String vehicle_type_name;

        private String xby_count_2022y;

        public String getGantry_section_cnt_2022y() {
            return gantry_section_cnt_2022y;
        }

        public String getIs_operational() {
            return is_operational;
        }

        public String getVariance_90d() {
            return variance_90d;
        }

        public String getVehicle_origin_name() {
            return vehicle_origin_name;
        }

        public String getVehicle_type_name() {
            return vehicle_type_name;
        }

        public String getXby_count_2022y() {
            return xby_count_2022y;
        }
    }
}
