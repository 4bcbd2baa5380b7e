/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served by any
 * registry). show() lays a dimmed panel over the decor view (as the library does) with "取消"/"确定"
 * and one list per level (1 to 3, a level shows when its list was given to setPicker). The lists are
 * read when the picker is shown; a level's entries follow the choice in the level before it. Each
 * item shows IPickerViewData.getPickerViewText(), or toString(). "确定" calls onOptionsSelect with
 * the chosen indexes (0 for a level not shown) and closes; "取消" or a tap on the dim area closes.
 * Test hook: the panel's views are tagged "options1".."options3" (ListView; performItemClick chooses)
 * and "btnSubmit"/"btnCancel" (TextView), findable with findViewWithTag in the decor view.
 */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    /** 各级当前选中的位置,下次显示时保留 */
    private final int[] selected = new int[3];
    private final ListView[] levels = new ListView[3];
    private ViewGroup decorView;
    private View rootView;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.options = builder;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        if (rootView != null) {
            return;
        }
        decorView = options.decorView;
        if (decorView == null) {
            decorView = ((Activity) options.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        Context context = decorView.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        FrameLayout outer = new FrameLayout(context);
        outer.setBackgroundColor(0x60000000);
        outer.setClickable(true);
        outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = button(context, "取消", options.textColorCancel, "btnCancel", density);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(context, "确定", options.textColorConfirm, "btnSubmit", density);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int levelCount = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            levels[i] = null;
        }
        // Each level is a ListView on which a tap chooses the item and refills the levels after
        // it. The library instead draws scrolling wheels and takes the centred item as the choice.
        for (int i = 0; i < levelCount; i++) {
            final int level = i;
            ListView listView = new ListView(context);
            listView.setTag("options" + (level + 1));
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[level] = position;
                    refresh(level + 1);
                }
            });
            levels[level] = listView;
            row.addView(listView, new LinearLayout.LayoutParams(0, (int) (200 * density), 1f));
        }
        panel.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        outer.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView = outer;
        refresh(0);
        // The overlay appears at once, without the slide-in animation the library plays when it
        // shows the panel.
        decorView.addView(outer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The overlay is removed at once. The library slides the panel out with an animation and
     * removes it only when that animation ends.
     */
    private void dismiss() {
        if (rootView != null) {
            decorView.removeView(rootView);
            rootView = null;
        }
    }

    private void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(
                    levels[0] != null ? selected[0] : 0,
                    levels[1] != null ? selected[1] : 0,
                    levels[2] != null ? selected[2] : 0, v);
        }
    }

    /** 从 from 级起重新填充各级列表,选中位置超出时回到 0 */
    private void refresh(int from) {
        for (int level = from; level < 3; level++) {
            ListView listView = levels[level];
            if (listView == null) {
                return;
            }
            List<?> items = itemsOf(level);
            List<String> texts = new ArrayList<>();
            for (Object item : items) {
                texts.add(textOf(item));
            }
            if (selected[level] >= texts.size()) {
                selected[level] = 0;
            }
            listView.setAdapter(new ItemAdapter(listView.getContext(), texts));
            if (!texts.isEmpty()) {
                listView.setItemChecked(selected[level], true);
                listView.setSelection(selected[level]);
            }
        }
    }

    private List<?> itemsOf(int level) {
        List<?> items = null;
        if (level == 0) {
            items = options1Items;
        } else if (level == 1) {
            items = child(options2Items, selected[0]);
        } else {
            List<List<T>> lists = child(options3Items, selected[0]);
            items = child(lists, selected[1]);
        }
        return items != null ? items : new ArrayList<>();
    }

    private static <E> E child(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private static TextView button(Context context, String text, int color, String tag, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTag(tag);
        int padding = (int) (12 * density);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        return button;
    }

    private class ItemAdapter extends ArrayAdapter<String> {

        ItemAdapter(Context context, List<String> texts) {
            super(context, android.R.layout.simple_list_item_activated_1, texts);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
