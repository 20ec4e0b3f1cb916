/*
 * Middle level of the province, city and district tree: ProvinceModel lists these, and each lists
 * its DistrictModel entries.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.util.List;

/** A city with its districts. */
public class CityModel {
    private String name;
    private String code;
    private List<DistrictModel> districtList;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }
}
