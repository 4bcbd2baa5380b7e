/*
 * A form that sends a request with name, phone, address, free text and a category picked from a
 * three-level tree. getTypeData loads the tree on create and initJsonData turns it into the three
 * nested lists the options picker needs. showPickerView maps the picked indexes back to labels for
 * display and to the third-level id kept in menuId. setData checks the four text fields in order,
 * posts them with menuId, and closes the screen on a success code.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.SpeakTypeBean;
import com.seltano.jkxr.databinding.ActivitySpeakBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpeakActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySpeakBinding binding;
    /**
     * Picker data: first-level entries, their children's labels per entry, and their
     * grandchildren's labels per child, all with matching indexes.
     */
    private List<SpeakTypeBean.SpeakTypedata> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Id of the chosen third-level entry; null until a pick with a third level is made.
     */
    private String menuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speak);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));

        binding.llTitle.tvTitle.setText("有需要您说话");
        binding.llTitle.llBack.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.edtOrderNoteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 300, e.g. 12 characters show "12/300".
                binding.tvAskNum.setText(s.toString().length() + "/300");
            }
        });

        getTypeData();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_type:
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard(binding.tvType);
                showPickerView();
                break;
            case R.id.tv_confirm:
                setData();
                break;
        }
    }

    private void getTypeData() {
        HashMap<String, Object> data = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.needMenuList, data);
        finalOkGo.request(okBase,
                new Callback<SpeakTypeBean>() {
                    @Override
                    public void onSuccess(SpeakTypeBean result) {
                        if (result.getCode() == 1) {
                            initJsonData(result.getList());
                        } else {
                            FToast.show(mContext, result.getMsg());
                        }
                    }
                }, true);
    }


    /**
     * For an entry i with two children, the second having three children, options2Items[i] gets
     * both child labels and options3Items[i].get(1) gets the three grandchild labels; an entry
     * without children adds empty lists, which keeps the indexes aligned.
     */
    private void initJsonData(List<SpeakTypeBean.SpeakTypedata> list) {
        options1Items = list;
        for (int i = 0; i < list.size(); i++) {
            ArrayList<String> city2 = new ArrayList<>();
            ArrayList<ArrayList<String>> city3 = new ArrayList<>();
            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                city2.add(list.get(i).getChildren().get(j).getContent());
                ArrayList<String> city_3 = new ArrayList<>();
                for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                    city_3.add(list.get(i).getChildren().get(j).getChildren().get(k).getContent());
                }
                city3.add(city_3);
            }
            options2Items.add(city2);
            options3Items.add(city3);
        }
    }


    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level falls back to an empty label when its list is empty, so a pick like
                // 0,1,2 shows "A-B-C" and a branch without a third level shows "A-B-".
                String opt1tx = options1Items.size() > 0
                        ? options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";


                binding.tvTypeName.setText(opt1tx + "-" + opt2tx + "-" + opt3tx);
                // menuId is set only when the picked branch has a third level; otherwise it is
                // cleared to null.
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    menuId = options1Items.get(options1).getChildren().get(options2)
                            .getChildren().get(options3).getId();
                } else {
                    menuId = null;
                }

            }
        }).setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setContentTextSize(20)
                .build();

        // The picker reads whatever the lists hold now, so they are empty if it is opened before
        // the tree request returns.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void setData() {
        String mName = binding.etName.getText().toString();
        String mPhone = binding.etPhone.getText().toString();
        String mAddress = binding.etAdress.getText().toString();
        String mContent = binding.edtOrderNoteText.getText().toString();


        // Fields are checked in form order and only the first empty one is reported; menuId is not
        // checked and is sent as it is.
        if (TextUtils.isEmpty(mName)) {
            FToast.show(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mPhone)) {
            FToast.show(mContext, "请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            FToast.show(mContext, "请输入住址");
            return;
        }
        if (TextUtils.isEmpty(mContent)) {
            FToast.show(mContext, "请输入内容");
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("name", mName);
        data.put("phone", mPhone);
        data.put("address", mAddress);
        data.put("content", mContent);
        data.put("menuId", menuId);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.needSave, data);
        // The reply is read only for its code and message; success closes the screen.
        finalOkGo.request(okBase,
                new Callback<SpeakTypeBean>() {
                    @Override
                    public void onSuccess(SpeakTypeBean result) {
                        if (result.getCode() == 1) {
                            FToast.show(mContext, "提交成功");
                            finish();

                        } else {
                            FToast.show(mContext, result.getMsg());
                        }
                    }
                }, true);
    }
}
