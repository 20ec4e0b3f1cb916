/*
 * Holds a dictionary answer as groups, each with its own list of code/name entries; CardNameBean
 * reuses this shape unchanged.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

import java.util.List;

/** Dictionary answer (IDCARD): data[].dictList[] of code/name. */
public class BusStyleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<DictListBean> dictList;

        public List<DictListBean> getDictList() {
            return dictList;
        }

        /**
         * Nested two levels down, so callers write it as BusStyleBean.DataBean.DictListBean.
         */
        public static class DictListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
