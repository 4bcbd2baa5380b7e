/*
 * Shows one agreement-style article as HTML in a WebView. The "title" and "number" extras give the
 * header text and the article lookup key. getData fetches the first article matching number, and
 * its success callback passes that article's id to getDetailData. getDetailData then loads the
 * article body into the WebView with a custom client, a chrome client and a JavaScript bridge.
 * onDestroy empties and detaches the WebView before destroying it.
 */
package com.seltano.jkxr.activity;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.bean.NewsDetail;
import com.seltano.jkxr.databinding.ActivityUserAgreementBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.JavascriptInter;

import java.util.HashMap;

public class UserAgreementActivity extends BaseActivity {

    private ActivityUserAgreementBinding binding;
    private String title;
    /**
     * Lookup key sent as "number". It stays null when the intent has no extras.
     */
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_agreement);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        getParameter();
        binding.llTitle.tvTitle.setText(title);
        getData();
        intiClick();
    }

    private void intiClick() {
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * With no extras bundle, title and number both stay null, so the header is blank and the
     * request carries a null number.
     */
    public void getParameter() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            title = b.getString("title");
            number = b.getString("number");
        }
    }

    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("number", number);
        // A page size of 1 is enough because only the first matching article's id is used.
        hashMap.put("pageNoNum", 1);
        hashMap.put("pageSizeNum", 1);


        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST, hashMap);
        finalOkGo.request(okBase, new Callback<NewData>() {
                    @Override
                    public void onSuccess(NewData response) {
                        if (response.getCode() == 1) {
                            // An empty result loads nothing and shows no message, so the page
                            // stays blank.
                            if (response.getList().size() > 0) {
                                NewBean newBean = (NewBean) response.getList().get(0);
                                getDetailData(newBean.getId() + "");
                            }
                        } else {
                            FToast.show(mContext, response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(ErrorInfo error) {
                        super.onFailed(error);
                    }
                }
                , false);
    }

    //内容详情
    private void getDetailData(String infoId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("infoId", infoId);//文章id
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_DETAILS, hashMap);

        finalOkGo.request(okBase, new Callback<NewsDetail>() {
                    @Override
                    public void onSuccess(NewsDetail response) {
                        if (response.getCode() == 1) {
                            // The client is attached before loading so onPageStarted and
                            // onPageFinished fire for this content.
                            binding.web.setWebViewClient(new MyWebViewClient());
                            binding.web.loadDataWithBaseURL("", response.getData().getText(), "text/html", "utf-8", null);
                            binding.web.setWebChromeClient(new WebViewActivity.Html5WebChromeClient());
                            //添加js监听 这样就可以响应js的调用了
                            binding.web.addJavascriptInterface(new JavascriptInter(mContext), "imagelistner");
                        } else {
                            FToast.show(mContext, response.getMsg());
                        }
                    }
                }, true);
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Default handling cancels loads with invalid certificates
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // JavaScript is switched on in both onPageStarted and onPageFinished.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // Measuring with UNSPECIFIED in both directions lets the WebView take its full content
            // size once the page has loaded.
            view.measure(View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onDestroy() {
        if (binding.web != null) {
            // Loading empty content and clearing history stops the current page before teardown.
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();
            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            // The view is removed from its parent before destroy, so the layout no longer holds a
            // destroyed WebView.
            binding.web.destroy();
        }
        super.onDestroy();
    }
}
