/*
 * A serializable holder for one page of product search results. It carries paging values and
 * totals as strings, a filter block of country, category and business-type facets (each with an
 * int count), and the list of result rows. Data moves in and out only through setters and getters.
 * The only logic is in the result rows, where stored string flags are read back as booleans or as
 * null-free strings.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import com.prirerex.android.buyer.entity.CategoriesEntity;

import java.io.Serializable;
import java.util.List;

public class ProductSearchResp implements Serializable {

    /**
     * The totals and page numbers are strings. A caller doing arithmetic, such as checking
     * currentPageNo against totalPageNo for more pages, must parse them and handle null or
     * non-numeric text itself.
     */
    private String totalProductCount;
    private String currentPageNo;
    private String totalPageNo;
    private String totalExhibitorCount;
    private String totalSupplierCount;
    /**
     * This stays null until setFilterList is called. Check it before reading any facet list.
     */
    private FilterListEntity filterList;
    private List<ResultsEntity> results;

    public String getTotalProductCount() {
        return totalProductCount;
    }

    public void setTotalProductCount(String totalProductCount) {
        this.totalProductCount = totalProductCount;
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

    public String getTotalExhibitorCount() {
        return totalExhibitorCount;
    }

    public void setTotalExhibitorCount(String totalExhibitorCount) {
        this.totalExhibitorCount = totalExhibitorCount;
    }

    public String getTotalSupplierCount() {
        return totalSupplierCount;
    }

    public void setTotalSupplierCount(String totalSupplierCount) {
        this.totalSupplierCount = totalSupplierCount;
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
     * Groups the three facet lists shown beside search results. Each entry pairs one facet value
     * with how many results match it.
     */
    public static class FilterListEntity implements Serializable {
        private List<CountryListEntity> countryList;
        private List<CategoryListEntity> categoryList;
        private List<BusTypeListEntity> busTypeList;

        public List<CountryListEntity> getCountryList() {
            return countryList;
        }

        public void setCountryList(List<CountryListEntity> countryList) {
            this.countryList = countryList;
        }

        public List<CategoryListEntity> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListEntity> categoryList) {
            this.categoryList = categoryList;
        }

        public List<BusTypeListEntity> getBusTypeList() {
            return busTypeList;
        }

        public void setBusTypeList(List<BusTypeListEntity> busTypeList) {
            this.busTypeList = busTypeList;
        }

        public static class CountryListEntity implements Serializable {

            /**
             * A primitive int, so a facet whose count was never set reads as 0, not null.
             */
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
         * One category facet. It carries both a display name and a singleName, its level as an int
         * (0 when unset) and its match count.
         */
        public static class CategoryListEntity implements Serializable {

            private String categoryId;
            private String name;
            private String singleName;
            private int level;
            private String prodId;
            private int count;

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getProdId() {
                return prodId;
            }

            public void setProdId(String prodId) {
                this.prodId = prodId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getSingleName() {
                return singleName;
            }

            public void setSingleName(String singleName) {
                this.singleName = singleName;
            }
        }

        /**
         * One business-type facet. busType is kept as raw text, with no mapping to fixed values.
         */
        public static class BusTypeListEntity implements Serializable {

            private String busType;
            private int count;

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

    /**
     * One product row in the results. Several flags are stored as raw strings and converted only
     * when read, so the setters accept any text.
     */
    public static class ResultsEntity implements Serializable {

        private String productId;
        private String veryShortDescription;
        private String imageURL;
        private String fob;
        private String moq;
        private String videoUrl;
        private String upcomingCSFCountry;
        private String upcomingCSFDates;
        /**
         * Both isManufacturer and getManufacturer return this same field. Either name reads it.
         */
        private boolean manufacturer;
        private CategoriesEntity category;
        /**
         * These flags stay as the strings given to their setters. The readers below decide how
         * they are interpreted.
         */
        private String inquiringFlag;
        private String favoriteFlag;
        private String directOrderFlag;
        private String pastTradeshowCount;
        /**
         * The field keeps its is prefix, but the accessors drop it: isShowMask or setShowMask,
         * isAdvert or setAdvert.
         */
        private boolean isShowMask;
        private boolean isAdvert;

        public CategoriesEntity getCategory() {
            return category;
        }

        public void setCategory(CategoriesEntity category) {
            this.category = category;
        }

        public boolean isInquiringFlag() {
            // The test ignores case, so "Y" or "y" gives true. Null or empty text is swapped for
            // "" before toLowerCase runs, so null never throws and gives false. Any other text,
            // such as "N" or "yes", also gives false.
            return "Y".toLowerCase().equals(TextUtils.isEmpty(inquiringFlag) ? "" : inquiringFlag.toLowerCase());
        }

        public void setInquiringFlag(String inquiringFlag) {
            this.inquiringFlag = inquiringFlag;
        }

        public boolean isFavoriteFlag() {
            // Uses the same rule as isInquiringFlag: only "y" in either case counts as true, and
            // null or empty gives false.
            return "Y".toLowerCase().equals(TextUtils.isEmpty(favoriteFlag) ? "" : favoriteFlag.toLowerCase());
        }

        public void setFavoriteFlag(String favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

        public boolean isShowMask() {
            return isShowMask;
        }

        public void setShowMask(boolean showMask) {
            isShowMask = showMask;
        }

        public String getDirectOrderFlag() {
            // Null and empty both come back as "", so callers can compare the result without a
            // null check. Any other value is returned unchanged, with no case folding.
            return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
        }

        public void setDirectOrderFlag(String directOrderFlag) {
            this.directOrderFlag = directOrderFlag;
        }

        public boolean isAdvert() {
            return isAdvert;
        }

        public void setAdvert(boolean advert) {
            isAdvert = advert;
        }

        /**
         * Returns the same field as getManufacturer.
         */
        public boolean isManufacturer() {
            return manufacturer;
        }

        public String getPastTradeshowCount() {
            return pastTradeshowCount;
        }

        public void setPastTradeshowCount(String pastTradeshowCount) {
            this.pastTradeshowCount = pastTradeshowCount;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getVeryShortDescription() {
            return veryShortDescription;
        }

        public void setVeryShortDescription(String veryShortDescription) {
            this.veryShortDescription = veryShortDescription;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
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

        public boolean getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(boolean manufacturer) {
            this.manufacturer = manufacturer;
        }

    }
}
