package com.seltano.jkxr.bean;

/**
 * 版本更新信息
 */
public class VersionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String version;
        //安装包地址
        private String url;
        private String description;
        //1为强制更新
        private int forceupdate;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getForceupdate() {
            return forceupdate;
        }

        public void setForceupdate(int forceupdate) {
            this.forceupdate = forceupdate;
        }
    }
}
