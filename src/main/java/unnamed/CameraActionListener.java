/*
 * Handles clicks from a CameraActivity, chosen by kind: 0 goes back, 1 switches camera, 2 opens
 * StoreActivity for a result, and 3 swaps the item list's adapter. The camera switch works on the
 * activity's CameraController. It detaches the preview callback, releases the current Camera,
 * advances the activity's cameraId and calls openCamera. Then it reloads the current item, if
 * there is one, through loadImage.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.ui.CameraActivity;
import app.camera.ui.ConfigHolder;
import app.crop.model.MaskInfo;
import app.resources.ids.ResourceIds;
import app.store.ui.StoreActivity;

import com.blankj.utilcode.util.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CameraActionListener implements View.OnClickListener {
    public final int kind;
    public final Object obj;

    public CameraActionListener(int input0, Object input1) {
        kind = input0;
        obj = input1;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((CameraActivity) this.obj).onBackPressed();
                break;
            }
            case 1: {
                CameraActivity.CameraController controller = CameraActivity.requireCameraController(((CameraActivity) this.obj));
                Camera previewCamera = controller.camera;
                // The preview callback is cleared before release so that no more preview frames
                // are delivered to it.
                if (previewCamera != null) {
                    previewCamera.setPreviewCallback(null);
                }

                Camera releasedCamera = controller.camera;
                if (releasedCamera != null) {
                    releasedCamera.release();
                }

                // The controller holds no Camera between the release and the openCamera call
                // below.
                controller.camera = null;
                CameraActivity con = (CameraActivity) this.obj;
                // Worked example: with two cameras and cameraId 1, nextCameraId is 2 and the
                // modulo gives 0, which wraps back to the first camera. With one camera the id
                // stays 0.
                int nextCameraId = con.cameraId + 1;
                // If the camera holder has no callback, a NullPointerException is thrown here.
                // That happens after the old camera is released and before cameraId changes.
                if (con.getCameraHolder().callback == null) {
                    throw null;
                }
                // Cycle to the next available camera
                con.cameraId = nextCameraId % Camera.getNumberOfCameras();
                controller.openCamera();
                // Read after openCamera so the item is reapplied once the camera is open again; a
                // null item skips the reload.
                MaskInfo currentItem = ((CameraActivity) this.obj).currentItem;
                if (currentItem != null) {
                    ((CameraActivity) this.obj).loadImage(currentItem);
                }
                break;
            }
            case 2: {
                Activity activity = (CameraActivity) this.obj;
                if (activity == null) {
                    // Raised when obj is null, matching the non-null contract of the activity
                    // argument of ActivityUtils.startActivityForResult.
                    throw new NullPointerException("Argument 'activity' of type Activity (#0 out of 3, zero-based) is marked by @androidx.annotation.NonNull but got null for it");
                }
                String packageName = activity.getPackageName();
                // The component is built from this app's package name and StoreActivity's class
                // name, which makes the intent explicit.
                String className = StoreActivity.class.getName();
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, className));
                // Request code 2 identifies this result when it returns to the activity.
                ActivityUtils.startActivityForResult(activity, intent, 2);
                break;
            }
            case 3: {
                // The same toggle as in the gallery. If the item adapter is shown, the thumbnail
                // adapter replaces it; anything else, null included, is replaced by the item
                // adapter.
                if (Intrinsics.areEqual(((RecyclerView) ((CameraActivity) this.obj).findCachedViewById(ResourceIds.item_rv_adapter)).getAdapter(), ((CameraActivity) this.obj).getItemAdapter())) {
                    ((RecyclerView) ((CameraActivity) this.obj).findCachedViewById(ResourceIds.item_rv_adapter)).setAdapter(CameraActivity.getThumbnailAdapter(((CameraActivity) this.obj)));
                } else {
                    ((RecyclerView) ((CameraActivity) this.obj).findCachedViewById(ResourceIds.item_rv_adapter)).setAdapter(((CameraActivity) this.obj).getItemAdapter());
                }
                break;
            }
            default: {
                throw null;
            }

        }
    }

}
