/*
 * Walks through the media tab and the screens it opens: TV channels with their program guide and
 * catch-up, radio with its player lifecycle, on-demand series, music with lyrics and play modes,
 * and the newspaper. Most tests start the app on the media tab, scroll and tap by visible text
 * through MediaSteps, and build each started screen from its intent. They then check the URL the
 * player was given or the rows the ApiServer stored. The radio tests register the stream with
 * ShadowMediaPlayer and read RadioPlayActivity's static player by reflection; the music test
 * drives IjkMediaPlayer completions to walk the play modes.
 */
package com.seltano.jkxr.media;

import static com.seltano.jkxr.media.MediaSteps.mediaTab;
import static com.seltano.jkxr.media.MediaSteps.next;
import static com.seltano.jkxr.media.MediaSteps.show;
import static com.seltano.jkxr.media.MediaSteps.tap;
import static com.seltano.jkxr.media.MediaSteps.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.google.gson.JsonObject;
import com.seltano.jkxr.AppDriver;
import com.seltano.jkxr.R;
import com.seltano.jkxr.activity.ChannelMoreActivity;
import com.seltano.jkxr.activity.Html5Activity;
import com.seltano.jkxr.activity.MainActivity;
import com.seltano.jkxr.activity.MoreMediaActivity;
import com.seltano.jkxr.activity.MusicListActivity;
import com.seltano.jkxr.activity.PaperListActivity;
import com.seltano.jkxr.activity.RadioPlayActivity;
import com.seltano.jkxr.activity.TimeShiftActivity;
import com.seltano.jkxr.activity.TvPlayActivity;
import com.seltano.jkxr.activity.LifeVideoPlayActivity;
import com.seltano.jkxr.activity.LiveActivity;
import com.seltano.jkxr.activity.LivePlayActivity;
import com.seltano.jkxr.activity.MovieActivity;
import com.seltano.jkxr.activity.TVSeriesActivity;
import com.seltano.jkxr.fragment.media.MovieFragment;
import com.seltano.jkxr.fragment.media.MusicFragment;
import com.seltano.jkxr.fragment.media.MusicOperaFragment;
import com.seltano.jkxr.fragment.media.NetMediaFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.seltano.jkxr.server.ApiServer;
import com.seltano.jkxr.view.lrcview.LrcView;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The media tab, TV with its guide, radio, on-demand shows, music and the newspaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {

    /**
     * Rows inserted through this server must show up in screens built afterwards, as the first
     * test relies on.
     */
    private final ApiServer server = AppDriver.server();

    private static String videoUrl(Activity screen) {
        return ((IjkVideoView) screen.findViewById(R.id.video)).getUrl();
    }

    @Test
    public void mediaTabShowsEverySectionAndItsMoreList() {
        // TV has no 更多 on the tab: a fifth channel shows there
        for (int i = 3; i <= 5; i++) {
            // Copies channel 2001 three times, with ids 2103, 2104 and 2105 and names ending 第3 to
            // 第5频道. deepCopy keeps the seed row unchanged while the copies are edited.
            JsonObject channel = server.where("channels", "channelId", "2001").get(0).deepCopy();
            channel.addProperty("id", 2100 + i);
            channel.addProperty("channelId", 2100 + i);
            channel.addProperty("channelName", "县电视台第" + i + "频道");
            server.insert("channels", channel);
        }
        MainActivity main = mediaTab();
        // Each section's first entries and the added fifth channel must be reachable by scrolling
        // the tab.
        for (String text : new String[]{"县电视台公共频道", "县电视台第5频道", "县广播电台", "交通文艺广播", "乡村纪事", "黄河人家", "家乡的歌", "县报第3期"}) {
            show(main, text);
        }
        // the channel list, as the tab opens it for a section with 更多
        Intent channels = new Intent(main, ChannelMoreActivity.class).putExtra("name", "电视").putExtra("typeId", "1");
        ChannelMoreActivity more = Robolectric.buildActivity(ChannelMoreActivity.class, channels).setup().get();
        show(more, "县电视台综合频道");
        show(more, "县电视台公共频道");
        assertNull("radio is not a TV channel", AppDriver.findText(more.getWindow().getDecorView(), "县广播电台"));
    }

    @Test
    public void tvChannelPlaysItsDecryptedStreamAndCatchUpFromTheGuide() {
        MainActivity main = mediaTab();
        tap(main, "县电视台综合频道");
        Intent intent = shadowOf(main).peekNextStartedActivity();
        // The url extra must not contain the plain live/ path, yet the player ends up with the
        // server URL plus live/tv1.m3u8, so the screen decodes the extra before playing.
        assertFalse("the URL arrives encrypted", intent.getStringExtra("url").contains("live/"));
        TimeShiftActivity tv = next(main, TimeShiftActivity.class);
        assertEquals(server.url + "live/tv1.m3u8", videoUrl(tv));

        RecyclerView week = tv.findViewById(R.id.rv_week);
        // The guide holds seven days. Scrolling to the last one shows 今天, so the first, at index
        // 0, is six days back.
        AppDriver.waitFor("the 7-day guide", () -> week.getAdapter().getItemCount() == 7);
        week.scrollToPosition(6);
        show(tv, "今天");
        week.scrollToPosition(0);
        LocalDate day = LocalDate.now().minusDays(6);
        // The day row is labelled in MM-dd form, while the catch-up URL holds LocalDate's ISO
        // yyyy-MM-dd form followed by the 0700 of the 早间新闻 slot.
        tap(tv, day.format(DateTimeFormatter.ofPattern("MM-dd")));
        tapInRow(tv, "早间新闻", R.id.tv_play);
        assertEquals(server.url + "vod/1/" + day + "/0700.m3u8", videoUrl(tv));
    }

    private static MediaPlayer radioPlayer() {
        try {
            // mPlayer is a private static field, so get(null) reads it without an instance.
            // Reflective failures are rethrown unchecked.
            java.lang.reflect.Field field = RadioPlayActivity.class.getDeclaredField("mPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean radioPlaying() {
        // False while the screen has not yet created its player.
        return radioPlayer() != null && radioPlayer().isPlaying();
    }

    /** the radio channel from the media tab, its stream known to the player */
    private Intent radioChannel() {
        String stream = server.url + "live/fm1.m3u8";
        // ShadowMediaPlayer needs media info for any data source it is given. The stream gets a
        // 600000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(600000, 0));
        MainActivity main = mediaTab();
        tap(main, "县广播电台");
        // Returns the intent the tap started, taking it off the main screen's queue.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void radioPlaysTheChannelAndSavesTheWatchTimeOnExit() throws Exception {
        // Granting RECORD_AUDIO up front skips the permission screen that the next test goes
        // through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<RadioPlayActivity> radio = Robolectric.buildActivity(RadioPlayActivity.class, radioChannel()).setup();
        AppDriver.waitForText(radio.get(), "县广播电台");
        AppDriver.waitFor("the radio playing", MediaTest::radioPlaying);
        assertEquals(DataSource.toDataSource(server.url + "live/fm1.m3u8"), shadowOf(radioPlayer()).getDataSource());

        // turning the screen: the old player is let go, the new screen plays on its own
        MediaPlayer first = radioPlayer();
        // recreate rebuilds the screen as a configuration change would. The first player must
        // reach END, meaning it was released, and a new one must be playing.
        radio.recreate();
        AppDriver.waitFor("the new screen playing", MediaTest::radioPlaying);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        int before = server.all("watchLogs").size();
        // Leaving the screen must add one watch log: channel 2, named 县广播电台, with source media.
        radio.pause().stop().destroy();
        AppDriver.waitFor("the watch record", () -> server.all("watchLogs").size() > before);
        List<JsonObject> logs = server.all("watchLogs");
        JsonObject log = logs.get(logs.size() - 1);
        assertEquals("2", log.get("channelId").getAsString());
        assertEquals("县广播电台", log.get("channelName").getAsString());
        assertEquals("media", log.get("source").getAsString());
    }

    @Test
    public void radioPlaysWithoutTheMicrophoneButNotWithoutAudioFocus() throws Exception {
        Intent channel = radioChannel();
        // Captured so the wait below can tell a newly made player apart from one an earlier screen
        // left in the static field.
        MediaPlayer earlier = radioPlayer(); // the static player another screen may have left
        // the spectrum's microphone is refused on AndPermission's request screen: the radio still plays
        ActivityController<RadioPlayActivity> radio = Robolectric.buildActivity(RadioPlayActivity.class, channel).setup();
        Intent ask = shadowOf(radio.get()).getNextStartedActivity();
        Activity asking = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Answers AndPermission's request screen with a denial for request code 1. The radio must
        // still reach a playing player other than the earlier one.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        AppDriver.waitFor("the radio playing", () -> radioPlayer() != earlier && radioPlaying());
        radio.pause().stop().destroy();

        // another app keeps the audio focus: the radio stays silent
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The next audio-focus request fails. Although a player gets made, after one second of
        // main-looper time it must not be playing.
        shadowOf(audio).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Robolectric.buildActivity(RadioPlayActivity.class, channel).setup();
        AppDriver.waitFor("the player made", () -> radioPlayer() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(radioPlayer().isPlaying());
    }

    @Test
    public void onDemandShowListsItsEpisodesAndPlaysThem() {
        MainActivity main = mediaTab();
        // 点播 is a section on the tab, and its 更多 button leads to the full list of shows.
        tapInRow(main, "点播", R.id.tv_more);
        MoreMediaActivity more = next(main, MoreMediaActivity.class);
        show(more, "乡村纪事");
        tap(more, "县城故事");
        TvPlayActivity play = next(more, TvPlayActivity.class);
        // The episode list is shown while the first episode, case2001, already plays. Tapping
        // episode 2 switches the player to case2002.
        show(play, "县城故事 第2集");
        assertEquals(server.url + "video/case2001.mp4", videoUrl(play));
        tap(play, "县城故事 第2集");
        assertEquals(server.url + "video/case2002.mp4", videoUrl(play));
    }

    @Test
    public void musicPlaysTheSubjectsTracksWithLyricsAndModes() throws Exception {
        MainActivity main = mediaTab();
        tap(main, "家乡的歌");
        MusicListActivity music = next(main, MusicListActivity.class);
        // Opening the subject starts its first track, case2004, on an IjkMediaPlayer. The test
        // keeps that player to drive completions and read its data source.
        AppDriver.waitFor("the first track", () -> IjkMediaPlayer.getLastCreated() != null
                && (server.url + "audio/case2004.mp3").equals(IjkMediaPlayer.getLastCreated().getDataSource()));
        IjkMediaPlayer player = IjkMediaPlayer.getLastCreated();
        show(music, "山里的春天");
        LrcView lrc = music.findViewById(R.id.lrc_view);
        java.lang.reflect.Field entries = LrcView.class.getDeclaredField("entries");
        entries.setAccessible(true);
        // The LrcView's private entries list must reach three parsed lines, and reflection reads
        // it on each poll.
        AppDriver.waitFor("the lyrics", () -> {
            try {
                return ((List<?>) entries.get(lrc)).size() == 3;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });

        // Walks the play modes. In order mode, completion moves 2004 to 2005, and prev and next
        // step between them. The loop button cycles order, single loop, random and back to order.
        // One press keeps 2005 on completion; after the first track is picked, two more presses
        // return to order, where completion gives 2005 again.
        player.completePlayback(); // in order: the next track follows
        assertEquals(server.url + "audio/case2005.mp3", player.getDataSource());
        music.findViewById(R.id.music_prev_imgv).performClick();
        assertEquals(server.url + "audio/case2004.mp3", player.getDataSource());
        music.findViewById(R.id.music_next_imgv).performClick();
        assertEquals(server.url + "audio/case2005.mp3", player.getDataSource());
        music.findViewById(R.id.music_play_btn_loop_img).performClick(); // 单曲循环
        player.completePlayback();
        assertEquals(server.url + "audio/case2005.mp3", player.getDataSource());
        music.findViewById(R.id.ll_music_list_btn).performClick(); // the track list: pick the first track
        androidx.recyclerview.widget.RecyclerView tracks = music.findViewById(R.id.rl_music_list);
        AppDriver.waitFor("the track list", () -> tracks.getChildCount() > 0);
        // The first row of the track list picks case2004 directly, whatever the mode.
        tracks.getChildAt(0).findViewById(R.id.ll_open).performClick();
        assertEquals(server.url + "audio/case2004.mp3", player.getDataSource());
        music.findViewById(R.id.music_play_btn_loop_img).performClick(); // 随机播放
        music.findViewById(R.id.music_play_btn_loop_img).performClick(); // 顺序播放
        player.completePlayback();
        assertEquals(server.url + "audio/case2005.mp3", player.getDataSource());
        // Pause must stop the same player instance that played all the tracks.
        music.findViewById(R.id.music_pause_imgv).performClick();
        assertFalse(player.isPlaying());
    }

    @Test
    public void openingAPaperCountsTheViewAndShowsIt() {
        MainActivity main = mediaTab();
        tapInRow(main, "读报", R.id.tv_more);
        PaperListActivity papers = next(main, PaperListActivity.class);
        tap(papers, "县报第2期");
        Html5Activity paper = next(papers, Html5Activity.class);
        // The paper opens in the web screen at the server's paper/2001.html, and the server must
        // count exactly one view for paper 2001.
        assertEquals(server.url + "paper/2001.html", paper.getIntent().getStringExtra("url"));
        AppDriver.waitFor("the view counted", () -> server.where("papers", "id", "2001").get(0).get("views").getAsInt() == 1);
    }

    @Test
    public void screensNoTabReachesOpenAndMusicFragmentUsesTheStandIn() {
        Intent play = new Intent(RuntimeEnvironment.getApplication(), LifeVideoPlayActivity.class).putExtra("url", server.url + "video/circle.mp4");
        // A screen the tab never opens plays whatever url extra it is given.
        assertEquals(server.url + "video/circle.mp4", videoUrl(Robolectric.buildActivity(LifeVideoPlayActivity.class, play).setup().get()));
        // These screens are only set up, so the test passes for them if create, start and resume
        // throw nothing.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(TVSeriesActivity.class, MovieActivity.class, LivePlayActivity.class, LiveActivity.class)) {
            Robolectric.buildActivity(screen).setup();
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Fragment f : new Fragment[]{new MovieFragment(), new NetMediaFragment(), new MusicOperaFragment(), new MusicFragment()}) {
            // commitNow attaches each fragment at once and replaces the previous one, so only
            // MusicFragment stays in the content view and its rv_music grid is found.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
        }
        androidx.recyclerview.widget.RecyclerView grid = host.findViewById(R.id.rv_music);
        AppDriver.waitFor("the music grid", () -> grid.getChildCount() > 1);
        // Tapping the second cell must start a screen whose list extra holds exactly one track.
        grid.getChildAt(1).findViewById(R.id.ll_music).performClick();
        AppDriver.waitFor("MusicListActivity", () -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(host).getNextStartedActivity().getParcelableArrayListExtra("list").size());
    }
}
