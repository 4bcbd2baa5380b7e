/*
 * Holds the options of a vote as a list of ListBean entries. Each entry gives an option's id,
 * title, description, order, rank, count and voted marker. ListBean is a static nested class,
 * unlike the inner classes of the other beans, so it can be created without a VoteBean instance.
 * Nothing here computes counts or ranks; values are only stored and returned.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class VoteBean extends BaseBean {


    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * An int rather than a boolean, so it reads 0 when never set. The class itself gives no
         * meaning to any particular value.
         */
        private int isvoted;
        private String optionTitle;
        /**
         * Spelled optiontDescription, and the accessors carry the same spelling.
         */
        private String optiontDescription;
        private String optionSeq;
        private String rank;
        private int optionId;
        private int optionCount;

        public int getIsvoted() {
            return isvoted;
        }

        public void setIsvoted(int isvoted) {
            this.isvoted = isvoted;
        }

        public String getOptionTitle() {
            return optionTitle;
        }

        public void setOptionTitle(String optionTitle) {
            this.optionTitle = optionTitle;
        }

        public String getOptiontDescription() {
            return optiontDescription;
        }

        public void setOptiontDescription(String optiontDescription) {
            this.optiontDescription = optiontDescription;
        }

        public String getOptionSeq() {
            return optionSeq;
        }

        public void setOptionSeq(String optionSeq) {
            this.optionSeq = optionSeq;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public int getOptionCount() {
            return optionCount;
        }

        public void setOptionCount(int optionCount) {
            this.optionCount = optionCount;
        }
    }
}
