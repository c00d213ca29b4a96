/*
 * Holds a member's level standing: points completed and still to go, current points, the current,
 * previous and next level names with their point thresholds, a ranking and a status code. The
 * all-field constructor sets every value at once, and the setters then change single fields.
 * Nothing checks that the numbers agree with each other.
 */
package com.ht.cicoapp.net.response;

public class MemberInfoResponseModel {
    private int completedPoint;// 已完成的积分
    private int currentPoint;// 当前积分
    private String name;// 等级名字
    private String previousLevelName;// 上一个等级名字
    private String nextLevelName;// 下一个等级名字
    private int previousLevelPoint;// 上一个等级积分
    private int nextLevelPoint;// 下一个等级积分
    /**
     * A boxed Double, so getRanking can return null when the constructor was given null. Unboxing
     * that result into a double would then throw a NullPointerException.
     */
    private Double ranking;// 等级排名百分比
    private int status;// 0=VIP状态，1=普通用户状态
    private int uncompletedPoint;// 未完成积分

    /**
     * Arguments are assigned in the order given, with no validation. Because many parameters share
     * the int type, swapped arguments still compile; for example, passing nextLevelPoint where
     * previousLevelPoint belongs is not caught.
     */
    public MemberInfoResponseModel(int completedPoint, int currentPoint,
                                   String name, String previousLevelName, String nextLevelName,
                                   int previousLevelPoint, int nextLevelPoint, Double ranking,
                                   int status, int uncompletedPoint) {
        this.completedPoint = completedPoint;
        this.currentPoint = currentPoint;
        this.name = name;
        this.previousLevelName = previousLevelName;
        this.nextLevelName = nextLevelName;
        this.previousLevelPoint = previousLevelPoint;
        this.nextLevelPoint = nextLevelPoint;
        this.ranking = ranking;
        this.status = status;
        this.uncompletedPoint = uncompletedPoint;
    }

    public int getCompletedPoint() {
        return completedPoint;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public String getName() {
        return name;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public int getNextLevelPoint() {
        return nextLevelPoint;
    }

    public String getPreviousLevelName() {
        return previousLevelName;
    }

    public int getPreviousLevelPoint() {
        return previousLevelPoint;
    }

    public Double getRanking() {
        return ranking;
    }

    public int getStatus() {
        return status;
    }

    public int getUncompletedPoint() {
        return uncompletedPoint;
    }



    public void setCompletedPoint(int completedPoint) {
        this.completedPoint = completedPoint;
    }

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }

    public void setNextLevelPoint(int nextLevelPoint) {
        this.nextLevelPoint = nextLevelPoint;
    }

    public void setPreviousLevelName(String previousLevelName) {
        this.previousLevelName = previousLevelName;
    }

    public void setPreviousLevelPoint(int previousLevelPoint) {
        this.previousLevelPoint = previousLevelPoint;
    }

    /**
     * Takes a primitive double and autoboxes it, so this setter can never set ranking back to
     * null. Only the constructor can pass null.
     */
    public void setRanking(double ranking) {
        this.ranking = ranking;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUncompletedPoint(int uncompletedPoint) {
        this.uncompletedPoint = uncompletedPoint;
    }
}
