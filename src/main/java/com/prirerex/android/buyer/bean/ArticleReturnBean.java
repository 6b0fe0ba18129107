/*
 * Holds a page of articles: a list of ArticleListBean entries plus one criticalArticleId string.
 * Both classes implement Serializable, so a whole result can be passed as one serialized object.
 * Every article field is a String, including dates and the critical flag.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;
import java.util.List;

public class ArticleReturnBean implements Serializable{

	/**
	 * Null until set; callers have to handle a null list as well as an empty one.
	 */
	private List<ArticleListBean> articleList;

	private String criticalArticleId;

	public List<ArticleListBean> getArticleList() {
		return articleList;
	}

	public String getCriticalArticleId() {
		return criticalArticleId;
	}

	public void setArticleList(List<ArticleListBean> articleList) {
		this.articleList = articleList;
	}

	public void setCriticalArticleId(String criticalArticleId) {
		this.criticalArticleId = criticalArticleId;
	}

	/**
	 * Must stay Serializable too, because Java serialization of the outer bean also writes each
	 * element of articleList and throws NotSerializableException on any element type that does not
	 * implement Serializable.
	 */
	public static class ArticleListBean implements Serializable {
		/**
		 * articleId : string boothno : string company : string content : string
		 * createDate : string image : string isCritical : string title :
		 * string tradeshowId : string
		 */

		private String articleId;
		private String boothno;
		private String company;
		private String content;
		private String createDate;
		private String image;
		/**
		 * Kept as a String, so its true/false meaning depends on the text the caller compares
		 * against.
		 */
		private String isCritical;
		private String title;
		private String tradeshowId;

		public String getArticleId() {
			return articleId;
		}

		public String getBoothno() {
			return boothno;
		}

		public String getCompany() {
			return company;
		}

		public String getContent() {
			return content;
		}

		public String getCreateDate() {
			return createDate;
		}

		public String getImage() {
			return image;
		}

		public String getIsCritical() {
			return isCritical;
		}

		public String getTitle() {
			return title;
		}

		public String getTradeshowId() {
			return tradeshowId;
		}

		public void setArticleId(String articleId) {
			this.articleId = articleId;
		}

		public void setBoothno(String boothno) {
			this.boothno = boothno;
		}

		public void setCompany(String company) {
			this.company = company;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setIsCritical(String isCritical) {
			this.isCritical = isCritical;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public void setTradeshowId(String tradeshowId) {
			this.tradeshowId = tradeshowId;
		}
	}
}
