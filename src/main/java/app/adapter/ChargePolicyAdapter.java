/*
 * Shows one row per charge-policy item, each with a road name, an optional start time, the policy
 * text and an optional category tag. The tag's text is looked up in classificationNames, which
 * only updateData supplies, so rows should be drawn after updateData has run. Every getView call
 * builds a new row view. Clicking a row passes that row's model to the listener set through
 * setOnItemClickListener.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.ChargePolicyItemResponseModel;

import java.util.ArrayList;
import java.util.HashMap;

import util.StringUtils;

public class ChargePolicyAdapter extends BaseAdapter {
    /**
     * Callback that receives the model behind the clicked row.
     */
    public interface OnPolicyClickListener{
        public void onPolicyClick(ChargePolicyItemResponseModel chargePolicyItemResponseModel);
    }

    /**
     * Called from every row's click handler, so set it before rows can be tapped.
     */
    public OnPolicyClickListener itemClickListener;

    public Context context;
    public ArrayList<ChargePolicyItemResponseModel> policies;

    //key为分类，value为分类名。
    public HashMap<Integer,String> classificationNames;

    /**
     * Stores the list by reference. The classification-name map is left unset here and is filled
     * only by updateData.
     */
    public ChargePolicyAdapter(Context context, ArrayList<ChargePolicyItemResponseModel> filterList) {
        this.context = context;
        this.policies = filterList;
    }

    /**
     * Swaps the list and the name map together so tags always match the current items, then
     * notifies the list so that getCount and getView run again.
     */
    public void updateData(ArrayList<ChargePolicyItemResponseModel> policies,HashMap<Integer,String> classificationNames) {
        this.policies = policies;
        this.classificationNames = classificationNames;
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChargePolicyItemResponseModel chargePolicyItemResponseModel = policies.get(position);

        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every call and convertView is ignored, so no text or
        // visibility carries over from another row.
        View v = inflater.inflate(R.layout.adapter_charge_policy, null);

        TextView tv_road_name = v.findViewById(R.id.tv_road_name);
        TextView tv_tag = v.findViewById(R.id.tv_tag);
        TextView tv_time = v.findViewById(R.id.tv_time);
        TextView tv_policy = v.findViewById(R.id.tv_policy);

        // model为0且分类名不为空时展示分类标签，否则隐藏
        if(chargePolicyItemResponseModel.getModel() == 0 &&
                !StringUtils.isEmpty(classificationNames.get(chargePolicyItemResponseModel.getClassification()))){
            // The tag shows the name mapped from the item's classification key. For example,
            // classification 3 shows classificationNames.get(3).
            tv_tag.setText(
                    classificationNames.get(
                            chargePolicyItemResponseModel.getClassification()
                    )
            );
            tv_tag.setVisibility(View.VISIBLE);
        }
        else{
            tv_tag.setVisibility(View.GONE);
        }

        tv_road_name.setText(chargePolicyItemResponseModel.getRoadName());

        // When the time is empty, tv_time keeps the layout's own text because the view was just
        // inflated.
        if(!StringUtils.isEmpty(chargePolicyItemResponseModel.getPolicyTime())){
            tv_time.setText("优惠政策实施时间："+ chargePolicyItemResponseModel.getPolicyTime());
        }

        tv_policy.setText(chargePolicyItemResponseModel.getPolicy());
        // The lambda captures this row's model, so a click reports the item that was bound when
        // the row was built.
        v.setOnClickListener(view -> itemClickListener.onPolicyClick(chargePolicyItemResponseModel));

        return v;
    }

    public void setOnItemClickListener(OnPolicyClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        // Reads the current policies reference, so it reflects the last updateData.
        return policies.size();
    }

    @Override
    public Object getItem(int position) {
        return policies.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids are not stable when the data changes.
        return position;
    }


}
