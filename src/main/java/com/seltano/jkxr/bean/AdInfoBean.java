/*
 * Response holding a list of ad entries, each only an image address. ListBean is Serializable and
 * the outer class inherits Serializable from BaseBean, so the whole object can travel as an Intent
 * extra.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告位内容（启动页广告、引导页、轮播图），按广告位编号number获取。
 * 启动页把整个对象以Serializable放进Intent交给引导页。
 */
public class AdInfoBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        //广告图片地址
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
