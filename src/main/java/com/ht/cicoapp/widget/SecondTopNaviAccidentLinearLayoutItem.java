/*
 * Renders one accident row as a single icon, a stacked pair of icons, or vertically wrapped text,
 * followed by a divider. bindModel first hides every content section. It then picks one by the
 * size of the bmp list, and falls back to the word only when that list is null or empty. loadBmp
 * looks up a local file by the bmp name and loads it with Glide, using a mipmap named "iep_" plus
 * the name as the fallback image.
 */
package com.ht.cicoapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import com.bumptech.glide.Glide;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.AccidentTextDetailItemResponseModel;
import com.ht.cicoapp.net.response.BmpResponseData;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.util.NaviUtils;
import util.StringUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SecondTopNaviAccidentLinearLayoutItem extends RelativeLayout {

    public Context context;
    /** Options for the local accident icons, which are not cached on disk (like the other accident bars). */
    public static final RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
    public  ImageView dividerView;
    public int state = 0;

    public SecondTopNaviAccidentLinearLayoutItem(Context context) {
        super(context);
        this.context = context;
        initViews();

    }

    public View accidentView;
    public ImageView logoTopView;
    public ImageView logoBottomView;
    public ImageView logoImage;
    public SecondTopNaviAccidentLinearLayoutItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public TextView roadText;

    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_navi_accident_top_second_item, this, true);
        dividerView =  findViewById(R.id.iv_divider);
        logoImage = findViewById(R.id.iv_road_accident_logo);
        roadText = findViewById(R.id.tv_road_text);
        accidentView = findViewById(R.id.view_road_accident);
        logoTopView = findViewById(R.id.iv_road_accident_logo_top);
        logoBottomView = findViewById(R.id.iv_road_accident_logo_bottom);

    }

    @SuppressLint("CheckResult")
    public final void loadBmp(BmpResponseData bmp, ImageView imageView) {
        // With no image or name, imageView is hidden and nothing is loaded into it.
        if (bmp.getBmp() == null || StringUtils.isEmpty(bmp.getBmpString()) || context == null) {
            imageView.setVisibility(GONE);
            return;
        }
        imageView.setVisibility(VISIBLE);
        // getIdentifier returns 0 when no mipmap with that name exists, and that 0 is then passed
        // to Glide as the fallback.
        int defaultResourceId = getResources().getIdentifier("iep_" + bmp.getBmpString(), "mipmap", context.getPackageName());  //本地默认图片

        // Only the exact type "gif" takes the animated path. Any other type, null included, is
        // loaded as a static bitmap.
        if ("gif".equals(bmp.getBmpType())) {
            File gif = StringUtils.getFileByName(bmp.getBmpString() + ".gif");

            // If the gif file exists it is loaded, with the mipmap as the error image. Otherwise
            // the mipmap itself is loaded as a gif.
            if (gif != null && gif.exists()) {

                Glide.with(context)
                        .asGif()
                        .load(gif)
                        .error(defaultResourceId)
                        .apply(options)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .asGif()
                        .load(defaultResourceId)
                        .apply(options)
                        .into(imageView);
            }

        }else {
            // png may be null or point to a missing file. The load is still started, and the error
            // resource is what shows if it fails.
            File png = StringUtils.getFileByName(bmp.getBmpString() + ".png");
            // The log records only whether a File object came back, not whether the file exists.
            NaviUtils.logErrorWithTag("显示===", bmp.getBmpString()+"   file exit: "+(png!=null));
            Glide.with(context)
                    .asBitmap()
                    .load(png)
                    .error(defaultResourceId)
                    .apply(options)
                    .into(imageView);

        }
    }


    @SuppressLint("NewApi")
    public void bindModel(AccidentTextDetailItemResponseModel model, boolean isLast) {
        // The row is made visible and every content section is hidden first, because setModel may
        // have hidden this row earlier and a previous bind may have left another section showing.
        setVisibility(VISIBLE);
        roadText.setVisibility(GONE);
        accidentView.setVisibility(GONE);
        logoImage.setVisibility(GONE);
        // One bmp fills the single logo. Two or more fill the top and bottom logos with the first
        // two entries, and the rest are ignored. Bmps take precedence over the word.
        if (model.getBmpList() != null && !model.getBmpList().isEmpty()) {
            if (model.getBmpList().size() == 1) {
                logoImage.setVisibility(VISIBLE);
                loadBmp(model.getBmpList().get(0), logoImage);
            } else if (model.getBmpList().size() > 1) {
                accidentView.setVisibility(VISIBLE);
                loadBmp(model.getBmpList().get(0), logoTopView);
                loadBmp(model.getBmpList().get(1), logoBottomView);
            }
        } else if (!StringUtils.isEmpty(model.getWord())) {   //当bmp数据为空时候
            String  bufferstr = model.getWord();
            if (!bufferstr.isEmpty()&& roadText.getAutoSizeTextType() != TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(roadText, TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            //根据文字数量不同，显示不同样式
            if(bufferstr.length()>1){
                StringBuffer buffer = new StringBuffer();
                for (int i=0;i<bufferstr.length();i++){
                    buffer.append(bufferstr.charAt(i));
                    if(i%2==1&&i!=bufferstr.length()-1){
                        buffer.append("\n");
                    }
                }
                roadText.setText(buffer);
            }else{
                roadText.setText(bufferstr);
            }
            if (!bufferstr.isEmpty()){
                // The maximum auto-size is picked by word length minus one, capped at index 7.
                // Length 1 gives 34, length 3 gives 18, and length 10 gives index 7, which is 16.
                // The minimum is 15, the step is 1, and unit 2 is TypedValue.COMPLEX_UNIT_SP.
                List<Integer> autosizes = Arrays.asList(34, 24, 18, 18, 16, 16, 16, 16);
                TextViewCompat.setAutoSizeTextTypeWithDefaults(roadText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(roadText, 15, autosizes.get(Math.min(bufferstr.length()-1, 7)), 1, 2);
            }
            // Any exception while reading or applying the model's color falls back to the fixed
            // color below.
            try {
                roadText.setTextColor(model.getColor());
            } catch (Exception ex) {
                roadText.setTextColor(Color.parseColor("#FFFF00"));
            }
            roadText.setVisibility(VISIBLE);
        }
        // Only the row flagged last hides its divider. If the model has neither bmps nor a word,
        // the row stays visible with only the divider showing.
        if(isLast){
            dividerView.setVisibility(GONE);
        }else{
            dividerView.setVisibility(VISIBLE);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
