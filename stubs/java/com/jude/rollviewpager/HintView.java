/*
 * Stand-in for RollViewPager (com.jude.rollviewpager, not served by any registry): the page hint
 * a RollPagerView shows over its pages (dots, "2/5" text...).
 */
package com.jude.rollviewpager;

public interface HintView {

    /**
     * Builds the hint for length pages, laid out with the given Gravity (LEFT/CENTER_HORIZONTAL/RIGHT).
     */
    void initView(int length, int gravity);

    /**
     * Marks the page at current (0-based, real position) as the shown one.
     */
    void setCurrent(int current);
}
