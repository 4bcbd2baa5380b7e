/*
 * List of key and value pairs for one dictionary code. DictData implements IPickerViewData, so a
 * list of them can be given straight to the picker, which shows each entry's value.
 */
package com.seltano.jkxr.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 字典数据（服务类别、政治面貌、学历、从业状况等），按code获取
 */
public class DictBean extends BaseBean {

    private List<DictData> list;

    public List<DictData> getList() {
        return list;
    }

    public void setList(List<DictData> list) {
        this.list = list;
    }

    public static class DictData implements IPickerViewData {

        private String key;
        //显示的名称
        private String value;
        //本地：是否选中
        private boolean ischeck;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        /**
         * The picker shows value, while key is the part to send back when an entry is chosen.
         */
        @Override
        public String getPickerViewText() {
            return value;
        }
    }
}
