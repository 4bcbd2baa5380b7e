/*
 * Maps an upload response. The nested DataBean gives the stored file's address and, for a video
 * upload, a cover image address.
 */
package com.seltano.jkxr.bean;

/**
 * 图片/视频上传结果
 */
public class ImgUpdateBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the upload result. Either field may be null, for example imgPath when the upload
     * was not a video.
     */
    public static class DataBean {

        //文件地址
        private String url;
        //视频封面地址
        private String imgPath;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }
    }
}
