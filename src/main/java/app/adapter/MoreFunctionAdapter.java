/*
 * Builds a sectioned list in which each row is one category: a title over a five-column grid of
 * function items. Each grid lists only the items that isAvailable keeps, which drops entries that
 * NaviUtils.isInsuranceChannel flags for a fixed channel string. A child click inside a grid is
 * forwarded to OnFunctionClickListener with the outer row index and the clicked item. Rows and
 * their grid adapters are rebuilt on every getView call.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ht.cicoapp.R;
import com.ht.cicoapp.adapter.FunctionListAdapter;
import com.ht.cicoapp.net.response.HomeFunctionItemResponseModel;
import com.ht.cicoapp.net.response.MoreFunctionListResponseModel;

import java.util.List;
import java.util.stream.Collectors;

import app.util.NaviUtils;

/**
 * 更多页面中 功能列表的adapter 展示number个功能图标
 */
public class MoreFunctionAdapter extends BaseAdapter {
    public Context context;
    public List<MoreFunctionListResponseModel> functions;
    public OnFunctionClickListener clickListener;

    public MoreFunctionAdapter(Context context,List<MoreFunctionListResponseModel> objects) {
        this.functions = objects;
        this.context = context;
    }

    /**
     * index is the category row, and itemPosition indexes the filtered list that the grid shows,
     * so the model passed on is the one that was displayed. Nothing happens when no listener is
     * set.
     */
    private void onFunctionItemClick(int index, List list, BaseQuickAdapter adapter, View view, int itemPosition) {
        if(clickListener!=null){
            clickListener.onFunctionClick(index,(HomeFunctionItemResponseModel) list.get(itemPosition));
        }
    }


    /**
     * Replaces the category list by reference and redraws every row.
     */
    public void setFunctions(List<MoreFunctionListResponseModel> list) {
        functions=list;
        notifyDataSetChanged();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(context);
        // A new row is inflated on every call and convertView is not reused.
        View inflate = from.inflate(R.layout.adapter_more_list, null);
        inflate.setBackgroundResource(R.drawable.bg_white_rounded_rect);
        TextView titleView = inflate.findViewById(R.id.tv_title_discount);
        RecyclerView functionRv = inflate.findViewById(R.id.rcv_more);
        MoreFunctionListResponseModel model = functions.get(position);
        titleView.setText(model.getClassificationName());
        // Five spans per row: for example, 12 items lay out as rows of 5, 5 and 2.
        functionRv.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        // The filtered list is built once per bind and captured by the click lambda, so grid
        // positions map into this same list.
        List<HomeFunctionItemResponseModel> list = model.getBusinessCenterLinkVOList().stream().
                filter(this::isAvailable)
                .collect(Collectors.toList());
        FunctionListAdapter moreFunctionListAdapter = new FunctionListAdapter(R.layout.item_function, list);
        functionRv.setAdapter(moreFunctionListAdapter);
        // position is captured as the category index passed to the listener.
        moreFunctionListAdapter.setOnItemChildClickListener((quickAdapter, itemView, itemPosition) -> onFunctionItemClick(position, list, quickAdapter, itemView, itemPosition));

        return inflate;
    }

    /**
     * Returns false when isInsuranceChannel reports true for the item's name, which hides that
     * item.
     */
    private boolean isAvailable(HomeFunctionItemResponseModel homeFunctionItemResponseModel) {
        return !NaviUtils.isInsuranceChannel(context,"xiaomi",homeFunctionItemResponseModel.getName());
    }

    /**
     * 设置按钮点击事件
     * @param listener 事件接口
     */
    public void setOnFunctionClickListener(OnFunctionClickListener listener){
        this.clickListener = listener;
    }

    public interface  OnFunctionClickListener{
        void onFunctionClick(int index,HomeFunctionItemResponseModel responseModel);
    }

    @Override
    public int getCount() {
        // Counts categories, not function items.
        return functions.size();
    }

    @Override
    public Object getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
