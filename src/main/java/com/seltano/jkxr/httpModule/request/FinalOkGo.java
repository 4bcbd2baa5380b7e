/*
 * Wraps the OkGo library so that callers describe a request with an OkBase and receive results
 * through a Callback. request and download compare the OkBase request type string with the
 * RequestType constants and dispatch to one private method per kind. Each of those methods builds
 * an OkGo request from the OkBase headers, params or files using the static converters, executes
 * it asynchronously, parses the body with GsonUtil into the class TypeTake derives from the
 * callback, and reports through onSuccess, onFailed or the progress hooks. One LoadingView per
 * instance is shown before most requests and dismissed in their handlers. The static methods
 * configure timeouts, common headers and cache mode on the shared OkGo instance.
 */
package com.seltano.jkxr.httpModule.request;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.seltano.jkxr.R;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.GsonUtil;
import com.seltano.jkxr.httpModule.util.TypeTake;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.view.LoadingView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 框架入口类
 */

public class FinalOkGo {
    /**
     * Passed to the dialog, and passed as the tag object of every request this instance sends.
     */
    protected Context mContext;
    /**
     * Optional listener set through setNoSuccessListener. Only get and post notify it, passing the
     * raw body, when handling a successful response throws.
     */
    private SuccessListener successListener;

    /**
     * A single dialog is shared by all requests from this instance, so overlapping requests show
     * and dismiss the same window.
     */
    private LoadingView loadingDialog;

    /**
     * The field is still null when the constructor runs, so every instance creates its own dialog
     * with the customDialog style.
     */
    public FinalOkGo(Context mContext) {
        this.mContext = mContext;
        if (loadingDialog==null){
            loadingDialog = new LoadingView(mContext, R.style.customDialog);
        }
    }
    /**
     * Only logs. A null code logs a generic network line, and any other code logs the message. The
     * handlers in this class call it with "100" and a parse message, so the caller's Callback is
     * not told through this path.
     */
    public  void errorCallback(String errorCode, String errorMessage){
        if (errorCode==null){
            FLog.d("-----网络异常-------");
        }else {
            FLog.d("-----"+errorMessage+"-------");
        }


    }

    /**
     * 设置全局超时时间
     *
     * @param timeout 超时时间（毫秒）
     */
    public static void setTimeOut(int timeout) {
        // The same millisecond value is set as the connect, read and write timeout on the shared
        // OkGo instance, so it applies to every later request in the process.
        OkGo.getInstance().setConnectTimeout(timeout)               //全局的连接超时时间
                .setReadTimeOut(timeout)                  //全局的读取超时时间
                .setWriteTimeOut(timeout);                //全局的写入超时时间
    }

    /**
     * 添加公共请求头
     * @param headers
     */
    public static void addHeaders(HashMap<String,String> headers){
        // Converts the map into HttpHeaders and registers them as common headers on the shared
        // instance, so every later OkGo request carries them.
        OkGo.getInstance().addCommonHeaders(getHeaders(headers));
    }

