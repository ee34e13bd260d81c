/*
 * Carries the result of a vehicle lookup as a nested DataBean of 58 text values and one Boolean,
 * and lets both levels travel between Android components through a Parcel. The outer object
 * parcels only its `data` reference with writeParcelable, which hands off to
 * DataBean.writeToParcel. Reading back goes through each CREATOR to the protected Parcel
 * constructors, which consume values in the same order they were written. DataBean's write and
 * read methods form a single contract: any field that is added, removed or moved must change in
 * both at the same position, or every later value shifts into the wrong field.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.basebean.BaseResposeBean;

public class FindCarByCarNumResponse extends BaseResposeBean implements Parcelable {
    /**
     * The lookup's single vehicle record; it is null until setData or the Parcel constructor
     * assigns it.
     */
    private DataBean                data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes made through the same DataBean
     * instance also show up here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns 0 because no file descriptors are written, and those are the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only `data` is written. writeParcelable stores the class name ahead of DataBean's own
     * values, which is why the reader below must supply a class loader that can find DataBean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
    }

    /**
     * Leaves `data` null until a caller fills it with setData.
     */
    public FindCarByCarNumResponse() {
    }

    /**
     * Mirrors writeToParcel by reading back its one value; DataBean's own class loader resolves
     * the class name that writeParcelable recorded.
     */
    protected FindCarByCarNumResponse(Parcel in) {
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android looks up a public static final field with exactly this name to rebuild the object,
     * so renaming it or narrowing its access breaks unparceling.
     */
    public static final Parcelable.Creator<FindCarByCarNumResponse> CREATOR = new Parcelable.Creator<FindCarByCarNumResponse>() {
        @Override
        public FindCarByCarNumResponse createFromParcel(Parcel source) {
            return new FindCarByCarNumResponse(source);
        }

        // Returns an array of the requested size with every slot null until the caller fills it.
        @Override
        public FindCarByCarNumResponse[] newArray(int size) {
            return new FindCarByCarNumResponse[size];
        }
    };

    /**
     * A flat record of one vehicle's details and the audit state of each document kind. Every
     * field except `update` is a String, so no numeric parsing or range checks happen here, and
     * absent values stay null.
     */
    public static class DataBean implements Parcelable {
        /**
         * Values such as tonnage, meter and carAxle look numeric but are held as text; callers
         * that need numbers must parse them and handle null or unparsable input themselves.
         */
        private String annualDate      ;
        private String auditedStatus   ;
        private String carAxle         ;
        private String contactMobile   ;
        private String contactPerson   ;
        private String dangerousFlag   ;

        /**
         * The gc card group holds the audit status, auditor, remark and picture for the main card,
         * plus a vice picture, vice flag and vice audit status; the zc card group below has the
         * same seven-field shape.
         */
        private String gcCardAuditStatus         ;
        private String gcCardAuditedBy           ;
        private String gcCardAuditedRemark       ;
        private String gcCardPic                 ;
        private String gcCardVicePic             ;
        private String gcCardViceFlag            ;
        private String gcCardViceAuditedstatus   ;

        /**
         * The transport and hazardous groups each follow a four-field pattern of status, auditor,
         * remark and picture.
         */
        private String gcTransAuditStatus        ;
        private String gcTransAuditedBy          ;
        private String gcTransAuditedRemark      ;
        private String gcTransPic                ;
        private String handCarNo                 ;
        private String hazardousTransAuditStatus ;
        private String hazardousTransAuditedBy   ;
        private String hazardousTransAuditedRemark;
        private String hazardousTransPic         ;
        private String hazardousVehicleAuditStatus;
        private String hazardousVehicleAuditedBy ;
        private String hazardousVehicleAuditedRemark;
        private String hazardousVehiclePic       ;
        private String ifHandCar                 ;
        private String ifSecondAudit             ;
        private String meter                     ;
        private String onRoadFlag                ;
        private String remark                    ;
        private String roadTransNo               ;
        private String tonnage                   ;
        private String vehicleAuditStatus        ;
        private String vehicleAuditedBy          ;
        private String vehicleAuditedRemark      ;
        private String vehicleId                 ;
        private String vehicleLicenseCode        ;
        private String vehicleLicenseName        ;
        private String vehicleNum                ;
        private String vehiclePic                ;
        private String vehicleStyleCode          ;
        private String vehicleStyleName          ;

        /**
         * Repeats the gc card and gc trans layout one for one under the zc prefix.
         */
        private String zcCardAuditStatus         ;
        private String zcCardAuditedBy           ;
        private String zcCardAuditedRemark       ;
        private String zcCardPic                 ;
        private String zcCardVicePic             ;
        private String zcCardViceFlag            ;
        private String zcCardViceAuditedstatus   ;
        private String zcTransAuditStatus        ;
        private String zcTransAuditedBy          ;
        private String zcTransAuditedRemark      ;
        private String zcTransPic                ;
        private String vehicleUserPic            ;
        private String vehicleUserPicAuditStatus ;
        private String licenseNum                ;
        private String totalTonnage              ;
        /**
         * A boxed Boolean, so it has three states: true, false, and null when it was never set. It
         * is the only non-String field, so it is parceled with writeValue instead of writeString.
         */
        private Boolean update                   ;

        /**
         * Neither this field nor zcCardViceFlag has a setter; inside this class both are assigned
         * only by the Parcel constructor.
         */
        public String getGcCardViceFlag() {
            return gcCardViceFlag;
        }

        public String getZcCardViceFlag() {
            return zcCardViceFlag;
        }

        public void setZcCardVicePic(String zcCardVicePic) {
            this.zcCardVicePic = zcCardVicePic;
        }

        public void setZcCardViceAuditedstatus(String zcCardViceAuditedstatus) {
            this.zcCardViceAuditedstatus = zcCardViceAuditedstatus;
        }

        public void setGcCardVicePic(String gcCardVicePic) {
            this.gcCardVicePic = gcCardVicePic;
        }

        public void setGcCardViceAuditedstatus(String gcCardViceAuditedstatus) {
            this.gcCardViceAuditedstatus = gcCardViceAuditedstatus;
        }

        public String getZcCardVicePic() {
            return zcCardVicePic;
        }

        public String getZcCardViceAuditedstatus() {
            return zcCardViceAuditedstatus;
        }

        public String getGcCardVicePic() {
            return gcCardVicePic;
        }

        public String getGcCardViceAuditedstatus() {
            return gcCardViceAuditedstatus;
        }

        public void setVehicleUserPic(String vehicleUserPic) {
            this.vehicleUserPic = vehicleUserPic;
        }

        public void setVehicleUserPicAuditStatus(String vehicleUserPicAuditStatus) {
            this.vehicleUserPicAuditStatus = vehicleUserPicAuditStatus;
        }

        public String getVehicleUserPic() {
            return vehicleUserPic;
        }

        public String getVehicleUserPicAuditStatus() {
            return vehicleUserPicAuditStatus;
        }

        public void setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
        }

        public void setTotalTonnage(String totalTonnage) {
            this.totalTonnage = totalTonnage;
        }

        public String getLicenseNum() {
            return licenseNum;
        }

        public String getTotalTonnage() {
            return totalTonnage;
        }

        /**
         * Accepts null, which is kept as the third state and survives parceling.
         */
        public void setUpdate(Boolean update) {
            this.update = update;
        }

        /**
         * May return null; assigning the result to a primitive boolean unboxes it and throws a
         * NullPointerException when the value is unset.
         */
        public Boolean getUpdate() {
            return update;
        }

        /**
         * dangerousFlag is declared near the top but parceled near the end, after zcTransPic. Its
         * position in writeToParcel, not here, is what the reader depends on.
         */
        public void setDangerousFlag(String dangerousFlag) {
            this.dangerousFlag = dangerousFlag;
        }

        public String getDangerousFlag() {
            return dangerousFlag;
        }

        public String getAnnualDate() {
            return annualDate;
        }

        public void setAnnualDate(String annualDate) {
            this.annualDate = annualDate;
        }

        /**
         * auditedStatus is kept apart from the per-document audit statuses; nothing in this class
         * derives it from them.
         */
        public String getAuditedStatus() {
            return auditedStatus;
        }

        public void setAuditedStatus(String auditedStatus) {
            this.auditedStatus = auditedStatus;
        }

        public String getCarAxle() {
            return carAxle;
        }

        public void setCarAxle(String carAxle) {
            this.carAxle = carAxle;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        /**
         * Each status getter returns the stored status text unchanged; nothing in this class maps
         * it to labels or enums.
         */
        public String getGcCardAuditStatus() {
            return gcCardAuditStatus;
        }

        public void setGcCardAuditStatus(String gcCardAuditStatus) {
            this.gcCardAuditStatus = gcCardAuditStatus;
        }

        public String getGcCardAuditedBy() {
            return gcCardAuditedBy;
        }

        public void setGcCardAuditedBy(String gcCardAuditedBy) {
            this.gcCardAuditedBy = gcCardAuditedBy;
        }

        public String getGcCardAuditedRemark() {
            return gcCardAuditedRemark;
        }

        public void setGcCardAuditedRemark(String gcCardAuditedRemark) {
            this.gcCardAuditedRemark = gcCardAuditedRemark;
        }

        public String getGcCardPic() {
            return gcCardPic;
        }

        public void setGcCardPic(String gcCardPic) {
            this.gcCardPic = gcCardPic;
        }

        public String getGcTransAuditStatus() {
            return gcTransAuditStatus;
        }

        public void setGcTransAuditStatus(String gcTransAuditStatus) {
            this.gcTransAuditStatus = gcTransAuditStatus;
        }

        public String getGcTransAuditedBy() {
            return gcTransAuditedBy;
        }

        public void setGcTransAuditedBy(String gcTransAuditedBy) {
            this.gcTransAuditedBy = gcTransAuditedBy;
        }

        public String getGcTransAuditedRemark() {
            return gcTransAuditedRemark;
        }

        public void setGcTransAuditedRemark(String gcTransAuditedRemark) {
            this.gcTransAuditedRemark = gcTransAuditedRemark;
        }

        public String getGcTransPic() {
            return gcTransPic;
        }

        public void setGcTransPic(String gcTransPic) {
            this.gcTransPic = gcTransPic;
        }

        public String getHandCarNo() {
            return handCarNo;
        }

        public void setHandCarNo(String handCarNo) {
            this.handCarNo = handCarNo;
        }

        public String getHazardousTransAuditStatus() {
            return hazardousTransAuditStatus;
        }

        public void setHazardousTransAuditStatus(String hazardousTransAuditStatus) {
            this.hazardousTransAuditStatus = hazardousTransAuditStatus;
        }

        public String getHazardousTransAuditedBy() {
            return hazardousTransAuditedBy;
        }

        public void setHazardousTransAuditedBy(String hazardousTransAuditedBy) {
            this.hazardousTransAuditedBy = hazardousTransAuditedBy;
        }

        public String getHazardousTransAuditedRemark() {
            return hazardousTransAuditedRemark;
        }

        public void setHazardousTransAuditedRemark(String hazardousTransAuditedRemark) {
            this.hazardousTransAuditedRemark = hazardousTransAuditedRemark;
        }

        public String getHazardousTransPic() {
            return hazardousTransPic;
        }

        public void setHazardousTransPic(String hazardousTransPic) {
            this.hazardousTransPic = hazardousTransPic;
        }

        public String getHazardousVehicleAuditStatus() {
            return hazardousVehicleAuditStatus;
        }

        public void setHazardousVehicleAuditStatus(String hazardousVehicleAuditStatus) {
            this.hazardousVehicleAuditStatus = hazardousVehicleAuditStatus;
        }

        public String getHazardousVehicleAuditedBy() {
            return hazardousVehicleAuditedBy;
        }

        public void setHazardousVehicleAuditedBy(String hazardousVehicleAuditedBy) {
            this.hazardousVehicleAuditedBy = hazardousVehicleAuditedBy;
        }

        public String getHazardousVehicleAuditedRemark() {
            return hazardousVehicleAuditedRemark;
        }

        public void setHazardousVehicleAuditedRemark(String hazardousVehicleAuditedRemark) {
            this.hazardousVehicleAuditedRemark = hazardousVehicleAuditedRemark;
        }

        public String getHazardousVehiclePic() {
            return hazardousVehiclePic;
        }

        public void setHazardousVehiclePic(String hazardousVehiclePic) {
            this.hazardousVehiclePic = hazardousVehiclePic;
        }

        /**
         * ifHandCar and handCarNo are independent strings; nothing here checks that one is set
         * when the other is.
         */
        public String getIfHandCar() {
            return ifHandCar;
        }

        public void setIfHandCar(String ifHandCar) {
            this.ifHandCar = ifHandCar;
        }

        public String getIfSecondAudit() {
            return ifSecondAudit;
        }

        public void setIfSecondAudit(String ifSecondAudit) {
            this.ifSecondAudit = ifSecondAudit;
        }

        public String getMeter() {
            return meter;
        }

        public void setMeter(String meter) {
            this.meter = meter;
        }

        public String getOnRoadFlag() {
            return onRoadFlag;
        }

        public void setOnRoadFlag(String onRoadFlag) {
            this.onRoadFlag = onRoadFlag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRoadTransNo() {
            return roadTransNo;
        }

        public void setRoadTransNo(String roadTransNo) {
            this.roadTransNo = roadTransNo;
        }

        /**
         * Returns the raw text; this field and totalTonnage are kept separately, and nothing here
         * enforces any relation between them.
         */
        public String getTonnage() {
            return tonnage;
        }

        public void setTonnage(String tonnage) {
            this.tonnage = tonnage;
        }

        public String getVehicleAuditStatus() {
            return vehicleAuditStatus;
        }

        public void setVehicleAuditStatus(String vehicleAuditStatus) {
            this.vehicleAuditStatus = vehicleAuditStatus;
        }

        public String getVehicleAuditedBy() {
            return vehicleAuditedBy;
        }

        public void setVehicleAuditedBy(String vehicleAuditedBy) {
            this.vehicleAuditedBy = vehicleAuditedBy;
        }

        public String getVehicleAuditedRemark() {
            return vehicleAuditedRemark;
        }

        public void setVehicleAuditedRemark(String vehicleAuditedRemark) {
            this.vehicleAuditedRemark = vehicleAuditedRemark;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleLicenseCode() {
            return vehicleLicenseCode;
        }

        public void setVehicleLicenseCode(String vehicleLicenseCode) {
            this.vehicleLicenseCode = vehicleLicenseCode;
        }

        public String getVehicleLicenseName() {
            return vehicleLicenseName;
        }

        public void setVehicleLicenseName(String vehicleLicenseName) {
            this.vehicleLicenseName = vehicleLicenseName;
        }

        /**
         * Returned exactly as stored, because the setters throughout do no trimming, case changes
         * or validation.
         */
        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }

        public String getVehiclePic() {
            return vehiclePic;
        }

        public void setVehiclePic(String vehiclePic) {
            this.vehiclePic = vehiclePic;
        }

        public String getVehicleStyleCode() {
            return vehicleStyleCode;
        }

        public void setVehicleStyleCode(String vehicleStyleCode) {
            this.vehicleStyleCode = vehicleStyleCode;
        }

        public String getVehicleStyleName() {
            return vehicleStyleName;
        }

        public void setVehicleStyleName(String vehicleStyleName) {
            this.vehicleStyleName = vehicleStyleName;
        }

        public String getZcCardAuditStatus() {
            return zcCardAuditStatus;
        }

        public void setZcCardAuditStatus(String zcCardAuditStatus) {
            this.zcCardAuditStatus = zcCardAuditStatus;
        }

        public String getZcCardAuditedBy() {
            return zcCardAuditedBy;
        }

        public void setZcCardAuditedBy(String zcCardAuditedBy) {
            this.zcCardAuditedBy = zcCardAuditedBy;
        }

        public String getZcCardAuditedRemark() {
            return zcCardAuditedRemark;
        }

        public void setZcCardAuditedRemark(String zcCardAuditedRemark) {
            this.zcCardAuditedRemark = zcCardAuditedRemark;
        }

        public String getZcCardPic() {
            return zcCardPic;
        }

        public void setZcCardPic(String zcCardPic) {
            this.zcCardPic = zcCardPic;
        }

        public String getZcTransAuditStatus() {
            return zcTransAuditStatus;
        }

        public void setZcTransAuditStatus(String zcTransAuditStatus) {
            this.zcTransAuditStatus = zcTransAuditStatus;
        }

        public String getZcTransAuditedBy() {
            return zcTransAuditedBy;
        }

        public void setZcTransAuditedBy(String zcTransAuditedBy) {
            this.zcTransAuditedBy = zcTransAuditedBy;
        }

        public String getZcTransAuditedRemark() {
            return zcTransAuditedRemark;
        }

        public void setZcTransAuditedRemark(String zcTransAuditedRemark) {
            this.zcTransAuditedRemark = zcTransAuditedRemark;
        }

        public String getZcTransPic() {
            return zcTransPic;
        }

        public void setZcTransPic(String zcTransPic) {
            this.zcTransPic = zcTransPic;
        }

        /**
         * Returns 0 since only strings and a Boolean are written, and none of them is a file
         * descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 59 values in a fixed order that the Parcel constructor reads back one for one; a
         * Parcel stores no field names, so position is the only link between writer and reader.
         * For example, swapping the vehiclePic and vehicleUserPic lines here without swapping them
         * in the constructor would put each picture into the other's field, and no error would be
         * raised.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.annualDate);
            dest.writeString(this.auditedStatus);
            dest.writeString(this.carAxle);
            dest.writeString(this.contactMobile);
            dest.writeString(this.contactPerson);
            dest.writeString(this.gcCardAuditStatus);
            dest.writeString(this.gcCardAuditedBy);
            dest.writeString(this.gcCardAuditedRemark);
            dest.writeString(this.gcCardPic);
            dest.writeString(this.gcCardVicePic);
            dest.writeString(this.gcCardViceFlag);
            dest.writeString(this.gcCardViceAuditedstatus);
            dest.writeString(this.gcTransAuditStatus);
            dest.writeString(this.gcTransAuditedBy);
            dest.writeString(this.gcTransAuditedRemark);
            dest.writeString(this.gcTransPic);
            dest.writeString(this.handCarNo);
            dest.writeString(this.hazardousTransAuditStatus);
            dest.writeString(this.hazardousTransAuditedBy);
            dest.writeString(this.hazardousTransAuditedRemark);
            dest.writeString(this.hazardousTransPic);
            dest.writeString(this.hazardousVehicleAuditStatus);
            dest.writeString(this.hazardousVehicleAuditedBy);
            dest.writeString(this.hazardousVehicleAuditedRemark);
            dest.writeString(this.hazardousVehiclePic);
            dest.writeString(this.ifHandCar);
            dest.writeString(this.ifSecondAudit);
            dest.writeString(this.meter);
            dest.writeString(this.onRoadFlag);
            dest.writeString(this.remark);
            dest.writeString(this.roadTransNo);
            dest.writeString(this.tonnage);
            dest.writeString(this.vehicleAuditStatus);
            dest.writeString(this.vehicleAuditedBy);
            dest.writeString(this.vehicleAuditedRemark);
            dest.writeString(this.vehicleId);
            dest.writeString(this.vehicleLicenseCode);
            dest.writeString(this.vehicleLicenseName);
            dest.writeString(this.vehicleNum);
            dest.writeString(this.vehiclePic);
            // These two follow vehiclePic here even though they are declared much later in the
            // field list. Write order, not declaration order, is what must match the reader.
            dest.writeString(this.vehicleUserPic);
            dest.writeString(this.vehicleUserPicAuditStatus);
            dest.writeString(this.vehicleStyleCode);
            dest.writeString(this.vehicleStyleName);
            dest.writeString(this.zcCardAuditStatus);
            dest.writeString(this.zcCardAuditedBy);
            dest.writeString(this.zcCardAuditedRemark);
            dest.writeString(this.zcCardPic);
            dest.writeString(this.zcCardVicePic);
            dest.writeString(this.zcCardViceFlag);
            dest.writeString(this.zcCardViceAuditedstatus);
            dest.writeString(this.zcTransAuditStatus);
            dest.writeString(this.zcTransAuditedBy);
            dest.writeString(this.zcTransAuditedRemark);
            dest.writeString(this.zcTransPic);
            // The last four values are appended after the zc fields, and the reader takes them in
            // the same order at the end.
            dest.writeString(this.dangerousFlag);
            // writeValue records a type tag before the value, so a null Boolean comes back as null
            // rather than collapsing to false.
            dest.writeValue(this.update);
            dest.writeString(this.licenseNum);
            dest.writeString(this.totalTonnage);
        }

        /**
         * All fields start null, including update.
         */
        public DataBean() {
        }

        /**
         * Consumes values strictly in writeToParcel's order; a missing or extra read shifts every
         * later field by one. For example, dropping the handCarNo read would leave handCarNo null
         * and put its text into hazardousTransAuditStatus. A null written with writeString comes
         * back as null from readString.
         */
        protected DataBean(Parcel in) {
            this.annualDate = in.readString();
            this.auditedStatus = in.readString();
            this.carAxle = in.readString();
            this.contactMobile = in.readString();
            this.contactPerson = in.readString();
            this.gcCardAuditStatus = in.readString();
            this.gcCardAuditedBy = in.readString();
            this.gcCardAuditedRemark = in.readString();
            this.gcCardPic = in.readString();
            this.gcCardVicePic = in.readString();
            this.gcCardViceFlag = in.readString();
            this.gcCardViceAuditedstatus = in.readString();
            this.gcTransAuditStatus = in.readString();
            this.gcTransAuditedBy = in.readString();
            this.gcTransAuditedRemark = in.readString();
            this.gcTransPic = in.readString();
            this.handCarNo = in.readString();
            this.hazardousTransAuditStatus = in.readString();
            this.hazardousTransAuditedBy = in.readString();
            this.hazardousTransAuditedRemark = in.readString();
            this.hazardousTransPic = in.readString();
            this.hazardousVehicleAuditStatus = in.readString();
            this.hazardousVehicleAuditedBy = in.readString();
            this.hazardousVehicleAuditedRemark = in.readString();
            this.hazardousVehiclePic = in.readString();
            this.ifHandCar = in.readString();
            this.ifSecondAudit = in.readString();
            this.meter = in.readString();
            this.onRoadFlag = in.readString();
            this.remark = in.readString();
            this.roadTransNo = in.readString();
            this.tonnage = in.readString();
            this.vehicleAuditStatus = in.readString();
            this.vehicleAuditedBy = in.readString();
            this.vehicleAuditedRemark = in.readString();
            this.vehicleId = in.readString();
            this.vehicleLicenseCode = in.readString();
            this.vehicleLicenseName = in.readString();
            this.vehicleNum = in.readString();
            this.vehiclePic = in.readString();
            this.vehicleUserPic = in.readString();
            this.vehicleUserPicAuditStatus = in.readString();
            this.vehicleStyleCode = in.readString();
            this.vehicleStyleName = in.readString();
            this.zcCardAuditStatus = in.readString();
            this.zcCardAuditedBy = in.readString();
            this.zcCardAuditedRemark = in.readString();
            this.zcCardPic = in.readString();
            this.zcCardVicePic = in.readString();
            this.zcCardViceFlag = in.readString();
            this.zcCardViceAuditedstatus = in.readString();
            this.zcTransAuditStatus = in.readString();
            this.zcTransAuditedBy = in.readString();
            this.zcTransAuditedRemark = in.readString();
            this.zcTransPic = in.readString();
            this.dangerousFlag = in.readString();
            // readValue returns Object, hence the cast; a null written by writeValue is read back
            // as null.
            this.update = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.licenseNum = in.readString();
            this.totalTonnage = in.readString();
        }

        /**
         * Android requires this exact name; the outer class's readParcelable call reaches the
         * Parcel constructor above through it.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
