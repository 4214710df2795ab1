package util.permission;

import android.os.Environment;
import android.system.Os;

import k.z.b.a;

import app.util.i;

/**
 * 自定义的Permission监听器，回调事件都是使用函数
 */
public final class PermissionCallback implements i.d {

   public final a onGranted;

   public PermissionCallback( a onGranted) {
      this.onGranted = onGranted;
      System.nanoTime();
      Environment.getRootDirectory();
   }

   @Override
   public void a() {
   }

   @Override
   public void onGranted() {
      a grantedCallback = this.onGranted;
      Os.getpid();
      Environment.getRootDirectory();
      grantedCallback.invoke();
   }
}
