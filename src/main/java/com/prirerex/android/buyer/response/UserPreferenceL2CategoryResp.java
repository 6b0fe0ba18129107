/*
 * Holds a list of category beans, each with a String id, plural and singular names, and int fields
 * for product id, level and product count. All are plain Serializable getters and setters.
 */
package com.prirerex.android.buyer.response;

import java.io.Serializable;
import java.util.List;

public class UserPreferenceL2CategoryResp implements Serializable {

	private List<L2CategoryResultBean> l2CategoryResult;

	public List<L2CategoryResultBean> getL2CategoryResult() {
		return l2CategoryResult;
	}

	public void setL2CategoryResult(List<L2CategoryResultBean> l2CategoryResult) {
		this.l2CategoryResult = l2CategoryResult;
	}

	public static class L2CategoryResultBean implements Serializable {

		/**
		 * categoryId is a String while categoryProdId is an int, so the two cannot be compared
		 * without converting one of them.
		 */
		private String categoryId;
		private String categoryName;
		private String categorySingularName;
		/**
		 * The int fields are 0 until set, so a 0 product id, level or product count cannot be told
		 * apart from a missing value.
		 */
		private int categoryProdId;
		private int level;
		private int categoryProductCount;

		public String getCategoryId() {
			return categoryId;
		}

		public void setCategoryId(String categoryId) {
			this.categoryId = categoryId;
		}

		public String getCategoryName() {
			return categoryName;
		}

		public void setCategoryName(String categoryName) {
			this.categoryName = categoryName;
		}

		public String getCategorySingularName() {
			return categorySingularName;
		}

		public void setCategorySingularName(String categorySingularName) {
			this.categorySingularName = categorySingularName;
		}

		public int getCategoryProdId() {
			return categoryProdId;
		}

		public void setCategoryProdId(int categoryProdId) {
			this.categoryProdId = categoryProdId;
		}

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		public int getCategoryProductCount() {
			return categoryProductCount;
		}

		public void setCategoryProductCount(int categoryProductCount) {
			this.categoryProductCount = categoryProductCount;
		}
	}
}
