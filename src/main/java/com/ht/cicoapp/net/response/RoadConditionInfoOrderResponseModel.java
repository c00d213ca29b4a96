/*
 * Holds a road-condition response: a list of road segment entries and one push-setting object,
 * each read and written through plain accessors. RoadConditionInfo is a non-static inner class, so
 * code that constructs it directly needs an enclosing RoadConditionInfoOrderResponseModel
 * instance. RoadConditionSettingVO is a static nested class whose id and cid are read from SPUtils
 * and AppPreferences each time an instance is built, by either constructor. The no-argument
 * constructor fills in defaults, and the copy constructor takes the schedule and push fields from
 * another instance. getRemindMessageNum derives the remaining message count from messageNum.
 */
package com.ht.cicoapp.net.response;

import com.blankj.utilcode.util.SPUtils;

import app.util.AppPreferences;

import java.util.Arrays;
import java.util.List;

// 路况
public class RoadConditionInfoOrderResponseModel {
    /**
     * Null until setRoadConditionInfoList is called; no default list is created here, so check for
     * null before iterating.
     */
    private List<RoadConditionInfo> roadConditionInfoList;
    private RoadConditionSettingVO roadConditionSettingVO; // 路况设置信息

    public List<RoadConditionInfo> getRoadConditionInfoList() {
        return roadConditionInfoList;
    }

    public RoadConditionSettingVO getRoadConditionSettingVO() {
        return roadConditionSettingVO;
    }

    public void setRoadConditionInfoList(List<RoadConditionInfo> roadConditionInfoList) {
        this.roadConditionInfoList = roadConditionInfoList;
    }

    public void setRoadConditionSettingVO(RoadConditionSettingVO roadConditionSettingVO) {
        this.roadConditionSettingVO = roadConditionSettingVO;
    }

    /**
     * One road segment between a start and an end toll station. Status, type, entranceStatus and
     * count are raw ints whose meaning is not decoded here. As a non-static inner class, each
     * instance keeps a reference to its enclosing response object.
     */
    public class RoadConditionInfo {
        private int count;
        private String endTollId;  // 结束收费站id
        private String endTollName; // 结束收费站name
        private int entranceStatus;
        private String id;
        private String name;
        private String roadGbCode; // 道路国标编码
        private String roadName; // 道路名称
        private String startTollId;  // 开始收费站id
        private String startTollName; // 开始收费站名
        private int status;  // 状态
        private int type;  // 类型

        public int getCount() {
            return count;
        }

        public String getEndTollId() {
            return endTollId;
        }

        public String getEndTollName() {
            return endTollName;
        }

