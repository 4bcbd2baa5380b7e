/*
 * Shows one life-circle post looked up by the "id" intent extra. getDetail loads the post and,
 * only on response code 1, fills the header and either the image grid or the video cover, then
 * fetches the praise list and the comment list for the same id. Liking and commenting post to the
 * server, and their success handlers reload the matching list and set RESULT_OK so the caller can
 * refresh. The image list, the comment list and their adapters are fields shared between the setup
 * code and the network callbacks.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.ImgsBean;
import com.seltano.jkxr.bean.LifeBean;
import com.seltano.jkxr.bean.LifeDetailBean;
import com.seltano.jkxr.bean.LifeDetailCommentBean;
import com.seltano.jkxr.bean.ZanListBean;
import com.seltano.jkxr.databinding.ActivityLifeCircleDetailBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;
import com.seltano.jkxr.view.KeyMapDailog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LifeCircleDetailActivity extends BaseActivity {
    ActivityLifeCircleDetailBinding binding;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    /**
     * Post id from the intent; every request here sends it as circlesId, or as infoId for
     * comments.
     */
    String id;
    /**
     * setData replaces this whole field, and the image click handler reads the field at click
     * time, so the viewer always gets the list last loaded.
     */
    private ArrayList<ImgsBean> listImg = new ArrayList();
    private List<LifeBean.commentBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<LifeBean.commentBean, BaseViewHolder> adapter_comment;
    /**
     * A new dialog is created on each comment tap by a logged-in user; submitComment is reached
     * only from its send callback, so this is set before that code uses it.
     */
    private KeyMapDailog dailog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_circle_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        id = getIntent().getStringExtra("id");
        // The detail callback calls setData, which uses imgAdapter, so initAdapter must have run
        // before that response is handled.
        getDetail(id);
        initAdapter();
        initclick();
    }


    private void initclick() {
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to the login screen instead of getting the input dialog.
                if (SpUtil.getBoolean("is_login")) {
                    dailog = new KeyMapDailog(LifeCircleDetailActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String text) {
                            submitComment(text);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    startActivitys(mContext, LoginActivity.class, null);
                }

            }
        });
    }

    private void initAdapter() {
        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img, listImg) {
            @Override
            protected void convert(BaseViewHolder helper, ImgsBean item) {
                ImageView view = helper.getView(R.id.iv_huodong);
                // Whitespace around the stored image address is trimmed before loading.
                GlideUtil.intoDefault(mContext, item.getImage().trim(), view);
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("img", listImg);
                        // The tapped cell's adapter position tells the viewer which image to open
                        // first; for example, the third thumbnail passes 2.
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
        // Thumbnails are laid out three per row.
        binding.rvImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvImg.setAdapter(imgAdapter);

        adapter_comment = new BaseQuickAdapter<LifeBean.commentBean, BaseViewHolder>(R.layout.item_comment_life, commentBean) {
            @Override
            protected void convert(BaseViewHolder helper, LifeBean.commentBean item) {
                helper.setText(R.id.tv_name, item.getUsername() + ":");
                helper.setText(R.id.tv_content, item.getText());
            }
        };
        binding.rvComment.setHasFixedSize(true);
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);


    }

    private void getDetail(final String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.circlesDetails, map);
        finalOkGo.request(okBase, new Callback<LifeDetailBean>() {
            @Override
            public void onSuccess(LifeDetailBean response) {
                // Praise and comments are fetched only after the detail returns code 1; any other
                // code leaves the screen unfilled and makes no further requests.
                if (response.getCode() == 1) {
                    setData(response.getData());
                    getZan(id);
                    getCommentList();
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    private void setData(final LifeDetailBean.LifedetailData data) {
        // Empty content hides the text. Type 1 shows the video frame, type 0 shows the image grid,
        // and any other type hides both.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        binding.flVideo.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
        binding.rvImg.setVisibility(data.getType() == 0 ? View.VISIBLE : View.GONE);
        GlideUtil.intoDefault(mContext, data.getCirclesIcon(), binding.ivHead);
        binding.tvTitle.setText(data.getContent());
        binding.tvName.setText(data.getCirclesUsername());
        binding.tvTime.setText(data.getBeforeDate());
        binding.tvTag.setText(data.getCirclesBio());
        GlideUtil.intoDefault(mContext, data.getVideoImg(), binding.video);

        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getVideoUrl());
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });
        // Reassigning the field, and not only the adapter data, keeps the viewer's bundle in step
        // with what the grid shows.
        listImg = data.getImgUrls();
        imgAdapter.setNewData(listImg);
    }

    private void getZan(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.praiseCirclesList, map);
        finalOkGo.request(okBase, new Callback<ZanListBean>() {
            @Override
            public void onSuccess(ZanListBean response) {
                if (response.getCode() == 1) {
                    setZantext(response.getData());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }

    private void setZantext(final LifeBean.VoteMarksBean data) {
        // Names are joined with a full-width comma, so [A, B, C] becomes "A，B，C". An empty praise
        // list hides the whole row.
        StringBuffer buffer = new StringBuffer();
        binding.llZanList.setVisibility(data.getPraiseData().size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < data.getPraiseData().size(); i++) {
            String name = data.getPraiseData().get(i);
            if (i == 0) {
                buffer.append(name);
            } else {
                buffer.append("，" + name);
            }
        }
        // If the user has already praised, the icon and label switch to the undo state and a tap
        // sends oper N; otherwise a tap sends Y.
        binding.ivZan.setImageResource(data.isPraiscCheck() ? R.mipmap.collect : R.mipmap.life_dz);
        binding.tvDzNum.setText(data.isPraiscCheck() ? "取消" : "赞");
        binding.tvZan.setText(buffer.toString());
        // The listener captures this data and is rebound on each reload, so after setZan succeeds
        // and getZan returns, the next tap uses the new state.
        binding.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setZan(data.isPraiscCheck() ? "N" : "Y");
            }
        });
    }

    private void submitComment(String text) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("infoId", id);
        dataMap.put("ip", Utils.getIPAddress(mContext));
        dataMap.put("text", text);
        dataMap.put("type", "1");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, dataMap);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The progress indicator is cleared on every outcome. On code 1 the dialog closes
                // and the comments reload; on any other code the server message is shown and the
                // dialog stays open with its text.
                dailog.hideProgressdialog();
                if (bean.getCode() == 1) {
                    dailog.dismiss();
                    getCommentList();
                    setResult(RESULT_OK);
                } else {
                    FToast.show(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                dailog.hideProgressdialog();
            }
        }, false);
    }

    private void getCommentList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.commentCirlesList, map);
        finalOkGo.request(okBase, new Callback<LifeDetailCommentBean>() {
            @Override
            public void onSuccess(LifeDetailCommentBean response) {
                if (response.getCode() == 1) {
                    // The fetched list replaces the old one, and an empty list hides the comment
                    // section. Failures fall to the base callback only.
                    commentBean = response.getList();
                    adapter_comment.setNewData(commentBean);
                    binding.llCommentList.setVisibility(commentBean.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }, false);
    }

    /**
     * oper is Y to praise or N to withdraw. On code 1 the praise list is reloaded, which redraws
     * the names and the button state.
     */
    private void setZan(String oper) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("circlesId", id);
        map.put("ip", Utils.getIPAddress(mContext));
        map.put("oper", oper);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseCirclesSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getCode() == 1) {
                    getZan(id);
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        }, false);
    }
}
