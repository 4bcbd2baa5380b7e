/*
 * Stand-in for Kongzue DialogV3's (com.kongzue.dialog, not served by any registry) menu listener:
 * BottomMenu calls it with the text and index of the item the user tapped.
 */
package com.kongzue.dialog.interfaces;

public interface OnMenuItemClickListener {

    void onClick(String text, int index);
}
