package com.lanvalor.cargologisticsltmsdriver.Utils_head;

/**
 * The outcome of a request as the screens show it: the server's msg, or the network error.
 */
public class ErrorBean {
    public String msg;

    public ErrorBean(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
