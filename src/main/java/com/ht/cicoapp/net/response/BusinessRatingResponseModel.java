/*
 * Holds one customer rating: the visitor's name, the creation day, and integer scores for
 * environment, service, taste and a total. It implements Serializable so instances can go through
 * Java serialization. It offers only getters, so this class cannot change its values.
 */
package com.ht.cicoapp.net.response;

import java.io.Serializable;

public class BusinessRatingResponseModel implements Serializable {
    private String createDay;
    private int environmentScore;
    private String id;
    private int serviceScore;
    private int tasteScore;
    private int totalScore;
    private String visitorName;

    public String getCreateDay() {
        return createDay;
    }

    public int getEnvironmentScore() {
        return environmentScore;
    }

    public String getId() {
        return id;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public int getTasteScore() {
        return tasteScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getVisitorName() {
        return visitorName;
    }
}
