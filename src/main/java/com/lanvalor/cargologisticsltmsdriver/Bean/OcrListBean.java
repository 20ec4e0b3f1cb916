/*
 * Key/value OCR answer for the road-transport type; PhotoUploadActivity accepts it once data is
 * non-null, even when the inner list is null or empty.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.io.Serializable;
import java.util.List;

/** OCR answer as key/value pairs: data.data (Serializable, passed as an Intent extra). */
public class OcrListBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBeanTwo> data;

        public List<DataBeanTwo> getData() {
            return data;
        }
    }

    /**
     * A sibling of DataBean, not nested in it, so it is named OcrListBean.DataBeanTwo.
     */
    public static class DataBeanTwo implements Serializable {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
