/*
 * A plain RecyclerView adapter for a row of charge policy class tags. A tap stores the tag's
 * classification as selectedClassification, tells the registered listener, and redraws all rows,
 * so the selected tag is black and bold and the others grey. setData replaces the list and clears
 * the selection.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ChargePolicyClassItemResponseModel;

import java.util.List;

import app.util.DebouncedClickListener;

public class ChargePolicyTagAdapter extends RecyclerView.Adapter<ChargePolicyTagAdapter.ViewHolder> {
    public Context context;
    public List<ChargePolicyClassItemResponseModel> items;
    public OnTagClickListener listener;

    /**
     * -1 means no tag is selected; a tag whose classification is -1 would therefore show as
     * selected.
     */
    public int selectedClassification = -1;

    public ChargePolicyTagAdapter(Context context, List<ChargePolicyClassItemResponseModel> items) {
        this.context = context;
        this.items = items;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChargePolicyClassItemResponseModel item = items.get(position);
        holder.tagText.setText(item.getClassificationName());
        // A new debounced listener is attached on every bind, so it captures the item now at this
        // position.
        holder.rootView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                selectedClassification = item.getClassification();
                // setListener must have been called before the first tap.
                listener.onTagClick(item);
                notifyDataSetChanged();
            }
        });
        if(selectedClassification == item.getClassification()){
            holder.tagText.setTextColor(context.getColor(R.color.text_black));
            holder.tagText.getPaint().setFakeBoldText(true);
        }else {
            holder.tagText.setTextColor(context.getColor(R.color.text_97));
            holder.tagText.getPaint().setFakeBoldText(false);
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent, the layout_ attributes on the tag layout's root are not applied.
        View view = inflater.inflate(R.layout.adapter_charge_policy_tag,null);
        return new ViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ChargePolicyClassItemResponseModel> items){
        this.items = items;
        // The selection is reset because the old classification may not exist in the new list.
        this.selectedClassification = -1;
        notifyDataSetChanged();
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Ids are just positions, so they do not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public interface OnTagClickListener{
        void onTagClick(ChargePolicyClassItemResponseModel item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView tagText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            tagText = itemView.findViewById(R.id.tv_tag);
        }
    }
}
