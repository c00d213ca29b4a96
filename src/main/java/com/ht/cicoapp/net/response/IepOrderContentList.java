/*
 * Holds one piece of display text and its color as a simple mutable pair.
 */
package com.ht.cicoapp.net.response;

import util.StringUtils;

public class IepOrderContentList
{
	private String word; // 显示文字
	private String color;// 文字颜色

	public String getColor()
	{
		// When StringUtils.isEmpty reports the stored color empty, the fixed default #FFFF00 is
		// returned instead of the stored value.
		if(StringUtils.isEmpty(color)){
			return "#FFFF00";
		}else {
			return color;
		}
	}

	public String getWord()
	{
		return word;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setWord(String word)
	{
		this.word = word;
	}

}
