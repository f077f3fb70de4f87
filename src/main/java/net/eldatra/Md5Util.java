package net.eldatra;

import java.security.MessageDigest;

/**
 * Simple MD5 utility &amp; helper.
 */
public class Md5Util {

  /**
   * Returns the hex string of the MD5 digest of {@code data}.
   *
   * @param data the data
   * @return hex string of the MD5 digest of {@code data}, or {@code null} on failure
   */
  public final static String toMd5Hex(byte[] data) {
    char hexChars[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(data);
      byte[] hash = md.digest();
      // Two hex chars per digest byte, so the 16-byte MD5 gives 32 chars.
      char buf[] = new char[hash.length * 2];
      int idx = 0;
      for (byte b : hash) {
        // Byte-to-int promotion sign-extends, so the mask keeps only the high nibble. For example,
        // byte 0xAB yields "a" then "b".
        buf[idx++] = hexChars[b >>> 4 & 0x0f];
        buf[idx++] = hexChars[b & 0x0f];
      }
      return new String(buf);
    } catch (Exception e) {
      // Ignore
    }
    // Reached for any exception thrown above; the caller gets null instead of a partial string.
    return null;
  }

  /**
   * Builds the parameter string.
   *
   * @param ccode    country code
   * @param phone    phone no
   * @param randstr  random str
   * @param timesec  timestamp
   * @return parameter string
   */
  public static String buildParams(String phone, String randstr, long timesec, int ccode) {
    // Output order is ccode, phone, randStr, time with these exact separator characters, which
    // differs from the argument order.
    return "ccode=" + ccode +
      "*phone=" + phone +
      "&randStr=" + randstr +
      "%time=" + timesec;
  }
}
