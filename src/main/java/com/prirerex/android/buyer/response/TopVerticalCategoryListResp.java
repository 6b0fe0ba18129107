/*
 * Holds a list of vertical categories, each a Serializable bean with a display name, a key and a
 * list of value Strings.
 */
package com.prirerex.android.buyer.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopVerticalCategoryListResp implements Serializable{

	private List<VerticalCategoryListBean> verticalCategoryList;

	public List<VerticalCategoryListBean> getVerticalCategoryList() {
		return verticalCategoryList;
	}

	public void setVerticalCategoryList(List<VerticalCategoryListBean> verticalCategoryList) {
		this.verticalCategoryList = verticalCategoryList;
	}

	public static class VerticalCategoryListBean implements Serializable {
		private String displayName;

		/**
		 * Gson reads and writes the JSON name "key" into keyStr, so the Java field can be renamed
		 * freely but the annotation must keep that name.
		 */
		@SerializedName("key")
		private String keyStr;

		/**
		 * Likewise, the JSON name "value" maps onto valueData.
		 */
		@SerializedName("value")
		private List<String> valueData;

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public String getKeyStr() {
			return keyStr;
		}

		public void setKeyStr(String keyStr) {
			this.keyStr = keyStr;
		}

		public List<String> getValueData() {
			return valueData;
		}

		public void setValueData(List<String> valueData) {
			this.valueData = valueData;
		}
	}
}
