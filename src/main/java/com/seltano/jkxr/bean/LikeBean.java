/*
 * Wraps a LikeData record whose msg, code and three flags for share, praise and favorite are plain
 * fields, read and replaced through getters and setters with no checks.
 */
package com.seltano.jkxr.bean;

public class LikeBean extends BaseBean {

    private LikeData data;

    public LikeData getData() {
        return data;
    }

    public void setData(LikeData data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so it needs an enclosing LikeBean to be created; its flag getters
     * are named getIsShare, getIsPraise and getIsFavorite, not in the isShare style.
     */
    public class LikeData {
        private String msg;
        private int code;
        private boolean isShare;
        private boolean isPraise;
        private boolean isFavorite;

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setIsShare(boolean isShare) {
            this.isShare = isShare;
        }

        public boolean getIsShare() {
            return isShare;
        }

        public void setIsPraise(boolean isPraise) {
            this.isPraise = isPraise;
        }

        public boolean getIsPraise() {
            return isPraise;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        public boolean getIsFavorite() {
            return isFavorite;
        }
    }

}
