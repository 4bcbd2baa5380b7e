package com.seltano.jkxr.bean;

/**
 * App主题配置
 */
public class WhiteColoursBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        //"white"为白色主题
        private String deploy;

        public String getDeploy() {
            return deploy;
        }

        public void setDeploy(String deploy) {
            this.deploy = deploy;
        }
    }
}
