/*
 * Shows selectable filter entries, each with a name, a check mark and a background taken from the
 * model's isChecked flag. A click reports the row index and its current checked state to
 * OnFilterCheckListener. The adapter never changes isChecked itself, so the listener must update
 * the models and call setFilters or notify for the row to change.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.model.NoticeFilterModel;

import java.util.ArrayList;

public class NoticeFilterAdapter extends BaseAdapter {
    public interface OnFilterCheckListener {
        void onFilterChecked(int index, boolean isChecked);
    }

    public Context context;
    public ArrayList<NoticeFilterModel> filters;
    public OnFilterCheckListener clickListener;

    public NoticeFilterAdapter(Context context, ArrayList<NoticeFilterModel> filterList) {
        this.context = context;
        this.filters = filterList;
    }

    /**
     * Replaces the list by reference and redraws the rows.
     */
    public void setFilters(ArrayList<NoticeFilterModel> filterList) {
        this.filters = filterList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row and caches its children on first use, and reuses the tagged holder
        // afterwards.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.adapter_notice_filter_item, null);
            holder.nameTv = convertView.findViewById(R.id.tv_notice_filter_item);
            holder.checkImg = convertView.findViewById(R.id.iv_notice_filter_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With no data, the row comes back unbound.
        if (filters == null) {
            return convertView;
        }
        holder.nameTv.setText(filters.get(position).getName());
        // Both branches set the mark and the background because a recycled row keeps whatever it
        // showed last.
        if (filters.get(position).isChecked()) {
            holder.checkImg.setVisibility(View.VISIBLE);
            convertView.setBackgroundResource(R.drawable.bg_filter_checked);
        } else {
            holder.checkImg.setVisibility(View.GONE);
            convertView.setBackgroundResource(R.drawable.bg_filter_not_checked);
        }
        final View finalConvertView = convertView;
        // The handler is reassigned on every bind so that a recycled view reports its current
        // position.
        finalConvertView.setOnClickListener(v -> onItemClick(position, v));
        return convertView;
    }

    private void onItemClick(int index, View v) {
        // Passes the state before the click: tapping a checked filter reports true. A listener
        // must be set before any row is tapped.
        clickListener.onFilterChecked(index, filters.get(index).isChecked());
    }

    public void setOnFilterCheckListener(OnFilterCheckListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    public static class ViewHolder {
        public TextView nameTv;
        public ImageView checkImg;
    }
}
