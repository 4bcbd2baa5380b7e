package com.seltano.jkxr.entity;

public class Message {
    public String img;        //用户图像
    public String name;       //用户名称
    public String message;    //发送消息
    public int level;         //等级
}
