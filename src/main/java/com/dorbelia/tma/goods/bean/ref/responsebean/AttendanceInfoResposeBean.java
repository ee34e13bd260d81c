/*
 * Turns a JSON string into an attendance record using Gson: the outer object carries a nested
 * DataBean under `data`, and DataBean holds eight text values such as the scheduled and actual
 * sign-in and sign-out times. Gson fills fields by matching JSON keys to field names, so renaming
 * any field here changes which key it reads.
 */
package com.dorbelia.tma.goods.bean.ref.responsebean;

import com.belrovio.basebean.BaseResposeBean;
import com.google.gson.Gson;

public class AttendanceInfoResposeBean extends BaseResposeBean {

    /**
     * Stays null when the JSON has no `data` key or gives it as JSON null.
     */
    private DataBean data;

    /**
     * Builds a fresh Gson on each call. Malformed JSON throws Gson's JsonSyntaxException rather
     * than returning a partial object, and a null string yields null.
     */
    public static AttendanceInfoResposeBean objectFromData(String str) {

        return new Gson().fromJson(str, AttendanceInfoResposeBean.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every value, including the times and the date, is kept as the text that was received;
         * nothing here parses or checks its format.
         */
        private String classesSignOutTime  ;
        private String signInTime          ;
        private String classesSignInTime   ;
        private String signOutTime         ;
        private String weekDays            ;
        private String clockInDate         ;
        private String signInStatusStr     ;
        private String signOutStatusStr    ;

        /**
         * Parses a bare DataBean object, for JSON that has no outer wrapper.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getClassesSignOutTime() {
            return classesSignOutTime;
        }

        public void setClassesSignOutTime(String classesSignOutTime) {
            this.classesSignOutTime = classesSignOutTime;
        }

        public String getClassesSignInTime() {
            return classesSignInTime;
        }

        public void setClassesSignInTime(String classesSignInTime) {
            this.classesSignInTime = classesSignInTime;
        }

        public String getClockInDate() {
            return clockInDate;
        }

        public void setClockInDate(String clockInDate) {
            this.clockInDate = clockInDate;
        }

        public String getSignInStatusStr() {
            return signInStatusStr;
        }

        public void setSignInStatusStr(String signInStatusStr) {
            this.signInStatusStr = signInStatusStr;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignOutStatusStr() {
            return signOutStatusStr;
        }

        public void setSignOutStatusStr(String signOutStatusStr) {
            this.signOutStatusStr = signOutStatusStr;
        }

        public String getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            this.signOutTime = signOutTime;
        }

        public String getWeekDays() {
            return weekDays;
        }

        public void setWeekDays(String weekDays) {
            this.weekDays = weekDays;
        }
    }
}
