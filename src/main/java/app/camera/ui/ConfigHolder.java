/*
 * Holds one Callback, a StorageInitializer created with each ConfigHolder instance.
 */
package app.camera.ui;

public class ConfigHolder {
    public final Callback callback = new StorageInitializer();

    public ConfigHolder() {
    }
}
