package com.seltano.jkxr.entity;

public class Gift {
    public int giftType;      //礼物类型
    public String img;        //礼物图片地址
    public String name;       //用户名字
    public int num;           //礼物数量
    public String giftName;   //礼物名字

}
