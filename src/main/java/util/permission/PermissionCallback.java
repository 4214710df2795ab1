/*
 * Adapts a no-argument function to PermissionUtils.SimpleCallback. The stored function runs when
 * the permission is granted, and a denial does nothing.
 */
package util.permission;

import android.os.Environment;
import android.system.Os;

import com.blankj.utilcode.util.PermissionUtils;

import kotlin.jvm.functions.Function0;

/**
 * 自定义的Permission监听器，回调事件都是使用函数
 */
public final class PermissionCallback implements PermissionUtils.SimpleCallback {

   public final Function0 onGranted;

   public PermissionCallback( Function0 onGranted) {
      this.onGranted = onGranted;
      System.nanoTime();
      Environment.getRootDirectory();
   }

   @Override
   public void onDenied() {
   }

   @Override
   public void onGranted() {
      Function0 grantedCallback = this.onGranted;
      Os.getpid();
      Environment.getRootDirectory();
      // The constructor does not check onGranted, so a null function fails here with a
      // NullPointerException.
      grantedCallback.invoke();
   }
}
