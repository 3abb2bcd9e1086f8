package com.almelia.base.userpayment;

/**
 * A failure (or a status) as a code and a message. Shared states such as those of
 * FlowerERROR_CODE are never changed: flowerwithMsg gives a new state.
 */
public class FlowerState {
    public final int code;
    public final String msg;

    public FlowerState(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * @return a state with the same code and extra appended to the message
     */
    public FlowerState flowerwithMsg(String extra) {
        return new FlowerState(code, msg == null || msg.isEmpty() ? extra : msg + " " + extra);
    }

    @Override
    public String toString() {
        return code + " " + msg;
    }
}
