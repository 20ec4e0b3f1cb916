package com.lanvalor.cargologisticsltmsdriver.Utils_head;

/**
 * A request's answer for screens that only show its outcome: the server's msg on success and on
 * failure. Runs on the main thread.
 */
public abstract class MyStringTestback {

    public abstract void onTransformSuccess(ErrorBean ok);

    public abstract void onTransformError(ErrorBean errorBean);
}
