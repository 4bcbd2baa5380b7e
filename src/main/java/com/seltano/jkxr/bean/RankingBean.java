/*
 * Maps one page of handling rankings plus paging counters. Each RankingData pairs a name with a
 * fractional share.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 问政办理排行（分页）
 */
public class RankingBean extends BaseBean {

    private List<RankingData> list;
    private PageBean page;

    public List<RankingData> getList() {
        return list;
    }

    public void setList(List<RankingData> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class RankingData {

        private String name;
        //占比，0~1
        private double percentage;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw fraction. Showing it as a percent means multiplying by 100, so 0.25
         * becomes 25.
         */
        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }
    }
}
