/*
 * Loads a vote's rule description as HTML and shows it in a WebView. onCreateView calls getData,
 * which posts the vote id from the "tag" argument to the description endpoint. On code 1 it
 * installs MyWebViewClient and the HTML5 chrome client. It then loads the description after
 * getNewContent has set each img to full width and auto height, and exposes a JavascriptInter to
 * page scripts as "imagelistner". When the page finishes, MyWebViewClient runs one script that
 * routes image taps to imagelistner.openImage and another that caps image width at 100%. onDestroy
 * blanks, detaches and destroys the WebView.
 */
package com.seltano.jkxr.fragment.vote;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseFragment;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.VoteRulesBean;
import com.seltano.jkxr.databinding.FragmentVoteRulesBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.JavascriptInter;
import com.seltano.jkxr.view.Html5WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class VotingRulesFragment extends BaseFragment {
    private List<BaseBean> list = new ArrayList<>();
    BaseQuickAdapter<BaseBean, BaseViewHolder> adapter_content;
    BaseQuickAdapter<BaseBean, BaseViewHolder> adapter_item;

    private int pageNumber = 1;
    FragmentVoteRulesBinding binding;

    public static VotingRulesFragment newInstance(String tag) {
        VotingRulesFragment fragment = new VotingRulesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vote_rules, container, false);
        getData();
        return binding.getRoot();
    }

    /**
     * Each outer row hosts an inner RecyclerView. Every bind builds a new inner adapter over the
     * same list as the outer one, so adapter_item holds the adapter of the most recently bound
     * row.
     */
    private void initAdapter() {

        adapter_content = new BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_vote_rules, list) {
            @Override
            protected void convert(BaseViewHolder holder, BaseBean baseBean) {


                RecyclerView rv_item = holder.getView(R.id.rv_date);

                adapter_item = new BaseQuickAdapter<BaseBean, BaseViewHolder>(R.layout.item_vote_item, list) {
                    @Override
                    protected void convert(BaseViewHolder holder, BaseBean s) {

                    }
                };

                rv_item.setLayoutManager(new LinearLayoutManager(mContext));
                rv_item.setAdapter(adapter_item);
            }
        };
        binding.rvNetToutiao.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvNetToutiao.setAdapter(adapter_content);
        binding.srlNetToutiao.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        binding.srlNetToutiao.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }
        });
    }


    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voteId", getArguments().getString("tag"));

        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.cmsUserVoteDes, map);

        finalOkGo.request(okBase, new Callback<VoteRulesBean>() {
            @Override
            public void onSuccess(VoteRulesBean voteBean) {
                // For any code other than 1 nothing is loaded, and the WebView stays blank.
                if (voteBean.getCode() == 1) {
                    // The client is set before loading so that onPageFinished for this load
                    // reaches MyWebViewClient, which injects the image scripts.
                    binding.web.setWebViewClient(new MyWebViewClient());
                    // The empty base URL and null history URL load the markup as a local document.
                    // The processed HTML is passed, not the raw description.
                    binding.web.loadDataWithBaseURL("", getNewContent(voteBean.getData().getDescription()), "text/html", "utf-8", null);
                    binding.web.setWebChromeClient(new Html5WebChromeClient());
                    // The name "imagelistner" has to match window.imagelistner in the script from
                    // addImageClickListner, or image taps find no handler.
                    binding.web.addJavascriptInterface(new JavascriptInter(mContext), "imagelistner");
                }

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
            }
        }, false);
    }

    /**
     * 给正文中的图片设置宽度100%、高度自适应，解析失败时返回原文
     */
    public static String getNewContent(String htmltext) {
        // Jsoup wraps even a fragment in html, head and body, so the result is a full document.
        // For example, <p><img src="a.png"></p> comes back inside a body with width="100%"
        // height="auto" on the img. Any exception during parsing returns the input unchanged.
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");

            for (Element element : elements) {
                // attr overwrites any width or height the image already had, so fixed pixel sizes
                // in the source are replaced.
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception E) {
            return htmltext;
        }
    }

    /**
     * A javascript: URL runs in the page already loaded, so this is only useful once the img nodes
     * exist, which is why it is called from onPageFinished.
     */
    private void addImageClickListner() {
        // 遍历所有的img节点并添加onclick函数，点击时调用imagelistner.openImage
        String js = "javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()";
        binding.web.loadUrl(js);
    }

    /**
     * Inline style properties take precedence over the width and height attributes set by
     * getNewContent, so max-width 100% holds even if a stylesheet widens an image.
     */
    private void imgReset() {
        binding.web.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];   " +
                "    img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * WebView销毁
     */
    @Override
    public void onDestroy() {
        // The WebView is blanked and its history cleared, then removed from its parent before
        // destroy. WebView should be detached from the view hierarchy before it is destroyed.
        if (binding.web != null) {
            binding.web.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            binding.web.clearHistory();

            ((ViewGroup) binding.web.getParent()).removeView(binding.web);
            binding.web.destroy();
        }
        super.onDestroy();
    }


    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // JavaScript is switched on in both onPageStarted and here, because the loadUrl
            // scripts injected below do nothing while it is off.
            view.getSettings().setJavaScriptEnabled(true);
            // After the super call, the two scripts are injected, and the view is re-measured with
            // UNSPECIFIED specs so it can size itself to the changed content.
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            addImageClickListner();
            // 限制图片最大宽度为100%
            imgReset();

            // 重新测量
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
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

    /**
     * Progress updates pass straight through to BaseWebChromeClient.
     */
    static class Html5WebChromeClient extends Html5WebView.BaseWebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }


}
