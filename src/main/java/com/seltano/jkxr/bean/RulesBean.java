/*
 * Maps one page of rules questions and answers plus its paging counters. Each ListBean is one
 * question with its answer text.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 积分规则问答（分页）
 */
public class RulesBean extends BaseBean {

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
     * One entry: ask holds the question and respond holds the answer, both plain strings.
     */
    public static class ListBean {

        private String ask;
        private String respond;

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }

        public String getRespond() {
            return respond;
        }

        public void setRespond(String respond) {
            this.respond = respond;
        }
    }
}
