/*
 * Describes a toll exit on the route: name, alias, position, distance, an export status and the
 * payment methods it accepts. Coordinates are strings that updateLatlng converts in place to map
 * coordinates. getLatLng then parses them into a navigation point, so the conversion should come
 * first. The nested PayInfoModel turns a payment type code into an icon and a display name using
 * the shared lists in StringUtils.
 */
package com.ht.cicoapp.net.response;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.ht.cicoapp.R;

import java.io.Serializable;
import java.util.List;

import app.util.CoordinateUtils;
import util.StringUtils;

public class NaviExitTollResponseModel implements Serializable {

	private String alias;
	private List<PayInfoModel> charges;
	private float currentDistance;

	private int distance;
	private int exportStatus;
	private String latitude;
	private String longitude;
	private String name;

	public NaviExitTollResponseModel() {
		super();
	}

	/**
	 * 修正到高德地图坐标
	 */
	public void updateLatlng() {
		// Rewrites both strings from the converted point, so a second call would convert values
		// that are already converted.
		LatLng latLng = CoordinateUtils.convertGpsStringToAmap(latitude, longitude); //第三方地图经纬度
		latitude = String.valueOf(latLng.latitude);
		longitude = String.valueOf(latLng.longitude);
	}

	public String getAlias() {
		return alias;
	}

	public List<PayInfoModel> getCharges() {
		return charges;
	}

	public float getCurrentDistance() {
		return currentDistance;
	}

	public int getDistance() {
		return distance;
	}

	public int getExportStatus() {
		return exportStatus;
	}

	public NaviLatLng getLatLng() {
		// Parses both strings on each call. A null or non-numeric value makes Double.parseDouble
		// throw.
		return new NaviLatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));// 高德地图的坐标
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getName() {
		return name;
	}

	public void setCurrentDistance(float currentDistance) {
		this.currentDistance = currentDistance;
	}

	public static class PayInfoModel implements Comparable<PayInfoModel>, Serializable {

		private String androidUrl;
		private int sort;
		private String type;

		public int getImageName() {
			// Maps the type by its position in StringUtils.payTypeCodes. Positions 0 and 1 get
			// their own icons, and every other type, including an unknown one, gets the last icon.
			if (type.equals(StringUtils.payTypeCodes.get(0))) {
				return R.mipmap.icon_pay_yunshanfu;
			} else if (type.equals(StringUtils.payTypeCodes.get(1))) {
				return R.mipmap.icon_pay_weixin;
			} else {
				return R.mipmap.icon_pay_zhifubao;
			}
		}

		public String getPayName() {
			if (StringUtils.isEmpty(type)) {
				return ""; // 同默认值一样，不影响加载
			}
			// Finds the type's position in payTypeCodes and reads the name at the same index in
			// payTypeNames, so the two lists must stay aligned.
			int index = StringUtils.payTypeCodes.indexOf(type);
			if (index < 0) {
				return ""; // 未知类型同默认值一样
			}
			return StringUtils.payTypeNames.get(index);
		}

		@Override
		public int compareTo(PayInfoModel another) {
			// Lower sort values order first; for example, 1 against 3 gives -2.
			return sort - another.getSort();
		}

		public String getAndroidUrl() {
			return androidUrl;
		}

		public int getSort() {
			return sort;
		}

		public String getType() {
			return type;
		}

	}

}
