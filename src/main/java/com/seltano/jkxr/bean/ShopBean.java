/*
 * Bundles a list of NewBean items under a type label, with an optional url and column id, and
 * extends BaseBean. The two-argument constructor leaves url and columId null, and the
 * four-argument one sets all four fields.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class ShopBean extends BaseBean{

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String url;     //跳转链接
    private String columId; //栏目id

    /**
     * url and columId stay null here until their setters are called.
     */
    public ShopBean(String type, List<NewBean> shoplist) {
        this.type = type;
        this.shoplist = shoplist;
    }

    public ShopBean(String url, String columId, String type, List<NewBean> shoplist) {
        this.url = url;
        this.columId = columId;
        this.type = type;
        this.shoplist = shoplist;
    }

    public String getColumId() {
        return columId;
    }

    public void setColumId(String columId) {
        this.columId = columId;
    }

    private String type;    //对应推荐的类型
    /**
     * The list passed to a constructor is stored as is, not copied, so later changes to it show up
     * in this bean.
     */
    private List<NewBean> shoplist;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<NewBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<NewBean> shoplist) {
        this.shoplist = shoplist;
    }
}
