/*
 * Shows a top banner of accident or notice text that can rotate through a playlist of entries,
 * each with optional icons to the left and right of the text. setModelCycle shows the first entry
 * at once. When there is more than one entry, it starts a Timer that advances through the rest
 * every three seconds. The timer is stopped when the view goes GONE or is detached, and it is
 * rebuilt from the stored model when the view is attached again. Each entry is drawn on the UI
 * thread by bindDetail, which sets the text, colour, margins, alignment and icons together.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.AccidentTextDetailItemResponseModel;
import com.ht.cicoapp.net.response.AccidentTextItemResponseModel;
import com.ht.cicoapp.net.response.BmpResponseData;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.NaviUtils;
import util.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FirstTopNaviAccidentRelativeLayout extends RelativeLayout {
    public Context context;

    public TextView notifyText;
    public ImageView leftIcon;
    public ImageView rightIcon;

    public boolean isEnd = false;

    public boolean autoSizeEnabled;

    public interface AccidentNaviCallback {

    }

    public AccidentNaviCallback callback;

    public FirstTopNaviAccidentRelativeLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public FirstTopNaviAccidentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_navi_accident_top_first, this, true);
        notifyText = findViewById(R.id.tv_notify_message);
        leftIcon = findViewById(R.id.iv_notify_message1);
        rightIcon = findViewById(R.id.iv_notify_message2);
        leftIcon.setVisibility(GONE);
        rightIcon.setVisibility(GONE);
    }

    public int playIndex = 1;
    public Timer cycleTimer;
    public AccidentTextItemResponseModel model;

    /**
     * The playlist must hold at least one entry, because entry 0 is read before anything else. The
     * model is stored so that onAttachedToWindow can restart the cycle later.
     */
    public void setModelCycle(AccidentTextItemResponseModel model) {
        setVisibility(VISIBLE);
        showDetail(model.getPlaylist().get(0));
        this.model = model;

        if (model.getPlaylist().size() > 1) {

            playIndex = 1;
            // An existing timer is cancelled, so only the task from this call keeps running.
            if (cycleTimer != null) {
                cycleTimer.cancel();
            }
            cycleTimer = new Timer();
            // TimerTask runs on the Timer's own thread, not the UI thread, so the entry is handed
            // to showDetail, which posts the view work to the UI thread.
            cycleTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (playIndex < model.getPlaylist().size()) {
                        showDetail(model.getPlaylist().get(playIndex));
                    }
                    // playIndex wraps after the last entry. With three entries, starting from
                    // index 0, the ticks show 1, 2, 0, 1 and so on, one entry every 3000 ms.
                    if (playIndex == model.getPlaylist().size() - 1) {
                        playIndex = 0;
                    } else {
                        playIndex += 1;
                    }
                }
            }, 3000, 3000);

        }
    }

    /**
     * GONE cancels and drops the timer, so a later setModelCycle builds a fresh one.
     * INVISIBLE leaves cycling running.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            if (cycleTimer != null) {
                cycleTimer.cancel();
                cycleTimer = null;
            }
        }
    }

    /**
     * Detaching cancels the timer, so cycling is restarted here. This happens only when a model
     * was stored, it has more than one entry, and the view is VISIBLE.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycleTimer == null && model != null && model.getPlaylist().size() > 1 && getVisibility() == VISIBLE) {
            setModelCycle(model);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cycleTimer != null) {
            cycleTimer.cancel();
            cycleTimer = null;
        }
    }

    /**
     * Can be called from any thread, including the timer thread.
     */
    public final void showDetail(AccidentTextDetailItemResponseModel model) {
        ThreadUtils.runOnUiThread(() -> bindDetail(model));
    }

    /**
     * Views are reused for every entry, so each call resets the margins, alignment and icon
     * visibility before applying the new entry.
     */
    private void bindDetail(AccidentTextDetailItemResponseModel detail) {
        notifyText.setText(detail.getWord());
        notifyText.setTextColor(detail.getColor());
        // On API 26 and above, the text shrinks uniformly from 24sp down to 16sp in 1sp steps to
        // fit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(notifyText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(notifyText, 16, 24, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        int leftVisible = 0;
        int rightVisible = 0;
        List<BmpResponseData> bmps = detail.getBmpList();
        // The bitmap list is sorted in place and then matched against the entry's own sort value.
        // For example, entry sort 2 with bitmap sorts [1, 3] shows both icons. Entry sort 1 with a
        // single bitmap of sort 2 shows only the right icon. Any other combination shows no icons.
        if (!detail.getBmpList().isEmpty()) {
            Collections.sort(bmps);
            if (detail.getSort() == 2) {
                if (bmps.get(0).getSort() == 1) {
                    leftVisible = 1;
                }
            }
            if (bmps.size() == 1) {
                if (detail.getSort() == 1 && bmps.get(0).getSort() == 2) {
                    rightVisible = 1;
                }
            } else if (bmps.size() == 2) {
                if (detail.getSort() == 2 && bmps.get(1).getSort() == 3) {
                    rightVisible = 1;
                }
            }
        }

        // The default is no icons, a 24dp margin on both sides, and centred text.
        rightIcon.setVisibility(GONE);
        leftIcon.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) notifyText.getLayoutParams();
        layoutParams.setMarginStart(SizeUtils.dp2px(24f));
        layoutParams.setMarginEnd(SizeUtils.dp2px(24f));
        notifyText.setTextAlignment(TEXT_ALIGNMENT_CENTER);

        // A side that shows an icon drops its margin, and the text aligns to the view start
        // instead of the centre.
        if (leftVisible != 0 || rightVisible != 0) {
            if (leftVisible != 0) {
                leftIcon.setVisibility(VISIBLE);
                loadBmp(bmps.get(0).getBmpString(), leftIcon);
                layoutParams.setMarginStart(0);
            }
            if (rightVisible != 0) {
                rightIcon.setVisibility(VISIBLE);
                loadBmp(bmps.get(bmps.size() - 1).getBmpString(), rightIcon);
                layoutParams.setMarginEnd(0);
            }
            notifyText.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }

    }

    /**
     * Does nothing for an empty name or a null context.
     */
    public final void loadBmp(String name, ImageView iconView) {
        if (StringUtils.isEmpty(name) || context == null) {
            return;
        }
        // getIdentifier returns 0 when no mipmap named "iep_" plus the name exists. That id is
        // used as Glide's error image.
        int resId = getResources().getIdentifier("iep_" + name, "mipmap", context.getPackageName());
        File file = StringUtils.getFile(name + ".png");
        NaviUtils.logErrorWithTag("显示===", name + "   file exit: " + (file != null));
        // Loads the local name + ".png" file, with Glide's disk cache turned off, and falls back
        // to the mipmap if the load fails.
        Glide.with(context)
                .asBitmap()
                .load(file)
                .error(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iconView);
    }

    /**
     * Sets only the text and colour. Icons, margins and auto-size are left as they are.
     */
    public void setModel2(AccidentTextDetailItemResponseModel model) {

        NaviUtils.logErrorWithTag("=======", model.getWord());
        notifyText.setText(model.getWord());
        notifyText.setTextColor(model.getColor());
    }

    public void setFirstTopNaviAccidentCallBack(AccidentNaviCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Shows a single message in red. This does not touch the playlist timer.
     */
    public void setText(String text) {
        setVisibility(VISIBLE);
        notifyText.setText(text);
        notifyText.setTextColor(context.getColor(R.color.red));
    }
}
