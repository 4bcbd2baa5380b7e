/*
 * Holds the result of one vote action: the chosen optionId, its optionCount and a time string.
 * optionId and optionCount use the same names and int type as in VoteBean.ListBean.
 */
package com.seltano.jkxr.bean;

public class VoteStatuBean extends BaseBean {

    private int optionId;
    private String time;
    private int optionCount;


    public int getOptionId() {
        return optionId;
    }

    public void setOptionId(int optionId) {
        this.optionId = optionId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getOptionCount() {
        return optionCount;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }
}
