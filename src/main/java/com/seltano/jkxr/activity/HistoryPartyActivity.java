/*
 * Shows the activity_history_party layout as a static screen, with no listeners or data loading.
 */
package com.seltano.jkxr.activity;

import android.os.Bundle;

import com.seltano.jkxr.R;
import com.seltano.jkxr.base.BaseActivity;

public class HistoryPartyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_party);
    }
}
