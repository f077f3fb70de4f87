/*
 * Holds a byte IV together with an array of pairs, each with an int key and a long value, and
 * picks for each pair the class with the smallest fields that can hold both numbers. createPair
 * tests the key against the byte and then the short range, and the value against the byte, short
 * and then int range. It returns one of twelve concrete classes, all of which share equality,
 * hashing and text from AbstractPair. The entry's own equals and hashCode compare the IV bytes and
 * the pair arrays element by element, so pair equality decides entry equality.
 */
package codec.pairs;

import app.format.bytes.ByteFormatter;

import java.util.Arrays;

/**
 * Entry holding an IV and its key/value pairs.
 */
public class PairEntry {

  /**
   * IV (Initialization Vector) belonging to the <i>pairs</i>.
   */
  public byte[] iv      = new byte[0];
  /**
   * Null or empty means no pairs, and encodedLength then counts only the IV. Equals still treats a
   * null array as different from an empty one.
   */
  public Pair[] pairs   = null;

  /**
   * Common view of every pair class: the key always widens to int and the value to long, whatever
   * width they are stored in.
   */
  public interface Pair {
    int key();    // public method
    long value(); // public method
  }

  /**
   * Creates the corresponding instance of {@code Pair} optimized to the value.
   *
   * @param key   the key
   * @param value the value
   * @return new instance of {@code Pair}
   */
  public Pair createPair(int key, long value) {
    // Ranges are tested from narrowest to widest, so the first match is the smallest fit. For
    // example, key 200 with value 70000 fails the byte key test and passes the short key test,
    // then fails the byte and short value tests, which yields a ShortIntPair.
    if (key >= -0x80 && key <= 0x7F) { // byte
      if (value >= -0x80 && value <= 0x7F) {
        return new BytePair(key, value);
      } else if (value >= -0x8000 && value <= 0x7FFF) {
        return new ByteShortPair(key, value);
      } else if (value >= -0x80000000L && value <= 0x7FFFFFFF) {
        return new ByteIntPair(key, value);
      } else {
        return new ByteLongPair(key, value);
      }
    } else if (key >= -0x8000 && key <= 0x7FFF) { // short
      if (value >= -0x80 && value <= 0x7F) {
        return new ShortBytePair(key, value);
      } else if (value >= -0x8000 && value <= 0x7FFF) {
        return new ShortPair(key, value);
      } else if (value >= -0x80000000L && value <= 0x7FFFFFFF) {
        return new ShortIntPair(key, value);
      } else {
        return new ShortLongPair(key, value);
      }
    } else { // int
      if (value >= -0x80 && value <= 0x7F) {
        return new IntBytePair(key, value);
      } else if (value >= -0x8000 && value <= 0x7FFF) {
        return new IntShortPair(key, value);
      } else if (value >= -0x80000000L && value <= 0x7FFFFFFF) {
        return new IntPair(key, value);
      } else {
        return new IntLongPair(key, value);
      }
    }
  }

  /**
   * Equality needs the same concrete class as well as an equal key and value. Because createPair
   * picks the class from the numbers alone, two pairs it builds from the same key and value
   * compare equal.
   */
  public abstract class AbstractPair implements Pair {
    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Pair pair = (Pair)o;

      if (key() != pair.key()) return false;
      if (value() != pair.value()) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // Example: key 1 and value 2 give 31 * 1 + 2 = 33, since Long.hashCode of a small
      // non-negative long is the value itself.
      return 31 * key() + Long.hashCode(value());
    }

