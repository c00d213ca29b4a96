/*
 * Draws a horizontal route strip near the bottom edge and places incident markers along it by
 * fractional position. Callers push state through setData, which stores the highlight flag and
 * marker list and invalidates. onDraw then rebuilds the paints, recomputes geometry from the
 * current size, draws the base line in the highlight or normal paint, and adds markers only when
 * the strip is not highlighted.
 */
package com.ht.cicoapp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.bean.EventLineModel;

import java.util.ArrayList;
import java.util.List;

public class RouteSearchLineView extends View {

    public Context context;
    public Paint strokePaint, highlightPaint, markerPaint;
    public float padding, lineY, lineWidth;
    public boolean highlighted = false;
    /**
     * Must stay non-null, because onDraw calls isEmpty on it before drawing markers.
     */
    public List<EventLineModel> eventLines = new ArrayList<>();

    public RouteSearchLineView(Context context) {
        super(context);
        this.context = context;
    }

    public RouteSearchLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 绘制基线
     */
    public final void drawBaseLine(boolean highlight, Canvas canvas) {
        // Runs from padding to width minus padding at lineY; both paints use round caps, so each
        // end extends by half of the 10dp stroke.
        if (highlight) {
            canvas.drawLine(padding, lineY, getWidth() - padding, lineY, highlightPaint);
        } else {
            canvas.drawLine(padding, lineY, getWidth() - padding, lineY, strokePaint);
        }
    }

    /**
     * 绘制事件标记
     */
    public final void drawEventMarker(float percent, int type, Canvas canvas) {
        // Rejects percents outside 0..1, and NaN as well, because every comparison with NaN is
        // false. The x offset is 30dp plus lineWidth * percent; with lineWidth = width - 60dp,
        // percent 0 lands at 30dp and percent 1 at width - 30dp. Type 0 draws a 10dp segment plus
        // its icon, type 1 only its icon, both 25dp above the line; any other type draws nothing.
        if (!(percent >= 0 && percent <= 1)) return;
        if (type == 0) {
            canvas.drawLine(SizeUtils.dp2px(30) + lineWidth * percent, lineY, SizeUtils.dp2px(40) + lineWidth * percent, lineY, markerPaint);
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_line_marker_event_0), SizeUtils.dp2px(21) + lineWidth * percent, lineY - SizeUtils.dp2px(25), markerPaint);
        } else if (type == 1) {
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_line_marker_event_1), SizeUtils.dp2px(20) + lineWidth * percent, lineY - SizeUtils.dp2px(25), markerPaint);
        }
    }

    /**
     * Called from every onDraw, so new Paint objects are made each frame; markerPaint keeps the
     * default butt cap, so the type-0 segment has flat ends.
     */
    public final void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(context.getColor(R.color.color_3dd38e));
        strokePaint.setStrokeWidth(SizeUtils.dp2px(10));
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        highlightPaint = new Paint();
        highlightPaint.setColor(context.getColor(R.color.color_fc5757));
        highlightPaint.setStrokeWidth(SizeUtils.dp2px(10));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);

        markerPaint = new Paint();
        markerPaint.setColor(context.getColor(R.color.color_fc5757));
        markerPaint.setStrokeWidth(SizeUtils.dp2px(10));
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Keeps the list reference as given; a null list makes the next onDraw throw.
     */
    public void setData(boolean highlighted, List<EventLineModel> eventLines) {
        this.highlighted = highlighted;
        this.eventLines = eventLines;
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化画笔
        initPaints();

        // These are recomputed on every draw, so size changes are picked up. lineY sits SizeUtils.dp2px(10)
        // above the bottom edge.
        padding = SizeUtils.dp2px(10);
        lineY = getHeight() - padding;
        lineWidth = getWidth() - SizeUtils.dp2px(60);

        // 绘制基线
        drawBaseLine(highlighted, canvas);

        // 绘制事件标记
        if (eventLines.isEmpty() || highlighted) return;
        // Reached only when not highlighted and the list is non-empty; markers draw in list order,
        // so later ones paint over earlier ones.
        for (EventLineModel model : eventLines) {
            drawEventMarker(model.getPercent(), model.getType(), canvas);
        }
    }
}
