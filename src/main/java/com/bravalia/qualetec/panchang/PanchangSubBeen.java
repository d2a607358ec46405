/*
 * Holds one sub-entry of a panchang reading: an "upto" string and a list of value strings. Gson
 * reads these from the keys "upto" and "values", and each PanchangAdapter row binds one.
 */
package com.bravalia.qualetec.panchang;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class PanchangSubBeen extends BaseObservable implements Serializable {
    String upto;
    List<String> values;

    public String getUpto() {
        return upto;
    }

    public List<String> getValues() {
        return values;
    }

    public void setUpto(String upto) {this.upto=upto;}

    public void setValues(List<String> values) {this.values=values;}

}
