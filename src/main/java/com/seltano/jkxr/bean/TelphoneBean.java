/*
 * Holds one page of name and number pairs: list carries the TelData entries and page holds the
 * paging details in a PageBean.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class TelphoneBean extends BaseBean{
	
	List<TelData> list;
	PageBean page;

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public List<TelData> getList() {
		return list;
	}

	public void setList(List<TelData> list) {
		this.list = list;
	}
	
	
	public class TelData {
		private String phoneName;
		/**
		 * Spelled phoneNumm, and its accessors follow that spelling, as in getPhoneNumm.
		 */
		private String phoneNumm;
		public String getPhoneNumm() {
			return phoneNumm;
		}
		public void setPhoneNumm(String phoneNumm) {
			this.phoneNumm = phoneNumm;
		}
		public String getPhoneName() {
			return phoneName;
		}
		public void setPhoneName(String phoneName) {
			this.phoneName = phoneName;
		}
		
	}

}
