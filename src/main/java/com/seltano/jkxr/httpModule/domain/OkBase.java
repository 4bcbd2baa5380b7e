/*
 * Describes one HTTP request: method string, URL, headers, parameters and files to upload. The
 * nested Builder sets only method, URL and parameters; headers and files stay null unless the
 * public fields are assigned directly.
 */
package com.seltano.jkxr.httpModule.domain;

import java.io.File;
import java.util.HashMap;

/**
 * 请求封装实体类：请求方式（RequestType）、地址、请求头、参数、上传的文件
 */
public class OkBase {
    public String requestType;
    public String requestUrl;
    public HashMap<String, String> requestHeaders;
    public HashMap<String, Object> params;
    public HashMap<String, File> files;

    public String getRequestType() {
        return requestType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public static class Builder {
        /**
         * build returns this same instance every time, so setters called after build change an
         * object already handed out.
         */
        private final OkBase okBase = new OkBase();

        public Builder setRequestType(String requestType) {
            okBase.requestType = requestType;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            okBase.requestUrl = requestUrl;
            return this;
        }

        public Builder setParams(HashMap<String, Object> params) {
            okBase.params = params;
            return this;
        }

        public OkBase build() {
            return okBase;
        }
    }
}