    /**
     * 设置全局缓存
     *
     * @param cache 是否启用
     */
    public static void setCache(boolean cache) {
        // Passing false returns early and leaves whatever cache mode is already set. Passing true
        // switches to FIRST_CACHE_THEN_REQUEST.
        if (cache == false)
            return;
        setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);// 先使用缓存，不管是否存在，仍然请求网络
    }

    /**
     * 设置全局的缓存模式
     * @param cacheMode
     */
    public static void setCacheMode(CacheMode cacheMode){
        // Sets the global mode. get and the post variants set cacheKey to the bare request URL, so
        // their cache entries are keyed by that URL string.
        OkGo.getInstance().setCacheMode(cacheMode);
    }

    /**
     * 具体请求分包
     * @param okBase
     * @param callback
     */
    public void request(OkBase okBase, final Callback callback,boolean isShow) {
        // isShow only affects GET and POST, while postForString, postJson and uploadFile show the
        // dialog unconditionally. DOWNLOADFILE is not handled here and falls into the unsupported
        // branch. A null request type throws NullPointerException, which the outer catch prints,
        // and the callback hears nothing.
        try {
            if (okBase.getRequestType().equals(RequestType.GET)) {
                //get请求方式
                get(okBase, callback, mContext,isShow);
            } else if (okBase.getRequestType().equals(RequestType.POST)) {
                //post普通请求(带表单)
                post(okBase, callback, mContext,isShow);
            } else if (okBase.getRequestType().equals(RequestType.POSTFORSTRING)) {
                //postForString请求
                postForString(okBase, callback, mContext);
            } else if (okBase.getRequestType().equals(RequestType.POSTJSON)) {
                //post普通请求(带json)
                postJson(okBase, callback, mContext);
            } else if (okBase.getRequestType().equals(RequestType.UPLOADFILE)) {
                //上传文件
                uploadFile(okBase, callback, mContext);
            } else {
                //非法请求类型
                try {
                    // An unsupported type is thrown and caught at once, so it only prints a stack
                    // trace. No callback method is invoked and no request is sent.
                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 具体下载分包
     * @param okBase
     * @param callback
     */
    public void download(OkBase okBase, String downloadPath, String fileName, final Callback callback) {
        try {

            // Only DOWNLOADFILE is accepted. The file is written by OkGo's FileCallback to the
            // given directory and file name.
            if (okBase.getRequestType().equals(RequestType.DOWNLOADFILE)) {
                //下载（暂时只支持get请求下载）
                downloadFile(okBase, downloadPath, fileName, callback, mContext);
            } else {
                //非法请求类型
                try {
                    throw new Exception("请求类型不支持|Your Request Is Not Allowed");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get请求方式
     *
     * @param okBase
     * @param callback
     * @param us
     */
    private void get(OkBase okBase, final Callback callback, Object us,boolean isShow) {
        // The request runs asynchronously. This method returns once the request is queued, and
        // results arrive later in the StringCallback below.
        try {
            if (isShow){
                loadingDialog.show();
            }
            String requestUrl = okBase.getRequestUrl();
            FLog.d("url=="+requestUrl);

            // headers and params are null when OkBase has no map or conversion threw, and in that
            // case they are simply not attached.
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            GetRequest getRequest = OkGo.get(requestUrl)
                    .cacheKey(requestUrl)
                    .tag(us);

            if (headers != null) {
                FLog.d("head=get="+headers.headersMap.toString());
                getRequest.headers(headers);
            }

            if (params != null) {
                getRequest.params(params);
            }

            getRequest.execute(new StringCallback() {


                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) {
                        try {
                            // TypeTake resolves the target class from the callback, and parse
                            // converts the body with Gson. A parse failure throws, so onSuccess is
                            // skipped and control goes to the catch below.
                            Class c = TypeTake.getClass(callback);
                            Object object = parse(s,c);
                            callback.onSuccess(object);
                            FLog.d(s);
                            // Each non-empty channeltv header value is saved to SpUtil with five
                            // characters cut from each end. For example, a 14-character value
                            // keeps indexes 5 to 8. When there are several values, the last one is
                            // kept because every put uses the same key.
                            List<String> chanellist = response.headers("channeltv");
                            if (chanellist != null) {
                                for (int i = 0; i < chanellist.size(); i++) {
                                    String info = chanellist.get(i);
                                    if (!TextUtils.isEmpty(info)) {
                                        String originalval = info.substring(5, info.length() - 5);
                                        SpUtil.put("channeltv", originalval);
                                    }

                                }

                            }
                            // Dismissing the dialog runs after onSuccess, so if the callback
                            // throws, the dialog is closed by the catch instead.
                            if (loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // This catch also receives exceptions thrown from callback.onSuccess
                            // and the header handling, and all of them are logged as a parse
                            // error.
                            errorCallback("100","数据解析异常");
                            if(successListener!=null){
                                // The listener receives the raw body so the caller can see what
                                // failed to parse.
                                successListener.noSuccess(s);
                            }
                            if (loadingDialog.isShowing()){
                                loadingDialog.dismiss();
                            }
                        }


                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    // Every failure reports the fixed code 500 and the same message, whatever the
                    // HTTP status or exception. The exception itself reaches only the superclass
                    // handler.
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                    callback.onFailed(errorInfo);
                    FLog.d(errorInfo.toString());
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss(); }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * post请求方式
     *
     * @param okBase
     * @param callback
     * @param us
     */
    private void post(OkBase okBase, final Callback callback, Object us,boolean isShow) {
        try {
            if(isShow){
                loadingDialog.show();
            }
            String requestUrl = okBase.getRequestUrl();
            FLog.d("url=="+requestUrl);
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            // Built the same way as get, but OkGo sends the params in the POST body instead of the
            // query string.
            PostRequest postRequest = OkGo.post(requestUrl).tag(us).cacheKey(requestUrl);

            if (headers != null) {
                FLog.d("head=post="+headers.headersMap.toString());
                postRequest.headers(headers);
            }

            if (params != null) {
                postRequest.params(params);
            }

            postRequest.execute(new StringCallback() {


                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) {
                        try {

                            // The class comes from TypeTake as in get. parse either returns an
                            // object of that class or throws into the catch below.
                            Object object = parse(s, TypeTake.getClass(callback));
                            callback.onSuccess(object);
                            FLog.d(s);
                            List<String> chanellist = response.headers("channeltv");
                            if (chanellist != null) {
                                for (int i = 0; i < chanellist.size(); i++) {
                                    String info = chanellist.get(i);
                                    if (!TextUtils.isEmpty(info)) {
                                        // The channeltv header is trimmed the same way as in get:
                                        // five characters come off each end before the value is
                                        // stored.
                                        String originalval = info.substring(5, info.length() - 5);
                                        SpUtil.put("channeltv", originalval);
                                    }

                                }

                            }
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100","数据解析异常");

                            if(successListener!=null){
                                successListener.noSuccess(s);
                            }
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        }


                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                    callback.onFailed(errorInfo);
                    FLog.d("网络错误"+e);
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss(); }
                }
            });
        } catch (Exception e) {
            // If building or queuing the request throws after the dialog was shown, this catch
            // closes the dialog.
            e.printStackTrace();
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss(); }
        }
    }


    /**
     * Replaces any earlier listener. Passing null stops further notifications.
     */
    public void setNoSuccessListener(SuccessListener successListener){
        this.successListener=successListener;
    }
    /**
     * noSuccess receives the raw response body when get or post fail to handle a successful
     * response.
     */
    public interface SuccessListener{
     void noSuccess(String msg);
    }

    /**
     * postForString请求方式
     * @param okBase
     * @param callback
     * @param us
     */
    private void postForString(OkBase okBase, final Callback callback, Object us) {
        // The dialog is always shown. The body is passed to onSuccess as the raw String with no
        // parsing, so the callback should be declared for String.
        try {
            loadingDialog.show();
            String requestUrl=okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
        PostRequest postRequest = OkGo.post(requestUrl).tag(us).cacheKey(requestUrl);
        if (headers != null) {
            postRequest.headers(headers);
        }

        if (params != null) {
            postRequest.params(params);
        }
        postRequest.execute(new StringCallback() {


                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    if (response.isSuccessful()) {
                                        try {

                                            callback.onSuccess(s);
                                            FLog.d(s);
                                            if(loadingDialog.isShowing()){
                                                loadingDialog.dismiss(); }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // This can only be reached if the callback itself
                                            // throws, since no parsing happens on this path.
                                            errorCallback("100","数据解析异常");
                                            if(loadingDialog.isShowing()){
                                                loadingDialog.dismiss(); }
                                        }


                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    ErrorInfo errorInfo = new ErrorInfo();
                                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                                    callback.onFailed(errorInfo);
                                    FLog.d(errorInfo.toString());
                                    if(loadingDialog.isShowing()){
                                        loadingDialog.dismiss(); }
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss(); }
        }
    }


    /**
     * postJson请求方式
     * @param okBase
     * @param callback
     * @param us
     */
    private void postJson(OkBase okBase, final Callback callback, Object us) {
        // The dialog is always shown. The JSON body is serialized directly from okBase.params by
        // GsonUtil. The converted HttpParams only serves as a null check, so a null params map
        // sends no body.
        try {
            loadingDialog.show();
            String requestUrl=okBase.getRequestUrl();
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            PostRequest postRequest = OkGo.post(requestUrl).tag(us).cacheKey(requestUrl);
            if (headers != null) {
                postRequest.headers(headers);
            }

            if (params != null) {
                // Serializing the original map keeps value types such as numbers and nested
                // objects. The form path stringifies every value.
                postRequest.upJson(GsonUtil.objectToString(okBase.params));
            }

            postRequest.execute(new StringCallback() {


                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) {
                        try {

                            Object object = parse(s, TypeTake.getClass(callback));

                            callback.onSuccess(object);
                            // Logs the parsed object's toString rather than the raw body.
                            FLog.d(object.toString());
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100","数据解析异常");
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        }


                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                    callback.onFailed(errorInfo);
                    FLog.d(errorInfo.toString());
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss(); }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss(); }
        }
    }

    /**
     * 上传文件
     * @param okBase 请求封装实体类（其中需要设置上传的文件集合files）
     * @param callback
     * @param us
     */
    private void uploadFile(OkBase okBase, final Callback callback, Object us) {
        // Builds a multipart POST that carries the string params and the files. A null files map
        // throws before execute; the catch below closes the dialog and reports failure through
        // onFailed.
        try {
            loadingDialog.show();
            String requestUrl=okBase.requestUrl;
            HttpHeaders headers = getHeaders(okBase);
            HttpParams params = getParams(okBase);
            PostRequest postRequest = OkGo.post(requestUrl).tag(us).cacheKey(requestUrl).isMultipart(true);
            if (headers != null) {
                postRequest.headers(headers);
            }

            if (params != null) {
                postRequest.params(params);
            }
            if (okBase.files!=null){
                // Each file becomes a part named by its map key, added after the string params.
                postRequest.params(getFileParams(okBase));
            }else{
                throw new Exception("上传文件不存在|Please Check Your File(s) Is Exist");
            }
            postRequest.execute(new StringCallback() {


                @Override
                public void onSuccess(String s, Call call, Response response) {
                    if (response.isSuccessful()) {
                        try {

                            FLog.d(s);
                            // Here the dialog is closed before parsing, so it closes even if
                            // parsing or the callback throws.
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                            Object object = parse(s, TypeTake.getClass(callback));

                            callback.onSuccess(object);

                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100","数据解析异常");
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        }


                    }
                }

                @Override
                public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    super.upProgress(currentSize, totalSize, progress, networkSpeed);
                    // Byte counts are divided by 1024 with integer division to match the KB units
                    // Callback documents. For example, 1536 bytes is reported as 1, and anything
                    // under 1024 bytes is reported as 0. progress and networkSpeed pass through
                    // unchanged.
                    callback.onUploadProgress(currentSize/1024,
                            totalSize/1024,
                            progress,
                            networkSpeed);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                    callback.onFailed(errorInfo);
                    FLog.d(errorInfo.toString());
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss(); }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss(); }
            // Of the builder-level catch blocks, only this one reports to callback.onFailed. The
            // others only print the exception and close the dialog.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setErrorCode(NetCode.STATE_ERROR);
            errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
            callback.onFailed(errorInfo);
        }
    }

    /**
     * 下载文件
     * @param okBase 请求封装实体类
     * @param filePath 保存的文件路径
     * @param fileName 保存的文件名
     * @param callback
     * @param us
     */
    private void downloadFile(OkBase okBase, String filePath, String fileName, final Callback callback, Object us) {
        // The download is a GET with headers only: okBase params are not sent and no cache key is
        // set. The dialog is never shown in this method, so its dismiss calls only close a dialog
        // another request left open.
        try {
            String requestUrl=okBase.requestUrl;
            HttpHeaders headers = getHeaders(okBase);
            GetRequest getRequest = OkGo.get(requestUrl).tag(us);
            if (headers != null) {
                getRequest.headers(headers);
            }

            getRequest.execute(new FileCallback(filePath,fileName){

                @Override
                public void onSuccess(File file, Call call, Response response) {
                    if (response.isSuccessful()){
                        try {

                              // The callback receives the saved File, so it should be declared for
                              // File.
                              callback.onSuccess(file);
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback("100","数据解析异常");
                            if(loadingDialog.isShowing()){
                                loadingDialog.dismiss(); }
                        }
                    }
                }

                @Override
                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                    // Uses the same conversion as uploads: sizes are integer-divided by 1024, so
                    // 2048 bytes is reported as 2.
                    callback.onDownloadProgress(currentSize/1024,
                            totalSize/1024,
                            progress,
                            networkSpeed);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setErrorCode(NetCode.STATE_ERROR);
                    errorInfo.setErrorMessage(NetCode.RESUQST_FAILED);
                    callback.onFailed(errorInfo);
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss(); }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss(); }
        }
    }

    /**
     * Returns null when OkBase has no header map or conversion throws. Callers treat null as "no
     * headers" and skip attaching them.
     */
    private static HttpHeaders getHeaders(OkBase okBase) {
        try {
            HashMap<String,String> headers = okBase.requestHeaders;
            if (headers == null) {
                return null;
            }
            return getHeaders(headers);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every value goes through String.valueOf, so a null value is sent as the text "null" and
     * objects are sent as their toString. Each pair is also logged.
     */
    private static HttpParams getParams(OkBase okBase) {
        try {
            HashMap<String,Object> map = okBase.params;
            if (map == null) {
                return null;
            }
            HttpParams params = new HttpParams();
            for (String s : map.keySet()) {

                Object o =map.get(s);
                params.put(s,String.valueOf(o),new boolean[0]);
                FLog.d(s+"="+o);
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Values pass through String.valueOf, so a null value becomes "null". Header order follows
     * HashMap iteration, which is not guaranteed to match insertion order.
     */
    private static HttpHeaders getHeaders(HashMap<String,String> headers) {

        if (headers == null)
            return null;
        try {
            HttpHeaders httpHeaders = new HttpHeaders();
            for (String s1 : headers.keySet()) {
                String headString = String.valueOf(headers.get(s1));
                httpHeaders.put(s1, headString);
            }
            return httpHeaders;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each entry becomes a file parameter named by its map key. A null map or an exception returns
     * null.
     */
    private static HttpParams getFileParams(OkBase okBase) {

        try {
            HashMap<String,File> map = okBase.files;
            if (map == null) {
                return null;
            }
            HttpParams params = new HttpParams();
            for (String s : map.keySet()) {

                File file =map.get(s);
                params.putFileParams(s,file);
            }
            return params;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Wraps any Gson error in an unchecked exception so the success handlers' catch blocks treat
     * it as a parse failure.
     */
    private static Object parse(String json, Class cls) {
        try {
            return GsonUtil.stringToObject(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    /**
     * 拍照请求，okHttp传图片
     * 单个文件加参数，参数为String
     *
     * @param url
     * @param file
     * @param maps
     * @return
     */
    public Request getFileRequest(String url, File file, Map<String, Object> maps) {
        // siteId "1" is written into the caller's own map before the body is built. The method
        // only builds and returns an okhttp Request; sending it is left to the caller.
        if (maps != null) {
            maps.put("siteId","1");
        }
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (maps == null) {
            FLog.d("maps==null");
            mbody
                    .addPart(
                            Headers.of("Content-Disposition", "form-data; name=\"file\";filename=\"file.jpg\"")
                            , RequestBody.create(MediaType.parse("image/png"), file))
                    .build();
        } else {
            FLog.d("maps!=null");
            for (String str : maps.keySet()) {
                FLog.d(str+"======="+maps.get(str));
                // Each value is cast to String, so a non-String value throws ClassCastException
                // and no Request is returned.
                mbody.addFormDataPart(str, (String) maps.get(str));
            }
            // The file is sent under the form field file with filename file.jpg and media type
            // image/png, whatever the file's real name.
            mbody.addPart(
                    Headers.of(
                            "Content-Disposition",
                            "form-data; name=\"file\";filename=\"file.jpg\"")
                    ,
                    RequestBody.create(
                            MediaType.parse("image/png"),
                            file));
        }
        // This build produces the body that is actually sent, in both branches.
        RequestBody body = mbody.build();

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }

    /**
     * 上传视频，okHttp传视频
     * 单个文件加参数，参数为String
     *
     * @param file
     * @param maps
     * @return
     */
    public Request getFileVideoRequest(String url, File file, Map<String, Object> maps) {
        // Works like getFileRequest, including adding siteId to the caller's map, but labels the
        // part file.mp4 with media type video/mp4.
        if (maps != null) {
            maps.put("siteId","1");
        }
        MultipartBody.Builder mbody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (maps == null) {
            FLog.d("maps==null");
            mbody
                    .addPart(
                            Headers.of(
                                    "Content-Disposition",
                                    "form-data; name=\"file\";filename=\"file.mp4\"")
                            , RequestBody.create(
                                    MediaType.parse("video/mp4"),
                                    file))
                    .build();
        } else {
            FLog.d("maps!=null");
            for (String str : maps.keySet()) {
                FLog.d(str+"====="+maps.get(str));
                // Values must be Strings here too. Any other type fails the cast and the method
                // throws.
                mbody.addFormDataPart(str, (String) maps.get(str));
            }
            mbody.addPart(
                    Headers.of(
                            "Content-Disposition",
                            "form-data; name=\"file\";filename=\"file.mp4\"")
                    , RequestBody.create(
                            MediaType.parse("video/mp4"),
                            file));
        }
        RequestBody body = mbody.build();

        return new Request.Builder()
                .url(url)
                .post(body)
                .build();
    }
}
