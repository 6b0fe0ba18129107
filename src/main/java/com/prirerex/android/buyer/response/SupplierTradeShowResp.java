/*
 * Describes one supplier's trade shows as two lists, upcoming and past, each entry a Serializable
 * bean of show, booth, location and link Strings. Past entries also carry image and video lists,
 * which getShowType turns into one display list and a type code. getShowType is not a plain
 * getter: it rebuilds showImageUrlList and may overwrite videoUrl and showType. So it must run
 * before getShowImageUrlList or getVideoUrl are read for display, and values a setter stored there
 * do not survive the next call.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierTradeShowResp implements Serializable {

	private String supplierId;
	/**
	 * Either list may be null when never set; both are returned as held.
	 */
	private List<UpcomingCSFListBean> upcomingCSFList;
	private List<PastCSFListBean> pastCSFList;

	public String getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(String supplierId) {
		this.supplierId = supplierId;
	}

	public List<UpcomingCSFListBean> getUpcomingCSFList() {
		return upcomingCSFList;
	}

	public void setUpcomingCSFList(List<UpcomingCSFListBean> upcomingCSFList) {
		this.upcomingCSFList = upcomingCSFList;
	}

	public List<PastCSFListBean> getPastCSFList() {
		return pastCSFList;
	}

	public void setPastCSFList(List<PastCSFListBean> pastCSFList) {
		this.pastCSFList = pastCSFList;
	}

	/**
	 * An upcoming show carries only text and link fields, with no media lists and no derived
	 * display type.
	 */
	public static class UpcomingCSFListBean implements Serializable {

		private String tradeshowId;
		private String tradeshowName;
		private String homeUrl;
		private String tradeshowDuration;
		private String boothNumber;
		private String boothUrl;
		private String location;
		private String country;
		private String city;
		private String visitRegUrl;
		private String rfaUrl;
		private String logoImageUrl;
		private String productsOnDisplay;
		private String contactPerson;

		public String getTradeshowId() {
			return tradeshowId;
		}

		public void setTradeshowId(String tradeshowId) {
			this.tradeshowId = tradeshowId;
		}

		public String getTradeshowName() {
			return tradeshowName;
		}

		public void setTradeshowName(String tradeshowName) {
			this.tradeshowName = tradeshowName;
		}

		public String getHomeUrl() {
			return homeUrl;
		}

		public void setHomeUrl(String homeUrl) {
			this.homeUrl = homeUrl;
		}

		public String getTradeshowDuration() {
			return tradeshowDuration;
		}

		public void setTradeshowDuration(String tradeshowDuration) {
			this.tradeshowDuration = tradeshowDuration;
		}

		public String getBoothNumber() {
			return boothNumber;
		}

		public void setBoothNumber(String boothNumber) {
			this.boothNumber = boothNumber;
		}

		public String getBoothUrl() {
			return boothUrl;
		}

		public void setBoothUrl(String boothUrl) {
			this.boothUrl = boothUrl;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getVisitRegUrl() {
			return visitRegUrl;
		}

		public void setVisitRegUrl(String visitRegUrl) {
			this.visitRegUrl = visitRegUrl;
		}

		public String getRfaUrl() {
			return rfaUrl;
		}

		public void setRfaUrl(String rfaUrl) {
			this.rfaUrl = rfaUrl;
		}

		public String getLogoImageUrl() {
			return logoImageUrl;
		}

		public void setLogoImageUrl(String logoImageUrl) {
			this.logoImageUrl = logoImageUrl;
		}

		public String getProductsOnDisplay() {
			return productsOnDisplay;
		}

		public void setProductsOnDisplay(String productsOnDisplay) {
			this.productsOnDisplay = productsOnDisplay;
		}

		public String getContactPerson() {
			return contactPerson;
		}

		public void setContactPerson(String contactPerson) {
			this.contactPerson = contactPerson;
		}
	}

	/**
	 * A past show has the same text fields as an upcoming one, plus the media lists used to build
	 * its display list.
	 */
	public static class PastCSFListBean implements Serializable {

		private String tradeshowId;
		private String tradeshowName;
		private String homeUrl;
		private String tradeshowDuration;
		private String boothNumber;
		private String boothUrl;
		private String location;
		private String country;
		private String city;
		private String visitRegUrl;
		private String rfaUrl;
		private String logoImageUrl;
		private String productsOnDisplay;
		private String contactPerson;
		/**
		 * imageUrlList and videoUrlList are the inputs getShowType reads. showImageUrlList is its
		 * output and is rebuilt from them on each call.
		 */
		private List<String> imageUrlList;
		private List<String> showImageUrlList;
		private List<String> videoUrlList;
		private String videoPic;
		/**
		 * getShowType overwrites videoUrl only when there is exactly one video and no images; in
		 * every other case videoUrl keeps its last value.
		 */
		private String videoUrl;
		/**
		 * Holds the code from the last getShowType call: 0 for no media, 1 for a list, 2 for a
		 * single video, 3 for a single image.
		 */
		private int showType;

		/**
		 * Returns the list as last built or set. Before the first getShowType call it is null
		 * unless the setter ran.
		 */
		public List<String> getShowImageUrlList() {
			return showImageUrlList;
		}

		public void setShowImageUrlList(List<String> showImageUrlList) {
			this.showImageUrlList = showImageUrlList;
		}

		public List<String> getImageUrlList() {
			return imageUrlList;
		}

		public void setImageUrlList(List<String> imageUrlList) {
			this.imageUrlList = imageUrlList;
		}

		public List<String> getVideoUrlList() {
			return videoUrlList;
		}

		public void setVideoUrlList(List<String> videoUrlList) {
			this.videoUrlList = videoUrlList;
		}

		public String getVideoPic() {
			return videoPic;
		}

		public void setVideoPic(String videoPic) {
			this.videoPic = videoPic;
		}

		public String getVideoUrl() {
			return videoUrl;
		}

		public void setVideoUrl(String videoUrl) {
			this.videoUrl = videoUrl;
		}

		//Builds showImageUrlList from the image and video lists and picks the display type
		public int getShowType() {
			// Each call replaces showImageUrlList with a fresh copy of imageUrlList, so
			// imageUrlList itself is never modified. When imageUrlList is null, the fresh list
			// stays empty.
			setShowImageUrlList(new ArrayList<String>());
			// Because the list is rebuilt first, calling getShowType twice with images [a, b] and
			// video [v] yields [v, a, b] again rather than [v, v, a, b].
			if (getImageUrlList() != null) {
				getShowImageUrlList().addAll(getImageUrlList());
			}
			// Goes on only when there is at least one video or at least one image; otherwise the
			// else branch reports 0.
			if ((getVideoUrlList() != null && getVideoUrlList().size() > 0) || (getShowImageUrlList() !=
				  null && getShowImageUrlList().size() > 0)) {
				if (getVideoUrlList() != null && getVideoUrlList().size() > 0) {//Videos are available
					if (getShowImageUrlList() != null && getShowImageUrlList().size() > 0) {//Images are
						// available
						getShowImageUrlList().addAll(0, getVideoUrlList());
						// Videos were inserted at index 0, ahead of the images. Images [a, b] with
						// video [v] give the list [v, a, b] and type 1.
						showType = 1;
					} else if (getVideoUrlList().size() == 1) {//size of the available Video is 1
						// TextUtils.isEmpty is true for both null and "", so a null single entry
						// leaves videoUrl as "" instead of null.
						videoUrl = TextUtils.isEmpty(getVideoUrlList().get(0)) ? "" : getVideoUrlList().get
							  (0);
						// The single video is exposed through videoUrl, and showImageUrlList stays
						// empty in this case.
						showType = 2;
					} else {//size of the available Videos is >=2
						// Reached when imageUrlList is null or empty, so the fresh list is still
						// empty. Two or more videos with no images are shown as the list, with
						// type 1.
						if (getShowImageUrlList() == null) {
							setShowImageUrlList(new ArrayList<String>());
						}
						// For videos [v1, v2] and no images, the list becomes [v1, v2].
						getShowImageUrlList().addAll(videoUrlList);
						showType = 1;
					}
				} else if (getShowImageUrlList() != null && getShowImageUrlList().size() > 1) {//images size >1
					showType = 1;
				} else if (getShowImageUrlList() != null && getShowImageUrlList().size() == 1) {//images size = 1
					// A lone image [a] gives type 3, with the list [a].
					showType = 3;
				}
			} else {
				// Also reached when both lists are non-null but empty; showImageUrlList is then an
				// empty list, not null.
				showType = 0;
			}

			return showType;
		}

		/**
		 * The stored value lasts only until the next getShowType call, which recomputes it.
		 */
		public void setShowType(int showType) {
			this.showType = showType;
		}

		public String getTradeshowId() {
			return tradeshowId;
		}

		public void setTradeshowId(String tradeshowId) {
			this.tradeshowId = tradeshowId;
		}

		public String getTradeshowName() {
			return tradeshowName;
		}

		public void setTradeshowName(String tradeshowName) {
			this.tradeshowName = tradeshowName;
		}

		public String getHomeUrl() {
			return homeUrl;
		}

		public void setHomeUrl(String homeUrl) {
			this.homeUrl = homeUrl;
		}

		public String getTradeshowDuration() {
			return tradeshowDuration;
		}

		public void setTradeshowDuration(String tradeshowDuration) {
			this.tradeshowDuration = tradeshowDuration;
		}

		public String getBoothNumber() {
			return boothNumber;
		}

		public void setBoothNumber(String boothNumber) {
			this.boothNumber = boothNumber;
		}

		public String getBoothUrl() {
			return boothUrl;
		}

		public void setBoothUrl(String boothUrl) {
			this.boothUrl = boothUrl;
		}

		public String getLocation() {
			return location;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getVisitRegUrl() {
			return visitRegUrl;
		}

		public void setVisitRegUrl(String visitRegUrl) {
			this.visitRegUrl = visitRegUrl;
		}

		public String getRfaUrl() {
			return rfaUrl;
		}

		public void setRfaUrl(String rfaUrl) {
			this.rfaUrl = rfaUrl;
		}

		public String getLogoImageUrl() {
			return logoImageUrl;
		}

		public void setLogoImageUrl(String logoImageUrl) {
			this.logoImageUrl = logoImageUrl;
		}

		public String getProductsOnDisplay() {
			return productsOnDisplay;
		}

		public void setProductsOnDisplay(String productsOnDisplay) {
			this.productsOnDisplay = productsOnDisplay;
		}

		public String getContactPerson() {
			return contactPerson;
		}

		public void setContactPerson(String contactPerson) {
			this.contactPerson = contactPerson;
		}
	}
}
