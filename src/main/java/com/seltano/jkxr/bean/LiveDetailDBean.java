/*
 * Carries one LiveDetailBean in data; marked Serializable and has no members beyond its accessors.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;

public class LiveDetailDBean extends BaseBean implements  Serializable{

    private LiveDetailBean data;



    public LiveDetailBean getData() {
        return data;
    }

    public void setData(LiveDetailBean data) {
        this.data = data;
    }


}
