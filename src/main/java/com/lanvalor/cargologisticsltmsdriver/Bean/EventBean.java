/*
 * Flag message whose four booleans start false and change only through their setters; it has no
 * getters, so no shown code reads the flags back.
 */
package com.lanvalor.cargologisticsltmsdriver.Bean;

/** EventBus message posted after login or registration. */
public class EventBean {
    private boolean login;
    private boolean order;
    private boolean push;
    private boolean home;

    public EventBean() {
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setOrder(boolean order) {
        this.order = order;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public void setHome(boolean home) {
        this.home = home;
    }
}
