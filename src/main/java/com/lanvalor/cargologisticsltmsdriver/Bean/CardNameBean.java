package com.lanvalor.cargologisticsltmsdriver.Bean;

/** Dictionary answer for bank names: the same data[].dictList[] of code/name as BusStyleBean. */
public class CardNameBean extends BusStyleBean {
}
