package app.base.core.event;

/** Outcome of a payment, posted on EventBus: 0 paid, -1 failed, -2 cancelled. */
public class PayResultEvent {

    /**
     * One of 0 (paid), -1 (failed) or -2 (cancelled).
     */
    private final int code;
    private final String message;

    public PayResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