        public int getEntranceStatus() {
            return entranceStatus;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRoadGbCode() {
            return roadGbCode;
        }

        public String getRoadName() {
            return roadName;
        }

        public String getStartTollId() {
            return startTollId;
        }

        public String getStartTollName() {
            return startTollName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEndTollId(String endTollId) {
            this.endTollId = endTollId;
        }

        public void setEndTollName(String endTollName) {
            this.endTollName = endTollName;
        }

        public void setEntranceStatus(int entranceStatus) {
            this.entranceStatus = entranceStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRoadGbCode(String roadGbCode) {
            this.roadGbCode = roadGbCode;
        }

        public void setRoadName(String roadName) {
            this.roadName = roadName;
        }

        public void setStartTollId(String startTollId) {
            this.startTollId = startTollId;
        }

        public void setStartTollName(String startTollName) {
            this.startTollName = startTollName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    // 路况设置
    public static class RoadConditionSettingVO {

        /**
         * Field initializers run before either constructor body. So every new instance, copies
         * included, takes id from the value stored under KEY_ROAD_CONDITION_SETTING at that
         * moment, not from the source object. If the key is absent, id is whatever SPUtils returns
         * for a missing key.
         */
        private String id = SPUtils.getInstance().getString("KEY_ROAD_CONDITION_SETTING");  // id
        /**
         * Also read fresh from AppPreferences on every construction, copies included; setCid
         * replaces it afterwards.
         */
        private String cid = AppPreferences.getInstance().getDeviceCid(); // cid
        /**
         * One flag per day through sunday; the no-argument constructor sets all seven to 1.
         */
        private int monday;  // 周一
        private int tuesday;
        private int wednesday;
        private int thursday;
        private int friday; // 周五
        private int saturday;
        private int sunday;
        /**
         * Neither constructor assigns sendDayTime, so it stays null until setSendDayTime is
         * called, even on a copy of an instance that has it set.
         */
        private String sendDayTime;
        private String sendEndTime; // 路况结束推送时间
        private int sendTimeType; // 路况开始推送时间类型
        private int sendType; // 推送消息类型
        private int sendEndTimeType; // 路况结束推送时间类型
        private String sendTime; // 路况开始推送时间
        private int timingType; // 推送频率类型
        private int messageNum; // 消息数
        /**
         * In a default instance this is the fixed-size list from Arrays.asList, so add or remove
         * on it throws UnsupportedOperationException.
         */
        private List<String> eventTypeList; // 设置的路况事件

        /**
         * Copies the day flags, push times and types, timingType, messageNum and eventTypeList
         * from settingVO. id and cid come from the field initializers, and sendDayTime stays null.
         * A null settingVO throws NullPointerException at the first getter call.
         */
        public RoadConditionSettingVO(RoadConditionSettingVO settingVO){
            this.monday=settingVO.getMonday();
            this.tuesday=settingVO.getTuesday();
            this.wednesday=settingVO.getWednesday();
            this.thursday=settingVO.getThursday();
            this.friday=settingVO.getFriday();
            this.saturday=settingVO.getSaturday();
            this.sunday=settingVO.getSunday();
            this.sendEndTime=settingVO.getSendEndTime();
            this.sendTimeType=settingVO.getSendTimeType();
            this.sendType=settingVO.getSendType();
            this.sendEndTimeType=settingVO.getSendEndTimeType();
            this.sendTime=settingVO.getSendTime();
            this.timingType=settingVO.getTimingType();
            this.messageNum=settingVO.getMessageNum();
            // Only the reference is copied, so both objects share one list and a change made
            // through one shows in the other.
            this.eventTypeList=settingVO.getEventTypeList();
        }

        /**
         * Defaults: every day enabled (1), sendType 1, the other type fields and messageNum 0,
         * both push times empty strings, and three event codes selected.
         */
        public RoadConditionSettingVO() {
            monday = 1;
            tuesday = 1;
            wednesday = 1;
            thursday = 1;
            friday = 1;
            saturday = 1;
            sunday = 1;
            sendEndTime = "";
            sendTimeType = 0;
            sendType = 1 ;
            sendEndTimeType = 0;
            sendTime = "";
            timingType = 0;
            messageNum = 0;
            eventTypeList = Arrays.asList("01", "02", "03");
        }

        public String getCid() {
            return cid;
        }

        public List<String> getEventTypeList() {
            return eventTypeList;
        }

        public int getFriday() {
            return friday;
        }

        public String getId() {
            return id;
        }

        public int getMessageNum() {
            return messageNum;
        }

        public int getMonday() {
            return monday;
        }

        // 剩余可用消息数，上限 500，不小于 0
        public int getRemindMessageNum() {
            // Example: messageNum 120 gives 500 - 120 = 380. messageNum 650 gives -150, which is
            // clamped to 0. A negative messageNum yields more than 500.
            return Math.max(500 - messageNum, 0);
        }

        public int getSaturday() {
            return saturday;
        }

        public String getSendDayTime() {
            return sendDayTime;
        }

        public String getSendEndTime() {
            return sendEndTime;
        }

        public int getSendEndTimeType() {
            return sendEndTimeType;
        }

        public String getSendTime() {
            return sendTime;
        }

        public int getSendTimeType() {
            return sendTimeType;
        }

        public int getSendType() {
            return sendType;
        }

        public int getSunday() {
            return sunday;
        }

        public int getThursday() {
            return thursday;
        }

        public int getTimingType() {
            return timingType;
        }

        public int getTuesday() {
            return tuesday;
        }

        public int getWednesday() {
            return wednesday;
        }

        /**
         * Replaces the cid read at construction; any later new instance reads AppPreferences
         * again.
         */
        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setEventTypeList(List<String> eventTypeList) {
            this.eventTypeList = eventTypeList;
        }

        public void setFriday(int friday) {
            this.friday = friday;
        }

        /**
         * Replaces the id taken from SPUtils at construction; only this field changes, not the
         * stored preference.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public void setMonday(int monday) {
            this.monday = monday;
        }

        public void setSaturday(int saturday) {
            this.saturday = saturday;
        }

        public void setSendDayTime(String sendDayTime) {
            this.sendDayTime = sendDayTime;
        }

        public void setSendEndTime(String sendEndTime) {
            this.sendEndTime = sendEndTime;
        }

        public void setSendEndTimeType(int sendEndTimeType) {
            this.sendEndTimeType = sendEndTimeType;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setSendTimeType(int sendTimeType) {
            this.sendTimeType = sendTimeType;
        }

        public void setSendType(int sendType) {
            this.sendType = sendType;
        }

        public void setSunday(int sunday) {
            this.sunday = sunday;
        }

        public void setThursday(int thursday) {
            this.thursday = thursday;
        }

        public void setTimingType(int timingType) {
            this.timingType = timingType;
        }

        public void setTuesday(int tuesday) {
            this.tuesday = tuesday;
        }

        public void setWednesday(int wednesday) {
            this.wednesday = wednesday;
        }
    }
}
