/*
 * Read-only description of one points task: name, number, type, points offered and total, status,
 * sign-in rate, navigation participation flag and rule, remark, timestamps and points waiting to
 * be received. Nothing inside the class assigns the fields, so int getters return 0 and String
 * getters return null until the fields are filled from outside.
 */
package com.ht.cicoapp.net.response;

public class HCPointsTaskResponseModel {
    private String createTime;
    private int id;
    /**
     * The task's points arrive as a String, while the running total below is an int, so arithmetic
     * across the two needs parsing first.
     */
    private String integral;
    private int integralTotal;
    private String lastUpdateTime;
    /**
     * 导航参与标志
     */
    private int navPartiFlg;
    private String navRule;
    /**
     * 签到权利倍数
     */
    private int rate;
    private String remark;
    /**
     * 状态
     */
    private int status;
    private String taskName;
    private String taskNo;
    private String taskType;
    /**
     * Another int that reads 0 when unset; this class never adjusts it.
     */
    private int waitRecivieTxIntegral;

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * 积分
     */
    public String getIntegral() {
        return integral;
    }

    public int getIntegralTotal() {
        return integralTotal;
    }

    /**
     * 更新时间
     */
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * 导航参与标志
     */
    public int getNavPartiFlg() {
        return navPartiFlg;
    }

    public String getNavRule() {
        return navRule;
    }

    /**
     * 签到权利倍数
     */
    public int getRate() {
        return rate;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * 状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 任务名称
     */
    public String getTaskName() {
        return taskName;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTaskType() {
        return taskType;
    }

    public int getWaitRecivieTxIntegral() {
        return waitRecivieTxIntegral;
    }
}
