/*
 * Holds one page of supplier search results, together with the filter choices offered for that
 * page. The classes are plain getter and setter beans with no logic of their own. The top level
 * carries totals and paging, FilterListEntity carries a count per country and per business type,
 * and each ResultsEntity carries one supplier row. Every class implements Serializable, so a whole
 * response, nested lists included, can be written out as one object. Any object type added as a
 * field must also be Serializable for that to keep working.
 */
package com.prirerex.android.buyer.response;

import java.io.Serializable;
import java.util.List;

public class SupplierSearchResp implements Serializable{

	/**
	 * Both totals are kept as Strings, not numbers, so a caller that needs arithmetic must parse
	 * them and cope with null or non-numeric text.
	 */
	private String totalSupplierCount;
	private String totalExhibitorCount; 
	/**
	 * Page numbers are Strings too, and as text "10" sorts before "9". Parse both before testing
	 * whether currentPageNo has reached totalPageNo.
	 */
	private String currentPageNo;
	private String totalPageNo;
	/**
	 * Null until set, so callers reading filter counts must check it before reaching into its two
	 * lists.
	 */
	private FilterListEntity filterList;
	/**
	 * Returned as held, with no copy, and null when never set.
	 */
	private List<ResultsEntity> results;

	public String getTotalSupplierCount() {
		return totalSupplierCount;
	}

	public void setTotalSupplierCount(String totalSupplierCount) {
		this.totalSupplierCount = totalSupplierCount;
	}

	public String getTotalExhibitorCount() {
		return totalExhibitorCount;
	}

	public void setTotalExhibitorCount(String totalExhibitorCount) {
		this.totalExhibitorCount = totalExhibitorCount;
	}

	public String getCurrentPageNo() {
		return currentPageNo;
	}

	public void setCurrentPageNo(String currentPageNo) {
		this.currentPageNo = currentPageNo;
	}

	public String getTotalPageNo() {
		return totalPageNo;
	}

	public void setTotalPageNo(String totalPageNo) {
		this.totalPageNo = totalPageNo;
	}

	public FilterListEntity getFilterList() {
		return filterList;
	}

	public void setFilterList(FilterListEntity filterList) {
		this.filterList = filterList;
	}

	public List<ResultsEntity> getResults() {
		return results;
	}

	public void setResults(List<ResultsEntity> results) {
		this.results = results;
	}

	/**
	 * Groups the filter options. Each list entry pairs one option value with the int count
	 * reported for it.
	 */
	public static class FilterListEntity implements Serializable {
		private List<CountryListEntity> countryList;
		private List<BusTypeListEntity> busTypeList;

		public List<CountryListEntity> getCountryList() {
			return countryList;
		}

		public void setCountryList(List<CountryListEntity> countryList) {
			this.countryList = countryList;
		}

		public List<BusTypeListEntity> getBusTypeList() {
			return busTypeList;
		}

		public void setBusTypeList(List<BusTypeListEntity> busTypeList) {
			this.busTypeList = busTypeList;
		}

		/**
		 * One country option and its count. count stays 0 until setCount is called, so a 0 cannot
		 * be told apart from an unset count.
		 */
		public static class CountryListEntity implements Serializable {
			private int count;
			private String country;

			public int getCount() {
				return count;
			}

			public void setCount(int count) {
				this.count = count;
			}

			public String getCountry() {
				return country;
			}

			public void setCountry(String country) {
				this.country = country;
			}
		}

		/**
		 * Same shape as CountryListEntity, keyed by a business type String instead of a country.
		 */
		public static class BusTypeListEntity implements Serializable {
			private int count;
			private String busType;

			public int getCount() {
				return count;
			}

			public void setCount(int count) {
				this.count = count;
			}

			public String getBusType() {
				return busType;
			}

			public void setBusType(String busType) {
				this.busType = busType;
			}
		}
	}

	public static class ResultsEntity implements Serializable {
		private String supplierId;
		private String supplierName;
		/**
		 * The int and boolean fields start at 0 and false, so a missing value reads as a zero
		 * rank, year, rate, time or show count rather than as absent.
		 */
		private int starRank;
		private int yearSince;
		private String country;
		private int supplierResponseRate;
		private int supplierResponseTime;
		private int pastTradeshowCount;
		private boolean manufacturer;
		/**
		 * Kept as a raw String; no parsing or default is applied here.
		 */
		private String o2OFlag;
		/**
		 * Both lists are returned as held, with no copy, and may be null when never set.
		 */
		private List<String> businessTypeList;
		private List<String> topCategoryList;
		private String logoImgURL;
		/**
		 * Country and dates of the next show are separate Strings that are not checked against
		 * each other, so one may be set while the other is null.
		 */
		private String upcomingCSFCountry;
		private String upcomingCSFDates;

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

		public int getPastTradeshowCount() {
			return pastTradeshowCount;
		}

		public void setPastTradeshowCount(int pastTradeshowCount) {
			this.pastTradeshowCount = pastTradeshowCount;
		}

		public String getSupplierId() {
			return supplierId;
		}

		public void setSupplierId(String supplierId) {
			this.supplierId = supplierId;
		}

		public String getSupplierName() {
			return supplierName;
		}

		public void setSupplierName(String supplierName) {
			this.supplierName = supplierName;
		}

		public int getStarRank() {
			return starRank;
		}

		public void setStarRank(int starRank) {
			this.starRank = starRank;
		}

		public int getYearSince() {
			return yearSince;
		}

		public void setYearSince(int yearSince) {
			this.yearSince = yearSince;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public int getSupplierResponseRate() {
			return supplierResponseRate;
		}

		public void setSupplierResponseRate(int supplierResponseRate) {
			this.supplierResponseRate = supplierResponseRate;
		}

		public int getSupplierResponseTime() {
			return supplierResponseTime;
		}

		public void setSupplierResponseTime(int supplierResponseTime) {
			this.supplierResponseTime = supplierResponseTime;
		}

		public boolean isManufacturer() {
			return manufacturer;
		}

		public void setManufacturer(boolean manufacturer) {
			this.manufacturer = manufacturer;
		}

		public String getO2OFlag() {
			return o2OFlag;
		}

		public void setO2OFlag(String o2OFlag) {
			this.o2OFlag = o2OFlag;
		}

		public List<String> getBusinessTypeList() {
			return businessTypeList;
		}

		public void setBusinessTypeList(List<String> businessTypeList) {
			this.businessTypeList = businessTypeList;
		}

		public List<String> getTopCategoryList() {
			return topCategoryList;
		}

		public void setTopCategoryList(List<String> topCategoryList) {
			this.topCategoryList = topCategoryList;
		}

		public String getLogoImgURL() {
			return logoImgURL;
		}

		public void setLogoImgURL(String logoImgURL) {
			this.logoImgURL = logoImgURL;
		}
	}
}
