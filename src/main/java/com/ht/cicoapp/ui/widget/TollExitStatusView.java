/*
 * Shows toll status per travel direction: setDirections takes direction items, groups their status
 * models into directionStatusMap through TollExitStatusMapper, and fills a header, a summary card
 * and a RecyclerView list from that map. Tapping the summary card's more-info area expands the
 * list, and the fold control collapses it again. With exactly four directions a button flips
 * between two pairs, tracking the next pair's first index in pageIndex. togglePage has nothing to
 * show until setDirections has stored items and the map.
 */
package com.ht.cicoapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DebouncedClickListener;
import app.util.NaviUtils;
import app.util.TollExitStatusMapper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.MyApplication;
import com.ht.cicoapp.R;
import com.ht.cicoapp.databinding.ViewTollExitStatusBinding;
import com.ht.cicoapp.model.TollExitItemModel;
import com.ht.cicoapp.model.TollExitStatusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TollExitStatusView extends LinearLayout {
    public Context context;
    public ViewTollExitStatusBinding binding;
    /**
     * Each row reuses TollExitStatusItemView in its true mode, labelled with the model's car type.
     */
    public BaseQuickAdapter<TollExitStatusModel, BaseViewHolder> adapter;
    public List<TollExitItemModel> items = new ArrayList<>();
    /**
     * Keyed by each item's direction name; replaced as a whole on every setDirections call.
     */
    public HashMap<String, List<TollExitStatusModel>> directionStatusMap = new HashMap<>();

    public TollExitStatusView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }


    public final void initViews() {
        binding = ViewTollExitStatusBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_toll_exit_status, this, true));
        // Tapping the summary card's more-info area expands the full list.
        binding.viewExitStatusItem.setItemViewInterface(() -> showEmptyState());
        binding.viewToFold.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                updateEmptyState(false);
            }
        });
        createAdapter();
        binding.rcvExitStatusItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rcvExitStatusItem.setAdapter(adapter);
        binding.btnChangeDirection.setOnClickListener(v -> togglePage(v));


    }

    /**
     * Despite the parameter name, true means expanded: the summary card hides and the full list
     * plus its fold footer show; false restores the single summary card.
     */
    public final void updateEmptyState(boolean isEmpty) {
        binding.viewExitStatusItem.setVisibility(isEmpty ? GONE : VISIBLE);
        binding.viewExitStatusItemExpand.setVisibility(isEmpty ? VISIBLE : GONE);
        binding.viewToFoldBottom.setVisibility(isEmpty ? VISIBLE : GONE);
    }

    public void setDirections(boolean isEntrance, List<TollExitItemModel> itemModel, boolean tollExitItemModel) {
        NaviUtils.logError("----toll" + isEntrance + "." + tollExitItemModel + MyApplication.gson.toJson(itemModel));
        items = itemModel;
        // Lookups below use each item's direction name as the key, so the mapper must return a
        // non-empty list for each name that is read, or the get(0) calls fail.
        directionStatusMap = TollExitStatusMapper.buildStatusMap(items);
        binding.tvTollHeaderExit.setText(isEntrance ? "入口" : "出口");
        // The rounded-top background is used when either flag is true; only when both are false
        // does the header get the flat color.
        binding.viewTollHeaderDirection2.setBackgroundResource(isEntrance || tollExitItemModel ? R.drawable.bg_eef4ff_rounded_rect_top_8 : R.color.color_eef4ff);
        // One direction needs no second header or direction switch, so the change-direction area
        // is hidden and that direction fills the card.
        if (itemModel.size() == 1) {
            String key = itemModel.get(0).getDirectionName();
            binding.tvTollHeaderDirection1.setText(key);
            binding.viewChangeDirection.setVisibility(GONE);
            // The summary card uses its true mode only when the direction has exactly one status
            // model, and always shows the first model.
            binding.viewExitStatusItem.bindStatus(1 == directionStatusMap.get(key).size(), "全部车型", directionStatusMap.get(key).get(0));
            adapter.setNewData(directionStatusMap.get(key));
        } else {
            // Two or more directions show the first pair and set pageIndex to 2, so the first
            // togglePage shows items 2 and 3. With four items the toggles go (2,3), (0,1), (2,3)
            // and so on.
            showDirectionPair(0, 1);
            pageIndex = 2;
        }
        // The switch button appears only for exactly four directions; with two or three the first
        // pair stays fixed.
        binding.btnChangeDirection.setVisibility(itemModel.size() == 4 ? VISIBLE : GONE);
    }

    public final void createAdapter() {
        adapter = new BaseQuickAdapter<TollExitStatusModel, BaseViewHolder>(R.layout.adapter_view_toll_exit_item) {
            @Override
            public void convert(BaseViewHolder helper, TollExitStatusModel item) {
                ((TollExitStatusItemView) helper.getView(R.id.view_item)).bindStatus(true, item.getCarType(), item);
            }
        };
    }

    public TollExitStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * Start index of the pair togglePage will show next; it alternates between 0 and 2.
     */
    public int pageIndex = 0;

    public TollExitStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Only the first index's statuses feed the summary card and list; the second index supplies
     * only the second header's name. Any exception, such as an index past the end of items or a
     * missing map entry, is swallowed; if it happens in the lookups at the top, the view keeps its
     * previous content.
     */
    public final void showDirectionPair(int index, int index2) {
        try {
            String key = items.get(index).getDirectionName();
            String key2 = items.get(index2).getDirectionName();
            NaviUtils.logError("toll==" + key + "," + key2);
            NaviUtils.logError("===toll==" + MyApplication.gson.toJson(directionStatusMap.get(key)));
            TollExitStatusModel first = directionStatusMap.get(key).get(0);
            binding.tvTollHeaderDirection1.setText(key);
            binding.tvTollHeaderDirection2.setText(key2);
            binding.viewChangeDirection.setVisibility(VISIBLE);

            binding.viewExitStatusItem.bindStatus(1 == directionStatusMap.get(key).size(), "全部车型", directionStatusMap.get(key).get(0));
            adapter.setNewData(directionStatusMap.get(key));
            // Every page change also collapses the list back to the summary card.
            updateEmptyState(false);
        } catch (Exception e) {
        }
    }

    private void showEmptyState() {
        updateEmptyState(true);
    }


    private void togglePage(View v) {
        showDirectionPair(pageIndex, pageIndex + 1);
        // The flip happens after showing, so pageIndex names the pair that is not on screen.
        pageIndex = pageIndex == 0 ? 2 : 0;
    }


}
