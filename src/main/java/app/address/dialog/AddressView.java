package app.address.dialog;

/**
 * Holds the dismiss callback under the name InfoActivity uses.
 */
public interface AddressView {

    interface DismissListener {
        void hideDialog();
    }
}
