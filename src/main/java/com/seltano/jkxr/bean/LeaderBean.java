/*
 * Holds the keyword list read from a JSON asset file. Each LeaderData entry groups a set of
 * synonyms under one canonical name, its first element.
 */
package com.seltano.jkxr.bean;

import java.util.List;

/**
 * 语音指令词库（assets下的json）：每项name为同义词，第一个为标准名
 */
public class LeaderBean {

    private List<LeaderData> data;

    public List<LeaderData> getData() {
        return data;
    }

    public void setData(List<LeaderData> data) {
        this.data = data;
    }

    public static class LeaderData {

        /**
         * Synonyms for one entry, with the canonical form at index 0. An empty list has no
         * canonical name.
         */
        private List<String> name;

        public List<String> getName() {
            return name;
        }

        public void setName(List<String> name) {
            this.name = name;
        }
    }
}
