/*
 * Renders an area model either as up to five lane cells in imageContainer, or as one message in
 * textContainer that rotates through its entries. setAreaModel indexes the lanes by lane code
 * through buildLaneMap and fills the cells in order. setAreaTextModel shows the first lane's
 * content entries one at a time on a 3-second Timer whose task posts back to the UI thread.
 * restoreDisplay puts default images into as many cells as the last model had lanes. The
 * overridden setVisibility and onDetachedFromWindow cancel that timer when the view is hidden or
 * detached, and setVisibility also toggles both containers.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.IepAreaOrderVOItemResponseModel;
import com.ht.cicoapp.net.response.IepLineItemImageResponseModel;
import com.ht.cicoapp.net.response.IepLineItemResponseModel;
import com.ht.cicoapp.net.response.IepOrderContentList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.util.NaviUtils;
import util.StringUtils;

public class ThirdTopNaviAccidentLinearLayout extends LinearLayout {

    public Context context;
    /**
     * The five lane cells in screen order; setAreaModel fills cell i-1 from the lane keyed by i.
     */
    public ArrayList<ThirdTopNaviAccidentLinearLayoutItem> itemViews;

    public TextView messageView;

    public int pageIndex = 0;

    public View textContainer;
    public View imageContainer;

    public View emptyStart;
    public View emptyEnd;

    public ThirdTopNaviAccidentLinearLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ThirdTopNaviAccidentLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_navi_accident_top_third, this, true);
        ThirdTopNaviAccidentLinearLayoutItem view_line1 = findViewById(R.id.view_line1);
        ThirdTopNaviAccidentLinearLayoutItem view_line2 = findViewById(R.id.view_line2);
        ThirdTopNaviAccidentLinearLayoutItem view_line3 = findViewById(R.id.view_line3);
        ThirdTopNaviAccidentLinearLayoutItem view_line4 = findViewById(R.id.view_line4);
        ThirdTopNaviAccidentLinearLayoutItem view_line5 = findViewById(R.id.view_line5);
        imageContainer = findViewById(R.id.view_line_img);
        textContainer = findViewById(R.id.view_line_text);
        messageView = findViewById(R.id.tv_notify_message);

        itemViews = new ArrayList<>();
        itemViews.add(view_line1);
        itemViews.add(view_line2);
        itemViews.add(view_line3);
        itemViews.add(view_line4);
        itemViews.add(view_line5);

        emptyStart = findViewById(R.id.view_empty_start);
        emptyEnd = findViewById(R.id.view_empty_end);
    }

    /**
     * Maps each lane code to its lane. buildLaneMap rebuilds it on every setAreaModel call.
     */
    public HashMap<String, IepLineItemResponseModel> laneModels = new HashMap<>();

    public void setAreaModel(IepAreaOrderVOItemResponseModel model, boolean switchPoint) {
        if (switchPoint) {
            // This goes through the overridden setVisibility, which also shows textContainer; only
            // imageContainer is set again here.
            ThirdTopNaviAccidentLinearLayout.this.setVisibility(VISIBLE);
            imageContainer.setVisibility(VISIBLE);
        } else {
            ThirdTopNaviAccidentLinearLayout.this.setVisibility(GONE);
            imageContainer.setVisibility(GONE);
        }

        // laneCount counts the lanes in the model rather than getLaneNum, and restoreDisplay later
        // uses it to decide how many cells to show.
        laneCount = model.getLanes().size();
        buildLaneMap(model.getLanes());

        for (int i = 1; i < 6; i++) {
            ThirdTopNaviAccidentLinearLayoutItem item = itemViews.get(i - 1);
            // Cells past getLaneNum are hidden. With getLaneNum 3, cells 1 to 3 show, and cell 3
            // drops its divider because it is the last one.
            if (model.getLaneNum() >= i) {
                // A cell shows the lane's first image, else its first content entry as text, else
                // the default 1.png. A lane missing from the model also gets 1.png.
                IepLineItemResponseModel line = laneModels.get("10190" + i);
                if (line != null) {
                    if (line.getBmps() != null && !line.getBmps().isEmpty()) {
                        item.showImage(line.getBmps().get(0).getName(), i == model.getLaneNum());
                    } else if (line.getOrderContentList() != null && !line.getOrderContentList().isEmpty()) {
                        item.showText(line.getOrderContentList().get(0), i == model.getLaneNum());
                    } else {
                        item.showImage("1.png", i == model.getLaneNum());
                    }
                } else {
                    item.showImage("1.png", i == model.getLaneNum());
                }
                item.setVisibility(VISIBLE);
            } else {
                item.setVisibility(GONE);
            }
        }
    }

    public Timer timer;
    public IepAreaOrderVOItemResponseModel areaOrder;

    public void setAreaTextModel(IepAreaOrderVOItemResponseModel model, boolean switchPoint) {
        if (switchPoint) {
            ThirdTopNaviAccidentLinearLayout.this.setVisibility(VISIBLE);
            textContainer.setVisibility(VISIBLE);
        } else {
            ThirdTopNaviAccidentLinearLayout.this.setVisibility(GONE);
            textContainer.setVisibility(GONE);
        }
        // 取消原有
        if (this.areaOrder != null) {
            // The previous rotation is stopped before a new one is scheduled, so only one timer
            // drives messageView.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        // The first lane's first content entry is shown at once, so the model needs at least one
        // lane with one entry.
        applyWordStyle(model.getLanes().get(0).getOrderContentList().get(0));
        this.areaOrder = model;
        // With more than one entry, the entries rotate every 3 seconds, starting 3 seconds from
        // now. For three entries, entry 0 shows now, then 1, 2, 0, 1 and so on.
        if (areaOrder.getLanes().get(0).getOrderContentList().size() > 1) {
            pageIndex = 1;
            if (timer == null) {
                timer = new Timer();
            }
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its task on a background thread, so the view update is posted to
                    // the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Wraps to 0 if pageIndex is past the end of the current entry list.
                            if (pageIndex >= areaOrder.getLanes().get(0).getOrderContentList().size()) {
                                pageIndex = 0;
                            }
                            applyWordStyle(areaOrder.getLanes().get(0).getOrderContentList().get(pageIndex));
                            // After the last entry the index wraps to 0, so the next tick shows
                            // the first entry again.
                            if (pageIndex == areaOrder.getLanes().get(0).getOrderContentList().size() - 1) {
                                pageIndex = 0;
                            } else {
                                pageIndex++;
                            }
                        }
                    });
                }
            }, 3000, 3000);
        }
    }

    public final void buildLaneMap(ArrayList<IepLineItemResponseModel> lanes) {
        // The five codes 101901 to 101905 are seeded with null, so setAreaModel finds each key,
        // and a lane absent from the model reads as null.
        laneModels = new HashMap<>();
        for (int i = 1; i < 6; i++) {
            laneModels.put("10190" + i, null);
        }
        // A lane is kept only if its first image has a non-empty name or it has at least one
        // content entry. For a repeated lane code, the later lane wins.
        for (IepLineItemResponseModel lane : lanes) {
            if (lane.getBmps() != null && lane.getBmps().size() > 0
                    && !StringUtils.isEmpty(lane.getBmps().get(0).getName())) {
                laneModels.put(lane.getLaneCode(), lane);
            } else if (lane.getOrderContentList() != null && lane.getOrderContentList().size() > 0) {
                laneModels.put(lane.getLaneCode(), lane);
            }
        }
    }
    /**
     * Number of lanes from the last setAreaModel call; it is 4 until then.
     */
    public int laneCount = 4;

    public void clearAreaTextModel() {
        textContainer.setVisibility(GONE);
    }

    public void clearAreaModel() {
        imageContainer.setVisibility(GONE);
    }

    /**
     * Only makes the view visible; the model is not read.
     */
    public void setModel(IepAreaOrderVOItemResponseModel model) {
        this.setVisibility(VISIBLE);
    }

    /**
     * Puts the default a07.png image in the first laneCount cells, with the last of them losing
     * its divider, and hides the text container and both spacer views. When switchPoint is false,
     * the whole view becomes INVISIBLE, which also cancels the timer.
     */
    public void restoreDisplay(boolean switchPoint) {
        if (switchPoint) {
            ThirdTopNaviAccidentLinearLayout.this.setVisibility(VISIBLE);
        } else {
            ThirdTopNaviAccidentLinearLayout.this.setVisibility( View.INVISIBLE);
        }
        textContainer.setVisibility(GONE);
        imageContainer.setVisibility(VISIBLE);
        for (int i = 0; i < 5; i++) {
            ThirdTopNaviAccidentLinearLayoutItem item = itemViews.get(i);
            if (i < laneCount) {
                item.setVisibility(VISIBLE);
                item.showImage("a07.png", i == laneCount - 1);
            } else {
                item.setVisibility(GONE);
            }
        }

        emptyStart.setVisibility(GONE);
        emptyEnd.setVisibility(GONE);
    }

    /**
     * A color that Color.parseColor rejects falls back to yellow #FFFF00 and is logged together
     * with the word.
     */
    public final void applyWordStyle(IepOrderContentList content) {
        try {
            messageView.setTextColor(Color.parseColor(content.getColor()));
        } catch (Exception e) {
            NaviUtils.logErrorWithTag("error color",content.getWord());
            messageView.setTextColor(Color.parseColor("#FFFF00"));

        }
        messageView.setText(content.getWord());
        
        // Uniform auto-size exists only from API 26, so older devices keep the fixed text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //    支持代码版本的自动调整
            messageView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding in either way cancels the message rotation and hides both containers; showing
        // makes both containers visible again.
        if (visibility == GONE || visibility == INVISIBLE) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            textContainer.setVisibility(GONE);
            imageContainer.setVisibility(GONE);
        }else {
            textContainer.setVisibility(VISIBLE);
            imageContainer.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view stops its timer, so no task keeps posting updates to it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
