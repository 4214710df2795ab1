/*
 * An empty Callback implementation with only a no-argument constructor.
 */
package app.camera.ui;

import android.annotation.TargetApi;

@TargetApi(9)
public class StorageInitializer implements Callback {
    public StorageInitializer() {
    }
}
