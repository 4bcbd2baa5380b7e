/*
 * Lets a user register as a volunteer, or view and edit an existing registration, through one
 * form. On creation it sends four dictionary requests and one status request, all asynchronous and
 * arriving in any order. Dictionary responses fill the lists behind the three pickers and the
 * service-class grid. The status response decides whether the form is locked and prefilled, and
 * whether the submit button creates or updates a record. Pickers show dictionary values as text,
 * and on submit getKey maps each shown value back to its key; the chosen service class is kept as
 * a key in serviceClass.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;
import com.seltano.jkxr.bean.BaseBean;
import com.seltano.jkxr.bean.DictBean;
import com.seltano.jkxr.bean.VolunteersBean;
import com.seltano.jkxr.databinding.ActivityRegisterVolunteersBinding;
import com.seltano.jkxr.httpModule.callback.Callback;
import com.seltano.jkxr.httpModule.domain.OkBase;
import com.seltano.jkxr.httpModule.util.OkBaseUtil;
import com.seltano.jkxr.util.Constant;
import com.seltano.jkxr.util.FToast;
import com.seltano.jkxr.util.MyLengthFilter;
import com.seltano.jkxr.util.SpUtil;
import com.seltano.jkxr.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegisterVolunteersActivity extends BaseActivity {

    ActivityRegisterVolunteersBinding binding;
    /**
     * Pickers for the three dictionary-backed fields; they stay null until the first dictionary
     * response calls initPickCiew, which is why every click handler checks for null.
     */
    OptionsPickerView pvOptions1,pvOptions2,pvOptions3;
    private BaseQuickAdapter<DictBean.DictData, BaseViewHolder> typeAdapter;
    /**
     * Service-class entries shown in the grid; each item's ischeck flag drives its radio button,
     * and setChecked and setCheckedByname clear the flag on every entry they do not mark.
     */
    private List<DictBean.DictData> listtype = new ArrayList<>();
    /**
     * list1, list2 and list3 back pvOptions1, pvOptions2 and pvOptions3; getDict replaces them
     * whole, so the pickers have to be rebuilt after each replacement.
     */
    List<DictBean.DictData> list1 = new ArrayList<>();
    List<DictBean.DictData> list2 =  new ArrayList<>();
    List<DictBean.DictData> list3 = new ArrayList<DictBean.DictData>();
    /**
     * Dictionary key of the chosen service class, set by a grid tap, by setdata from the server
     * record, or by setCheckedByname; submit is refused while it is empty.
     */
    private String serviceClass;
    /**
     * Audit status from the server; it stays empty until getState returns.
     */
    private String state = "";
    /**
     * Server id of an existing registration; empty or null means none exists, which makes the
     * submit button create a record instead of updating one.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_register_volunteers);
        setImmersiveStatusBar(true, getResources().getColor(R.color.theme_status));
        //返回
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llTitle.tvTitle.setText("志愿者注册");
        // The adapter must exist before getDict runs, because the service_class response calls
        // typeAdapter.setNewData.
        initAdapter();
        initClick();
        // All four requests share one callback body that branches on the code string, so each
        // string here has to match a branch in getDict.
        getDict("service_class");
        getDict("politics_status");
        getDict("education_class");
        getDict("working_conditions");
        // Runs alongside the dictionary requests; whichever of this call and the service_class
        // dictionary returns last is the one that applies the grid's check mark (see getDict and
        // setdata).
        getState();
    }

    private void initClick() {
        // The keyboard is hidden before the picker opens; a tap before any dictionary data has
        // arrived does nothing.
        binding.tvZzmm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.llTitle.llBack);
                if (pvOptions1 != null) pvOptions1.show();
            }
        });
        binding.tvXl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.llTitle.llBack);
                if (pvOptions2 != null) pvOptions2.show();
            }
        });
        binding.tvCyzk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(binding.llTitle.llBack);
                if (pvOptions3 != null) pvOptions3.show();
            }
        });
        // With no id the form is a new registration and goes to setData; with an id, only audit
        // states 2 and 1 resubmit through update, and any other state does nothing here (states 0
        // and 3 also disable the button).
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)){
                    setData();
                }else {
                    if (state.equals("2") || state.equals("1")){
                        update();
                    }
                }
            }
        });
        // Each field gets its own MyLengthFilter limit: 4 for name, 11 for phone, 18 for the ID
        // number, 30 for address and 20 for organization.
        binding.etName.setFilters(new InputFilter[]{new MyLengthFilter(4,mContext)});
        binding.etPhone.setFilters(new InputFilter[]{new MyLengthFilter(11,mContext)});
        binding.etCardNum.setFilters(new InputFilter[]{new MyLengthFilter(18,mContext)});
        binding.etAdress.setFilters(new InputFilter[]{new MyLengthFilter(30,mContext)});
        binding.etGroup.setFilters(new InputFilter[]{new MyLengthFilter(20,mContext)});
    }


    /**
     * Called after every dictionary response, so all three pickers are rebuilt from whatever lists
     * are loaded at that moment; a list not yet loaded gives an empty picker until its own
     * response triggers another rebuild.
     */
    private void initPickCiew() {
        //条件选择器初始化
        pvOptions1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list field as it is now, which matches the picker because
                // every reassignment of list1 is followed by a rebuild; only the display value is
                // shown, and its key is looked up again at submit.
                DictBean.DictData info = list1.get(options1);
                binding.tvZzmm.setText(info.getValue());
            }
        }).setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions1.setPicker(list1, null, null);
        //条件选择器初始化
        pvOptions2 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
               DictBean.DictData info = list2.get(options1);
               binding.tvXl.setText(info.getValue());
            }
        }).setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions2.setPicker(list2, null, null);

        //条件选择器初始化
        pvOptions3 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                DictBean.DictData info = list3.get(options1);
               binding.tvCyzk.setText(info.getValue());

            }
        }).setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.theme_color))
                .setCancelColor(getResources().getColor(R.color.theme_color))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pvOptions3.setPicker(list3, null, null);
    }

    /**
     * 服务类别
     */
    private void initAdapter() {
        // Starts bound to the empty listtype; getDict later swaps in the server list with
        // setNewData, and each row shows the entry's value and its ischeck flag.
        typeAdapter = new BaseQuickAdapter<DictBean.DictData, BaseViewHolder>(R.layout.item_register_volunteers,listtype) {
            @Override
            protected void convert(BaseViewHolder helper, DictBean.DictData item) {
                helper.setText(R.id.tv_name,item.getValue());
                helper.setChecked(R.id.rb_set,item.isIscheck());
                helper.setOnClickListener(R.id.ll_set, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than captured at bind time, so
                        // it stays correct after the data is replaced.
                        setChecked(helper.getAdapterPosition());
                    }
                });
            }
        };
        // Two columns of service-class options.
        binding.rvType.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.rvType.setAdapter(typeAdapter);

    }

    /**
     * Creates a new registration by reading every field and validating in form order; the first
     * failure shows a toast and stops, otherwise the data is posted to volunteerSave.
     */
    private void setData(){
        String name = binding.etName.getText().toString();
        String cardNum = binding.etCardNum.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String address = binding.etAdress.getText().toString();
        String zzmm = binding.tvZzmm.getText().toString();
        String xl = binding.tvXl.getText().toString();
        String cyzk = binding.tvCyzk.getText().toString();
        String organ = binding.etGroup.getText().toString();
        // Sex stays empty when neither radio button is checked, and the check below rejects that.
        String sex = "";
        if (binding.rbM.isChecked()){
            sex = "M";
        }else if (binding.rbW.isChecked()){
            sex = "F";
        }

        if (TextUtils.isEmpty(name)){
            FToast.show(mContext,"请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)){
            FToast.show(mContext,"请选择性别");
            return;
        }
        if (TextUtils.isEmpty(cardNum)){
            FToast.show(mContext,"请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入联系电话");
            return;
        }
        // A non-empty phone is then checked for format by Utils.isMobileNO.
        if (!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)){
            FToast.show(mContext,"请输入住址");
            return;
        }
        if (TextUtils.isEmpty(zzmm)){
            FToast.show(mContext,"请选择政治面貌");
            return;
        }
        if (TextUtils.isEmpty(xl)){
            FToast.show(mContext,"请选择学历");
            return;
        }
        if (TextUtils.isEmpty(cyzk)){
            FToast.show(mContext,"请选择从业状况");
            return;
        }
        if (TextUtils.isEmpty(organ)){
            FToast.show(mContext,"请输入所属组织");
            return;
        }
        if (TextUtils.isEmpty(serviceClass)){
            FToast.show(mContext,"请选择服务类别");
            return;
        }

        // Token and user id come from shared preferences; the picker fields are sent as dictionary
        // keys via getKey, so a value not found in its list is sent as an empty string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("cardNum",cardNum);
        map.put("name",name);
        map.put("sex",sex);
        map.put("phone",phone);
        map.put("address",address);
        map.put("politicsFace",getKey(list1,zzmm));
        map.put("educationGrade",getKey(list2,xl));
        map.put("workingConditions",getKey(list3,cyzk));
        map.put("organization",organ);
        map.put("serviceClass",serviceClass);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.volunteerSave, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Code 1 means success and closes the form; any other code shows the server's
                // message and keeps the form open for correction.
                if (bean.getCode()==1){
                    FToast.show(mContext,"提交成功");
                    finish();
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }
        }, true);
    }

    /**
     * Same reads and checks as setData, in the same order, but posts to volunteerUpdate; it is
     * reached when resubmitting a record in audit state 1 or 2. The two methods each hold their
     * own copy of the validation, so a rule changed in one does not reach the other.
     */
    private void update(){
        String name = binding.etName.getText().toString();
        String cardNum = binding.etCardNum.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String address = binding.etAdress.getText().toString();
        String zzmm = binding.tvZzmm.getText().toString();
        String xl = binding.tvXl.getText().toString();
        String cyzk = binding.tvCyzk.getText().toString();
        String organ = binding.etGroup.getText().toString();
        String sex = "";
        if (binding.rbM.isChecked()){
            sex = "M";
        }else if (binding.rbW.isChecked()){
            sex = "F";
        }
        if (TextUtils.isEmpty(name)){
            FToast.show(mContext,"请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(sex)){
            FToast.show(mContext,"请选择性别");
            return;
        }
        if (TextUtils.isEmpty(cardNum)){
            FToast.show(mContext,"请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(phone)){
            FToast.show(mContext,"请输入联系电话");
            return;
        }
        if (!Utils.isMobileNO(phone)){
            FToast.show(mContext,"请输入正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(address)){
            FToast.show(mContext,"请输入住址");
            return;
        }
        if (TextUtils.isEmpty(zzmm)){
            FToast.show(mContext,"请选择政治面貌");
            return;
        }
        if (TextUtils.isEmpty(xl)){
            FToast.show(mContext,"请选择学历");
            return;
        }
        if (TextUtils.isEmpty(cyzk)){
            FToast.show(mContext,"请选择从业状况");
            return;
        }
        if (TextUtils.isEmpty(organ)){
            FToast.show(mContext,"请输入所属组织");
            return;
        }
        if (TextUtils.isEmpty(serviceClass)){
            FToast.show(mContext,"请选择服务类别");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userToken", SpUtil.getString("userToken"));
        map.put("userId", SpUtil.getString("user_id"));
        map.put("cardNum",cardNum);
        map.put("name",name);
        map.put("sex",sex);
        map.put("phone",phone);
        map.put("address",address);
        map.put("politicsFace",getKey(list1,zzmm));
        map.put("educationGrade",getKey(list2,xl));
        map.put("workingConditions",getKey(list3,cyzk));
        map.put("organization",organ);
        map.put("serviceClass",serviceClass);
        OkBase okBase = OkBaseUtil.getOkBase("post", Constant.URL.Api.volunteerUpdate, map);
        finalOkGo.request(okBase, new Callback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // On code 1 the modification toast is shown and the activity closes; any other
                // code shows the server message.
                if (bean.getCode()==1){
                    FToast.show(mContext,"修改成功");
                    finish();
                }else {
                    FToast.show(mContext,bean.getMsg());
                }
            }
        }, true);
    }

    /**
     * 获取字典数据
     */
    private void getDict(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", type);
        map.put("pageNoNum",1);
        // Page 1 with size Integer.MAX_VALUE requests every entry for the code in a single page.
        map.put("pageSizeNum",Integer.MAX_VALUE);
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.dictList, map);
        finalOkGo.request(okBase, new Callback<DictBean>() {
            @Override
            public void onSuccess(DictBean bean) {
                // The callback closes over type to tell the four responses apart. For
                // service_class the grid is reloaded, and if getState has already supplied a key
                // the check mark is reapplied, because setdata's earlier attempt found an empty
                // list.
                if (type.equals("service_class")){
                    listtype = bean.getList();
                    typeAdapter.setNewData(listtype);
                    if (!TextUtils.isEmpty(serviceClass)) setCheckedByname(serviceClass);
                }else if (type.equals("politics_status")){
                    list1 = bean.getList();
                }else if (type.equals("education_class")){
                    list2 = bean.getList();
                }else if (type.equals("working_conditions")){
                    list3 = bean.getList();
                }
                // Runs after every response type, service_class included, and rebuilds all three
                // pickers.
                initPickCiew();
            }
        }, false);
    }

    /**
     * Single selection by grid position: marks that entry, clears all others, stores its key in
     * serviceClass and redraws the grid. Example: tapping position 1 in a list of three leaves the
     * flags false, true, false.
     */
    private void setChecked(int position) {
        for (int i = 0; i < listtype.size(); i++) {
            if (position == i) {
                listtype.get(i).setIscheck(true);
                serviceClass = listtype.get(i).getKey();
            } else {
                listtype.get(i).setIscheck(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the user's existing registration, if any, and sets the form's mode from it. No id
     * gives a blank editable form; status 0 and 3 lock the form and the button; status 1 and 2
     * prefill the form and keep it editable for resubmission.
     */
    private void getState(){
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = OkBaseUtil.getOkBase("get", Constant.URL.Api.volunteerSelect, map);
        finalOkGo.request(okBase, new Callback<VolunteersBean>() {
            @Override
            public void onSuccess(VolunteersBean bean) {

                // Both values are stored before the branching so that the submit handler can
                // choose between save and update.
                state = bean.getData().getAuditStatus();
                id = bean.getData().getId();

                //未填写资料
                if (TextUtils.isEmpty(bean.getData().getId())){
                    binding.tvOk.setText("提交申请");
                    setViewEnable(true);
                }else if (bean.getData().getAuditStatus().equals("0")){
                    //审核通过不可改动
                    binding.tvOk.setText("审核通过");
                    binding.tvOk.setEnabled(false);
                    setViewEnable(false);
                    setdata(bean.getData());
                }
                // 审核不通过信息可以修改重新提交
                else if (bean.getData().getAuditStatus().equals("1")){
                    binding.tvOk.setText("审核不通过");
                    setViewEnable(true);
                    binding.tvOk.setEnabled(true);
                    setdata(bean.getData());
                }
                // 对已提交的信息提醒补充
                else if (bean.getData().getAuditStatus().equals("2")){
                    binding.tvOk.setText("存在其他问题,清修改");
                    binding.tvOk.setEnabled(true);
                    setViewEnable(true);
                    setdata(bean.getData());
                }
                // 审核中信息不允许修改
                else if (bean.getData().getAuditStatus().equals("3")){
                    binding.tvOk.setText("待审核");
                    binding.tvOk.setEnabled(false);
                    setViewEnable(false);
                    setdata(bean.getData());
                }
            }
        }, false);
    }

    /**
     * Locks or unlocks as a group the five text fields, the three picker triggers and both sex
     * buttons.
     */
    private void setViewEnable(boolean isEnable){
        Utils.EditTextEnable(isEnable, binding.etName);
        Utils.EditTextEnable(isEnable, binding.etCardNum);
        Utils.EditTextEnable(isEnable, binding.etPhone);
        Utils.EditTextEnable(isEnable, binding.etAdress);
        Utils.EditTextEnable(isEnable, binding.etGroup);
        binding.tvZzmm.setEnabled(isEnable);
        binding.tvXl.setEnabled(isEnable);
        binding.tvCyzk.setEnabled(isEnable);
        binding.rbW.setEnabled(isEnable);
        binding.rbM.setEnabled(isEnable);
    }

    /**
     * Prefills the form from the server record. The pickers get display values, which getKey turns
     * back into keys on submit. If the service-class dictionary has not arrived yet,
     * setCheckedByname finds an empty list and marks nothing, and getDict reapplies the mark
     * later.
     */
    private void setdata(VolunteersBean.VolunteerData data){
        binding.etName.setText(data.getName());
        binding.etCardNum.setText(data.getCardNum());
        binding.etAdress.setText(data.getAddress());
        binding.etGroup.setText(data.getOrganization());
        binding.etPhone.setText(data.getPhone());
        binding.tvZzmm.setText(data.getFaceValue());
        binding.tvXl.setText(data.getGradeValue());
        binding.tvCyzk.setText(data.getConditionsValue());
        serviceClass = data.getServiceClass();
        setCheckedByname(data.getServiceClass());
        // A sex other than M or F leaves both radio buttons unchecked, which setData and update
        // then reject.
        if ("M".equals(data.getSex())){
            binding.rbM.setChecked(true);
        }else if ("F".equals(data.getSex())){
            binding.rbW.setChecked(true);
        }
    }

    /**
     * Linear search that maps a displayed value back to its dictionary key. It returns an empty
     * string when no entry matches or the list is empty, and the last match when values repeat.
     * Example: a value equal to entry 2 of 3 returns entry 2's key.
     */
    private String getKey(List<DictBean.DictData> list, String value){
        String key = "";
        for (int i = 0; i < list.size(); i++) {
            if (value.equals(list.get(i).getValue())) {
                key = list.get(i).getKey();
            }
        }
        return key;
       }

    /**
     * Marks the entry whose key, not whose value, equals the argument and clears the rest;
     * serviceClass changes only when a match exists.
     */
    private void setCheckedByname(String name) {
        for (int i = 0; i < listtype.size(); i++) {
            if (name.equals(listtype.get(i).getKey())) {
                listtype.get(i).setIscheck(true);
                serviceClass = listtype.get(i).getKey();
            } else {
                listtype.get(i).setIscheck(false);
            }
        }
        typeAdapter.notifyDataSetChanged();
    }
}
