/*
 * Robolectric tests of the vote screen reached from an office's news list. Each test opens
 * VoteActivity through VillageNewsActivity, taps the vote button of an option row, and checks
 * button labels, toasts, the ranking, the rules page and the rows stored in AppDriver's server.
 * The @Before step trims voteRecords back to the seeded rows, so every test starts from the same
 * counts that its exact assertions rely on. Sign-in or sign-out comes before vote(), because the
 * same tap either votes or opens LoginActivity depending on that state.
 */
package com.seltano.jkxr.township;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.VillageNewsActivity;
import com.seltano.jkxr.activity.VoteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A vote opened from an office's news: options, voting once, the ranking, the rules. */
@RunWith(RobolectricTestRunner.class)
public class VoteTest {

    @Before
    public void onlyTheSeededVotes() {
        JsonArray records = AppDriver.server().array("voteRecords");
        // The loop runs backwards so that removing index i leaves the indices still to visit
        // unchanged; only records with id up to 4003 remain.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).getAsJsonObject().get("id").getAsInt() > 4003) records.remove(i);
        }
    }

    /** 机关 → 县教育局's news (as DepartmentFragment opens it) → the vote article */
    private static VoteActivity vote() {
        Intent news = new Intent().putExtra("name", "县教育局").putExtra("infoId", "4001");
        VillageNewsActivity office = TownshipSteps.open(VillageNewsActivity.class, news);
        TownshipSteps.inRow(office, "最美乡村教师评选投票", R.id.ll_open).performClick();
        // next returns the VoteActivity that the tap on ll_open started from the news screen.
        return TownshipSteps.next(office, VoteActivity.class);
    }

    private static TextView button(VoteActivity vote, String option) {
        // Finds the btn_vote in the row that shows the option's name; its label reads 未投票 before a
        // vote and 已投票 after one.
        return (TextView) TownshipSteps.inRow(vote, option, R.id.btn_vote);
    }

    @Test
    public void aVoteIsStoredTheRankingReflectsItAndTheRulesShow() {
        TownshipSteps.loginWangwu();
        VoteActivity vote = vote();
        assertEquals("未投票", button(vote, "张丽").getText().toString());
        button(vote, "张丽").performClick();
        TownshipSteps.waitForToast("投票成功");
        // The label changes only once the vote request has answered, so it is polled rather than
        // read right after the toast.
        AppDriver.waitFor("the voted state", () -> "已投票".equals(button(vote, "张丽").getText().toString()));
        assertEquals("4001", AppDriver.server().where("voteRecords", "userId", "4001").get(0).get("optionId").getAsString());

        vote.findViewById(R.id.ll_tab_3).performClick();
        // Seeded rows hold one vote for 张丽 (option 4001), so with this vote the ranking shows 2;
        // 刘伟's 2 comes from seeded rows alone.
        AppDriver.waitFor("the ranking", () -> "2".equals(((TextView) TownshipSteps.inRow(vote, "张丽", R.id.tv_optionCount)).getText().toString()));
        assertEquals("2", ((TextView) TownshipSteps.inRow(vote, "刘伟", R.id.tv_optionCount)).getText().toString());

        vote.findViewById(R.id.ll_tab_2).performClick();
        // The rules view exists only after the tab switch and gets its HTML through
        // loadDataWithBaseURL, so the wait checks both the view and the shadow's last load.
        AppDriver.waitFor("the rules", () -> vote.findViewById(R.id.web) != null
                && shadowOf((WebView) vote.findViewById(R.id.web)).getLastLoadDataWithBaseURL() != null);
        WebView rules = vote.findViewById(R.id.web);
        assertTrue(shadowOf(rules).getLastLoadDataWithBaseURL().data.contains("每位用户限投一票"));
    }

    @Test
    public void aUserVotesOnceAndVotingNeedsASignIn() {
        TownshipSteps.logout();
        VoteActivity vote = vote();
        button(vote, "张丽").performClick();
        // Signed out, the tap starts LoginActivity and stores nothing.
        assertEquals(LoginActivity.class.getName(), shadowOf(vote).getNextStartedActivity().getComponent().getClassName());

        TownshipSteps.loginZhangsan();
        VoteActivity signedIn = vote();
        button(signedIn, "张丽").performClick();
        TownshipSteps.waitForToast("投票成功");
        // After one vote, the other options' buttons also read 已投票.
        AppDriver.waitFor("the other options closed", () -> "已投票".equals(button(signedIn, "刘伟").getText().toString()));
        button(signedIn, "刘伟").performClick();
        TownshipSteps.waitForToast("您已投过票");
        // The refused second tap leaves one record for user 1, and option 4001 holds its seeded
        // vote plus this one.
        assertEquals(1, AppDriver.server().where("voteRecords", "userId", "1").size());
        assertEquals(2, AppDriver.server().where("voteRecords", "optionId", "4001").size());
    }
}
