/*
 * Holds a page of entries: a list of Lifedata plus a PageBean, on top of BaseBean. Each Lifedata
 * carries author fields, text, optional video and image links, a list of commentBean records and
 * one VoteMarksBean holding a boolean and a list of strings. Every nested class is a non-static
 * inner class, so it must be created through a LifeBean instance. The beans hold no logic and pass
 * references straight through.
 */
package com.seltano.jkxr.bean;

import java.util.ArrayList;
import java.util.List;

public class LifeBean extends BaseBean {

    private List<Lifedata> list;
    /**
     * Public as well as exposed through getPage and setPage, so other code can change it directly
     * without the setter.
     */
    public PageBean page;

    public List<Lifedata> getList() {
        return list;
    }

    public void setList(List<Lifedata> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Stores one comment record with its ids, author name, and text and reply strings. circlesId
     * is a separate int from id, and nothing here checks that it matches any Lifedata id.
     */
    public class commentBean{

        private int circlesId;
        private int id;
        private String reply;
        private String text;
        private int userId;
        private String username;

        public void setCirclesId(int circlesId){
            this.circlesId = circlesId;
        }
        public int getCirclesId(){
            return circlesId;
        }
        public void setId(int id){
            this.id = id;
        }
        public int getId() {
            return id;
        }
        public void setText(String text){
            this.text = text;
        }
        public String getText(){
            return text;
        }
        public void setReply(String reply){
            this.reply = reply;
        }
        public String getReply() {
            return reply;
        }
        public void setUserId(int userId){
            this.userId = userId;
        }
        public int getUserId(){
            return userId;
        }
        public void setUsername(String username){
            this.username = username;
        }
        public String getUsername(){
            return username;
        }
    }
    /**
     * Pairs a boolean with a list of strings. Nothing ties the flag to the list, so a caller can
     * change one without updating the other.
     */
    public class VoteMarksBean{
        private boolean praiscCheck;
        private List<String> praiseData;

        public boolean isPraiscCheck() {
            return praiscCheck;
        }

        public void setPraiscCheck(boolean praiscCheck) {
            this.praiscCheck = praiscCheck;
        }

        public List<String> getPraiseData() {
            return praiseData;
        }

        public void setPraiseData(List<String> praiseData) {
            this.praiseData = praiseData;
        }
    }

    /**
     * Fields for one entry. type is a plain int with no constants defined here, so its meaning
     * lives in the code that reads it.
     */
    public class Lifedata {
        private int id;
        private String circlesIcon;
        private int userId;
        private String circlesUsername;
        private String content;
        private String videoUrl ;
        private String beforeDate;
        private String circlesBio;
        private int fansCount;
        private int type;
        /**
         * Declared as ArrayList rather than List, so setImgUrls accepts only an ArrayList of
         * ImgsBean and getImgUrls returns that same ArrayList.
         */
        private ArrayList<ImgsBean> imgUrls;
        /**
         * Comments and VoteMarks start with capitals, yet their accessors are getComments and
         * getVoteMarks. The setters can assign without this. only because the parameter names
         * differ in case.
         */
        private List<commentBean> Comments;
        private VoteMarksBean VoteMarks;
        private String videoImg;
        /**
         * Defaults to false until set, and isVolunteerStatus returns it as stored.
         */
        private boolean volunteerStatus;

        public List<commentBean> getComments() {
            return Comments;
        }

        public void setComments(List<commentBean> comments) {
            Comments = comments;
        }

        public VoteMarksBean getVoteMarks() {
            return VoteMarks;
        }

        public void setVoteMarks(VoteMarksBean voteMarks) {
            VoteMarks = voteMarks;
        }

        public ArrayList<ImgsBean> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(ArrayList<ImgsBean> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCirclesIcon() {
            return circlesIcon;
        }

        public void setCirclesIcon(String circlesIcon) {
            this.circlesIcon = circlesIcon;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getBeforeDate() {
            return beforeDate;
        }

        public void setBeforeDate(String beforeDate) {
            this.beforeDate = beforeDate;
        }

        public String getCirclesUsername() {
            return circlesUsername;
        }

        public void setCirclesUsername(String circlesUsername) {
            this.circlesUsername = circlesUsername;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCirclesBio() {
            return circlesBio;
        }

        public void setCirclesBio(String circlesBio) {
            this.circlesBio = circlesBio;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isVolunteerStatus() {
            return volunteerStatus;
        }

        public void setVolunteerStatus(boolean volunteerStatus) {
            this.volunteerStatus = volunteerStatus;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }
    }

}
