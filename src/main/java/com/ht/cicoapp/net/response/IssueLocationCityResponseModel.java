package com.ht.cicoapp.net.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Cities where complaints are taken, grouped by first letter.
 */
public class IssueLocationCityResponseModel {
    private String firstLetter;
    private List<IssueLocationItemModel> cityList;

    public String getFirstLetter() {
        return firstLetter;
    }

    public List<IssueLocationItemModel> getCityList() {
        return cityList;
    }

    public static class IssueLocationItemModel {
        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }

    /**
     * One row of the city picker: type 0 is a letter header, type 1 a city.
     */
    public static class IssueCity implements MultiItemEntity {
        private String name;
        private int type;

        public IssueCity(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
