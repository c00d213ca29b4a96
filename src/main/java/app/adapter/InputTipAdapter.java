/*
 * Shows location suggestions in a ListView and resizes that ListView so that at most six rows are
 * visible. setTips drops tips without a name, sets the list height from one measured row, and then
 * notifies. getView recycles rows through a ViewHolder tag and binds the name, icon, distance and
 * address. Until setTips runs, tips is null, and the adapter reports an empty list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.MyTip;

import java.util.List;
import java.util.stream.Collectors;

import app.util.DistanceUtils;

public class InputTipAdapter extends BaseAdapter {

    public Context context;
    public List<MyTip> tips;

    /**
     * The ListView whose height adjustListHeight sets.
     */
    public ListView listView;
    /**
     * A spare row inflated once and used only to measure the height of one row.
     */
    public View measureView;

    /**
     * Caches a row's child views so that recycled rows skip the findViewById lookups.
     */
    public class ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView addressView;
        public TextView distanceView;
    }

    public InputTipAdapter(Context context, ListView listView) {
        this.context = context;
        this.listView = listView;
        LayoutInflater inflater = LayoutInflater.from(context);
        measureView = inflater.inflate(R.layout.adapter_input_tips, null);
    }

    // 按单条高度调整列表高度，最多显示6条
    public void adjustListHeight(){
        int count = getCount();
        count = count > 6 ? 6 : count;
        // Passing 0 for both specs means UNSPECIFIED with size 0, so the row is measured at its
        // natural height.
        measureView.measure(0,0);
        int height = measureView.getMeasuredHeight();
        // Assumes every row is the same height. Example: 10 tips with 56px rows caps the count at
        // 6, giving 336px. With 0 tips the height is 0.
        height = height * count;
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        layoutParams.height = height;
        listView.setLayoutParams(layoutParams);
    }

    public void setTips(List<MyTip> tips) {
        // The argument must not be null, and each tip's getTip() is dereferenced. The filtering
        // happens before the resize so the height uses the count that will be shown.
        this.tips = tips.stream().filter(InputTipAdapter::isValidTip).collect(Collectors.toList());
        // getCount already reflects the filtered list, so the height is computed before notifying.
        adjustListHeight();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 while tips is still null, before the first setTips.
        if (tips != null) {
            return tips.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (tips != null) {
            return tips.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Checks only the name. A tip with a null address is still kept.
     */
    public static boolean isValidTip(MyTip tip){
        return tip.getTip().getName() != null;
    }

    /**
     * Returns the filtered list, so its indexes line up with the rows on screen.
     */
    public List<MyTip> getTips() {
        return tips;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a row and caches its children on first use, then reuses the holder stored in
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.adapter_input_tips, null);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.iv_location);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.tv_name);
            holder.addressView = (TextView) convertView
                    .findViewById(R.id.tv_address);
            holder.distanceView = (TextView) convertView
                    .findViewById(R.id.tv_distance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no data, the row comes back unbound.
        if (tips == null) {
            return convertView;
        }

        // A tip whose name equals the my_location string gets the current-location icon, and every
        // other tip gets the search icon.
        if (context.getResources().getString(R.string.my_location).equals(tips.get(position).getTip().getName())) {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_my_location));
        } else {
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_search_location));
        }
        holder.nameView.setText(tips.get(position).getTip().getName());
        // A distance of 0 is shown as blank. The text is cleared explicitly because a recycled row
        // would otherwise keep the last distance.
        if (tips.get(position).getDistance() != 0) {
            holder.distanceView.setText(DistanceUtils.formatDistance(tips.get(position).getDistance()));
        } else {
            holder.distanceView.setText("");
        }
        String address = tips.get(position).getTip().getAddress();
        // A null or empty address hides the line. Visibility is set in both branches because
        // recycled rows keep their previous state.
        if (address != null && !address.equals("")) {
            holder.addressView.setVisibility(View.VISIBLE);
            holder.addressView.setText(address);
        } else {
            holder.addressView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
