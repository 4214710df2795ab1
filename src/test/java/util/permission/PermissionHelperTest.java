/*
 * Follows requestPermission for the camera through Blankj's UtilsTransActivity, which carries the
 * system permission request. The test calls the helper and sees that the callback has not run yet
 * and that UtilsTransActivity was started. It then builds that activity from the captured intent,
 * grants the permission and feeds the result back. After that, the callback has run exactly once.
 */
package util.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.UtilsTransActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the callback's runs. JUnit creates a new instance for each test, so the count starts
     * at zero.
     */
    private int granted;

    private void request() {
        PermissionHelperKt.requestPermission(Manifest.permission.CAMERA, () -> {
            granted++;
            return Unit.INSTANCE;
        });
        // Idling runs anything the helper posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void missingPermissionIsRequestedAndCallbackRunsOnceGranted() {
        request();
        assertEquals(0, granted);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), started.getComponent().getClassName());

        UtilsTransActivity screen = Robolectric.buildActivity(UtilsTransActivity.class, started).setup().get();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The permission is granted in the shadow application as well as in the result array, so
        // the real permission state agrees with the reported result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The callback may run from a posted task, so the looper is idled again before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, granted);
    }
}
