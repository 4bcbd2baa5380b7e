/*
 * Groups service entries under named sections. Each ListBean holds a section name and its entries
 * as NewBean objects, the same type the banner adapters take.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 便民服务：每个分组一个栏目名和该栏目下的服务（文章）
 */
public class ConvenienceBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        //分组名
        private String name;
        /**
         * Reuses NewBean, so an entry here can be opened the same way as a news item.
         */
        private List<NewBean> infoDtoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NewBean> getInfoDtoList() {
            return infoDtoList;
        }

        public void setInfoDtoList(List<NewBean> infoDtoList) {
            this.infoDtoList = infoDtoList;
        }
    }
}
