/*
 * Lists planned navigation routes as option cards. paths maps route ids to AMapNaviPath, and
 * pathIndexs gives their order: row n shows paths.get(pathIndexs[n]), while the count comes from
 * paths.size(), so the two setters need matching content. With exactly one route a single-route
 * layout is used without a strategy label or highlight. With several routes, each card gets a
 * label and a background that depends on its position, and selectIndex highlights the chosen card.
 * Every getView call inflates a new view.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.navi.model.AMapNaviPath;
import com.ht.cicoapp.R;

import java.util.HashMap;

import app.util.DistanceUtils;
import util.StringUtils;

/**
 * 适配多个规划路线的Adapter
 */
public class RouteLineAdapter extends BaseAdapter {

	public class ViewHolder {
		public TextView distanceTextView;// 每条路线的距离
		public TextView timeTextView;//每条路线的时间
		public TextView strategyTextView;// 规划策略
		public TextView lightsTextView;//每条路红绿灯数量
		public TextView costTextView;//每条路过路费金额
		public ImageView lightsImageView;//每条路线的红绿灯图标
		public LinearLayout container;
	}

	/**
	 * Keyed by route id, not by list position.
	 */
	public HashMap<Integer, AMapNaviPath> paths = new HashMap<Integer, AMapNaviPath>();
	/**
	 * Position of the highlighted card, changed through setSelectedIndex.
	 */
	public int selectIndex = 0;
	/**
	 * Maps list position to a key in paths, so it needs at least paths.size() entries.
	 */
	public int[] pathIndexs;
	public Context context;
	public View templateView;

	public RouteLineAdapter(Context context) {
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		templateView = inflater.inflate(R.layout.adapter_route_lines, null);
	}

	/**
	 * 更新路线的绘制
	 */
	public void setSelectedIndex(int index) {
		// Notifies so that every card redraws with the highlight on the new card.
		selectIndex = index;
		notifyDataSetChanged();
	}

