/*
 * Models a three-level category tree. The bean's list holds top-level SpeakTypedata entries, each
 * with SpeakTypedata1 children, and each of those holds SpeakTypedata2 leaves that have no
 * children. Every level carries an Id and a content text. Only the top level implements
 * IPickerViewData from the picker library, and it supplies content as its display text.
 */
package com.seltano.jkxr.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class SpeakTypeBean extends BaseBean {
	
	List<SpeakTypedata> list;

	public List<SpeakTypedata> getList() {
		return list;
	}

	public void setList(List<SpeakTypedata> list) {
		this.list = list;
	}
	
	public class SpeakTypedata implements IPickerViewData {
		private String Id;
		private String content;
		private List<SpeakTypedata1> children;
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public List<SpeakTypedata1> getChildren() {
			return children;
		}
		public void setChildren(List<SpeakTypedata1> children) {
			this.children = children;
		}
		/**
		 * The picker text is the content field, so an entry with null content returns null here.
		 */
		@Override
		public String getPickerViewText() {
			return content;
		}
	}
	
	/**
	 * Middle level of the tree. Unlike SpeakTypedata, it does not implement IPickerViewData.
	 */
	public class SpeakTypedata1 {
		private String Id;
		private String content;
		private List<SpeakTypedata2> children;
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public List<SpeakTypedata2> getChildren() {
			return children;
		}
		public void setChildren(List<SpeakTypedata2> children) {
			this.children = children;
		}
	}
	
	public class SpeakTypedata2 {
		private String Id;
		private String content;
		public String getId() {
			return Id;
		}
		public void setId(String id) {
			Id = id;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
	}

}
