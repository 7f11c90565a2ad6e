package app.address.dialog;

import app.common.core.address.AddressSelector;

/**
 * The same role as AddressSelector.AddressSelectedListener, under the name InfoActivity uses.
 */
public interface AddressSelectedListener extends AddressSelector.AddressSelectedListener {
}
