/*
 * Renders one card per membership level, with progress bars linking each card to the one before
 * it. The status number sets the card's state: 1 is the current level with a partial bar, the
 * member's points and ranking, 0 is a completed level with full bars, and 2 is a level not yet
 * reached with the bars hidden. Only the card at selectedPosition shows the circles and the
 * previous, current and next level names. The level number and background art come from matching
 * the level name against seven fixed names.
 */
package com.ht.cicoapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ht.cicoapp.R;
import com.ht.cicoapp.net.response.MemberInfoResponseModel;

import java.util.List;

import app.util.MemberLevels;

public class MemberAdapter extends BaseQuickAdapter<MemberInfoResponseModel, BaseViewHolder> {

    /**
     * An int field defaults to 0, so the first card counts as selected until setSelectedPosition
     * is called.
     */
    public int selectedPosition;

    public MemberAdapter(int layoutResId, @Nullable List<MemberInfoResponseModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberInfoResponseModel item) {
        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progressbar);
        ProgressBar progressBarLeft = (ProgressBar) helper.getView(R.id.progressbar_left);
        // Level names pass through MemberLevels before display. The else branch hides the same
        // five views so a recycled card does not keep another card's selection.
        if (selectedPosition == helper.getPosition()) {
            helper.setVisible(R.id.iv_start_circle, true);
            helper.setVisible(R.id.iv_end_circle, true);
            helper.setVisible(R.id.tv_previous_level, true);
            helper.setVisible(R.id.tv_current_level, true);
            helper.setVisible(R.id.tv_next_level, true);
            helper.setText(R.id.tv_previous_level, MemberLevels.getMemberLevelName(item.getPreviousLevelName()));
            helper.setText(R.id.tv_current_level, MemberLevels.getMemberLevelName(item.getName()));
            helper.setText(R.id.tv_next_level, MemberLevels.getMemberLevelName(item.getNextLevelName()));
        } else {
            helper.setVisible(R.id.iv_start_circle, false);
            helper.setVisible(R.id.iv_end_circle, false);
            helper.setVisible(R.id.tv_previous_level, false);
            helper.setVisible(R.id.tv_current_level, false);
            helper.setVisible(R.id.tv_next_level, false);
        }

        // A status other than 0, 1 or 2 sets nothing here, so the tip text, bars, groups and
        // circle backgrounds stay as the recycled view last had them.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_level_tips, mContext.getString(R.string.currentLevel));
            helper.setVisible(progressBar.getId(), true);
            helper.setVisible(progressBarLeft.getId(), true);
            // Progress is the whole-percent share of this level's point span already earned, using
            // integer division. For example, with completed 1000, next 3000 and current 1800 the
            // result is 800 * 100 / 2000 = 40. Multiplying before dividing keeps the result from
            // being truncated to 0.
            progressBar.setProgress((item.getCurrentPoint() - item.getCompletedPoint()) * 100 / (item.getNextLevelPoint() - item.getCompletedPoint()));
            // The left bar, which joins this card to the previous level, is full because this
            // level has been reached.
            progressBarLeft.setProgress(100);
            helper.setVisible(R.id.group_currentPoint, true);
            helper.setVisible(R.id.group_uncompletedPoint, false);
            helper.setText(R.id.tv_current_experience, String.valueOf(item.getCurrentPoint()));
            // The ranking is treated as a fraction and truncated by the int cast: 0.856 becomes 85
            // and reads "已超过85%的会员".
            helper.setText(R.id.tv_exceed_member, "已超过" + ((int)(item.getRanking()*100.0)) + "%的会员");
            helper.setBackgroundRes(R.id.iv_start_circle,R.mipmap.icon_member_circle);
            helper.setBackgroundRes(R.id.iv_end_circle,R.drawable.icon_circle_black);
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_level_tips, mContext.getString(R.string.completedLevel));
            helper.setVisible(progressBar.getId(), true);
            helper.setVisible(progressBarLeft.getId(), true);
            helper.setVisible(R.id.group_currentPoint, false);
            helper.setVisible(R.id.group_uncompletedPoint, true);
            helper.setText(R.id.tv_uncompletedPoint_title, "马力值");
            helper.setText(R.id.tv_uncompletedPoint, String.valueOf(item.getCompletedPoint()));
            helper.setBackgroundRes(R.id.iv_start_circle,R.mipmap.icon_member_circle);
            helper.setBackgroundRes(R.id.iv_end_circle,R.mipmap.icon_member_circle);
            progressBar.setProgress(100);
            progressBarLeft.setProgress(100);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_level_tips, mContext.getString(R.string.uncompletedLevel));
            // A level not yet reached shows neither bar; only the required point value in the
            // uncompleted group is shown.
            helper.setVisible(progressBar.getId(), false);
            helper.setVisible(progressBarLeft.getId(), false);
            helper.setVisible(R.id.group_currentPoint, false);
            helper.setVisible(R.id.group_uncompletedPoint, true);
            helper.setText(R.id.tv_uncompletedPoint_title, "需达到马力值");
            helper.setText(R.id.tv_uncompletedPoint, String.valueOf(item.getUncompletedPoint()));
            helper.setBackgroundRes(R.id.iv_start_circle,R.drawable.icon_circle_black);
            helper.setBackgroundRes(R.id.iv_end_circle,R.drawable.icon_circle_black);
        }

        // This check runs after the status block so that hiding the left bar and start circle on
        // the first card overrides what the status branches set. The else restores only the line;
        // the bar and circle are shown again by the code above.
        if (helper.getPosition() == 0) {
            helper.setVisible(progressBarLeft.getId(), false);
            helper.setVisible(R.id.view_left_black_line,false);
            helper.setVisible(R.id.iv_start_circle,false);
        }else {
            helper.setVisible(R.id.view_left_black_line,true);
        }

        // A name matching none of the seven cases leaves the level number and background from
        // whatever card the view last showed.
        helper.setText(R.id.tv_level_name,"/"+item.getName());
        switch (item.getName()){
            case "普通会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level1));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level1));
                break;
            case "白银会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level2));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level2));
                break;
            case "黄金会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level3));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level3));
                break;
            case "铂金会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level4));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level4));
                break;
            case "钻石会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level5));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level5));
                break;
            case "金钻会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level6));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level6));
                break;
            case "黑钻会员":
                helper.setText(R.id.tv_level_number,mContext.getString(R.string.member_level7));
                helper.setImageDrawable(R.id.bg_level,ContextCompat.getDrawable(mContext,R.mipmap.bg_member_level7));
                break;
        }
    }

    /**
     * Every card is rebound because the selection-only views move from the old selected card to
     * the new one.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int i){
        selectedPosition = i;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
}
