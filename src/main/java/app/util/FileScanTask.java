package app.util;

import android.media.MediaScannerConnection;

/** Has the saved file scanned into the media store, so the gallery shows it. */
public final class FileScanTask implements Runnable {
    public final String path;
    public final int kind;

    public FileScanTask(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaScannerConnection.scanFile(AdUtils.getApplication(), new String[]{path}, null, null);
    }
}
