/*
 * Bottom-sheet style wrapper: the constructor builds an AddressSelector from the given area tree
 * and shows its view in an untitled dialog that spans the screen width and sits at the bottom.
 * Every setter forwards to the selector, which redraws at once. The dialog does not close itself
 * after a pick, so the holder passes a DismissListener and dismisses it from there.
 */
package app.address.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import app.common.core.address.AddressSelector;

import com.pritetro.znsbxt.bean.NewAdressBean;

/**
 * Bottom dialog holding an AddressSelector.
 */
public class AddressDialog extends Dialog {

    private final AddressSelector selector;

    public AddressDialog(Context context, NewAdressBean bean) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        selector = new AddressSelector(context, bean);
        setContentView(selector.getView());
        // Runs after setContentView: the window spans the full width, and its height follows the
        // selector's inflated view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setOnAddressSelectedListener(AddressSelector.AddressSelectedListener listener) {
        selector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(DismissListener listener) {
        selector.setDialogDismisListener(listener);
    }

    /**
     * Text size in sp of the tabs and the list items.
     */
    public void setTextSize(int textSize) {
        // The int is widened to the selector's float size, so only whole sp values can be set from
        // here.
        selector.setTextSize(textSize);
    }

    /**
     * Colour resource of the selected tab's indicator.
     */
    public void setIndicatorColor(int colorRes) {
        selector.setIndicatorBackgroundColor(colorRes);
    }

    /**
     * Colour resource of the selected tab and of the picked item.
     */
    public void setTextSelectedColor(int colorRes) {
        selector.setTextSelectedColor(colorRes);
    }

    /**
     * Colour resource of the other tabs and items.
     */
    public void setTextUnSelectedColor(int colorRes) {
        selector.setTextUnSelectedColor(colorRes);
    }
}