	/***
	 * 获取路线条目的view
	 */
	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Example: with pathIndexs {12, 13}, position 1 shows paths.get(13).
		AMapNaviPath path = paths.get(pathIndexs[position]);
		ViewHolder holder = new ViewHolder();
		// A lone route gets its own layout, so strategyTextView and container stay null in this
		// branch.
		if (getCount() == 1) {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.adapter_route_lines_single, parent, false);
			holder.distanceTextView = convertView.findViewById(R.id.route_line_distance);
			holder.timeTextView = convertView.findViewById(R.id.route_line_time);
			holder.lightsImageView = convertView.findViewById(R.id.iv_route_line_lights);
			holder.lightsTextView = convertView.findViewById(R.id.route_line_lights);
			holder.costTextView = convertView.findViewById(R.id.route_line_cost);
			holder.timeTextView.setText(DistanceUtils.formatTime(path.getAllTime()));
			holder.distanceTextView.setText(DistanceUtils.formatLength(path.getAllLength()));
			holder.lightsTextView.setText(String.valueOf(path.getTrafficLightCount()));
			// The toll cost is appended directly after the currency sign.
			holder.costTextView.setText("￥" + path.getTollCost());
			// The light count is shown only for a toll-free route with at least one light. For
			// example, toll 0 with 8 lights shows the lights, while toll 15 hides them and shows
			// the cost instead.
			if (path.getTollCost() == 0 && path.getTrafficLightCount() != 0){
				holder.lightsTextView.setVisibility(View.VISIBLE);
				holder.lightsImageView.setVisibility(View.VISIBLE);
			} else {
				holder.lightsTextView.setVisibility(View.GONE);
				holder.lightsImageView.setVisibility(View.GONE);
			}
			// A zero toll hides the cost, so it is shown only when a toll is charged.
			if (path.getTollCost() == 0) {
				holder.costTextView.setVisibility(View.GONE);
			} else {
				holder.costTextView.setVisibility(View.VISIBLE);
			}
		} else {
			LayoutInflater inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.adapter_route_lines, parent, false);
			holder.distanceTextView = convertView.findViewById(R.id.route_line_distance);
			holder.timeTextView = convertView.findViewById(R.id.route_line_time);
			holder.strategyTextView = convertView.findViewById(R.id.route_line_strategy);
			holder.container = convertView.findViewById(R.id.ll_route_line);
			holder.lightsImageView =  convertView.findViewById(R.id.iv_route_line_lights);
			holder.lightsTextView = convertView.findViewById(R.id.route_line_lights);
			holder.costTextView = convertView.findViewById(R.id.route_line_cost);
			// The first card gets the recommended label. Later cards get 方案 plus NUMBERS[position
			// + 1], so position 1 reads NUMBERS[2], and NUMBERS needs more entries than there are
			// routes.
			if (position == 0) {
				holder.strategyTextView.setText(context.getString(R.string.route_preference_recommend));
			} else {
				holder.strategyTextView.setText("方案" +  StringUtils.NUMBERS[position + 1]);
			}
			holder.timeTextView.setText(DistanceUtils.formatTime(path.getAllTime()));
			holder.distanceTextView.setText(DistanceUtils.formatLength(path.getAllLength()));
			holder.lightsTextView.setText(String.valueOf(path.getTrafficLightCount()));
			holder.costTextView.setText("￥" + path.getTollCost());
			if (path.getTollCost() == 0 && path.getTrafficLightCount() != 0){
				holder.lightsTextView.setVisibility(View.VISIBLE);
				holder.lightsImageView.setVisibility(View.VISIBLE);
			} else {
				holder.lightsTextView.setVisibility(View.GONE);
				holder.lightsImageView.setVisibility(View.GONE);
			}
			if (path.getTollCost() == 0) {
				holder.costTextView.setVisibility(View.GONE);
			} else {
				holder.costTextView.setVisibility(View.VISIBLE);
			}
			// The selected card gets the white rounded background, color_185ac6 on all its texts
			// and the coloured light icon.
			if (selectIndex == position) {
				holder.container.setBackgroundResource(R.drawable.bg_white_rounded_rect);
				holder.distanceTextView.setTextColor(context.getColor(R.color.color_185ac6));
				holder.timeTextView.setTextColor(context.getColor(R.color.color_185ac6));
				holder.lightsTextView.setTextColor(context.getColor(R.color.color_185ac6));
				holder.costTextView.setTextColor(context.getColor(R.color.color_185ac6));
				holder.strategyTextView.setTextColor(context.getColor(R.color.color_185ac6));
				holder.lightsImageView.setImageResource(R.mipmap.icon_traffic_light);
			} else {
				// Unselected backgrounds form a segmented strip: the first card is rounded on the
				// left, and later cards are rounded on the right. With three routes the middle
				// card is a plain rectangle.
				if(position == 0){
					holder.container.setBackgroundResource(R.drawable.bg_routeline_left_rouded_rect);
				}else if(position == 1){
					// paths.size() equals getCount(), so this branch means the second card is also
					// the last.
					if(paths.size() == 2){
						holder.container.setBackgroundResource(R.drawable.bg_routeline_right_rouded_rect);
					}else{
						holder.container.setBackgroundResource(R.drawable.bg_routeline_rect);
					}
				}else{
					holder.container.setBackgroundResource(R.drawable.bg_routeline_right_rouded_rect);
				}
				holder.distanceTextView.setTextColor(context.getColor(R.color.text_black));
				holder.lightsTextView.setTextColor(context.getColor(R.color.text_black));
				holder.costTextView.setTextColor(context.getColor(R.color.text_black));
				holder.timeTextView.setTextColor(context.getColor(R.color.text_black));
				holder.strategyTextView.setTextColor(context.getColor(R.color.text_black));
				holder.lightsImageView.setImageResource(R.mipmap.icon_traffic_light_black);
			}
		}
		convertView.setTag(holder);
		return convertView;
	}

	public int[] getPathIndexes() {
		return pathIndexs;
	}

	public HashMap<Integer, AMapNaviPath> getPaths() {
		return paths;
	}

	public int getSelectIndex() {
		return selectIndex;
	}


	/**
	 * Neither this setter nor setPaths notifies, so the caller must refresh the list, for example
	 * through setSelectedIndex, after changing the data.
	 */
	public void setPathIndexes(int[] pathIndexs) {
		this.pathIndexs = pathIndexs;
	}

	public void setPaths(HashMap<Integer, AMapNaviPath> paths) {
		this.paths = paths;
	}

	@Override
	public int getCount() {
		// The count comes from the map, not from the index array.
		return paths.size();
	}

	@Override
	public Object getItem(int position) {
		// Uses the same position-to-key lookup as getView.
		return paths.get(pathIndexs[position]);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

}