    @Override
    public String toString() {
      final StringBuilder sb = new StringBuilder();
      // Produces text such as P(3|-7).
      sb.append("P(")
        .append(key())
        .append('|')
        .append(value())
        .append(")");
      return sb.toString();
    }
  }
  /**
   * Each pair class is a non-static inner class, so it can only be built through a PairEntry
   * instance, as createPair does.
   */
  public class BytePair extends AbstractPair {
    public byte keyPart;
    public byte valuePart;

    /**
     * The casts keep only the low bits, so this constructor relies on the caller having checked
     * the ranges. Passing key 200 here would store -56.
     */
    public BytePair(int key, long value) {
      this.keyPart = (byte)key;
      this.valuePart = (byte)value;
    }

    /**
     * Widening the stored byte sign-extends it, so negative keys come back unchanged.
     */
    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ByteShortPair extends AbstractPair {
    public byte keyPart;
    public short valuePart;

    public ByteShortPair(int key, long value) {
      this.keyPart = (byte)key;
      this.valuePart = (short)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ByteIntPair extends AbstractPair {
    public byte keyPart;
    public int valuePart;

    public ByteIntPair(int key, long value) {
      this.keyPart = (byte)key;
      this.valuePart = (int)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ByteLongPair extends AbstractPair {
    public byte keyPart;
    public long valuePart;

    public ByteLongPair(int key, long value) {
      this.keyPart = (byte)key;
      this.valuePart = value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }

  public class ShortBytePair extends AbstractPair {
    public short keyPart;
    public byte valuePart;

    public ShortBytePair(int key, long value) {
      this.keyPart = (short)key;
      this.valuePart = (byte)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ShortPair extends AbstractPair {
    public short keyPart;
    public short valuePart;

    public ShortPair(int key, long value) {
      this.keyPart = (short)key;
      this.valuePart = (short)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ShortIntPair extends AbstractPair {
    public short keyPart;
    public int valuePart;

    public ShortIntPair(int key, long value) {
      this.keyPart = (short)key;
      this.valuePart = (int)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class ShortLongPair extends AbstractPair {
    public short keyPart;
    public long valuePart;

    public ShortLongPair(int key, long value) {
      this.keyPart = (short)key;
      this.valuePart = value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }

  public class IntBytePair extends AbstractPair {
    public int  keyPart;
    public byte valuePart;

    public IntBytePair(int key, long value) {
      this.keyPart = key;
      this.valuePart = (byte)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class IntShortPair extends AbstractPair {
    public int   keyPart;
    public short valuePart;

    public IntShortPair(int key, long value) {
      this.keyPart = key;
      this.valuePart = (short)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class IntPair extends AbstractPair {
    public int keyPart;
    public int valuePart;

    public IntPair(int key, long value) {
      this.keyPart = key;
      this.valuePart = (int)value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }
  public class IntLongPair extends AbstractPair {
    public int keyPart;
    public long valuePart;

    public IntLongPair(int key, long value) {
      this.keyPart = key;
      this.valuePart = value;
    }

    @Override
    public int key() { return keyPart; }

    @Override
    public long value() { return valuePart; }
  }

  /**
   * Returns the length of {@code this} when encoded.
   *
   * @return encoded length
   */
  public int encodedLength() {
    // The length is the IV bytes plus, only when at least one pair exists, 2 bytes and a fixed 6
    // bytes per pair, whatever its concrete class. An 8-byte IV with 3 pairs gives 8 + 2 + 18 =
    // 28.
    int len = iv.length;
    if (pairs != null && pairs.length > 0) {
      len += 2;
      for (Pair pair : pairs) {
        len += 6; // 6 bytes per pair
      }
    }
    return len;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Requires an exact class match, so a subclass instance never equals a plain PairEntry.
    if (o == null || PairEntry.class != o.getClass()) return false;

    PairEntry entry = (PairEntry)o;

    if (!Arrays.equals(iv, entry.iv)) return false;
    // Arrays.equals calls each pair's equals, so pairs must match in order, class, key and value.
    if (pairs != null ? !Arrays.equals(pairs, entry.pairs) : entry.pairs != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Built from the same arrays equals compares, so equal entries give equal hashes.
    int result = iv != null ? Arrays.hashCode(iv) : 0;
    result = 31 * result + (pairs != null ? Arrays.hashCode(pairs) : 0);
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("Entry{")
      .append("iv=").append(ByteFormatter.format(iv))
      .append(", pairs=").append(Arrays.toString(pairs))
      .append('}');
    return sb.toString();
  }
}
