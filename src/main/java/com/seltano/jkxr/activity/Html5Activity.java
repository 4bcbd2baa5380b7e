/*
 * Shows a web page in an Html5WebView built in code: onCreate reads the launch extras, adds the
 * view to the web_layout frame, loads the URL and sets up the title and share row.
 * Html5WebChromeClient drives the progress bar, and onKeyDown turns the back key into web history
 * navigation. onDestroy tears the view down and leaves mWebView null.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.util.ShareUtils;
import com.seltano.jkxr.view.Html5WebView;
import com.seltano.jkxr.view.MarqueeTextView;

/**
 * 功能描述：自定义的一个activity继承自activity，用于显示网页内容
 */
public class Html5Activity extends BaseActivity {

    private FrameLayout mLayout;
    private Html5WebView mWebView;
    private SeekBar mSeekBar;
    private long mOldTime;
    private String mUrl = "";
    private LinearLayout ll_back;
    private MarqueeTextView tv_title;
    private LinearLayout ll_share;
    private String title = "";
    private String imgUrl = "";
    private String Id = "";
    private String type = "";
    private String sm4Type = "";

    /**
     * Reads the url, title, imgUrl, id, type and sm4Type extras. Without an extras bundle the
     * fields keep their initial values, and Bundle.getString returns null for any key that is
     * absent.
     */
    public void getParameter() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString("url");
            title = extras.getString("title");
            imgUrl = extras.getString("imgUrl");
            Id = extras.getString("id");
            type = extras.getString("type");
            sm4Type = extras.getString("sm4Type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        getParameter();

        mLayout = (FrameLayout) findViewById(R.id.web_layout);
        mSeekBar = (SeekBar) findViewById(R.id.web_sbr);

        ll_back = findViewById(R.id.ll_back);
        ll_share = findViewById(R.id.ll_share);
        tv_title = findViewById(R.id.tv_title);

        // 初始化html5WebView,并且加入到布局里面
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView = new Html5WebView(this);
        mWebView.setLayoutParams(params);
        mLayout.addView(mWebView);
        // The chrome client is set before loadUrl so that progress from the first load reaches the
        // bar.
        mWebView.setWebChromeClient(new Html5WebChromeClient());

        mWebView.loadUrl(mUrl);

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText(title);

        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.showH5Share(mContext, finalOkGo, title, mUrl, imgUrl, Id, type);
            }
        });

        // The share row is hidden when sm4Type is "Y" or when the title exactly equals "积分抽奖".
        if ("Y".equals(sm4Type)||"积分抽奖".equals(title)) {
            ll_share.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank content and cleared history come first. The view is then removed from its
            // parent before destroy, because a WebView should be detached from the hierarchy
            // before it is destroyed.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Below 100 the bar tracks progress; at 100 it is hidden, and nothing here makes it
            // visible again for later navigations.
            if (newProgress < 100) {
                mSeekBar.setProgress(newProgress);
            } else {
                mSeekBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when the web view has history; otherwise the default
        // handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            String url = mWebView.getUrl().toString();

            mWebView.goBack();
            // If stepping back lands on the same URL, it steps back once more, so an entry that
            // repeats the current address costs no extra press.
            if (mWebView.getUrl().toString().equals(url)) {
                mWebView.goBack();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
