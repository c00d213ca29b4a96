/*
 * Binds road event records to list rows: road title and logo, description, optional begin time and
 * expected duration, distance with the event type name, a road code split out of the name, event
 * media and rescue progress. The list is held by reference and replaced through setData, which
 * rebinds every row. Each holder looks up its child views once when created, and onBindViewHolder
 * sets every conditional view in both branches so a recycled row keeps nothing from its previous
 * item.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.NaviAccidentDetailResponseModel;
import com.ht.cicoapp.ui.widget.CheckEventVideoView;
import com.ht.cicoapp.ui.widget.EventResumeProgressView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.DistanceUtils;
import app.util.EventCodes2;
import util.StringUtils;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> {
    public Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the first
     * layout pass.
     */
    public List<NaviAccidentDetailResponseModel> accidentList;

    public NoticeListAdapter(Context context, List<NaviAccidentDetailResponseModel> accidentList) {
        this.context = context;
        this.accidentList = accidentList;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NaviAccidentDetailResponseModel item = accidentList.get(position);
        // A null road name becomes empty so the S-prefix check and the split below still work; an
        // empty name then yields no road code and the G logo.
        String roadName = item.getRoadName() == null ? "" : item.getRoadName();
        holder.titleText.setText(roadName);
        holder.infoText.setText(item.getDes());
        // Visibility is set in both branches because rows are recycled; an empty begin time hides
        // the whole begin-time block, not just the text.
        if (StringUtils.isEmpty(item.getBeginTime())) {
            holder.beginTimeLayout.setVisibility(View.GONE);
        } else {
            holder.beginTimeLayout.setVisibility(View.VISIBLE);
            holder.startTimeText.setText(item.getBeginTime());
        }
        if (!StringUtils.isEmpty(item.getExpectedTime())) {
            holder.durationText.setText(item.getExpectedTime());
            holder.durationLayout.setVisibility(View.VISIBLE);
            // Event class "05" gets the planning duration title, and every other class gets the
            // plain estimated-duration title.
            if (item.getEventClass().equals("05")) {
                holder.durationTitleText.setText(context.getString(R.string.planing_estimated_duration));
            } else {
                holder.durationTitleText.setText(context.getString(R.string.estimated_duration));
            }
        } else {
            holder.durationLayout.setVisibility(View.GONE);
        }
        // The same event class that picks the duration title also supplies the event type name
        // shown after the formatted distance.
        holder.distanceText.setText("距您" + DistanceUtils.formatDistance(item.getDistance()) + " | " + EventCodes2.getEventTypeName(item.getEventClass()));
        // Names starting with "S" get the S logo; every other name, including an empty one, gets
        // the G logo.
        if (roadName.startsWith("S")) {
            holder.logoImage.setImageResource(R.mipmap.bg_service_logo_s);
        } else {
            holder.logoImage.setImageResource(R.mipmap.bg_service_logo_g);
        }
        // Splits on the full-width opening parenthesis and keeps only the text before it; a name
        // without one stays whole.
        String[] roadNumAndName = roadName.split("（");
        String road = roadNumAndName[0];

        //提取道路编号
        String regex = "^[A-Za-z0-9][0-9]+";

        // The pattern needs one letter or digit followed by at least one digit at the start, so
        // "G15abc" matches "G15" while a lone "S" gives no match.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(road);
        // With no match, both road text views are cleared so a recycled row shows no stale code.
        if (matcher.find()) {
            // The matched code goes to roadNameText and the road text with that code removed goes
            // to the detail view, so "G15abc" gives "G15" and "abc".
            holder.roadNameText.setText(matcher.group(0));
            if (matcher.group(0) != null) {
                holder.roadNameDetailText.setText(road.replace(matcher.group(0), ""));
            }
        } else {
            holder.roadNameText.setText("");
            holder.roadNameDetailText.setText("");
        }
        // Hands the formatted distance, item id, camera-first flag, camera index code and picture
        // and video URLs to the video view.
        holder.videoView.setEventVideo(5, DistanceUtils.formatDistance(item.getDistance()) ,
                item.getId(), item.isCameraFirst(), item.getCameraIndexCode(), item.getPictureUrl(), item.getVideoUrl());
        // The item's rescue status sets the stage shown by the progress view.
        holder.resumeProgressView.setProgressStage(item.getRescueStatus());
        // The cast relies on the title's parent being a LinearLayout; the width is recomputed from
        // the current screen width on every bind.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) holder.titleText.getLayoutParams());
        // The amount subtracted from the screen width is dp2px(90) when the item has no camera index code
        // and dp2px(150) when it has one.
        layoutParams.width = ScreenUtils.getScreenWidth() - com.blankj.utilcode.util.SizeUtils.dp2px(StringUtils.isEmpty(item.getCameraIndexCode()) ? 90.0F : 150.0F);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same notice layout is inflated for every view type.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_notice, null);
        return new ViewHolder(view);
    }


    /**
     * Stores the given list itself rather than a copy and rebinds every row, so later changes to
     * that list appear on the next refresh.
     */
    public void setData(List<NaviAccidentDetailResponseModel> accidentList) {
        this.accidentList = accidentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return accidentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a slot in the list, not a particular record.
        return position;
    }


    /**
     * Caches each child view once at creation so binding does not repeat the lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView logoImage;
        public TextView titleText;
        public TextView infoText;
        public TextView distanceText;
        public TextView durationText;
        public TextView startTimeText;
        public View durationLayout;
        public TextView durationTitleText;
        public LinearLayout noticeItemLayout;
        public TextView roadNameText;
        public TextView roadNameDetailText;
        public View beginTimeLayout;
        public View rootView;

        public CheckEventVideoView videoView;
        public EventResumeProgressView resumeProgressView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            logoImage = rootView.findViewById(R.id.iv_service_item_logo);
            titleText = rootView.findViewById(R.id.tv_notice_item_title);
            infoText = rootView.findViewById(R.id.tv_notice_item_info);
            distanceText = rootView.findViewById(R.id.tv_notice_item_distance);
            durationText = rootView.findViewById(R.id.tv_notice_item_during);
            startTimeText = rootView.findViewById(R.id.tv_notice_item_start_time);
            durationLayout = rootView.findViewById(R.id.view_notice_item_during);
            durationTitleText = rootView.findViewById(R.id.tv_notice_item_during_title);
            noticeItemLayout = rootView.findViewById(R.id.llyt_notice_item);

            roadNameText = rootView.findViewById(R.id.tv_road_name);
            roadNameDetailText = rootView.findViewById(R.id.tv_road_name_detail);
            beginTimeLayout = rootView.findViewById(R.id.view_begin_time);

            videoView = rootView.findViewById(R.id.view_event_video);
            resumeProgressView = rootView.findViewById(R.id.view_event_resume_progress);

        }
    }

}
