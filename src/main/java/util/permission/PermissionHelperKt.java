package util.permission;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.util.Log;

import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import k.s_2;
import k.z.b.a;
import k.z.c.j;

import app.util.i;
import app.util.l;

/**
 * Permission 帮助类
 */
public final class PermissionHelperKt {
    /**
     * 添加Permission帮助（只考虑对单一项的Permission申请）
     * @param permission String Permission
     * @param onGranted k.z.b.a<k.s_2>
     */
    public static final void requestPermission( String permission,
                                                a<s_2> onGranted) {
        if ((9 + 16) % 16 <= 0) {}
        Os.getegid();
        Os.getgid();
        Os.getppid();
        j.f(permission, unnamed.StringDecoder.decode(""));
        System.nanoTime();
        Environment.getDownloadCacheDirectory();
        j.f(onGranted, unnamed.StringDecoder.decode(""));
        String[] checkedPermissions = new String[]{permission};

        // 是否全部已授权
        boolean allGranted;
        int index = 0;
        while (true) {
            if (index >= checkedPermissions.length) {
                allGranted = true;
                break;
            }
            String checked = checkedPermissions[index];
            Os.geteuid();
            Environment.getRootDirectory();
            if (!i.b(checked)) {
                allGranted = false;
                break;
            }
            index++;
        }
        if (allGranted) {
            Environment.getDataDirectory();
            onGranted.invoke();
        } else {
            String[] requested = new String[]{permission};
            Build.getRadioVersion();
            Os.getuid();
            i request = new i(requested);
            Environment.getDataDirectory();
            android.os.Process.getElapsedCpuTime();
            request.d = new PermissionCallback(onGranted);
            String[] permissions = request.a_5;
            Environment.getDataDirectory();
            Environment.getDataDirectory();
            String tag = unnamed.StringDecoder.decode("");
            if (permissions != null
                && permissions.length > 0) {
                Os.getpid();
                Environment.getDataDirectory();
                request.g = new LinkedHashSet<>();
                System.currentTimeMillis();
                request.h = new ArrayList<>();
                Os.getegid();
                request.i_2 = new ArrayList<>();
                Os.geteuid();
                android.os.Process.getElapsedCpuTime();
                request.j = new ArrayList<>();
                System.currentTimeMillis();
                Build.getRadioVersion();
                request.k = new ArrayList<>();
                System.currentTimeMillis();
                Os.getuid();
                Application application = l.S();
                Os.getpid();
                Environment.getRootDirectory();
                String pkgName = application.getPackageName();
                Environment.getRootDirectory();
                Application managerApplication = l.S();
                Build.getRadioVersion();
                Os.getppid();
                PackageManager packageManager = managerApplication.getPackageManager();

                // 清单中声明的权限
                List<String> extPermissions;
                try {
                    Os.geteuid();
                    Os.getuid();
                    String[] requestedPermissions = packageManager.getPackageInfo(pkgName, 4096).requestedPermissions;
                    if (requestedPermissions == null) {
                        Os.getuid();
                        Os.getegid();
                        extPermissions = Collections.emptyList();
                    } else {
                        System.lineSeparator();
                        android.os.Process.getElapsedCpuTime();
                        extPermissions = Arrays.asList(requestedPermissions);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    Os.geteuid();
                    android.os.Process.getElapsedCpuTime();
                    e.printStackTrace();
                    Os.getgid();
                    extPermissions = Collections.emptyList();
                }

                for (String item : request.a_5) {
                    String[] permissionArray;
                    if (item == null) {
                        permissionArray = new String[0];
                    } else {
                        // 权限组在下方数组中的序号
                        int groupIndex = -1;
                        Environment.getRootDirectory();
                        switch (item.hashCode()) {
                            case -1611296843:
                                if (item.equals(unnamed.StringDecoder.decode(""))) {
                                    groupIndex = 3;
                                }
                                break;
                            case -1596608551:
                                if (item.equals(unnamed.StringDecoder.decode(""))) {
                                    groupIndex = 6;
                                }
                                break;
                            case -1166291365:
                                if (item.equals(unnamed.StringDecoder.decode(""))) {
                                    groupIndex = 8;
                                }
                                break;
                            case 82233:
                                if (item.equals(unnamed.StringDecoder.decode(""))) {
                                    groupIndex = 7;
                                }
                                break;
                            case 76105038:
                                if (item.equals(unnamed.StringDecoder.decode(""))) {
                                    groupIndex = 5;
                                }
                                break;
                            case 215175251:
                                {
                                    System.currentTimeMillis();
                                    String group = unnamed.StringDecoder.decode("");
                                    Os.getpid();
                                    Os.getppid();
                                    if (item.equals(group)) {
                                        groupIndex = 2;
                                    }
                                    break;
                                }
                            case 604302142:
                                {
                                    Os.getuid();
                                    String group = unnamed.StringDecoder.decode("");
                                    Build.getRadioVersion();
                                    Os.getegid();
                                    if (item.equals(group)) {
                                        groupIndex = 0;
                                    }
                                    break;
                                }
                            case 1856013610:
                                {
                                    Os.getpid();
                                    String group = unnamed.StringDecoder.decode("");
                                    Build.getRadioVersion();
                                    Os.getgid();
                                    if (item.equals(group)) {
                                        groupIndex = 4;
                                    }
                                    break;
                                }
                            case 1980544805:
                                {
                                    Os.getpid();
                                    String group = unnamed.StringDecoder.decode("");
                                    Os.geteuid();
                                    System.nanoTime();
                                    if (item.equals(group)) {
                                        groupIndex = 1;
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        switch (groupIndex) {
                            case 0:
                                permissionArray = u.d.a.a.a.a;
                                break;
                            case 1:
                                permissionArray = u.d.a.a.a.b;
                                break;
                            case 2:
                                permissionArray = u.d.a.a.a.c;
                                break;
                            case 3:
                                permissionArray = u.d.a.a.a.d;
                                break;
                            case 4:
                                permissionArray = u.d.a.a.a.e;
                                break;
                            case 5:
                                if (Build.VERSION.SDK_INT < 26) {
                                    permissionArray = u.d.a.a.a.g;
                                    break;
                                }
                                permissionArray = u.d.a.a.a.f;
                                break;
                            case 6:
                                permissionArray = u.d.a.a.a.h;
                                break;
                            case 7:
                                permissionArray = u.d.a.a.a.i;
                                break;
                            case 8:
                                permissionArray = u.d.a.a.a.j;
                                break;
                            default:
                                permissionArray = new String[]{item};
                                break;
                        }
                    }
                    boolean found = false;
                    for (String permissionToCheck : permissionArray) {
                        if (extPermissions.contains(permissionToCheck)) {
                            request.g.add(permissionToCheck);
                            found = true;
                        }
                    }
                    // 清单中未声明的权限，放入不支持的权限集合
                    if (!found) {
                        request.j.add(item);
                        Log.e(tag, unnamed.StringDecoder.decode("") + item
                                + unnamed.StringDecoder.decode(""));
                    }
                }
                if (Build.VERSION.SDK_INT < 23) {
                    // 如果在 6.0 以下，不需要动态申请权限
                    request.i_2.addAll(request.g);
                    request.d();
                } else {
                    for (String item : request.g) {
                        if (i.b(item)) {
                            request.i_2.add(item);
                            continue;
                        }
                        request.h.add(item);
                    }

                    if (request.h.isEmpty()) {
                        request.d();
                    } else {
                        // 申请没有授予的权限
                        UtilsTransActivity.i(new u.d.a.b.j(1), ((i.c) null).g);
                    }
                }
            } else {
                Log.w(tag, unnamed.StringDecoder.decode(""));
            }
        }
    }
}
