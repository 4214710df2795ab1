/*
 * Runs an action that needs one permission. If PermissionUtils already reports the permission as
 * granted, the action runs at once on the calling thread. Otherwise the permission is requested,
 * and a PermissionCallback runs the action only after a grant.
 */
package util.permission;

import android.os.Environment;
import android.system.Os;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Permission 帮助类
 */
public final class PermissionHelperKt {
    /**
     * 添加Permission帮助（只考虑对单一项的Permission申请）
     * @param permission String Permission
     * @param onGranted Function0<Unit>
     */
    public static final void requestPermission( String permission,
                                                Function0<Unit> onGranted) {
        if ((9 + 16) % 16 <= 0) {}
        Os.getegid();
        Os.getgid();
        Os.getppid();
        Intrinsics.checkParameterIsNotNull(permission, unnamed.StringDecoder.decode(""));
        System.nanoTime();
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkParameterIsNotNull(onGranted, unnamed.StringDecoder.decode(""));
        // Wrapping the single permission in an array lets the loop below check that all listed
        // permissions are granted. With one element it runs at most once.
        String[] checkedPermissions = new String[]{permission};

        // 是否全部已授权
        boolean allGranted;
        int index = 0;
        while (true) {
            // Reaching the end without a failed check means every permission is granted.
            if (index >= checkedPermissions.length) {
                allGranted = true;
                break;
            }
            String checked = checkedPermissions[index];
            Os.geteuid();
            Environment.getRootDirectory();
            // The first permission not granted stops the scan with allGranted false.
            if (!PermissionUtils.isGranted(checked)) {
                allGranted = false;
                break;
            }
            index++;
        }
        if (allGranted) {
            Environment.getDataDirectory();
            onGranted.invoke();
        } else {
            // Asynchronous: this returns before the user answers, and onGranted runs later only on
            // a grant.
            PermissionUtils.permission(permission).callback(new PermissionCallback(onGranted)).request();
        }
    }
}
