/*
 * Shows the detail screen of one post. onCreate reads the "id" extra, builds the image and comment
 * adapters and the comment button, and starts a detail request. When that request succeeds it
 * fills the header, the video or image grid and the like state, then loads the comments. A like
 * tap posts the current oper value and, on success, reloads the whole detail, which resets oper,
 * the icon and the count and fetches the comments again. A submitted comment refreshes only the
 * comment list. The id field is shared by every request.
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
import com.seltano.jkxr.bean.LifeDetailCommentBean;
import com.seltano.jkxr.bean.ShotDetailBean;
import com.seltano.jkxr.databinding.ActivityShotDetailBinding;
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

/**
 * 瞬拍详情
 */
public class ShotDetailActivity extends BaseActivity {
    ActivityShotDetailBinding binding;
    String id;
    private BaseQuickAdapter<ImgsBean, BaseViewHolder> imgAdapter;
    private ArrayList<ImgsBean> listImg = new ArrayList<>();
    private KeyMapDailog dailog;
    private List<LifeBean.commentBean> commentBean = new ArrayList<>();
    private BaseQuickAdapter<LifeBean.commentBean, BaseViewHolder> adapter_comment;
    /**
     * Like operation sent by setZan: "N" once the detail reports the post is already liked,
     * otherwise "Y", so each tap asks for the opposite of the current state.
     */
    private String oper = "Y";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shot_detail);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.llTitle.tvTitle.setText("详情");
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every later request sends this id, as "id", "infoId" or "instaShotId", so it must be
        // read before getDetail runs.
        id = getIntent().getStringExtra("id");
        // The request is asynchronous, and setData uses imgAdapter, which initAdapter creates just
        // below, so the response is expected only after onCreate has finished.
        getDetail(id);
        initAdapter();
        initclick();
    }

    private void initclick() {
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users get the input dialog; anyone else is sent to LoginActivity
                // and nothing is submitted.
                if (SpUtil.getBoolean("is_login")) {
                    // A new dialog is built on every tap and kept in dailog so that the success
                    // callback in submitComment can close it.
                    dailog = new KeyMapDailog(ShotDetailActivity.this, "我来说两句", new KeyMapDailog.SendBackListener() {
                        @Override
                        public void sendBack(String publish) {
                            submitComment(publish);
                        }
                    });
                    dailog.show(getSupportFragmentManager(), "55");
                } else {
                    BaseActivity.startActivitys(mContext, LoginActivity.class, null);
                }
            }
        });
    }

    private void initAdapter() {
        imgAdapter = new BaseQuickAdapter<ImgsBean, BaseViewHolder>(R.layout.item_life_img, listImg) {

            @Override
            protected void convert(BaseViewHolder helper, ImgsBean item) {
                ImageView pic = helper.getView(R.id.iv_huodong);
                GlideUtil.intoDefault(mContext, item.getImage().trim(), pic);
                helper.setOnClickListener(R.id.iv_huodong, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The whole image list and the tapped adapter position are passed so the
                        // viewer can open at that image; listImg is the list last assigned in
                        // setData.
                        bundle.putParcelableArrayList("img", listImg);
                        bundle.putInt("currentPosition", helper.getAdapterPosition());
                        startActivitys(mContext, MyPhotoListActivity.class, bundle);
                    }
                });
            }
        };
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
        // With nested scrolling off, the comment list scrolls together with its parent instead of
        // on its own.
        binding.rvComment.setNestedScrollingEnabled(false);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvComment.setAdapter(adapter_comment);
    }

    /**
     * 瞬拍详情
     */
    private void getDetail(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.instaShotDetails, params);
        finalOkGo.request(okBase, new Callback<ShotDetailBean>() {
            @Override
            public void onSuccess(ShotDetailBean response) {
                // Only code 1 counts as success; any other code leaves the screen unchanged and
                // the comments are not loaded.
                if (response.getCode() == 1) {
                    setData(response.getData());
                    // Loading comments after the detail means every detail reload, including the
                    // one after a like, also refreshes the comments.
                    getCommentList();
                }

            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);

            }
        }, false);
    }

    /**
     * 填充数据
     */
    private void setData(ShotDetailBean.ShotdetailData data) {
        binding.tvTitle.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
        // type selects the media: 1 shows the video frame and 0 the image grid, while any other
        // value hides both.
        binding.flVideo.setVisibility(data.getType() == 1 ? View.VISIBLE : View.GONE);
        binding.rvImg.setVisibility(data.getType() == 0 ? View.VISIBLE : View.GONE);
        GlideUtil.intoDefault(mContext, data.getInstaShotIcon(), binding.ivHead);
        binding.tvTitle.setText(data.getContent());
        binding.tvName.setText(data.getInstaShotRealName());
        binding.tvTime.setText(data.getCreateTime());
        binding.tvTag.setText(data.getInstaShotBio());
        setZantext(data);

        GlideUtil.intoDefault(mContext, data.getVideoImg(), binding.video);
        // The listener captures this data object, and each reload sets a new listener, so the
        // latest video URL is always the one used.
        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", data.getVideoUrls());
                startActivitys(mContext, LifeVideoPlayActivity.class, bundle);
            }
        });
        // The field is reassigned to the server list so the grid's click handler passes the images
        // actually shown.
        listImg = data.getImages();
        imgAdapter.setNewData(listImg);
    }

    /**
     * 点赞
     */
    private void setZantext(ShotDetailBean.ShotdetailData data) {
        // Example: praiseCheck true gives oper "N" and the collect icon; false gives oper "Y" and
        // the life_dz icon.
        if (data.getVoteMarks().isPraiseCheck()) {
            oper = "N";
        } else {
            oper = "Y";
        }
        binding.ivZan.setImageResource(data.getVoteMarks().isPraiseCheck() ? R.mipmap.collect : R.mipmap.life_dz);
        // The count is the total followed by 赞, so a total of 12 shows "12赞".
        binding.tvDzNum.setText(data.getVoteMarks().getPraiseTotal() + "赞");
        binding.llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setZan();
            }
        });
    }

    /**
     * 提交评论
     */
    private void submitComment(String publish) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("infoId", id);
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("text", publish);
        // Sends the post id, the device IP, the text and a fixed type "3".
        params.put("type", "3");
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.submitComment, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The dialog closes only when the response code is 1, and then the list is
                // fetched again; otherwise it stays open so the comment can be sent again.
                dailog.hideProgressdialog();
                if (response.getCode() == 1) {
                    dailog.dismiss();
                    getCommentList();
                } else {
                    FToast.show(mContext, response.getMsg());
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);
                dailog.hideProgressdialog();
            }
        }, false);
    }

    /**
     * 获取评论列表
     */
    private void getCommentList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("instaShotId", id);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.commentInstaShotList, params);
        finalOkGo.request(okBase, new Callback<LifeDetailCommentBean>() {
            @Override
            public void onSuccess(LifeDetailCommentBean response) {
                if (response.getCode() == 1) {
                    // commentBean is replaced by the server list, and its size then decides
                    // whether the comment block is shown.
                    commentBean = response.getList();
                    adapter_comment.setNewData(commentBean);
                    binding.llCommentList.setVisibility(commentBean.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        }, false);
    }

    /**
     * 设置瞬拍点赞
     */
    private void setZan() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("instaShotId", id);
        params.put("ip", Utils.getIPAddress(mContext));
        params.put("oper", oper);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.praiseInstaShotSave, params);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getCode() == 1) {
                    // The state is not flipped locally; reloading the detail takes the icon, the
                    // count and the next oper from the server.
                    getDetail(id);
                }
            }

            @Override
            public void onFailed(ErrorInfo error) {
                super.onFailed(error);

            }
        }, false);
    }
}
