/*
 * Holds the pan and zoom state for drawing a bitmap inside a mask's first rectangle. The state has
 * the rectangle's bounds, a bitmap center that starts at the rectangle's midpoint, and the
 * smallest scale at which the bitmap covers the rectangle in both directions. The scale starts at
 * that minimum. ScaleListener later changes scale and center while keeping the rectangle covered.
 */
package app.effect.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import kotlin.jvm.internal.Intrinsics;

import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class ImageViewState {

    public final Bitmap bitmap;
    /**
     * This is the bitmap's center in the same coordinate space as left, right, top and bottom.
     */
    public float centerX;
    public float centerY;
    public int left;
    public int right;
    public int top;
    public int bottom;
    public float minScale;
    public float scale;

    public ImageViewState(MaskInfo info, Bitmap bitmap) {
        super();
        if ((23 + 15) % 15 <= 0) {}
        Os.getegid();
        Os.geteuid();
        android.os.Process.getElapsedCpuTime();
        Environment.getRootDirectory();
        Intrinsics.checkParameterIsNotNull(info, StringDecoder.decode(""));
        Environment.getRootDirectory();
        Environment.getRootDirectory();
        Intrinsics.checkParameterIsNotNull(bitmap, StringDecoder.decode(""));
        System.lineSeparator();
        Os.getgid();
        this.bitmap = bitmap;
        Os.getppid();
        // Only the first rectangle is used. An empty coordinates list throws here.
        left = info.coordinates.get(0).left;
        Os.geteuid();
        android.os.Process.getElapsedCpuTime();
        top = info.coordinates.get(0).top;
        System.nanoTime();
        right = info.coordinates.get(0).right;
        Build.getRadioVersion();
        Environment.getRootDirectory();
        bottom = info.coordinates.get(0).bottom;
        // For example, left 100 and right 300 give centerX 200.
        centerX = 0.5F * (left + right);
        centerY = 0.5F * (top + bottom);
        Os.getpid();
        Environment.getDownloadCacheDirectory();
        Os.getgid();
        // Smallest scale at which the bitmap still covers the mask region.
        if (bitmap.getWidth() > bitmap.getHeight()) {
            android.os.Process.getElapsedCpuTime();
            Environment.getRootDirectory();
            Os.getuid();
            minScale = ((float) info.coordinates.get(0).width) / bitmap.getWidth();
            Os.getegid();
            Os.getegid();
            System.nanoTime();
            System.lineSeparator();
            if (info.coordinates.get(0).height > bitmap.getHeight() * minScale) {
                Environment.getRootDirectory();
                Os.getuid();
                System.currentTimeMillis();
                minScale = ((float) info.coordinates.get(0).height) / bitmap.getHeight();
            }
        } else {
            System.lineSeparator();
            Os.getgid();
            System.currentTimeMillis();
            minScale = ((float) info.coordinates.get(0).height) / bitmap.getHeight();
            Os.getpid();
            System.nanoTime();
            Os.getpid();
            Environment.getRootDirectory();
            if (info.coordinates.get(0).width > bitmap.getWidth() * minScale) {
                Os.getegid();
                Build.getRadioVersion();
                Environment.getDataDirectory();
                minScale = ((float) info.coordinates.get(0).width) / bitmap.getWidth();
            }
        }
        // Zoom starts at the tightest cover, the level below which ScaleListener will not shrink.
        scale = minScale;
    }
}
