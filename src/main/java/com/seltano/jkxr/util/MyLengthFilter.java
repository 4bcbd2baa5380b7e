/*
 * Limits an edit field to mMax UTF-16 chars by trimming each insertion to the room left, and shows
 * a toast when no room is left at all.
 */
package com.seltano.jkxr.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/*
 * 限制输入框字数
 */
public class MyLengthFilter implements InputFilter {
    private final int mMax; // 最大字符
    private Context context;
    public MyLengthFilter(int max,Context context) {
        mMax = max;
        this.context=context;
    }

    /**
     * Returning null keeps the input unchanged, and returning "" rejects it. With max 10, a
     * current length of 8 and 5 pasted chars, dlen is 8, left is 2, and only the first 2 are kept.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 原内容的长度
        int dlen = dest.length() - (dend - dstart);
        // 剩余可用长度
        int left = mMax - dlen;

        if (left <= 0) {
            Toast.makeText(context, "字数不能超过" + mMax, Toast.LENGTH_SHORT).show();
            return "";        }// 一个字符都不能输入

        if (left >= end - start) {
            // 如果剩余可用字符足够，直接输入
            return null; // keep original
        } else {
            // 截断到剩余长度，且不拆开UTF-16代理对（如Emoji）
            int keep = left + start;
            // If the last kept char is the first half of a surrogate pair, it is dropped too. When
            // that leaves nothing, the insertion is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax() {
        return mMax;
    }
}
