package com.almelia.base.userpayment;

/**
 * Outcome of an asynchronous account or payment call: exactly one of success or fail.
 */
public interface AlmeLiaCallback<T> {
    void success(T result);

    void fail(FlowerState state);
}
