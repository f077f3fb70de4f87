package app.format.bytes;

public final class ByteFormatter {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteFormatter() {
    }

    /** Hex dump of the bytes, two upper-case digits a byte; "null" for null. */
    public static String format(byte[] data) {
        if (data == null) {
            return "null";
        }
        // Two hex digits per byte, so the output length is exactly twice the input length.
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The mask drops sign extension, so byte -91 (0xA5) gives "A5", not "FFFFFFA5".
            sb.append(DIGITS[(b >> 4) & 0xF]).append(DIGITS[b & 0xF]);
        }
        return sb.toString();
    }
}
