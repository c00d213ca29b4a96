/*
 * Describes one member task: its id, name and description, the points each completion earns, the
 * number of completions it needs, and this week's earned points against a weekly cap. Values
 * arrive through the all-field constructor and can be overwritten by the setters. The class
 * computes nothing from them.
 */
package com.ht.cicoapp.net.response;

public class MemberTaskResponseModel {
    private int bonusPoint;// 该任务获取多少积分
    /**
     * A count of completions, not points. Points per completion live in bonusPoint.
     */
    private int consume;// 完成该任务需要完成多少次
    private String description;// 任务描述
    private String id;// 任务id
    private String name;// 任务名称
    private int weeklySumBonusPoint;// 本周完成的积分
    private int weeklySumBonusPointUpperLimit;// 改任务本周积分上限

    /**
     * Nothing ties weeklySumBonusPoint to its upper limit, and the sum may exceed the cap. A
     * caller that wants the points left this week must subtract the sum from the limit itself; for
     * example, a limit of 50 and a sum of 30 leave 20.
     */
    public MemberTaskResponseModel(int bonusPoint, int consume,
                                   String description, String id, String name,
                                   int weeklySumBonusPoint,
                                   int weeklySumBonusPointUpperLimit) {
        this.bonusPoint = bonusPoint;
        this.consume = consume;
        this.description = description;
        this.id = id;
        this.name = name;
        this.weeklySumBonusPoint = weeklySumBonusPoint;
        this.weeklySumBonusPointUpperLimit = weeklySumBonusPointUpperLimit;
    }

    public int getBonusPoint() {
        return bonusPoint;
    }

    public int getConsume() {
        return consume;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getWeeklySumBonusPoint() {
        return weeklySumBonusPoint;
    }

    /**
     * Returned as stored, and a value of 0 gets no special treatment here.
     */
    public int getWeeklySumBonusPointUpperLimit() {
        return weeklySumBonusPointUpperLimit;
    }



    public void setBonusPoint(int bonusPoint) {
        this.bonusPoint = bonusPoint;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeeklySumBonusPoint(int weeklySumBonusPoint) {
        this.weeklySumBonusPoint = weeklySumBonusPoint;
    }

    public void setWeeklySumBonusPointUpperLimit(int weeklySumBonusPointUpperLimit) {
        this.weeklySumBonusPointUpperLimit = weeklySumBonusPointUpperLimit;
    }
}
