/*
 * Wraps one LifeBean.VoteMarksBean as data on top of BaseBean.
 */
package com.seltano.jkxr.bean;

public class ZanListBean extends BaseBean{

	LifeBean.VoteMarksBean data;

	public LifeBean.VoteMarksBean getData() {
		return data;
	}

	public void setData(LifeBean.VoteMarksBean data) {
		this.data = data;
	}
}
