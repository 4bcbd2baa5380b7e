/* Stand-in for OkGo 2.x's GET request (see com.lzy.okgo.OkGo): params go into the query string. */
package com.lzy.okgo.request;

import com.lzy.okgo.callback.AbsCallback;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder generateRequest(AbsCallback<?> callback) {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (String key : params.urlParamsMap.keySet()) {
            List<String> values = params.urlParamsMap.get(key);
            for (String value : values) urlBuilder.addQueryParameter(key, value);
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
