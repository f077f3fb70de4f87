package app.shared.base.utils;

/** The client platform the server is told (os). */
public enum Platform {
    /**
     * The byte sent to the server as the os value.
     */
    ANDROID((byte) 1);

    private final byte code;

    Platform(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }
}
