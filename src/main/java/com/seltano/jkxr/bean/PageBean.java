/*
 * Holds the paging counters returned beside each list response. All four are ints that default to
 * 0 when absent, and it is Serializable so it can be passed between screens.
 */
package com.seltano.jkxr.bean;

import java.io.Serializable;

/**
 * 分页信息：total总条数，size每页条数，pages总页数，number当前页
 */
public class PageBean implements Serializable {

    private int total;
    private int size;
    private int pages;
    private int number;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * The current page index as sent by the server. Comparing it with pages tells whether a
     * further page exists.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
