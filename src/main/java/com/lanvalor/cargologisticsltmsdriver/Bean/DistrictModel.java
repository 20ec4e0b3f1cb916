package com.lanvalor.cargologisticsltmsdriver.Bean;

/** A district (county); zipcode holds its code. */
public class DistrictModel {
    private String name;
    private String zipcode;

    public String getName() {
        return name;
    }

    public String getZipcode() {
        return zipcode;
    }
}
