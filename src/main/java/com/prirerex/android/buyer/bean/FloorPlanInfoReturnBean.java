/*
 * Carries a floor plan as a Parcelable tree that can be passed between Android components: an
 * image string, one TradeshowHallBean holding four string lists, and a list of HallPositionBean
 * entries. Each HallPositionBean has an id, a number, a name, a rotation angle and nine lists of
 * doubles. Each of the three classes writes its fields in a fixed sequence in writeToParcel and
 * reads them back in that same sequence in its Parcel constructor, which it reaches through its
 * CREATOR. The outer writeToParcel hands the hall to writeParcelable and each list element to
 * writeList, so the nested classes serialize themselves.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FloorPlanInfoReturnBean implements Parcelable {

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<FloorPlanInfoReturnBean> CREATOR = new Creator<FloorPlanInfoReturnBean>() {

        @Override
        public FloorPlanInfoReturnBean createFromParcel(Parcel src) {
            return new FloorPlanInfoReturnBean(src);
        }

        @Override
        public FloorPlanInfoReturnBean[] newArray(int size) {
            return new FloorPlanInfoReturnBean[size];
        }
    };

    private String floorPlanImage;
    private TradeshowHallBean tradeshowHall;
    /**
     * Null for an instance built with the no-argument constructor until setHallPosition is called,
     * but never null after unparceling, because the Parcel constructor always allocates it.
     */
    private List<HallPositionBean> hallPosition;

    public FloorPlanInfoReturnBean() {
    }

    /**
     * Reads tradeshowHall, then floorPlanImage, then hallPosition, matching writeToParcel. Parcel
     * data carries no field names, so swapping two reads would give one field's bytes to another
     * and misread everything after it.
     */
    protected FloorPlanInfoReturnBean(Parcel in) {
        // The class loader lets the parcel locate TradeshowHallBean's CREATOR; a hall written as
        // null comes back as null.
        this.tradeshowHall = in.readParcelable(TradeshowHallBean.class.getClassLoader());
        this.floorPlanImage = in.readString();
        // A fresh list is needed because readList appends into the list it is given; a list
        // written as null is read back empty rather than null.
        this.hallPosition = new ArrayList<>();
        in.readList(this.hallPosition, HallPositionBean.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the three classes puts file descriptors into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getFloorPlanImage() {
        return floorPlanImage;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this bean and any later
     * writeToParcel output.
     */
    public List<HallPositionBean> getHallPosition() {
        return hallPosition;
    }

    public TradeshowHallBean getTradeshowHall() {
        return tradeshowHall;
    }


    public void setFloorPlanImage(String floorPlanImage) {
        this.floorPlanImage = floorPlanImage;
    }

    public void setHallPosition(List<HallPositionBean> hallPosition) {
        this.hallPosition = hallPosition;
    }

    public void setTradeshowHall(TradeshowHallBean tradeshowHall) {
        this.tradeshowHall = tradeshowHall;
    }

    /**
     * Passes flags on to the nested hall, so it is written under the same conditions as this bean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.tradeshowHall, flags);
        dest.writeString(this.floorPlanImage);
        // writeList writes a count and then serializes each HallPositionBean through its own
        // writeToParcel, which is why the constructor supplies HallPositionBean's class loader.
        dest.writeList(this.hallPosition);
    }

    /**
     * Nothing here checks how many values any of the nine Double lists holds.
     */
    public static class HallPositionBean implements Parcelable {

        public static final Creator<HallPositionBean> CREATOR = new Creator<HallPositionBean>() {

            @Override
            public HallPositionBean createFromParcel(Parcel src) {
                return new HallPositionBean(src);
            }

            @Override
            public HallPositionBean[] newArray(int size) {
                return new HallPositionBean[size];
            }
        };

        private double rotation;
        private String hallName;
        private String hallNo;
        private String Id;
        /**
         * Each of the nine lists is serialized in the order point1 to point6, then hallPosition,
         * iconPosition and textPosition.
         */
        private List<Double> point1, point2, point3, point4, point5, point6, hallPosition, iconPosition, textPosition;

        public HallPositionBean() {
        }

        /**
         * Reads Id, hallNo, hallName, rotation and then the nine lists, in the order writeToParcel
         * wrote them. A new field needs a write and a read at the same position in both methods.
         */
        protected HallPositionBean(Parcel in) {
            this.Id = in.readString();
            this.hallNo = in.readString();
            this.hallName = in.readString();
            // readDouble has to sit between the strings and the first list, because writeDouble
            // was called at that point.
            this.rotation = in.readDouble();
            // Every list is allocated before readList, so all nine are non-null after unparceling.
            this.point1 = new ArrayList<>();
            in.readList(this.point1, Double.class.getClassLoader());
            this.point2 = new ArrayList<>();
            in.readList(this.point2, Double.class.getClassLoader());
            this.point3 = new ArrayList<>();
            in.readList(this.point3, Double.class.getClassLoader());
            this.point4 = new ArrayList<>();
            in.readList(this.point4, Double.class.getClassLoader());
            this.point5 = new ArrayList<>();
            in.readList(this.point5, Double.class.getClassLoader());
            this.point6 = new ArrayList<>();
            in.readList(this.point6, Double.class.getClassLoader());
            this.hallPosition = new ArrayList<>();
            in.readList(this.hallPosition, Double.class.getClassLoader());
            this.iconPosition = new ArrayList<>();
            in.readList(this.iconPosition, Double.class.getClassLoader());
            this.textPosition = new ArrayList<>();
            in.readList(this.textPosition, Double.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getHallName() {
            return hallName;
        }

        public String getHallNo() {
            return hallNo;
        }

        public List<Double> getHallPosition() {
            return hallPosition;
        }

        public List<Double> getIconPosition() {
            return iconPosition;
        }

        public String getId() {
            return Id;
        }

        public List<Double> getPoint1() {
            return point1;
        }

        public List<Double> getPoint2() {
            return point2;
        }

        public List<Double> getPoint3() {
            return point3;
        }

        public List<Double> getPoint4() {
            return point4;
        }

        public List<Double> getPoint5() {
            return point5;
        }

        public List<Double> getPoint6() {
            return point6;
        }

        public double getRotation() {
            return rotation;
        }

        public List<Double> getTextPosition() {
            return textPosition;
        }

        public void setHallName(String hallName) {
            this.hallName = hallName;
        }

        public void setHallNo(String hallNo) {
            this.hallNo = hallNo;
        }

        public void setHallPosition(List<Double> hallPosition) {
            this.hallPosition = hallPosition;
        }

        public void setIconPosition(List<Double> iconPosition) {
            this.iconPosition = iconPosition;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setPoint1(List<Double> point1) {
            this.point1 = point1;
        }

        public void setPoint2(List<Double> point2) {
            this.point2 = point2;
        }

        public void setPoint3(List<Double> point3) {
            this.point3 = point3;
        }

        public void setPoint4(List<Double> point4) {
            this.point4 = point4;
        }

        public void setPoint5(List<Double> point5) {
            this.point5 = point5;
        }

        public void setPoint6(List<Double> point6) {
            this.point6 = point6;
        }

        public void setRotation(double rotation) {
            this.rotation = rotation;
        }

        public void setTextPosition(List<Double> textPosition) {
            this.textPosition = textPosition;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Id);
            dest.writeString(this.hallNo);
            dest.writeString(this.hallName);
            dest.writeDouble(this.rotation);
            dest.writeList(this.point1);
            dest.writeList(this.point2);
            dest.writeList(this.point3);
            dest.writeList(this.point4);
            dest.writeList(this.point5);
            dest.writeList(this.point6);
            dest.writeList(this.hallPosition);
            dest.writeList(this.iconPosition);
            dest.writeList(this.textPosition);
        }
    }

    /**
     * Holds four string lists. They are serialized in the order FA, ME, EC, GH, not in their
     * declaration order.
     */
    public static class TradeshowHallBean implements Parcelable {

        public static final Creator<TradeshowHallBean> CREATOR = new Creator<TradeshowHallBean>() {

            @Override
            public TradeshowHallBean createFromParcel(Parcel src) {
                return new TradeshowHallBean(src);
            }

            @Override
            public TradeshowHallBean[] newArray(int size) {
                return new TradeshowHallBean[size];
            }
        };

        private List<String> EC;
        private List<String> FA;
        private List<String> GH;
        private List<String> ME;

        public TradeshowHallBean() {
        }

        /**
         * createStringArrayList builds each list itself, so, unlike the HallPositionBean lists, a
         * list written as null comes back as null here.
         */
        protected TradeshowHallBean(Parcel in) {
            this.FA = in.createStringArrayList();
            this.ME = in.createStringArrayList();
            this.EC = in.createStringArrayList();
            this.GH = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<String> getEC() {
            return EC;
        }

        public List<String> getFA() {
            return FA;
        }

        public List<String> getGH() {
            return GH;
        }

        public List<String> getME() {
            return ME;
        }

        public void setEC(List<String> EC) {
            this.EC = EC;
        }

        public void setFA(List<String> FA) {
            this.FA = FA;
        }

        public void setGH(List<String> GH) {
            this.GH = GH;
        }

        public void setME(List<String> ME) {
            this.ME = ME;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the constructor's reads; the order in which the fields are
            // declared plays no part.
            dest.writeStringList(this.FA);
            dest.writeStringList(this.ME);
            dest.writeStringList(this.EC);
            dest.writeStringList(this.GH);
        }
    }
}
