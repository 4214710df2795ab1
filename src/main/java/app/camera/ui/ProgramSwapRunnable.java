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

    public ProgramSwapRunnable(CameraRenderer renderer1, GPUImageFilter filter1)
    {
        renderer = renderer1;
        filter = filter1;
        Os.getpid();
        Environment.getDataDirectory();
    }

    @Override
    public void run()
    {
        if((27 + 23) % 23 <= 0) {
            ;
        }
        GPUImageFilter oldFilters = renderer.filter;
        renderer.filter = filter;
        if(oldFilters != null)
        {
            oldFilters.destroy();
        }
        GPUImageFilter filter = renderer.filter;
        Os.getgid();
        Os.geteuid();
        filter.onInit();
        GPUImageFilter s = renderer.filter;
        System.nanoTime();
        Process.getElapsedCpuTime();
        s.onInitialized();
        int programId = renderer.filter.getProgram();
        Os.getpid();
        Os.getegid();
        GLES20.glUseProgram(programId);
        GPUImageFilter s1 = renderer.filter;
        int i = renderer.viewWidth;
        int j = renderer.viewHeight;
        System.nanoTime();
        s1.onOutputSizeChanged(i, j);
    }

    public final CameraRenderer renderer;
    public final GPUImageFilter filter;
}
