/*
 * Holds a three-level address tree: a province name with its cities, and for each city its name
 * and a list of area names. The picker shows only the province name, through getPickerViewText.
 */
package com.weltano.sdk.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省份, with its cities and their areas, for the address picker.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * Null until set; the picker code reads cities from here.
     */
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The text the picker shows for this province.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public static class CityBean {
        private String name;
        /**
         * Areas are plain strings with no further level.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
