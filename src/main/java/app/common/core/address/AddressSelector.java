/*
 * Drives one ListView and four tabs from a shared cursor: level is the level being listed, and
 * picked holds one chosen node per level. showLevel refills the adapter for a level. onItemClick
 * records a pick and either descends or finishes. refresh redraws the tabs, indicators and item
 * colours from level and picked. Setters store a style value and call refresh, so they may be
 * called at any time after construction.
 */
package app.common.core.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.address.dialog.DismissListener;

import com.pritetro.znsbxt.R;
import com.pritetro.znsbxt.bean.City;
import com.pritetro.znsbxt.bean.County;
import com.pritetro.znsbxt.bean.NewAdressBean;
import com.pritetro.znsbxt.bean.Province;
import com.pritetro.znsbxt.bean.Street;

import java.util.List;

/**
 * Four-level address picker over the NewAdressBean tree: city, county, street, village. Picking an
 * item shows its children; a tab shows each picked name and reopens its level. The village pick
 * (or an item without children) hands the picked levels to the listener as
 * Province/City/County/Street.
 */
public class AddressSelector implements AdapterView.OnItemClickListener, View.OnClickListener {

    public interface AddressSelectedListener {
        void onAddressSelected(Province province, City city, County county, Street street);
    }

    private final Context context;
    private final View view;
    private final TextView[] tabs = new TextView[4];
    private final View[] indicators = new View[4];
    private final ArrayAdapter<NewAdressBean.DataDTO> adapter;
    private final List<NewAdressBean.DataDTO> data;
    /**
     * picked[i] is the node chosen at level i, or null. Picks deeper than the latest choice are
     * always cleared, so a non-null entry always has non-null entries above it.
     */
    private final NewAdressBean.DataDTO[] picked = new NewAdressBean.DataDTO[4];
    /**
     * Index of the level currently listed, from 0 to 3. It also selects which picked entry the
     * adapter highlights.
     */
    private int level;
    private float textSize = 14;
    private int indicatorColor;
    private int selectedColor;
    private int unSelectedColor;
    private AddressSelectedListener listener;
    private DismissListener dismissListener;

    public AddressSelector(Context context, NewAdressBean bean) {
        this.context = context;
        data = bean.getData();
        // The selected text and the indicator start out in the same primary colour until a setter
        // changes one of them.
        indicatorColor = selectedColor = context.getResources().getColor(R.color.colorPrimary);
        unSelectedColor = context.getResources().getColor(R.color.color_323232);
        // Inflated without a parent, because the dialog supplies the container through
        // setContentView.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_address, null);
        int[] tabIds = {R.id.tv_address_tab0, R.id.tv_address_tab1, R.id.tv_address_tab2, R.id.tv_address_tab3};
        int[] indicatorIds = {R.id.address_indicator0, R.id.address_indicator1, R.id.address_indicator2,
                R.id.address_indicator3};
        for (int i = 0; i < 4; i++) {
            tabs[i] = view.findViewById(tabIds[i]);
            tabs[i].setOnClickListener(this);
            indicators[i] = view.findViewById(indicatorIds[i]);
        }
        // Each row shows its node's name. The highlight uses identity (==) against the pick at the
        // current level, which works because the rows are the same tree objects that were stored
        // in picked.
        adapter = new ArrayAdapter<NewAdressBean.DataDTO>(context, android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setText(getItem(position).getName());
                item.setTextSize(textSize);
                item.setTextColor(getItem(position) == picked[level] ? selectedColor : unSelectedColor);
                return item;
            }
        };
        ListView listView = view.findViewById(R.id.lv_address);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Fills the list with the top level before the view is first shown, so tab 0 starts out
        // current with its hint text.
        showLevel(0);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(AddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setDialogDismisListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        refresh();
    }

    public void setIndicatorBackgroundColor(int colorRes) {
        indicatorColor = context.getResources().getColor(colorRes);
        refresh();
    }

    public void setTextSelectedColor(int colorRes) {
        selectedColor = context.getResources().getColor(colorRes);
        refresh();
    }

    public void setTextUnSelectedColor(int colorRes) {
        unSelectedColor = context.getResources().getColor(colorRes);
        refresh();
    }

    @Override
    public void onClick(View v) {
        // Tapping tab i relists level i. The picks at i and deeper are kept, so their tabs still
        // show names until a new item is chosen there.
        for (int i = 0; i < 4; i++) {
            if (v == tabs[i]) {
                showLevel(i);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        NewAdressBean.DataDTO item = adapter.getItem(position);
        picked[level] = item;
        // A new choice invalidates everything below it. For example, changing the county after a
        // street and a village were picked leaves picked as city, new county, null, null.
        for (int i = level + 1; i < 4; i++) {
            picked[i] = null;
        }
        // Descends only below level 3 and only when the node has children. A street node whose
        // children are null or empty therefore finishes with the village left null.
        if (level < 3 && item.getChildren() != null && !item.getChildren().isEmpty()) {
            showLevel(level + 1);
            return;
        }
        // Redraws so the final pick shows on its tab and is highlighted before the listeners run.
        refresh();
        Province province = null;
        City city = null;
        County county = null;
        Street street = null;
        // Each level is reported as a new id and name holder, or as null when that level was never
        // reached.
        if (picked[0] != null) {
            province = new Province();
            province.id = picked[0].getId();
            province.name = picked[0].getName();
        }
        if (picked[1] != null) {
            city = new City();
            city.id = picked[1].getId();
            city.name = picked[1].getName();
        }
        if (picked[2] != null) {
            county = new County();
            county.id = picked[2].getId();
            county.name = picked[2].getName();
        }
        if (picked[3] != null) {
            street = new Street();
            street.id = picked[3].getId();
            street.name = picked[3].getName();
        }
        // The result is delivered before the dismiss request, and either listener may be absent.
        if (listener != null) {
            listener.onAddressSelected(province, city, county, street);
        }
        if (dismissListener != null) {
            dismissListener.dismissDialog();
        }
    }

    /**
     * Level 0 lists the tree's top (city) level, each further level the children of the item
     * picked one level up.
     */
    private void showLevel(int level) {
        this.level = level;
        adapter.clear();
        // Level 0 lists the root list. Deeper levels list the children of the pick one level up,
        // which is non-null here: onItemClick only descends past a node with children, and a tab i
        // above 0 is reachable only when picked[i-1] is set.
        adapter.addAll(level == 0 ? data : picked[level - 1].getChildren());
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < 4; i++) {
            // Tabs without a pick show the hint text.
            tabs[i].setText(picked[i] != null ? picked[i].getName() : context.getString(R.string.dialog_address_tab_hint));
            // INVISIBLE rather than GONE keeps the tabs' places fixed. Only the current level's
            // tab and the tabs of picked levels are shown.
            tabs[i].setVisibility(i == level || picked[i] != null ? View.VISIBLE : View.INVISIBLE);
            tabs[i].setTextSize(textSize);
            tabs[i].setTextColor(i == level ? selectedColor : unSelectedColor);
            indicators[i].setBackgroundColor(indicatorColor);
            indicators[i].setVisibility(i == level ? View.VISIBLE : View.INVISIBLE);
        }
        // Makes the adapter rebind its rows, so a change to the text size, colours or pick reaches
        // the visible items.
        adapter.notifyDataSetChanged();
    }
}
