/*
 * Plain data holder for a user's image, name and sig text.
 */
package com.seltano.jkxr.entity;

public class Member {
    public String img;       //用户头像
    public String name;      //用户名称
    public String sig;
}
