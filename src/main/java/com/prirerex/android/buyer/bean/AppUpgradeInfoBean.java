/*
 * Carries app upgrade data: a file path, a force-upgrade flag, a version code and name, and an
 * UpgradeInfoEntity holding three strings named ch, en and tw. All fields are plain values with no
 * checks.
 */
package com.prirerex.android.buyer.bean;

public class AppUpgradeInfoBean {
	/**
	 * filePath :
	 * isForceUpgrade : N
	 * upgradeInfo : {"ch":"","en":"","tw":""}
	 * versionCode: 1
	 * versionName : 1
	 */

	private String filePath;
	/**
	 * A string flag, not a boolean, so callers must compare its text; the sample above shows "N".
	 */
	private String isForceUpgrade;
	private UpgradeInfoEntity upgradeInfo;
	/**
	 * versionCode is an int while versionName is a String, so only the code supports numeric
	 * comparison.
	 */
	private int versionCode;
	private String versionName;

	public String getFilePath() {
		return filePath;
	}

	public String getIsForceUpgrade() {
		return isForceUpgrade;
	}

	public UpgradeInfoEntity getUpgradeInfo() {
		return upgradeInfo;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setIsForceUpgrade(String isForceUpgrade) {
		this.isForceUpgrade = isForceUpgrade;
	}

	public void setUpgradeInfo(UpgradeInfoEntity upgradeInfo) {
		this.upgradeInfo = upgradeInfo;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	
	public static class UpgradeInfoEntity {
		/**
		 * ch :
		 * en :
		 * tw :
		 */

		private String ch;
		private String en;
		private String tw;

		public String getCh() {
			return ch;
		}

		public String getEn() {
			return en;
		}

		public String getTw() {
			return tw;
		}

		public void setCh(String ch) {
			this.ch = ch;
		}

		public void setEn(String en) {
			this.en = en;
		}

		public void setTw(String tw) {
			this.tw = tw;
		}
	}

}
