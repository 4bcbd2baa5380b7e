/*
 * Checks the personal pages of a logged-in user against data seeded on the server: the name and
 * bio on the my page, editing the bio and avatar in the profile, and the paged lists of
 * favourites, likes and comments. Screen text is compared with the server records and with the
 * values in SpUtil. Request counts show how many pages a list loaded. Without a session, each
 * my-page entry sends the user to LoginActivity.
 */
package com.seltano.jkxr.account;

import static com.seltano.jkxr.account.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;


import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.CommentActivity;
import com.seltano.jkxr.activity.LoginActivity;
import com.seltano.jkxr.activity.MyActivity;
import com.seltano.jkxr.activity.MyCollectActivity;
import com.seltano.jkxr.activity.MyFansActivity;
import com.seltano.jkxr.activity.MyFollowsActivity;
import com.seltano.jkxr.activity.MyLikeActivity;
import com.seltano.jkxr.activity.UserInfoActivity;
import com.seltano.jkxr.bean.CommentListBean;
import com.seltano.jkxr.bean.NewBean;
import com.seltano.jkxr.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The my page, the profile, fans and follows; favourites, likes and comments. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    @Test
    public void myPageShowsTheUserAndTheProfileEditIsStored() throws Exception {
        loggedIn("13800006001", "abc12345");
        MyActivity my = open(MyActivity.class, null);
        assertEquals("李四", ((TextView) my.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("爱好摄影", ((TextView) my.findViewById(R.id.tv_info)).getText().toString());

        click(my, R.id.ll_info);
        UserInfoActivity info = next(my, UserInfoActivity.class);
        click(info, R.id.rl_info);
        // The bio editor is an AlertDialog whose custom view is the EditText; its positive button
        // saves the text.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText("喜欢爬山");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the new bio to appear on screen before checking that the server stored it.
        AppDriver.waitForText(info, "喜欢爬山");
        assertEquals("喜欢爬山", user("13800006001").get("bio").getAsString());

        // The upload count is taken first, so a larger count afterwards proves the avatar went
        // through an upload.
        int uploads = AppDriver.server().uploads.size();
        click(info, R.id.rl_head_img);
        pickImage(info, "head");
        // headImg changes to a server file path containing /files/ only once the upload has been
        // saved.
        AppDriver.waitFor("the new avatar", () -> SpUtil.getString("headImg").contains("/files/"));
        assertTrue(AppDriver.server().uploads.size() > uploads);
        assertEquals(user("13800006001").get("icon").getAsString(), SpUtil.getString("headImg"));

        // A fresh MyActivity proves the bio is read back from storage and not just left on the old
        // screen.
        MyActivity again = open(MyActivity.class, null);
        assertEquals("喜欢爬山", ((TextView) again.findViewById(R.id.tv_info)).getText().toString());
        click(again, R.id.ll_follow);
        // Each entry starts its own screen; next reads the activity started by the reopened my
        // page.
        AppDriver.waitForText(next(again, MyFollowsActivity.class), "我的关注");
        click(again, R.id.ll_fans);
        AppDriver.waitForText(next(again, MyFansActivity.class), "我的粉丝");
        click(again, R.id.ll_invitation);
        AppDriver.waitForText(next(again, com.seltano.jkxr.activity.InvitationActivity.class), again.getString(R.string.app_name));
    }

    @Test
    public void favouritesLikesAndCommentsOfTheUserListNewestFirstAndPage() {
        loggedIn("13800006002", "wangwu123");
        MyActivity my = open(MyActivity.class, null);

        click(my, R.id.rl_my_collect);
        MyCollectActivity collect = next(my, MyCollectActivity.class);
        // Twelve favourites are collected, newest first: the first and last titles fix the order.
        List<NewBean> favourites = allItems(collect.findViewById(R.id.rv_collect), 12);
        assertEquals(12, favourites.size());
        assertEquals("全县中小学寒假安排公布", favourites.get(0).getTitle());
        assertEquals("县委召开全体会议部署冬季工作", favourites.get(11).getTitle());
        // The twelve items took two requests to my/favorite, so the list loaded a second page.
        assertEquals(2, requests("my/favorite"));

        click(my, R.id.rl_my_like);
        MyLikeActivity like = next(my, MyLikeActivity.class);
        List<NewBean> likes = allItems(like.findViewById(R.id.rv_collect), 2);
        assertEquals("全县中小学寒假安排公布", likes.get(0).getTitle());
        assertEquals(2, likes.size());

        click(my, R.id.rl_comments);
        CommentActivity comments = next(my, CommentActivity.class);
        List<CommentListBean.ListBean> mine = allItems(comments.findViewById(R.id.rv_comment), 2);
        assertEquals(2, mine.size());
        assertEquals("稻田真漂亮", mine.get(0).getText());
        assertEquals("河口乡的柿子红了", mine.get(0).getTitle());
    }

    @Test
    public void theMyPageEntriesNeedALoginAndTheListsATokenOfTheirOwnUser() {
        MyActivity my = open(MyActivity.class, null);
        // With no session, each entry starts LoginActivity instead of its own screen;
        // getNextStartedActivity takes one intent per click, so each assertion sees only the
        // intent from its own click.
        for (int entry : new int[]{R.id.rl_my_collect, R.id.rl_comments, R.id.ll_info, R.id.rl_task, R.id.rl_dy}) {
            click(my, entry);
            assertEquals(LoginActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
        }
        loggedIn("13800006001", "abc12345");
        CommentActivity comments = open(CommentActivity.class, null);
        List<CommentListBean.ListBean> mine = allItems(comments.findViewById(R.id.rv_comment), 1);
        assertEquals(1, mine.size());
        // The list holds only the comment of the logged-in user, so comments are selected by the
        // token of their owner.
        assertEquals("李四的评论", mine.get(0).getText());
    }
}
