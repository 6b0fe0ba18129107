/*
 * Holds a supplier company profile: id, name, selling-point texts, description, video and profile
 * URLs, an optional PDF descriptor, a verified value kept as text, and a list of named sections,
 * each holding value entries. Gson's SerializedName maps the JSON keys "value" and "text" onto
 * fields with other names. For Parcel transfer, each Parcelable type writes its fields in
 * writeToParcel and reads them back in the same order in its Parcel constructor, which its CREATOR
 * calls. Nested objects go through their own writeToParcel. Changing the field order in one method
 * without the other misaligns every later read.
 */
package com.prirerex.android.buyer.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierProfileResp implements Serializable, Parcelable {

    private String supplierId;
    private String supplierName;
    private String videoURL;
    private String mainUSP;
    private String subUSP;
    private String companyDescription;
    private String supplierCompanyProfileUrl;
    private PdfMapBean pdfMap;
    /**
     * Kept as raw text. This class has no boolean reader for it.
     */
    private String verified;
    /**
     * The sections of extra profile data. Each has a name and a list of ValueBean entries.
     */
    private List<EciDataBean> eciData;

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

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getMainUSP() {
        return mainUSP;
    }

    public void setMainUSP(String mainUSP) {
        this.mainUSP = mainUSP;
    }

    public String getSubUSP() {
        return subUSP;
    }

    public void setSubUSP(String subUSP) {
        this.subUSP = subUSP;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getSupplierCompanyProfileUrl() {
        return supplierCompanyProfileUrl;
    }

    public void setSupplierCompanyProfileUrl(String supplierCompanyProfileUrl) {
        this.supplierCompanyProfileUrl = supplierCompanyProfileUrl;
    }

    public PdfMapBean getPdfMap() {
        return pdfMap;
    }

    public void setPdfMap(PdfMapBean pdfMap) {
        this.pdfMap = pdfMap;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public List<EciDataBean> getEciData() {
        return eciData;
    }

    public void setEciData(List<EciDataBean> eciData) {
        this.eciData = eciData;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly, field for
        // field.
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        dest.writeString(this.videoURL);
        dest.writeString(this.mainUSP);
        dest.writeString(this.subUSP);
        dest.writeString(this.companyDescription);
        dest.writeString(this.supplierCompanyProfileUrl);
        // writeParcelable writes the class name and then the object, or a null marker when pdfMap
        // is null. readParcelable reverses this using PdfMapBean's class loader.
        dest.writeParcelable(this.pdfMap, flags);
        dest.writeString(this.verified);
        // writeTypedList writes the size, or -1 for a null list, then each element with no class
        // name. That is why the reader must be given EciDataBean.CREATOR, and a null list comes
        // back as null.
        dest.writeTypedList(this.eciData);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this one
     * restores it. It leaves every field null.
     */
    public SupplierProfileResp() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Any mismatch shifts every later
     * value.
     */
    protected SupplierProfileResp(Parcel in) {
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.videoURL = in.readString();
        this.mainUSP = in.readString();
        this.subUSP = in.readString();
        this.companyDescription = in.readString();
        this.supplierCompanyProfileUrl = in.readString();
        this.pdfMap = in.readParcelable(PdfMapBean.class.getClassLoader());
        this.verified = in.readString();
        this.eciData = in.createTypedArrayList(EciDataBean.CREATOR);
    }

    /**
     * Parcel finds this static field by name to rebuild profiles. newArray sizes the arrays used
     * when reading typed arrays.
     */
    public static final Creator<SupplierProfileResp> CREATOR = new Creator<SupplierProfileResp>() {
        @Override
        public SupplierProfileResp createFromParcel(Parcel source) {
            return new SupplierProfileResp(source);
        }

        @Override
        public SupplierProfileResp[] newArray(int size) {
            return new SupplierProfileResp[size];
        }
    };

    /**
     * The PDF descriptor. It is Parcelable, so the outer writeParcelable can embed it.
     */
    public static class PdfMapBean implements Parcelable{

        /**
         * The file size is kept as text, exactly as received.
         */
        private String fileSize;
        private String pdfLink;

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getPdfLink() {
            return pdfLink;
        }

        public void setPdfLink(String pdfLink) {
            this.pdfLink = pdfLink;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fileSize first and then pdfLink. The Parcel constructor below must read them
            // in the same order.
            dest.writeString(this.fileSize);
            dest.writeString(this.pdfLink);
        }

        public PdfMapBean() {
        }

        protected PdfMapBean(Parcel in) {
            this.fileSize = in.readString();
            this.pdfLink = in.readString();
        }

        public static final Parcelable.Creator<PdfMapBean> CREATOR = new Parcelable.Creator<PdfMapBean>() {
            @Override
            public PdfMapBean createFromParcel(Parcel source) {
                return new PdfMapBean(source);
            }

            @Override
            public PdfMapBean[] newArray(int size) {
                return new PdfMapBean[size];
            }
        };
    }

    /**
     * Extra image-and-caption items inside a ValueBean. This type is Serializable but not
     * Parcelable, so inside a parcel it travels through Java serialization.
     */
    public static class AddtionalListBean implements Serializable {

        private String imageURL;
        private String caption;

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }

    public static class EciDataBean implements Parcelable {

        private String name;
        /**
         * Gson fills this list from the JSON key "value".
         */
        @SerializedName("value")
        private List<ValueBean> valueBeanList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValueBean> getValueBeanList() {
            return valueBeanList;
        }

        public void setValueBeanList(List<ValueBean> valueBeanList) {
            this.valueBeanList = valueBeanList;
        }

        /**
         * One entry within a section. It can hold an image with caption, a section index, extra
         * images, text, a title and a name/value pair. Which fields are filled depends on the data
         * received.
         */
        public static class ValueBean implements Parcelable {

            private String imageURL;
            private String caption;
            /**
             * A primitive double, so it reads 0.0 when absent.
             */
            private double sectionIndex;
            private List<AddtionalListBean> addtionalList;
            /**
             * Maps the JSON key "text" onto textStr.
             */
            @SerializedName("text")
            private String textStr;
            private String title;
            private String name;
            /**
             * Maps the JSON key "value" onto a string here. The enclosing EciDataBean maps the
             * same key to a list, which does not clash because they are different classes.
             */
            @SerializedName("value")
            private String valueStr;

            public String getImageURL() {
                return imageURL;
            }

            public void setImageURL(String imageURL) {
                this.imageURL = imageURL;
            }

            public String getCaption() {
                return caption;
            }

            public void setCaption(String caption) {
                this.caption = caption;
            }

            public double getSectionIndex() {
                return sectionIndex;
            }

            public void setSectionIndex(double sectionIndex) {
                this.sectionIndex = sectionIndex;
            }

            public List<AddtionalListBean> getAddtionalList() {
                return addtionalList;
            }

            public void setAddtionalList(List<AddtionalListBean> addtionalList) {
                this.addtionalList = addtionalList;
            }

            public String getTextStr() {
                return textStr;
            }

            public void setTextStr(String textStr) {
                this.textStr = textStr;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValueStr() {
                return valueStr;
            }

            public void setValueStr(String valueStr) {
                this.valueStr = valueStr;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.imageURL);
                dest.writeString(this.caption);
                dest.writeDouble(this.sectionIndex);
                // writeList writes the size, then each element through writeValue. Since
                // AddtionalListBean is not Parcelable, writeValue falls back to Java serialization
                // for each item.
                dest.writeList(this.addtionalList);
                dest.writeString(this.textStr);
                dest.writeString(this.title);
                dest.writeString(this.name);
                dest.writeString(this.valueStr);
            }

            public ValueBean() {
            }

            protected ValueBean(Parcel in) {
                this.imageURL = in.readString();
                this.caption = in.readString();
                this.sectionIndex = in.readDouble();
                // readList appends into the list it is given, so the list must exist first. A list
                // written as null (size -1) therefore comes back empty, not null.
                this.addtionalList = new ArrayList<AddtionalListBean>();
                in.readList(this.addtionalList, AddtionalListBean.class.getClassLoader());
                this.textStr = in.readString();
                this.title = in.readString();
                this.name = in.readString();
                this.valueStr = in.readString();
            }

            public static final Parcelable.Creator<ValueBean> CREATOR = new Parcelable.Creator<ValueBean>() {
                @Override
                public ValueBean createFromParcel(Parcel source) {
                    return new ValueBean(source);
                }

                @Override
                public ValueBean[] newArray(int size) {
                    return new ValueBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // Each ValueBean is written by its own writeToParcel, with no class name. The reader
            // needs ValueBean.CREATOR to rebuild them.
            dest.writeTypedList(this.valueBeanList);
        }

        public EciDataBean() {
        }

        protected EciDataBean(Parcel in) {
            this.name = in.readString();
            // createTypedArrayList reads the size written above and calls ValueBean.CREATOR once
            // per entry. A size of -1 yields null.
            this.valueBeanList = in.createTypedArrayList(ValueBean.CREATOR);
        }

        public static final Parcelable.Creator<EciDataBean> CREATOR = new Parcelable.Creator<EciDataBean>() {
            @Override
            public EciDataBean createFromParcel(Parcel source) {
                return new EciDataBean(source);
            }

            @Override
            public EciDataBean[] newArray(int size) {
                return new EciDataBean[size];
            }
        };
    }
}
