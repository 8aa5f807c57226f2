/*
 * Parcelable pair of a code string and its display name, built empty or from both values.
 */
package com.welnora.youcar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Microcode implements Parcelable {

    private String code;
    private String codeName;

    public Microcode() {
    }

    public Microcode(String code, String codeName) {
        this.code = code;
        this.codeName = codeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both values go as strings, which may be null; the Parcel constructor must read them back
        // in this same order, code first.
        dest.writeString(this.code);
        dest.writeString(this.codeName);
    }

    protected Microcode(Parcel in) {
        this.code = in.readString();
        this.codeName = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a Microcode, or an array of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<Microcode> CREATOR = new Parcelable.Creator<Microcode>() {
        @Override
        public Microcode createFromParcel(Parcel source) {
            return new Microcode(source);
        }

        @Override
        public Microcode[] newArray(int size) {
            return new Microcode[size];
        }
    };
}
