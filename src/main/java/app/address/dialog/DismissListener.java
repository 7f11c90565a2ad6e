/*
 * Single callback that AddressSelector invokes right after the address result has been delivered.
 */
package app.address.dialog;

/**
 * Told by AddressDialog once an address has been picked; the holder closes the dialog.
 */
public interface DismissListener {
    void dismissDialog();
}
