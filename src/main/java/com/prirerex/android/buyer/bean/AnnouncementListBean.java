/*
 * Models an announcement list: a currentTime value plus a list of AnnouncementBean entries. Each
 * entry has detail text, a type code and three long time values, and the comments show the
 * expected key shapes. Nothing here checks or compares the times, so callers must do any
 * time-window test themselves.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class AnnouncementListBean {
	/**
	 * Type code to compare with AnnouncementBean.getAnnouncementType(); the sample in the comment
	 * below carries this same value 1.
	 */
	public static final int SYSTEM_MAINTENANCE_TYPE = 1;

	/**
	 * Announcement : [{"announcementDetail":"",
	 * "announcementStartTime":146910000000,"
	 * announcementType":1,"eventEndTime"
	 * :14696675500 ,"eventStartTime":14691213000}] currentTime : 0
	 */

	private long currentTime;
	/**
	 * Capitalised like the "Announcement" key in the comment above; the list is null until set.
	 */
	private List<AnnouncementBean> Announcement;

	public List<AnnouncementBean> getAnnouncement() {
		return Announcement;
	}

	public long getCurrentTime() {
		return currentTime;
	}

	public void setAnnouncement(List<AnnouncementBean> Announcement) {
		this.Announcement = Announcement;
	}

	public void setCurrentTime(long currentTime) {
		this.currentTime = currentTime;
	}

	public static class AnnouncementBean {

		/**
		 * announcementDetail :
		 * announcementStartTime : 146910000000
		 * announcementType : 1
		 * eventEndTime : 14696675500
		 * eventStartTime : 14691213000
		 */

		private String announcementDetail;
		private long announcementStartTime;
		/**
		 * An int type code; SYSTEM_MAINTENANCE_TYPE is the only named value for it here.
		 */
		private int announcementType;
		private long eventEndTime;
		private long eventStartTime;

		public String getAnnouncementDetail() {
			return announcementDetail;
		}

		public long getAnnouncementStartTime() {
			return announcementStartTime;
		}

		public int getAnnouncementType() {
			return announcementType;
		}

		public long getEventEndTime() {
			return eventEndTime;
		}

		public long getEventStartTime() {
			return eventStartTime;
		}

		public void setAnnouncementDetail(String announcementDetail) {
			this.announcementDetail = announcementDetail;
		}

		public void setAnnouncementStartTime(long announcementStartTime) {
			this.announcementStartTime = announcementStartTime;
		}

		public void setAnnouncementType(int announcementType) {
			this.announcementType = announcementType;
		}

		public void setEventEndTime(long eventEndTime) {
			this.eventEndTime = eventEndTime;
		}

		public void setEventStartTime(long eventStartTime) {
			this.eventStartTime = eventStartTime;
		}
	}
}
