/*
 * Stand-in for TextBannerView (com.superluo.textbannerlibrary, not served by any registry): the
 * click on the shown line, with its text and its index in the list given to setDatas.
 */
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {

    void onItemClick(String data, int position);
}
