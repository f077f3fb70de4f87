/*
 * Unit tests of PairEntry, which holds an iv byte array and an array of key–value pairs made by
 * createPair. They check which Pair subtype createPair picks for a given key and value size, that
 * negative numbers keep their exact value, and that equals, hashCode, encodedLength and toString
 * agree for equal content.
 */
package codec.pairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PairEntryTest {

    /**
     * Builds an entry whose pairs get keys 1, 2, 3 … in order, one pair per value.
     */
    private static PairEntry entry(byte[] iv, long... values) {
        PairEntry e = new PairEntry();
        e.iv = iv;
        e.pairs = new PairEntry.Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            e.pairs[i] = e.createPair(i + 1, values[i]);
        }
        return e;
    }

    @Test
    public void pairsKeepTheirValuesInTheSmallestFittingType() {
        PairEntry e = new PairEntry();
        // 0x7F still fits a signed byte but 0x80 does not, so the value moves to a short; key 0x80
        // with value 0x8000 likewise needs a short key and an int value.
        assertTrue(e.createPair(1, 0x7F) instanceof PairEntry.BytePair);
        assertTrue(e.createPair(1, 0x80) instanceof PairEntry.ByteShortPair);
        assertTrue(e.createPair(0x80, 0x8000) instanceof PairEntry.ShortIntPair);
        PairEntry.Pair big = e.createPair(0x8000, 0x80000000L);
        assertTrue(big instanceof PairEntry.IntLongPair);
        assertEquals(0x8000, big.key());
        assertEquals(0x80000000L, big.value());
    }

    @Test
    public void negativeKeysAndValuesAreKeptWhole() {
        PairEntry e = new PairEntry();
        assertEquals(-0x81, e.createPair(1, -0x81).value());
        assertEquals(-0x8001, e.createPair(1, -0x8001).value());
        PairEntry.Pair low = e.createPair(-0x81, -0x80000001L);
        assertEquals(-0x81, low.key());
        assertEquals(-0x80000001L, low.value());
    }

    @Test
    public void equalEntriesAreEqualAndEncodeToTheSameLength() {
        PairEntry a = entry(new byte[]{1, 2, 3, 4}, 5, 300);
        PairEntry b = entry(new byte[]{1, 2, 3, 4}, 5, 300);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Two pairs with values 5 and 300 give 4 iv bytes + 2 + 6 per pair = 18; an entry with no
        // pairs is just its 4 iv bytes, so the extra 2 is counted only when pairs exist.
        assertEquals(4 + 2 + 2 * 6, a.encodedLength());
        assertEquals(4, entry(new byte[]{1, 2, 3, 4}).encodedLength());
        assertNotEquals(a, entry(new byte[]{1, 2, 3, 4}, 5, 301));
        // toString shows the iv in hex and each pair as P(key|value), in key order.
        assertEquals("Entry{iv=01020304, pairs=[P(1|5), P(2|300)]}", a.toString());
    }
}
