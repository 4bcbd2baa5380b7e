/*
 * Wraps one DataBean beside what BaseBean carries. DataBean pairs a single ColumnData (nodeDto)
 * with a list of NewBean entries and a further list of ColumnData, all stored and returned by
 * reference with no checks.
 */
package com.seltano.jkxr.bean;

import java.util.List;

public class HistoryBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a HistoryBean instance. Each field stays null
     * until set.
     */
    public static class DataBean {
        private ColumnBean.ColumnData nodeDto;
        private List<NewBean> infoDtoList;
        private List<ColumnBean.ColumnData> nodeDtoList;

        public ColumnBean.ColumnData getNodeDto() {
            return nodeDto;
        }

        public void setNodeDto(ColumnBean.ColumnData nodeDto) {
            this.nodeDto = nodeDto;
        }

        public List<NewBean> getInfoDtoList() {
            return infoDtoList;
        }

        public void setInfoDtoList(List<NewBean> infoDtoList) {
            this.infoDtoList = infoDtoList;
        }

        public List<ColumnBean.ColumnData> getNodeDtoList() {
            return nodeDtoList;
        }

        public void setNodeDtoList(List<ColumnBean.ColumnData> nodeDtoList) {
            this.nodeDtoList = nodeDtoList;
        }
    }
}
