/*
 * Fills one AutoLinefeedLayout container with child views built from caller data. Each setter
 * removes all existing children first. For non-null input it then creates one child per element,
 * in order: plain ServiceTagItem chips, image-mode chips, toll chips, facility tags,
 * YayunProjectItem entries or clickable EventRoadsItemView rows. Null input leaves the container
 * empty. Clicks on event rows go to the TagClickListener registered through setTagsViewInterface.
 */
package com.ht.cicoapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.SubscribeRoadResponseModel;
import com.ht.cicoapp.ui.widget.EventRoadsItemView;

import java.util.List;

public class ServiceTagsView extends LinearLayout {
    public Context context;

    /**
     * Shared by every setter, and each call replaces its contents, so only the children from the
     * latest setter are shown.
     */
    public AutoLinefeedLayout tagsContainer;

    public TagClickListener tagClickListener;

    public ServiceTagsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public ServiceTagsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(
            R.layout.view_tags, this, true);
        tagsContainer = findViewById(R.id.view_tags_content);
    }

    /**
     * For example, {2, 0} adds chips labelled with entries 2 and 0 of service_type_array; an index
     * outside the array throws ArrayIndexOutOfBoundsException after the container is cleared.
     */
    public void setTags(int[] tagSource) {
        // Each entry is an index into the service type names
        String[] stringArray = getResources().getStringArray(R.array.service_type_array);
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int index : tagSource) {
                ServiceTagItem tagItem = new ServiceTagItem(context);
                tagItem.setText(stringArray[index]);
                tagsContainer.addView(tagItem);
            }
        }
    }

    /**
     * Labels only: setText leaves the icon from the layout unchanged, unlike setTagData.
     */
    public void setTags(List<String> tagSource) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceTagItem tagItem = new ServiceTagItem(context);
                tagItem.setText(tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }

    public void setYayunItems(List<String> items) {
        tagsContainer.removeAllViews();
        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                YayunProjectItem item = new YayunProjectItem(context);
                item.setText(items.get(i));
                tagsContainer.addView(item);
            }
        }
    }

    public void setEventItems(List<SubscribeRoadResponseModel> items) {
        tagsContainer.removeAllViews();
        if (items != null) {
            for (int i = 0; i < items.size(); ++i) {
                EventRoadsItemView item = new EventRoadsItemView(context);
                // The handler asks the row for its position through getPosition when it is tapped,
                // instead of capturing the loop index.
                item.setOnClickListener(view -> onEventItemClick(item, view));
                item.bindData(i, items.get(i));
                tagsContainer.addView(item);
            }
        }
    }

    /**
     * Taps that arrive before a listener is registered are ignored.
     */
    private void onEventItemClick(EventRoadsItemView item, View view) {
        if (tagClickListener != null) {
            tagClickListener.onTagClick(item.getPosition());
        }
    }

    public void setTagsViewInterface(TagClickListener interfaceObj) {
        tagClickListener = interfaceObj;
    }

    /**
     * Plain-mode chips, so each gets both its label and a service icon through setData.
     */
    public void setTagData(List<String> tagSource) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceTagItem tagItem = new ServiceTagItem(context);
                tagItem.setData(tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }

    /**
     * Image-mode chips: setData sets only the icon and does not write the label.
     */
    public void setTagImageData(List<String> tagSource) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceTagItem tagItem = new ServiceTagItem(context, true);
                tagItem.setData(tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }

    /**
     * show becomes each chip's imageMode, so true gives chips with icons and no labels, and false
     * gives labelled chips.
     */
    public void setTollTags(List<String> tagSource, boolean show) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceTagItem tagItem = new ServiceTagItem(context, show);
                tagItem.setTollData(tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }

    /**
     * The same category position is passed to every item; for example, 1 gives each tag the
     * category-1 text colour and background.
     */
    public void setFacilityTags(int position, List<String> tagSource) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceFacilitiesTagItem tagItem = new ServiceFacilitiesTagItem(context);
                tagItem.setFacilityTag(position, tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }

    /**
     * Icons resolve only when position is a key of ServiceFacilitiesTagItem.tollFacilityTags;
     * other values still show the text and background.
     */
    public void setTollFacilityTags(int position, List<String> tagSource) {
        tagsContainer.removeAllViews();
        if (tagSource != null) {
            for (int i = 0; i < tagSource.size(); ++i) {
                ServiceFacilitiesTagItem tagItem = new ServiceFacilitiesTagItem(context);
                tagItem.setTollFacilityTag(position, tagSource.get(i));
                tagsContainer.addView(tagItem);
            }
        }
    }


    /**
     * Receives the position of a tapped event row.
     */
    public interface TagClickListener {
        void onTagClick(int position);
    }
}
