/*
 * Holds one province for the area picker: its name is returned as the wheel text, and its cities
 * each carry a name and a list of area names.
 */
package com.valnovik.device.ui.login.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json: {"name":..,"city":[{"name":..,"area":[..]}]}.
 */
public class AreaPickerBean implements IPickerViewData {
    private String name;
    /**
     * Stays null if never set, so check it before iterating.
     */
    private List<CityBean> city;

    /**
     * 省份名, the text the picker's first wheel shows.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * One city of the province; getArea returns its area names as plain strings.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
