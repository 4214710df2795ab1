/*
 * Builds whichever activity the manifest names as the launcher, with native graphics so real
 * pixels are drawn. It then draws the whole window into a bitmap and writes it as a PNG. The class
 * name comes from SplashActivityTest.launcher, is loaded by reflection and narrowed to Activity.
 * The closing checks still require that activity to be SplashActivity and the written file to be
 * non-empty.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: the app starts as Android starts it, and its first screen is saved as target/start-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void startsFromTheLauncherAndSavesTheScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = SplashActivityTest.launcher(app);
        Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(first, launcher).setup().get();
        // Runs work posted during setup, so the window reflects it before the capture.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's current size. A zero width or height would make
        // createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false if encoding fails. For lossless PNG the quality value of 100
            // has no effect.
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertEquals(SplashActivity.class, screen.getClass());
        assertTrue(file.length() > 0);
    }
}
