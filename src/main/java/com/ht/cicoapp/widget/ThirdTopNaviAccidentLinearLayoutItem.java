/*
 * One lane cell that shows either an image or a short multi-line text, with a divider that is
 * hidden when the cell is the last one. showImage loads base.gif or base.png through Glide, taking
 * the file from StringUtils.getFile and falling back to a mipmap resource named iep_ plus the base
 * name. showText trims each line to four characters and picks a maximum auto-size text size from
 * the trimmed length.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.IepOrderContentList;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.util.NaviUtils;
import util.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ThirdTopNaviAccidentLinearLayoutItem extends RelativeLayout {

    public Context context;


    public ImageView logoView;

    public View dividerView;
    public TextView textView;

    public ThirdTopNaviAccidentLinearLayoutItem(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public ThirdTopNaviAccidentLinearLayoutItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_navi_accident_top_third_item, this, true);
        logoView = findViewById(R.id.iv_road_accident_logo);
        dividerView = findViewById(R.id.iv_divider);
        textView = findViewById(R.id.tv_road_accident_text);
    }

    public void showImage(String fileName, boolean is_last) {

        String first = "";
        String second = "";
        if(is_last){
            dividerView.setVisibility(View.GONE);
        }else {
            dividerView.setVisibility(View.VISIBLE);
        }
        if (!StringUtils.isEmpty(fileName)) {
            // The name is lowercased and split on dots, so A07.PNG gives base a07 and extension
            // png. Only the first two parts are used, so x.y.gif takes the png branch with base x.
            String[] names = fileName.toLowerCase().split("\\.");
            if(names.length >= 1){
                first = names[0];
            }
            if (names.length >= 2){
                second = names[1];
            }

        }

        textView.setVisibility(GONE);
        logoView.setVisibility(VISIBLE);
        if (context != null) {
            // Fallback resource id for this base name; getIdentifier returns 0 when no mipmap
            // named iep_ plus the base exists.
            int launcherResId = getResources().getIdentifier("iep_" + first, "mipmap", context.getPackageName());
            if("gif".equals(second)){

                File file = StringUtils.getFile(first + ".gif");
                NaviUtils.logErrorWithTag("显示","file exit"+ (file !=null));
                // A GIF is loaded from disk only when the file exists; otherwise the mipmap
                // resource is loaded as the GIF.
                if(  file!= null && file.exists()){
                    // Disk caching is off, so every load reads the source again.
                    Glide.with(context).asGif()
                            .load(file)
                            .error(launcherResId)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(logoView);
                }else {
                    Glide.with(context).asGif()
                            .load(launcherResId)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(logoView);
                }


            }else {

                File file = StringUtils.getFile(first + ".png");
                NaviUtils.logErrorWithTag("显示","file exit"+ (file !=null));
                // PNGs are always requested from the file, and Glide shows the mipmap resource
                // when that load fails.
                Glide.with(context).asBitmap()
                        .load(file)
                        .error(launcherResId)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(logoView);
            }

        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    @SuppressLint("NewApi")
    public void showText(IepOrderContentList content, boolean is_last) {
        if (is_last) {
            dividerView.setVisibility(GONE);
        } else {
            dividerView.setVisibility(VISIBLE);
        }
        textView.setVisibility(VISIBLE);
        logoView.setVisibility(GONE);
        // The word is split on the #换行# marker. Empty pieces are skipped, and the kept pieces are
        // joined with newlines.
        String[] contents = content.getWord().split("#换行#");

        String text = "";
        for (int i = 0; i < contents.length; i++) {
            String item = contents[i];
            if (!item.isEmpty()) {
                // Pieces longer than four characters keep their first four plus an ellipsis, so
                // ABCDEF becomes ABCD... in the cell.
                if (item.length() <= 4) {
                    text += item;
                } else {
                    text += item.substring(0, 4) + "...";
                }
                if (i != contents.length - 1) {
                    text += "\n";
                }
            }
        }
        if ((!text.isEmpty()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
            if (textView.getAutoSizeTextType() != TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            }
        }
        textView.setText(text);
        if (!text.isEmpty()) {
            // The maximum size depends on text length, counting newlines and dots. One character
            // allows 34sp, 2 to 4 allow 24sp, 5 or 6 allow 18sp, and 7 or more allow 16sp, so
            // ABCD... (length 7) gets 16sp. Auto-size may shrink the text down to 5sp in 1sp
            // steps.
            List<Integer> textSizeList = Arrays.asList(34,24,24,24,18,18,16,16);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView,TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 5, textSizeList.get(Math.min(text.length() -1, 7)), 1, TypedValue.COMPLEX_UNIT_SP);
        }
        try {
            // A color that Color.parseColor rejects falls back to yellow #FFFF00 and is logged.
            textView.setTextColor(Color.parseColor(content.getColor()));
        } catch (Exception e) {
            NaviUtils.logError("unCatchException");
            textView.setTextColor(Color.parseColor("#FFFF00"));
            NaviUtils.logErrorWithTag("error color",content.getWord());
        }

    }
}
