/*
 * Drives SearchActivity through typed and dictated searches and checks both the screen and the
 * article/listText requests the ApiServer recorded. Each test opens the screen with
 * NewsSteps.open, submits a keyword through the search box's editor action, waits for a result
 * title, then compares request counts or parameters. The keyword history test opens the screen a
 * second time, so the second screen must read back the keywords the first one stored.
 */
package com.seltano.jkxr.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.cloud.SpeechRecognizer;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.SearchActivity;
import com.seltano.jkxr.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Search by text and by voice, with the last six keywords kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchTest {

    /**
     * Submits the way the keyboard's search key does: the text is set first, then
     * IME_ACTION_SEARCH is fired on the box so the screen's editor-action handling runs the
     * search.
     */
    private static void search(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers first
     * wait until the tag list has its children.
     */
    private static String keyword(SearchActivity screen, int position) {
        RecyclerView tags = screen.findViewById(R.id.rv_tag);
        return ((android.widget.TextView) tags.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_key)).getText().toString();
    }

    @Test
    public void aTextSearchListsMatchingArticlesWhichOpen() {
        SearchActivity screen = NewsSteps.open(SearchActivity.class);
        search(screen, "乡村振兴");
        AppDriver.waitForText(screen, "乡村振兴示范村巡礼");
        // asked matches any recorded request for the path, so this checks that some search carried
        // the typed keyword as its text parameter.
        assertTrue(NewsSteps.asked("article/listText", "text", "乡村振兴"));
        NewsSteps.tap(screen, "乡村振兴示范村巡礼");
        NewsSteps.next(screen, WebViewActivity.class);
    }

    @Test
    public void theLastSixKeywordsAreKeptNewestFirstAndCanBeCleared() {
        SearchActivity first = NewsSteps.open(SearchActivity.class);
        // Seven searches against a six-keyword history, so the first keyword, 县委, must be dropped;
        // the checks below test this by position and by absence.
        for (String k : new String[]{"县委", "学校", "稻米", "供暖", "剪纸", "社保", "夜景"}) search(first, k);
        SearchActivity again = NewsSteps.open(SearchActivity.class);
        RecyclerView tags = again.findViewById(R.id.rv_tag);
        // Counting laid-out children rather than adapter items means keyword() below finds a view
        // holder at each position.
        AppDriver.waitFor("the keywords", () -> tags.getChildCount() == 6);
        // Newest first: the last search, 夜景, is at position 0, and the second search, 学校, is at
        // position 5.
        assertEquals("夜景", keyword(again, 0));
        assertEquals("学校", keyword(again, 5));
        assertNull(AppDriver.findText(again.getWindow().getDecorView(), "县委"));

        // Tapping a history tag copies its keyword into the search box.
        NewsSteps.tap(again, "剪纸");
        assertEquals("剪纸", ((EditText) again.findViewById(R.id.et_search)).getText().toString());
        ((EditText) again.findViewById(R.id.et_search)).setText("");
        // The delete icon asks for confirmation in a framework AlertDialog; its positive button
        // clears the history.
        again.findViewById(R.id.iv_del).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor("cleared", () -> tags.getChildCount() == 0);
        // With no keywords left, the delete row is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.ll_del).getVisibility());
    }

    @Test
    public void anEmptySearchIsRefused() {
        SearchActivity screen = NewsSteps.open(SearchActivity.class);
        // Counted before the empty search, so the check below proves no request was added,
        // whatever the screen sent when it opened.
        int asked = NewsSteps.requests("article/listText").size();
        search(screen, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(asked, NewsSteps.requests("article/listText").size());
    }

    @Test
    public void aVoiceSearchTypesTheRecognisedWordsAndSearches() {
        // RECORD_AUDIO is granted up front so the screen's permission check passes when dictation
        // starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        SearchActivity screen = NewsSteps.open(SearchActivity.class);
        int asked = NewsSteps.requests("article/listText").size();
        // Two queued dictation results: the first, with ls false, carries 城关镇; the second, with ls
        // true, carries 老旧 and 小区. The screen must join them into 城关镇老旧小区.
        SpeechRecognizer.setNextResults(
                "{\"sn\":1,\"ls\":false,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"城关镇\"}]}]}",
                "{\"sn\":2,\"ls\":true,\"bg\":0,\"ed\":0,\"ws\":[{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"老旧\"}]},{\"bg\":0,\"cw\":[{\"sc\":0,\"w\":\"小区\"}]}]}");
        // Clicking iv_cancel starts the dictation that delivers the queued results.
        screen.findViewById(R.id.iv_cancel).performClick();
        AppDriver.waitForText(screen, "城关镇老旧小区改造完成");
        assertEquals("城关镇老旧小区", ((EditText) screen.findViewById(R.id.et_search)).getText().toString());
        // one search, for the whole sentence, once the dictation ends
        assertEquals(asked + 1, NewsSteps.requests("article/listText").size());
        // Index asked is the first request recorded after the count taken before dictation, which
        // makes it the single new search.
        assertEquals("城关镇老旧小区", NewsSteps.requests("article/listText").get(asked).param("text"));
    }
}
