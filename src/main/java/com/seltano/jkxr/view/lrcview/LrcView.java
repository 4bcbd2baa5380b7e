/*
 * Shows time-synced lyrics. loadLrcByUrl downloads LRC text with OkHttp, and parseLrc turns it
 * into time-sorted entries on the network thread. The list is then posted to the main thread,
 * where stale downloads are dropped. Each entry gets two StaticLayouts stacked vertically. offset
 * is the content position drawn at the view's vertical centre; it is moved by drags and by the
 * smoothScrollTo animator, and recomputed on relayout. updateTime picks the playing line. While
 * dragging, a timeline with a play button marks the centred line and hides some seconds after
 * release.
 */
package com.seltano.jkxr.view.lrcview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 歌词控件：加载 LRC 歌词，随播放时间高亮并滚动到当前行。
 * 手指上下拖动歌词时显示时间线，点击左侧的播放按钮回调 {@link OnPlayClickListener}，从该行的时间开始播放。
 */
public class LrcView extends View {
    /** [mm:ss.xx] 形式的时间标签 */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]");
    /** 拖动结束后时间线保留的时长 */
    private static final long TIMELINE_KEEP_TIME = 4000;
    private static final long ANIMATION_DURATION = 300;
    /**
     * One client shared by every LrcView instance.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    private final List<LrcEntry> entries = new ArrayList<>();
    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint currentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    /**
     * Pixel sizes fixed in the constructor: the gap between lines, the size of the play button and
     * of its tap band, and the margin on each side that holds the play button and the time text.
     */
    private final float dividerHeight;
    private final float playButtonSize;
    private final float sidePadding;
    private OnPlayClickListener onPlayClickListener;
    /** 没有歌词时显示的文字 */
    private String label = "暂无歌词";
    /** 正在加载的歌词地址，用来丢弃过期的下载结果 */
    private String loadingUrl;
    /**
     * Index into entries of the line being played; 0 while there are no entries.
     */
    private int currentLine;
    /** 显示在控件中心的位置（相对歌词内容顶部） */
    private float offset;
    /**
     * isTouching is true from a gesture's down to its up or cancel. isShowTimeline is true from
     * the first drag until a tap on play, the delayed runnable or a reset hides the timeline.
     */
    private boolean isTouching;
    private boolean isShowTimeline;
    private ValueAnimator animator;
    /** 排版时使用的宽度，宽度变化后重新排版 */
    private int layoutWidth;

    /**
     * Hides the timeline and scrolls back to the playing line, unless a new touch is in progress.
     */
    private final Runnable hideTimelineRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowTimeline && !isTouching) {
                isShowTimeline = false;
                smoothScrollTo(currentLine);
            }
        }
    };

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Text sizes use sp so they follow the user's font scale; other sizes use dp.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        normalPaint.setTextSize(15 * sp);
        normalPaint.setColor(0x99FFFFFF);
        normalPaint.setTextAlign(Paint.Align.LEFT);
        currentPaint.setTextSize(16 * sp);
        currentPaint.setColor(0xFFFFFFFF);
        currentPaint.setFakeBoldText(true);
        timePaint.setTextSize(12 * sp);
        timePaint.setColor(0xCCFFFFFF);
        timePaint.setTextAlign(Paint.Align.RIGHT);
        timelinePaint.setColor(0x80FFFFFF);
        timelinePaint.setStrokeWidth(1 * dp);
        dividerHeight = 16 * dp;
        playButtonSize = 24 * dp;
        sidePadding = 40 * dp;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // With no lyrics the down event is not claimed, so the gesture is not consumed
                // here.
                if (entries.isEmpty()) {
                    return super.onDown(e);
                }
                // Stops any running scroll and any pending hide, so the drag starts from the
                // current offset.
                cancelAnimation();
                mainHandler.removeCallbacks(hideTimelineRunnable);
                isTouching = true;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (entries.isEmpty()) {
                    return false;
                }
                isShowTimeline = true;
                // distanceY is positive when the finger moves up, which moves the content up. The
                // offset is clamped between the first and last line centres, so dragging cannot go
                // past either end line.
                offset = Math.max(getLineCenter(0), Math.min(getLineCenter(entries.size() - 1), offset + distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The play button's tap area is the left margin within playButtonSize above or
                // below the centre, which is a band twice the button size tall. It responds only
                // while the timeline is shown.
                if (isShowTimeline && e.getX() < sidePadding && Math.abs(e.getY() - getHeight() / 2f) < playButtonSize) {
                    int line = getCenterLine();
                    // The listener decides whether playback jumped. Only when it returns true does
                    // the view adopt the line as current and hide the timeline; otherwise the
                    // timeline stays until its delayed hide.
                    if (onPlayClickListener != null && onPlayClickListener.onPlayClick(entries.get(line).time)) {
                        isShowTimeline = false;
                        mainHandler.removeCallbacks(hideTimelineRunnable);
                        currentLine = line;
                        invalidate();
                    }
                    return true;
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    /**
     * 下载并显示 LRC 歌词
     */
    public void loadLrcByUrl(final String url) {
        // reset clears the old lyrics. loadingUrl is updated even for an empty url, so the results
        // of any earlier download are discarded.
        reset();
        loadingUrl = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        label = "正在加载歌词";
        invalidate();
        Request request;
        try {
            // OkHttp rejects malformed or non-http urls with IllegalArgumentException; here that
            // shows the no-lyrics label.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            label = "暂无歌词";
            invalidate();
            return;
        }
        HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and unsuccessful or unreadable responses all end as null text.
                // Null text parses to no entries and shows the no-lyrics label.
                onLrcLoaded(url, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = null;
                try {
                    text = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    text = null;
                } finally {
                    response.close();
                }
                onLrcLoaded(url, text);
            }
        });
    }

    private void onLrcLoaded(final String url, final String lrcText) {
        // Parsing runs on the OkHttp callback thread, so only the finished list is handed to the
        // main thread.
        final List<LrcEntry> parsed = parseLrc(lrcText);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A newer loadLrcByUrl call has changed loadingUrl, so this result is stale.
                if (!TextUtils.equals(url, loadingUrl)) {
                    return;
                }
                label = "暂无歌词";
                entries.clear();
                entries.addAll(parsed);
                // Zeroing layoutWidth makes prepareLayouts lay out the new entries even at an
                // unchanged width. If the view has no width yet, it returns early, and
                // onSizeChanged or onDraw lays the entries out later.
                layoutWidth = 0;
                prepareLayouts();
                offset = entries.isEmpty() ? 0 : getLineCenter(currentLine);
                invalidate();
            }
        });
    }

    /**
     * 按播放时间（毫秒）高亮当前行并滚动到它
     */
    public void updateTime(long time) {
        if (entries.isEmpty()) {
            return;
        }
        // Nothing happens unless the line changes. During a drag only the highlight changes, and
        // the view does not scroll away from where the user dragged.
        int line = findLine(time);
        if (line != currentLine) {
            currentLine = line;
            if (!isShowTimeline) {
                smoothScrollTo(line);
            } else {
                invalidate();
            }
        }
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    private void reset() {
        cancelAnimation();
        mainHandler.removeCallbacks(hideTimelineRunnable);
        entries.clear();
        currentLine = 0;
        offset = 0;
        isShowTimeline = false;
        label = "暂无歌词";
        invalidate();
    }

    /** 时间所在的行：最后一个开始时间不晚于 time 的行 */
    private int findLine(long time) {
        int line = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).time <= time) {
                line = i;
            } else {
                break;
            }
        }
        return line;
    }

    /** 最接近控件中心的行 */
    private int getCenterLine() {
        // Ties go to the earlier line, because only a strictly smaller distance replaces the
        // current pick.
        int line = 0;
        float min = Float.MAX_VALUE;
        for (int i = 0; i < entries.size(); i++) {
            float distance = Math.abs(offset - getLineCenter(i));
            if (distance < min) {
                min = distance;
                line = i;
            }
        }
        return line;
    }

    private float getLineCenter(int line) {
        LrcEntry entry = entries.get(line);
        // The line centre in content coordinates. It is 0 until the entries are laid out, because
        // top and height start at 0.
        return entry.top + entry.height / 2f;
    }

    private void smoothScrollTo(int line) {
        cancelAnimation();
        // Without lyrics or a layout there is nothing to scroll to; prepareLayouts sets the offset
        // once layout happens.
        if (entries.isEmpty() || layoutWidth == 0) {
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, getLineCenter(line));
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /** 按当前宽度给每行歌词排版（长句自动换行），并算出每行的位置 */
    private void prepareLayouts() {
        // width is the text column between the two side margins. Nothing is redone when it matches
        // the width of the last layout, which makes the call cheap enough for onDraw.
        int width = (int) (getWidth() - 2 * sidePadding);
        if (width <= 0 || width == layoutWidth) {
            return;
        }
        layoutWidth = width;
        float top = 0;
        for (LrcEntry entry : entries) {
            entry.normalLayout = new StaticLayout(entry.text, normalPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            entry.currentLayout = new StaticLayout(entry.text, currentPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            entry.top = top;
            // The height is the larger of the normal and highlighted layouts, so switching the
            // highlight never shifts the lines below.
            entry.height = Math.max(entry.normalLayout.getHeight(), entry.currentLayout.getHeight());
            top += entry.height + dividerHeight;
        }
        if (!entries.isEmpty()) {
            // Line positions have changed, so the offset is re-centred on the dragged line while
            // the timeline shows, and on the playing line otherwise.
            offset = getLineCenter(isShowTimeline ? getCenterLine() : currentLine);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        prepareLayouts();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        if (entries.isEmpty()) {
            normalPaint.setTextAlign(Paint.Align.CENTER);
            // Subtracting half of descent plus ascent centres the text vertically on centerY,
            // because ascent is negative.
            canvas.drawText(label, getWidth() / 2f, centerY - (normalPaint.descent() + normalPaint.ascent()) / 2, normalPaint);
            normalPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        prepareLayouts();
        if (layoutWidth == 0) {
            return;
        }
        int centerLine = isShowTimeline ? getCenterLine() : -1;
        canvas.save();
        // This translation puts content position offset at the view's centre. Each entry is then
        // drawn at its own top, and lines lying wholly outside the view are skipped.
        canvas.translate(sidePadding, centerY - offset);
        for (int i = 0; i < entries.size(); i++) {
            LrcEntry entry = entries.get(i);
            float y = entry.top + centerY - offset;
            if (y + entry.height < 0 || y > getHeight()) {
                continue;
            }
            canvas.save();
            canvas.translate(0, entry.top);
            // The playing line and, during a drag, the centred line both use the highlighted
            // layout.
            if (i == currentLine || i == centerLine) {
                entry.currentLayout.draw(canvas);
            } else {
                entry.normalLayout.draw(canvas);
            }
            canvas.restore();
        }
        canvas.restore();

        if (isShowTimeline) {
            // 左侧播放按钮（三角形）、中间时间线、右侧该行的时间
            float half = playButtonSize / 2;
            float cx = sidePadding / 2;
            Path play = new Path();
            play.moveTo(cx - half / 2, centerY - half / 2);
            play.lineTo(cx - half / 2, centerY + half / 2);
            play.lineTo(cx + half / 2, centerY);
            play.close();
            timelinePaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(play, timelinePaint);
            canvas.drawLine(sidePadding, centerY, getWidth() - sidePadding, centerY, timelinePaint);
            // The time is right-aligned 4 pixels from the right edge.
            canvas.drawText(formatTime(entries.get(centerLine).time), getWidth() - 4,
                    centerY - (timePaint.descent() + timePaint.ascent()) / 2, timePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once lyrics exist the detector claims every gesture, because onDown returns true.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            if (isShowTimeline) {
                // 拖动结束：对齐到最近的一行，一段时间后回到当前播放行
                smoothScrollTo(getCenterLine());
                mainHandler.postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
            }
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending hides and the running animation are stopped, so neither acts on the view after
        // it leaves the window.
        mainHandler.removeCallbacks(hideTimelineRunnable);
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private static String formatTime(long millis) {
        // For example, 83500 ms gives 83 s, printed as 01:23; minutes are not wrapped into hours.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 解析 LRC 文本：一行可带多个时间标签；没有时间标签的行（如 [ti:]、[ar:]）忽略
     */
    static List<LrcEntry> parseLrc(String lrcText) {
        List<LrcEntry> list = new ArrayList<>();
        if (TextUtils.isEmpty(lrcText)) {
            return list;
        }
        // Lines are split on \r\n, \n or a lone \r.
        for (String line : lrcText.split("\\r?\\n|\\r")) {
            Matcher matcher = TIME_TAG.matcher(line);
            List<Long> times = new ArrayList<>();
            int textStart = 0;
            // Only tags that follow each other from the start of the line are read; a tag after
            // lyric text ends the loop and stays in the text. "[01:02.5][01:10.50]Hi" gives times
            // 62500 and 70500, each with the text Hi.
            while (matcher.find() && matcher.start() == textStart) {
                long min = Long.parseLong(matcher.group(1));
                long sec = Long.parseLong(matcher.group(2));
                long millis = 0;
                String fraction = matcher.group(3);
                if (fraction != null) {
                    // .x 为十分之一秒，.xx 为百分之一秒，.xxx 为毫秒
                    millis = Long.parseLong(fraction);
                    if (fraction.length() == 1) {
                        millis *= 100;
                    } else if (fraction.length() == 2) {
                        millis *= 10;
                    }
                }
                times.add(min * 60000 + sec * 1000 + millis);
                textStart = matcher.end();
            }
            String text = line.substring(textStart).trim();
            // Lines with no tags are dropped, and so are timed lines with no text.
            if (times.isEmpty() || text.isEmpty()) {
                continue;
            }
            for (long time : times) {
                list.add(new LrcEntry(time, text));
            }
        }
        // Collections.sort is stable, so entries with equal times keep their order from the file.
        Collections.sort(list, new Comparator<LrcEntry>() {
            @Override
            public int compare(LrcEntry o1, LrcEntry o2) {
                return Long.compare(o1.time, o2.time);
            }
        });
        return list;
    }

    /** 一行歌词 */
    static class LrcEntry {
        final long time;
        final String text;
        /**
         * The layouts, top and height are filled by prepareLayouts; top is measured from the first
         * line's top.
         */
        StaticLayout normalLayout;
        StaticLayout currentLayout;
        float top;
        int height;

        LrcEntry(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }

    /**
     * 拖动歌词后点击播放按钮的回调
     */
    public interface OnPlayClickListener {
        /**
         * @param time 选中行的开始时间（毫秒）
         * @return 是否已跳转播放，为 true 时隐藏时间线
         */
        boolean onPlayClick(long time);
    }
}
