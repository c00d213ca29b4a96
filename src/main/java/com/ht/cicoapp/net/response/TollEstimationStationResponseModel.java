/*
 * Holds one group of toll station names under a shared initial. A separate nested type pairs a
 * single name with a letter.
 */
package com.ht.cicoapp.net.response;

import java.util.List;

public class TollEstimationStationResponseModel {
    private String initial;
    private List<String> tolls;

    public String getInitial() {
        return initial;
    }

    public List<String> getTolls() {
        return tolls;
    }

    /**
     * The constructor takes the name before the letter, the reverse of the field order. The item
     * does not read or write the outer class's fields.
     */
    public static class TollEstimationStationItemModel {
        private String letter;
        private String name;

        public TollEstimationStationItemModel(String name, String letter) {
            this.name = name;
            this.letter = letter;
        }

        public String getLetter() {
            return letter;
        }

        public String getName() {
            return name;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
