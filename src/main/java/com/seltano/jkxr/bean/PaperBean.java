/*
 * Maps one page of papers plus its paging counters. Each ListBean gives an id, a name, the paper's
 * address in a field named video, and a cover image address.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 报纸列表（分页）
 */
public class PaperBean extends BaseBean {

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
     * A single paper entry. The address lives in video, not in a field named for papers.
     */
    public static class ListBean {

        /**
         * Numeric id. It defaults to 0 if absent.
         */
        private int id;
        private String name;
        //报纸地址
        private String video;
        /**
         * Cover image address, used for the list thumbnail.
         */
        private String cover;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
