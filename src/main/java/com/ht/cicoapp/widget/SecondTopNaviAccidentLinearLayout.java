/*
 * Shows up to five accident rows from a fixed layout and fills them from a model's playlist.
 * initViews collects the five row views in layout order. setModel then binds playlist entry i to
 * row i, flags the playlist's final entry so that row drops its divider, and hides rows past the
 * playlist's end. The selection callback is only stored here.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;

import java.util.ArrayList;

public class SecondTopNaviAccidentLinearLayout extends LinearLayout {

    public Context context;
    public ArrayList<SecondTopNaviAccidentLinearLayoutItem> items;
    public boolean end = false;

    public View emptyStartView;
    public View emptyEndView;

    public boolean getEnd(){
        return end;
    }

    public void setEnd(boolean bend){
        end = bend;
    }

    public SecondTopNaviAccidentLinearLayout(Context context) {
        super(context);
        this.context = context;
        initViews();

    }

    public SecondTopNaviAccidentLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_navi_accident_top_second, this, true);
        SecondTopNaviAccidentLinearLayoutItem item1 = findViewById(R.id.view_line1);
        SecondTopNaviAccidentLinearLayoutItem item2 = findViewById(R.id.view_line2);
        SecondTopNaviAccidentLinearLayoutItem item3 = findViewById(R.id.view_line3);
        SecondTopNaviAccidentLinearLayoutItem item4 = findViewById(R.id.view_line4);
        SecondTopNaviAccidentLinearLayoutItem item5 = findViewById(R.id.view_line5);
        // The list order follows view_line1 to view_line5, and setModel relies on it: playlist
        // index i always goes to the i-th view in this list.
        items = new ArrayList<>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        emptyStartView = findViewById(R.id.view_empty_start);
        emptyEndView = findViewById(R.id.view_empty_end);
    }

    public void setModel(AccidentTextItemResponseModel model) {
        // A null playlist returns before anything changes, so the rows and this layout's
        // visibility stay as they were.
        if (model.getPlaylist() == null) {
            return;
        }

        // With a playlist of 3, rows 0 to 2 are bound, row 2 is flagged last, and rows 3 and 4 are
        // GONE. With more than five entries the extra ones are ignored, and no shown row is
        // flagged last.
        for (int i = 0; i < items.size(); i++) {
            SecondTopNaviAccidentLinearLayoutItem v = items.get(i);
            if (model.getPlaylist().size() > i) {
                v.bindModel(model.getPlaylist().get(i), i == model.getPlaylist().size() - 1);
            } else {
                v.setVisibility(GONE);
            }
        }
        // The layout is made visible even for an empty playlist, when all five rows are hidden.
        this.setVisibility(VISIBLE);
    }

    public ItemCallback callback;

    public void setmCallBack(ItemCallback callback) {
        this.callback = callback;
    }


    public interface ItemCallback {
        void onItemSelected(int pos);
    }

}
