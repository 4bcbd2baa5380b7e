/*
 * Draws a bar spectrum from audio FFT data. setVisualizer registers a capture listener that passes
 * each FFT frame to updateFft. updateFft averages the bin magnitudes into 32 levels between 0 and
 * 1 and requests a redraw, and onDraw paints one white bar per level from the bottom edge. The
 * levels array is the only state that capture and drawing share.
 */
package com.seltano.jkxr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * 广播频谱：接收 {@link Visualizer} 采集的 FFT 数据，按频段画出柱状图
 */
public class VisualizerView extends View {
    /** 柱子个数 */
    private static final int BAR_COUNT = 32;
    /** 柱子之间的间隔（占每格宽度的比例） */
    private static final float BAR_GAP = 0.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 各柱子的高度，0~1 */
    private final float[] levels = new float[BAR_COUNT];

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绑定到播放器的 Visualizer，开始接收 FFT 数据（Visualizer 由调用方 setEnabled / release）
     */
    public void setVisualizer(Visualizer visualizer) {
        // Only FFT capture is requested, at half the platform's maximum capture rate, so the
        // waveform callback stays empty.
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
            }

            @Override
            public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                updateFft(fft);
            }
        }, Visualizer.getMaxCaptureRate() / 2, false, true);
    }

    /**
     * fft[0]、fft[1] 是直流和奈奎斯特分量的实部，之后每两个字节是一个频点的实部、虚部
     */
    private void updateFft(byte[] fft) {
        if (fft == null || fft.length < 4) {
            return;
        }
        // A bin is each real and imaginary pair after the first two bytes. For example, 1024 bytes
        // give 511 bins and 15 bins per bar, so bar 0 averages bins 1 to 15 and bins above 480 are
        // not drawn.
        int bins = fft.length / 2 - 1;
        int perBar = Math.max(1, bins / BAR_COUNT);
        for (int bar = 0; bar < BAR_COUNT; bar++) {
            float sum = 0;
            int count = 0;
            for (int k = 1 + bar * perBar; k <= (bar + 1) * perBar && k <= bins; k++) {
                float re = fft[2 * k];
                float im = fft[2 * k + 1];
                sum += (float) Math.hypot(re, im);
                count++;
            }
            float magnitude = count == 0 ? 0 : sum / count;
            // 幅值最大约 128*√2，换成分贝后压到 0~1
            float db = magnitude <= 1 ? 0 : (float) (20 * Math.log10(magnitude));
            levels[bar] = Math.min(1f, db / 45f);
        }
        // postInvalidate can be called from any thread, so the capture callback can request the
        // redraw directly.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float cell = (float) width / BAR_COUNT;
        // Each cell is width / 32. A fifth of the cell is split between its two sides as gap,
        // which leaves 80% for the bar.
        float gap = cell * BAR_GAP / 2;
        for (int i = 0; i < BAR_COUNT; i++) {
            float left = i * cell + gap;
            float top = height - levels[i] * height;
            canvas.drawRect(left, top, left + cell - 2 * gap, height, paint);
        }
    }
}
