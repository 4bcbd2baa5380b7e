package com.seltano.jkxr;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.seltano.jkxr.activity.LaunchActivity;
import com.seltano.jkxr.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A1: the start from the launcher, and the five bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void agreeingToTheConsentLeadsToTheHomeTabWithTheStandInsNews() {
        MainActivity main = AppDriver.start();
        AppDriver.waitForText(main, "县委召开全体会议部署冬季工作");
    }

    @Test
    public void eachBottomTabShowsItsFragmentWithTheStandInsData() {
        MainActivity main = AppDriver.start();
        String[][] tabs = {
                {"ll_tab_2", "县电视台综合频道"},
                {"ll_tab_3", "今天去河口乡看了稻田，丰收了！"},
                {"ll_tab_4", "城关镇"},
                {"ll_tab_5", "社保业务网上办理"},
                {"ll_tab_1", "县委召开全体会议部署冬季工作"}};
        for (String[] tab : tabs) {
            main.findViewById(main.getResources().getIdentifier(tab[0], "id", main.getPackageName())).performClick();
            AppDriver.waitForText(main, tab[1]);
        }
    }

    @Test
    public void refusingTheConsentClosesTheApp() {
        LaunchActivity launch = AppDriver.launch().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_negtive).performClick();
        assertTrue(launch.isFinishing());
    }
}
