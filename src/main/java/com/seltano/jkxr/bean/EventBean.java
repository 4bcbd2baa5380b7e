/*
 * Holds one event as a command string and a parameter string. Both are set only by the constructor
 * and are read back through the two getters.
 */
package com.seltano.jkxr.bean;

/**
 * EventBus事件：cmd为事件名（如loginSuccess、loginExit、start_column），params为附带参数
 */
public class EventBean {

    private String cmd;
    private String params;

    public EventBean(String cmd, String params) {
        this.cmd = cmd;
        this.params = params;
    }

    public String getCmd() {
        return cmd;
    }

    public String getParams() {
        return params;
    }
}
