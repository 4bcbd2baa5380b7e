/*
 * Carries the detail of one submitted suggestion: the outer bean wraps a single
 * SuggestionDetaulData holding the submission's text, media, submitter, review status and handling
 * result. Every value, including type, auditType, anonymityType and evaluateNum, is kept as a
 * String, so any comparison or arithmetic on them needs parsing first. The classes only store and
 * return values, and none is validated or derived.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class SuggestionDetailBean extends BaseBean {
	
	/**
	 * Package-private and null until setData runs. The inner data class needs an instance of this
	 * bean to be created with new.
	 */
	SuggestionDetaulData data;

	public SuggestionDetaulData getData() {
		return data;
	}

	public void setData(SuggestionDetaulData data) {
		this.data = data;
	}
	
	public class SuggestionDetaulData {
		
		/**
		 * Returned as the same list reference. It is declared as a List here, whereas
		 * ShotDetailBean declares its images as an ArrayList.
		 */
		private List<ImgsBean> images;
		private String videoUrls;
		/**
		 * Spelled Id with a capital letter. setId assigns it without this because the parameter
		 * name id differs only in case.
		 */
		private String Id;
		private String title;
		private String type;
		private String department;
		private String auditType;
		private String details;
		private String evaluateNum;
		private String auditFinishTime;
		private String userId;
		private String name;
		private String anonymityType;
		/**
		 * Kept beside userId, name and anonymityType. Nothing in this class hides phone or name
		 * when anonymityType is set, so any masking is up to whoever reads the bean.
		 */
		private String phone;
		//处理人
		private String revertName;
		//处理结果
		private String revertDetails;
		private String createTime;

		public List<ImgsBean> getImages() {
			return images;
		}

		public void setImages(List<ImgsBean> images) {
			this.images = images;
		}

		public String getAuditType() {
			return auditType;
		}

		public void setAuditType(String auditType) {
			this.auditType = auditType;
		}

		public String getRevertName() {
			return revertName;
		}

		public void setRevertName(String revertName) {
			this.revertName = revertName;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getVideoUrls() {
			return videoUrls;
		}

		public void setVideoUrls(String videoUrls) {
			this.videoUrls = videoUrls;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getAnonymityType() {
			return anonymityType;
		}

		public void setAnonymityType(String anonymityType) {
			this.anonymityType = anonymityType;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getRevertDetails() {
			return revertDetails;
		}

		public void setRevertDetails(String revertDetails) {
			this.revertDetails = revertDetails;
		}

		public String getDetails() {
			return details;
		}

		public void setDetails(String details) {
			this.details = details;
		}

		public String getAuditFinishTime() {
			return auditFinishTime;
		}

		public void setAuditFinishTime(String auditFinishTime) {
			this.auditFinishTime = auditFinishTime;
		}

		public String getId() {
			return Id;
		}

		public void setId(String id) {
			Id = id;
		}

		public String getDepartment() {
			return department;
		}

		public void setDepartment(String department) {
			this.department = department;
		}

		public String getEvaluateNum() {
			return evaluateNum;
		}

		public void setEvaluateNum(String evaluateNum) {
			this.evaluateNum = evaluateNum;
		}
		
	}

}
