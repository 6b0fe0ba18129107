/*
 * Holds a vertical name and its list of top products. Each product is a Serializable bean of text,
 * price and quantity Strings, an image link, next-show details and a manufacturer flag. Only
 * getDirectOrderFlag does anything beyond returning its field.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class TopLandingResp implements Serializable {

	private String vertical;
	/**
	 * May be null when never set; the getter returns the list as held.
	 */
	private List<Top20ListBean> top20List;

	public String getVertical() {
		return vertical;
	}

	public void setVertical(String vertical) {
		this.vertical = vertical;
	}

	public List<Top20ListBean> getTop20List() {
		return top20List;
	}

	public void setTop20List(List<Top20ListBean> top20List) {
		this.top20List = top20List;
	}

	public static class Top20ListBean implements Serializable {

		private String productId;
		private String shortDescription;
		/**
		 * fob and moq are kept as text, so any formatting or parsing is left to the caller.
		 */
		private String fob;
		private String moq;
		private String imageURL;
		private String upcomingCSFCountry;
		private String upcomingCSFDates;
		/**
		 * false until set, so an absent value reads as not a manufacturer.
		 */
		private boolean manufacturer;
		private String directOrderFlag;



		/**
		 * TextUtils.isEmpty treats null and "" alike, so this never returns null. A null flag
		 * comes back as "", and callers can compare it without a null check.
		 */
		public String getDirectOrderFlag() {
			return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
		}

		public void setDirectOrderFlag(String directOrderFlag) {
			this.directOrderFlag = directOrderFlag;
		}

		public String getShortDescription() {
			return shortDescription;
		}

		public void setShortDescription(String shortDescription) {
			this.shortDescription = shortDescription;
		}

		public String getProductId() {
			return productId;
		}

		public void setProductId(String productId) {
			this.productId = productId;
		}

		public String getFob() {
			return fob;
		}

		public void setFob(String fob) {
			this.fob = fob;
		}

		public String getMoq() {
			return moq;
		}

		public void setMoq(String moq) {
			this.moq = moq;
		}

		public String getImageURL() {
			return imageURL;
		}

		public void setImageURL(String imageURL) {
			this.imageURL = imageURL;
		}

		public String getUpcomingCSFCountry() {
			return upcomingCSFCountry;
		}

		public void setUpcomingCSFCountry(String upcomingCSFCountry) {
			this.upcomingCSFCountry = upcomingCSFCountry;
		}

		public String getUpcomingCSFDates() {
			return upcomingCSFDates;
		}

		public void setUpcomingCSFDates(String upcomingCSFDates) {
			this.upcomingCSFDates = upcomingCSFDates;
		}

		public boolean isManufacturer() {
			return manufacturer;
		}

		public void setManufacturer(boolean manufacturer) {
			this.manufacturer = manufacturer;
		}
	}
}
