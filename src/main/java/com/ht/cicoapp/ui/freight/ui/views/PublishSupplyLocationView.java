/*
 * A LinearLayout-based view that inflates a layout holding a contact line, an address line, a time
 * line and an arrow icon for one end of a freight route, either loading or unloading. setStart
 * chooses which set of hint texts the blank fields show. setAddress fills the three lines from a
 * ShipperAddressModel and hides the arrow. isAddressEmpty reports whether a non-null model has
 * ever been bound. Every constructor stores the context and calls initView, so binding is ready as
 * soon as construction ends.
 */
package com.ht.cicoapp.ui.freight.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewPublishSupplyLocationBinding;
import com.ht.cicoapp.model.ShipperAddressModel;

public class PublishSupplyLocationView extends LinearLayout {
    public Context context;
    public ViewPublishSupplyLocationBinding binding;
    public boolean isStart;

    /**
     * Starts true and becomes false only when setAddress receives a non-null model. isAddressEmpty reports
     * this flag.
     */
    public boolean empty = true;

    public PublishSupplyLocationView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public final void initView(){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout's children are added to this view and the returned
        // view is this view itself, so bind finds the child views by id inside it.
        View view = inflater.inflate(R.layout.view_publish_supply_location, this, true);
        binding = ViewPublishSupplyLocationBinding.bind(view);
    }

    @SuppressLint("SetTextI18n")
    public void setAddress(ShipperAddressModel model){
        if(model != null){
            empty = false;
            // Two spaces separate the parts, so name "A" and phone "123" give "A  123"; a null
            // getter value appears as the text null through string concatenation.
            binding.nameText.setText(model.getName() + "  " + model.getPhone());
            binding.addressText.setText(model.getCity() + "  " + model.getAddress());
            // isStart is read when the model is bound, so call setStart before setAddress to get
            // the right time label.
            if (isStart) {
                binding.timeText.setText("装货时间：" + model.getTime());
            } else {
                binding.timeText.setText("卸货时间：" + model.getTime());
            }


        }

        // The arrow shows only while no model is given. A null call leaves the earlier texts and
        // the empty flag as they were.
        binding.arrowIcon.setVisibility(model == null ? VISIBLE : GONE);
    }

    public void setStart(boolean start) {
        isStart = start;
        // These hints show only while the fields are blank, that is, before setAddress fills them.
        binding.nameText.setHint(isStart ? context.getString(R.string.shipper_information) : context.getString(R.string.consignee_information));
        binding.addressText.setHint(isStart ? context.getString(R.string.loading_location_hint) : context.getString(R.string.unloading_location_hint));
        binding.timeText.setHint(isStart ? context.getString(R.string.choose_loading_time) : context.getString(R.string.choose_unloading_time));
    }

    public PublishSupplyLocationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PublishSupplyLocationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public PublishSupplyLocationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public boolean isAddressEmpty() {
        return empty;
    }
}
