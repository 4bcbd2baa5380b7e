/*
 * Provides an article search screen where the user types a keyword or dictates one through the
 * speech recognizer dialog, then loads matching articles ten per page into a list with
 * pull-to-refresh and load-more. Every search path (keyboard search action, final speech result,
 * refresh, load-more) sets pageNoNum and then calls getData, which reads the keyword from the
 * input box, records it in the stored history and sends the request. The history is a JSON set in
 * shared preferences, capped at six entries and shown newest first in a three-column grid.
 * onCreate must build the dialog, the adapters and the recognizer before any listener can fire,
 * because the callbacks use dialog, adapterKey, adapter and mIat.
 */
package com.seltano.jkxr.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.bean.NewData;
import com.seltano.jkxr.databinding.ActivitySearchBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.response.ErrorInfo;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.kdxy.JSonHelper2;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FLog;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.GlideUtil;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.UserUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    ActivitySearchBinding binding;
    /**
     * Created in OncreateSpeechRecognizer; setParam configures it before each dictation, and
     * onDestroy cancels and releases it.
     */
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * Passed to the recognizer as its engine type in setParam.
     */
    private String mEngineType = "cloud";

    private BaseQuickAdapter<NewBean, BaseViewHolder> adapter;
    private List<NewBean> listNews = new ArrayList<>();
    /**
     * One-based page index that all loaders share: a new search or refresh resets it to 1,
     * load-more increments it, and a failed load-more steps it back.
     */
    private int pageNoNum = 1;
    private List<String> listKeyWord = new ArrayList<>();

    BaseQuickAdapter<String, BaseViewHolder> adapterKey;
    /**
     * Text placed in front of the dictated results in printResult; it is reset to empty before
     * each dictation starts.
     */
    String content = "";
    AlertDialog.Builder builder;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        binding.etSearch.requestFocus();
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty input shows the history panel and turns the right-hand icon into the
                // microphone; any text shows the results list and turns the icon into a clear
                // button, which is the distinction the ivCancel click handler relies on.
                if (editable.length() == 0) {
                    binding.llSearchList.setVisibility(View.VISIBLE);
                    binding.srlSearch.setVisibility(View.GONE);
                    GlideUtil.intoDefault(mContext, R.mipmap.home_icon_sound, binding.ivCancel);
                } else {
                    binding.llSearchList.setVisibility(View.GONE);
                    binding.srlSearch.setVisibility(View.VISIBLE);
                    GlideUtil.intoDefault(mContext, R.mipmap.icon_cancel, binding.ivCancel);

                }
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing listNews before getData empties the visible list right away; onSuccess
                // clears it again for page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNoNum = 1;
                    listNews.clear();
                    getData();
                    hideKeyboard(binding.etSearch);
                    // The delete-history row is shown only while at least one stored keyword
                    // exists; getData has just reloaded listKeyWord, so the check sees the new
                    // entry.
                    if (listKeyWord.size() > 0 && listKeyWord != null) {
                        binding.llDel.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDel.setVisibility(View.GONE);
                    }
                }
                // Returning false lets the editor continue its default handling of the action.
                return false;
            }
        });
        initDialog();
        initAdapter();
        OncreateSpeechRecognizer();
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The microphone permission is requested on every tap, even when the tap only
                // clears the text, because the clear branch is inside onGranted.
                AndPermission.with((Context) mContext).permission(Permission.Group.MICROPHONE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Empty input starts dictation with cleared partial results and
                                // freshly applied parameters; otherwise the tap clears the text,
                                // and afterTextChanged then switches the icon back to the
                                // microphone.
                                if (binding.etSearch.getText().toString().length() == 0) {
                                    content = "";
                                    mIatResults.clear();
                                    setParam();
                                    mIatDialog.setListener(mRecognizerDialogListener);
                                    mIatDialog.show();
                                } else {
                                    binding.etSearch.setText("");
                                }
                            }
                        }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //拒绝了授权
                        FToast.show(mContext, "开启语音，方便您语音输入");

                    }
                }).start();


            }
        });

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.etSearch);
                finish();
            }
        });

        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null)
                    dialog.show();
            }
        });
    }

    /**
     * 清除历史纪录的弹出框
     */
    private void initDialog() {
        // The positive button wipes the in-memory and stored history, resets the grid and the
        // input, and hides the delete row; the negative button only closes the dialog.
        builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认删除全部历史纪录吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listKeyWord.clear();
                // Writes an empty string rather than an empty JSON array; historyList and
                // historyInsert treat the resulting null parse as no history.
                SpUtil.put("historyList", "");
                adapterKey.setNewData(listKeyWord);
                binding.etSearch.setText("");
                FToast.show(mContext, "删除成功");
                if (listKeyWord.size() > 0 && listKeyWord != null) {
                    binding.llDel.setVisibility(View.VISIBLE);
                } else {
                    binding.llDel.setVisibility(View.GONE);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog = builder.create();
    }

    /**
     * Both the dialog-free recognizer and the recognizer dialog report startup through
     * mInitListener; dictation is shown through the dialog, while setParam applies its settings to
     * mIat.
     */
    private void OncreateSpeechRecognizer() {
        // 初始化识别无UI识别对象
        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mIat = SpeechRecognizer.createRecognizer(mContext, mInitListener);

        // 初始化听写Dialog
        mIatDialog = new RecognizerDialog(mContext, mInitListener);
        mIatDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    /**
     * 初始化监听器。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            // An initialisation failure is only logged through showTip; the user sees no message.
            if (code != ErrorCode.SUCCESS) {
                showTip("初始化失败，错误码：" + code);
            }
        }
    };


    /**
     * 听写监听器。
     */
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            printResult(results);
            // Only the final segment starts a search, so partial results just update the text box;
            // page 1 makes onSuccess replace the old results.
            if (isLast) {
                pageNoNum = 1;
                getData();
            }
        }

        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
        }

    };

    /**
     * Rebuilds the whole query on each segment as content followed by every stored segment in
     * order, e.g. segments "天气" then "预报" give "天气预报"; the caret is then moved to the end.
     */
    private void printResult(RecognizerResult results) {
        String text = JSonHelper2.parseIatResult(results.getResultString());
        // If the result string is not valid JSON, sn stays null and the text is stored under a
        // null key, which LinkedHashMap permits.
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        resultBuffer.append(content);
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        // Setting the text fires afterTextChanged, which switches to the results view.
        binding.etSearch.setText(resultBuffer.toString());
        binding.etSearch.setSelection(binding.etSearch.length());
    }

    private void showTip(final String str) {
        FLog.d("voicetoText==" + str);
    }


    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "2000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "0");

        // 设置音频保存路径和格式
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The recording is written to a fixed file on external storage, so every dictation
        // replaces the previous recording.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

    private void initAdapter() {
        // Load-more rests on the adapter from UserUtil that shares listNews; getData fills
        // listNews and hands it back through setNewData.
        adapter = UserUtil.baseNewAdapter(adapter, listNews);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvSearch.setLayoutManager(linearLayoutManager);
        binding.rvSearch.setAdapter(adapter);
        //设置顶部加载动画颜色
        binding.srlSearch.setColorSchemeColors(getResources().getColor(R.color.theme_color));
        //刷新监听
        binding.srlSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNoNum = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNoNum++;
                getData();
            }
        });

        // The grid initially holds the stored history, most recent first.
        listKeyWord = historyList();
        adapterKey = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_keyword, listKeyWord) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_key, item);
                helper.setOnClickListener(R.id.tv_key, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.etSearch.setText(item);
                        binding.etSearch.setSelection(item.length());
                        // Tapping a keyword only fills the box and opens the keyboard; the search
                        // runs when the user presses the search key.
                        showKeyboard(binding.etSearch);
                    }
                });
            }
        };
        binding.rvTag.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvTag.setAdapter(adapterKey);

        if (listKeyWord.size() > 0 && listKeyWord != null) {
            binding.llDel.setVisibility(View.VISIBLE);
        } else {
            binding.llDel.setVisibility(View.GONE);

        }

    }

    /**
     * Parses the stored set, copies it into a new LinkedHashSet to drop duplicates while keeping
     * order, and reverses it so the newest keyword comes first; missing or empty stored data
     * yields an empty list.
     */
    public List<String> historyList() {
        String json = SpUtil.getString(SpUtil.historyList);
        LinkedHashSet<String> historyListString = new Gson().fromJson(json, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        LinkedHashSet<String> newHistoryList = new LinkedHashSet<>();
        if (historyListString != null) {
            newHistoryList.addAll(historyListString);
        }
        List<String> list = new ArrayList<>();
        list.addAll(newHistoryList);
        Collections.reverse(list);//倒排序
        return list;
    }

    private void getData() {
        String keyWord = binding.etSearch.getText().toString();
        // An empty keyword stops here with a prompt, so neither the history nor pageNoNum's
        // results change.
        if (TextUtils.isEmpty(keyWord)) {
            FToast.show(mContext, "请输入搜索内容");
            return;
        }

        historyInsert(keyWord);
        // Clearing the old list before swapping in a freshly read one keeps the grid consistent
        // with what historyInsert just stored.
        listKeyWord.clear();
        listKeyWord = historyList();
        adapterKey.setNewData(listKeyWord);


        HashMap<String, Object> params = new HashMap<>();
        params.put("text", keyWord);
        params.put("pageNoNum", pageNoNum);
        // Page size 10; together with the page's total it decides in onSuccess whether more pages
        // exist.
        params.put("pageSizeNum", 10);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.ARTICLE_LIST_TEXT, params);
        finalOkGo.request(okBase, new Callback<NewData>() {
            @Override
            public void onSuccess(NewData newData) {

                if (pageNoNum == 1) {
                    listNews.clear();
                }

                // Code 1 marks success; any other code shows the server message and is handled
                // like a failed load.
                if (newData.getCode() == 1) {
                    binding.llVoice.setVisibility(View.GONE);
                    listNews.addAll(newData.getList());
                    adapter.setNewData(listNews);
                    // Load-more ends once the accumulated rows equal the total, e.g. total 23
                    // after pages of 10, 10 and 3; otherwise the adapter accepts another load-more
                    // request.
                    if (listNews.size() == newData.getPage().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    FToast.show(mContext, newData.getMsg());
                    adapter.notifyDataSetChanged();
                    // Rolling back the page number lets the next load-more retry the same page;
                    // page 1 is never decremented.
                    if (pageNoNum > 1) {
                        pageNoNum--;
                    }
                    adapter.loadMoreFail();
                }
                binding.srlSearch.setRefreshing(false);
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pageNoNum > 1) {
                    pageNoNum--;
                }
                adapter.loadMoreFail();
                // Both outcomes stop the refresh spinner, so a failed pull-to-refresh does not
                // leave it spinning.
                binding.srlSearch.setRefreshing(false);
            }
        }, false);


    }


    @Override
    protected void onDestroy() {
        // The recognizer is cancelled and destroyed before the superclass teardown so no recording
        // continues after the screen closes.
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        super.onDestroy();
    }

    /**
     * 搜索的历史记录
     */
    public void historyInsert(String keyword) {
        // Reads the stored set, adds the keyword only while there are six or fewer entries, and
        // evicts the oldest once the count reaches seven. Example: stored a…f plus g gives seven,
        // the reversed list ends with a, so a is removed, leaving b…g. A keyword already present
        // is not re-added or moved, so repeating it leaves the order unchanged.
        LinkedHashSet<String> newHistoryList = new LinkedHashSet<>();
        String json = SpUtil.getString(SpUtil.historyList);
        LinkedHashSet<String> historyListString = new Gson().fromJson(json, new TypeToken<LinkedHashSet<String>>() {
        }.getType());
        if (historyListString != null) {
            newHistoryList.addAll(historyListString);
        }

        if (newHistoryList.size() <= 6) {
            newHistoryList.add(keyword);
        }

        if (newHistoryList.size() == 7) {
            List<String> list = new ArrayList<>();
            list.addAll(newHistoryList);
            Collections.reverse(list);//倒排序
            newHistoryList.remove(list.get(list.size() - 1));
        }
        // Stored as a JSON array in insertion order, oldest first, which historyList reverses for
        // display.
        SpUtil.put("historyList", new Gson().toJson(newHistoryList));
    }
}
