package com.seltano.jkxr.httpModule.request;

/**
 * 常见请求类型
 */

public class RequestType {
    //简单的get请求
    public static final String GET = "get";
    //简单的post请求（带表单）
    public static final String POST = "post";
    //post请求（带表单，返回原始字符串）
    public static final String POSTFORSTRING = "postForString";
    //简单的post请求（带参数json）
    public static final String POSTJSON = "postJson";
    //上传文件
    public static final String UPLOADFILE = "uploadFile";
    //下载文件
    public static final String DOWNLOADFILE = "downloadFile";
}
