package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.util.List;

/** Region answer (AreaProvince): data.records is the province list. */
public class AllAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
