package com.seltano.jkxr.bean;

/**
 * 实名认证证件照上传结果，只看code
 */
public class ImgBean extends BaseBean {

}
