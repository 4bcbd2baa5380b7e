/*
 * Stand-in for ImagePicker's gallery screen (com.lcw.library.imagepicker, not served by any registry):
 * without a gallery, it returns the selection given to ImagePicker.setNextSelection as
 * RESULT_OK with the paths under ImagePicker.EXTRA_SELECT_IMAGES, or RESULT_CANCELED when none was
 * given, and finishes. Must be declared in the app manifest.
 */
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;

public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> selection = ImagePicker.takeNextSelection();
        if (selection == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, selection);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
