package com.seltano.jkxr.httpModule.callback;

import com.seltano.jkxr.httpModule.response.ErrorInfo;

public abstract class Callback<T> {
    /**
     * 请求成功回调
     * @param t：对象
     */
    public abstract void onSuccess(T t);

    /**
     * 请求失败回调
     * @param errorInfo
     */
    public void onFailed(ErrorInfo errorInfo){}

    /**
     * 下载进度回调
     * @param currentSize：当前下载的大小(KB)
     * @param totalSize：文件总大小(KB)
     * @param progress：下载进度(0.00-1.00)
     * @param networkSpeed：下载网速
     */
    public void onDownloadProgress(long currentSize, long totalSize, float progress, long networkSpeed){}

    /**
     * 上传进度回调
     * @param currentSize：当前上传的大小(KB)
     * @param totalSize：文件总大小(KB)
     * @param progress：上传进度(0.00-1.00)
     * @param networkSpeed：上传网速
     */
    public void onUploadProgress(long currentSize, long totalSize, float progress, long networkSpeed){}
}
