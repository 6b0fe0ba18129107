/*
 * Holds one country record: a code, a parent code and three description strings, each with plain
 * accessors. It implements Serializable, so it can be passed as a serialized object, and no field
 * is checked or defaulted.
 */
package com.prirerex.android.buyer.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {

	/**
	 * Plain text; nothing here links a code to its parentCode or checks that the parent exists.
	 */
	private String code;

	private String description_en;

	private String description_zh_CN;

	private String description_zh_TW;

	private String parentCode;

	public String getCode() {
		return code;
	}

	public String getDescription_en() {
		return description_en;
	}

	public String getDescription_zh_CN() {
		return description_zh_CN;
	}

	public String getDescription_zh_TW() {
		return description_zh_TW;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDescription_en(String description_en) {
		this.description_en = description_en;
	}

	public void setDescription_zh_CN(String description_zh_CN) {
		this.description_zh_CN = description_zh_CN;
	}

	public void setDescription_zh_TW(String description_zh_TW) {
		this.description_zh_TW = description_zh_TW;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
}
