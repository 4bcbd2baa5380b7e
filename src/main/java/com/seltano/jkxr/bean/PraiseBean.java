/*
 * Maps the like-action response, which returns the stream's updated total rather than a change.
 */
package com.seltano.jkxr.bean;

/**
 * 直播点赞结果
 */
public class PraiseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //本场点赞总数
        private int praiseQuantity;

        /**
         * The new total after this like. It defaults to 0 if absent, and callers copy it into the
         * local count.
         */
        public int getPraiseQuantity() {
            return praiseQuantity;
        }

        public void setPraiseQuantity(int praiseQuantity) {
            this.praiseQuantity = praiseQuantity;
        }
    }
}
