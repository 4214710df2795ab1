package app.camera.ui;

import android.opengl.GLES20;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.system.Os;

import x.a.a.a.a.b.c;

public class ProgramSwapRunnable
    implements Runnable
{

    public ProgramSwapRunnable(CameraRenderer renderer1, c filter1)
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
        c oldFilters = renderer.filter;
        renderer.filter = filter;
        if(oldFilters != null)
        {
            oldFilters.j = false;
            int programId = oldFilters.d;
            Build.getRadioVersion();
            Environment.getDownloadCacheDirectory();
            GLES20.glDeleteProgram(programId);
            Environment.getDownloadCacheDirectory();
            System.lineSeparator();
            oldFilters.b();
        }
        c filter = renderer.filter;
        Os.getgid();
        Os.geteuid();
        filter.d();
        c s = renderer.filter;
        System.nanoTime();
        Process.getElapsedCpuTime();
        s.e();
        int programId = renderer.filter.d;
        Os.getpid();
        Os.getegid();
        GLES20.glUseProgram(programId);
        c s1 = renderer.filter;
        int i = renderer.viewWidth;
        int j = renderer.viewHeight;
        System.nanoTime();
        s1.f(i, j);
    }

    public final CameraRenderer renderer;
    public final c filter;
}
