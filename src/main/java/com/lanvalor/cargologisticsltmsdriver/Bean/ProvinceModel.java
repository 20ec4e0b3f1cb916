/*
 * Top of the province, city and district tree; AllAddressBean's data.records holds a list of
 * these.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.util.List;

/** A province with its cities. */
public class ProvinceModel {
    private String name;
    private String code;
    private List<CityModel> cityList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }
}
