/*
 * Single-method callback that DeleteDialog.show takes and stores as the dialog's deleteListener.
 */
package app.dialog;

public interface DeleteCallback {

    public void onClick();

}
