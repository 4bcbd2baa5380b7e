/* Stand-in for OkGo 2.x's request parameters (see com.lzy.okgo.OkGo): text values and files by name. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /**
     * File parameters are kept here as bare File objects with no content type, so PostRequest
     * sends each one as application/octet-stream, while OkGo 2.x guesses a file's MIME type from
     * its name.
     */
    public LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** isReplace (default true): the value replaces earlier ones of the same key instead of adding to them */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return;
        List<String> values = urlParamsMap.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void putFileParams(String key, File file) {
        if (key == null || file == null) return;
        List<File> files = fileParamsMap.get(key);
        if (files == null) {
            files = new ArrayList<>();
            fileParamsMap.put(key, files);
        }
        files.add(file);
    }

    public void put(HttpParams params) {
        if (params == null) return;
        for (String key : params.urlParamsMap.keySet()) {
            if (!urlParamsMap.containsKey(key)) urlParamsMap.put(key, new ArrayList<String>());
            urlParamsMap.get(key).addAll(params.urlParamsMap.get(key));
        }
        for (String key : params.fileParamsMap.keySet()) {
            if (!fileParamsMap.containsKey(key)) fileParamsMap.put(key, new ArrayList<File>());
            fileParamsMap.get(key).addAll(params.fileParamsMap.get(key));
        }
    }
}
