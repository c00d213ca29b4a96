/*
 * Pairs a sub-event type code with a display name, both Strings. The constructor takes the type
 * first, so swapped arguments compile without error.
 */
package com.ht.cicoapp.bean;

public class SubEventItem {
    private String subEventType;
    private String name;

    public SubEventItem(String subEventType, String name) {
        this.subEventType = subEventType;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSubEventType() {
        return subEventType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubEventType(String subEventType) {
        this.subEventType = subEventType;
    }
}
