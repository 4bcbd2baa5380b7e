/*
 * Stand-in for the device's audio effect (the host's Visualizer): Robolectric's Visualizer has no capture sizes
 * (they are native), a phone has. Registered for every run in src/test/resources/robolectric.properties.
 */
package com.seltano.jkxr.device;

import android.media.audiofx.Visualizer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVisualizer;

@Implements(Visualizer.class)
public class VisualizerDevice extends ShadowVisualizer {

    @Implementation
    protected static int[] getCaptureSizeRange() {
        return new int[]{128, 1024};
    }

    @Implementation
    protected static int getMaxCaptureRate() {
        return 20000;
    }
}
