/*
 * Local model for one left-hand category on the subscription screen, built in code and not parsed
 * from a response, since it does not extend BaseBean. Only check can change after construction,
 * while the id and the name are fixed.
 */
package com.seltano.jkxr.bean;

/**
 * 订阅页左侧的分类（乡镇、机关、企业）：parentColumnId为该分类的父栏目id，check为是否选中
 */
public class Country {

    private String parentColumnId;
    private boolean check;
    private String name;

    public Country(String parentColumnId, boolean check, String name) {
        this.parentColumnId = parentColumnId;
        this.check = check;
        this.name = name;
    }

    public String getParentColumnId() {
        return parentColumnId;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter, used to move the selected mark between categories. Nothing here stops two
     * entries from both being checked.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getName() {
        return name;
    }
}
