/*
 * Exposes one method to web page JavaScript that opens an image in the full-screen photo activity.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.seltano.jkxr.activity.MyBigphotoActivity;

public class JavascriptInter {
    Context context;

    public JavascriptInter(Context context) {
        this.context = context;
    }

    //使用addJavascriptInterface只有api大于等于17才有用，并且需要在方法前加@ JavascriptInterface修饰
    @JavascriptInterface
    public void openImage(String img) {

        // Callable from page script only because of the annotation; the string is passed unchanged
        // as the "img" extra.
        FLog.d("img==="+img);
        Intent intent = new Intent(context, MyBigphotoActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

}
