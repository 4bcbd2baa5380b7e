/*
 * One page of comments with PageBean paging data. Each ListBean carries both the commenter (name,
 * avatar, text, time) and the commented article (title, image), so a single type serves both the
 * article comment list and the user's own comment list.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 评论列表（文章评论、我的评论），分页
 */
public class CommentListBean extends BaseBean {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Not Serializable, so entries are passed between screens by single fields such as id, not as
     * whole objects.
     */
    public static class ListBean {

        /**
         * Primitive int, so an absent id reads as 0.
         */
        private int id;
        //评论人
        private String realName;
        //评论人头像
        private String avatar;
        //评论内容
        private String text;
        //评论时间
        private String creationDate;
        //被评论文章的标题
        private String title;
        //被评论文章的图片
        private String infoImage;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfoImage() {
            return infoImage;
        }

        public void setInfoImage(String infoImage) {
            this.infoImage = infoImage;
        }
    }
}
