package com.ht.cicoapp.model;

import java.io.Serializable;

/**
 * @Description: 个推路况消息的参数
 * homePageSendMessage is the JSON of a HomePageSendMessage.
 */
public class GetuiReceiveRoadConditionModel implements Serializable {
    public String homePageSendMessage;

    public String getHomePageSendMessage() {
        return homePageSendMessage;
    }

    /**
     * type 1: message is a text; type 0: message is the JSON list of HighSpeedEvent.
     */
    public static class HomePageSendMessage implements Serializable {
        public int type;
        public String message;

        public int getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    // 订阅道路上的路况事件
    public static class HighSpeedEvent implements Serializable {
    }
}
