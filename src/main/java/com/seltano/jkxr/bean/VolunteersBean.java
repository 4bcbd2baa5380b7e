/*
 * Holds one volunteer record: the outer bean wraps a single VolunteerData whose fields are all
 * Strings, from identity and contact details to service, organization and audit status. The
 * setters and getters only store and return values, with no checks. VolunteerData is an inner
 * class, so creating it with new needs a VolunteersBean instance.
 */
package com.seltano.jkxr.bean;

public class VolunteersBean extends BaseBean {
    /**
     * Package-private and null until setData is called.
     */
    VolunteerData data;

    public VolunteerData getData() {
        return data;
    }

    public void setData(VolunteerData data) {
        this.data = data;
    }

    public class VolunteerData {
        private String cardNum;
        private String address;
        private String phone;
        private String workingConditions;
        private String name;
        private String sex;
        /**
         * Lowercase id here, unlike the Id fields in the other beans, so the accessor names match
         * the field name exactly.
         */
        private String id;
        private String serviceClass;
        private String organization;
        private String auditStatus;
        /**
         * GradeValue, ConditionsValue and FaceValue start with a capital letter. They sit beside
         * educationGrade, workingConditions and politicsFace, which share a word with them. Each
         * of the six has its own accessor pair, and none is filled from another.
         */
        private String GradeValue;
        private String educationGrade;
        private String ConditionsValue;
        private String FaceValue;
        private String politicsFace;

        /**
         * Assigns without this because the parameter faceValue differs from the field FaceValue in
         * case. setGradeValue works the same way.
         */
        public void setFaceValue(String faceValue) {
            FaceValue = faceValue;
        }

        public String getFaceValue() {
            return FaceValue;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setWorkingConditions(String workingConditions) {
            this.workingConditions = workingConditions;
        }

        public String getWorkingConditions() {
            return workingConditions;
        }

        public void setServiceClass(String serviceClass) {
            this.serviceClass = serviceClass;
        }

        public String getServiceClass() {
            return serviceClass;
        }

        public void setGradeValue(String gradeValue) {
            GradeValue = gradeValue;
        }

        public String getGradeValue() {
            return GradeValue;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSex() {
            return sex;
        }

        public void setEducationGrade(String educationGrade) {
            this.educationGrade = educationGrade;
        }

        public String getEducationGrade() {
            return educationGrade;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        public void setPoliticsFace(String politicsFace) {
            this.politicsFace = politicsFace;
        }

        public String getPoliticsFace() {
            return politicsFace;
        }

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganization() {
            return organization;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * Here the parameter has exactly the field's name and shadows it, so this. is required.
         * Without it, the parameter would be assigned to itself and the field would stay
         * unchanged.
         */
        public void setConditionsValue(String ConditionsValue) {
            this.ConditionsValue = ConditionsValue;
        }

        public String getConditionsValue() {
            return ConditionsValue;
        }

    }
}
