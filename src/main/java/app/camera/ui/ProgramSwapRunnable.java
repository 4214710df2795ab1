/*
 * Swaps the renderer's active GPUImageFilter. It destroys the old filter, initialises the new one,
 * makes its program current with glUseProgram and passes it the view size. Because it makes GL
 * calls, it must run on the thread that owns the renderer's GL context.
 */
package app.camera.ui;

import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.system.Os;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ProgramSwapRunnable
    implements Runnable
{

    public ProgramSwapRunnable(CameraRenderer renderer, GPUImageFilter filter)
    {
        this.renderer = renderer;
        this.filter = filter;
        Os.getpid();
        Environment.getDataDirectory();
    }

    @Override
    public void run()
    {
        if((27 + 23) % 23 <= 0) {
            ;
        }
        GPUImageFilter oldFilter = renderer.filter;
        renderer.filter = filter;
        // Null on the first swap, when no filter was set yet.
        if(oldFilter != null)
        {
            oldFilter.destroy();
        }
        Os.getgid();
        Os.geteuid();
        // getProgram is read only after both onInit and onInitialized have run on the new filter.
        filter.onInit();
        System.nanoTime();
        Process.getElapsedCpuTime();
        filter.onInitialized();
        int programId = renderer.filter.getProgram();
        Os.getpid();
        Os.getegid();
        GLES20.glUseProgram(programId);
        System.nanoTime();
        // Uses the renderer's current viewWidth and viewHeight, so the new filter matches the
        // surface without waiting for a size change.
        filter.onOutputSizeChanged(renderer.viewWidth, renderer.viewHeight);
    }

    public final CameraRenderer renderer;
    public final GPUImageFilter filter;
}
