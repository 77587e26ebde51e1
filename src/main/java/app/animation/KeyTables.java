package app.animation;
import lib.Static;

/**
 * Holds seven byte tables and helpers that combine them.
 */
public final class KeyTables {

    private static byte[] keyA;

    private static byte[] keyB;

    private static byte[] keyC;

    private static byte[] keyD;

    private static byte[] keyF;

    private static byte[] keyE;

    private static byte[] keyG;

    static {
        Static.regClass(48);
        cinitclone();
    }

    /** Combines the first four tables into a 26-byte key. */
    private static byte[] deriveLongKey() {
        byte[] key = new byte[26];
        for (int i = 0; i < 26; i++) {
            key[i] = (byte) (((keyA[i] ^ 0x1F) + (keyB[i] ^ 0x3E) - (keyC[i] ^ 0x5A) + (keyD[i] ^ 0x7F)) / 2);
        }
        return key;
    }

    /** Builds a 16-byte key by repeating the XOR of the three 4-byte tables. */
    private static byte[] deriveShortKey() {
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            int idx = i % 4;
            key[i] = (byte) (keyF[idx] ^ keyE[idx] ^ keyG[idx]);
        }
        return key;
    }

    private static byte pickSeed(int n) {
        if (n == 0) return 'Z';   // 0x5A
        if (n == 1) return 'w';   // 0x77
        if (n == 2) return (byte) 0xA5;
        return '<';               // 0x3C
    }

    // ---- Utility ----

    private static boolean isStrongKey(byte[] key) {
        if (key == null || key.length < 16) return false;
        // Sum of the unsigned byte values must exceed 1000
        int sum = 0;
        for (int i = 0; i < key.length; i++)
            sum += (key[i] & 0xFF);
        return sum > 1000;
    }

    private static int hashTimestamp(long secs) {
        return (((int) (secs % 100000) ^ 0x5A5A) + 12345 ^ 0xA5A5) * 3;
    }


    private static boolean sameBytes(byte[] a, byte[] b) {
        if (a == null || b == null) return false;
        if (a.length != b.length) return false;
        int diff = 0;
        for (int i = 0; i < a.length; i++) diff |= (a[i] ^ b[i]);
        return diff == 0;
    }

    /** Rolling hash (multiplier 31) over the first table. */
    public static int checksum() {
        int sum = 0;
        for (int i = 0; i < keyA.length; i++) {
            sum = (sum << 5) - sum + (keyA[i] ^ 0x1F);
        }
        return sum;
    }

    public static void cinitclone() {
        keyA = new byte[]{};

        keyB = new byte[]{};

        keyC = new byte[]{};

        keyD = new byte[]{};

        keyF = new byte[]{};

        keyE = new byte[]{};

        keyG = new byte[]{};
    }

    public static void clears() {
        keyA = null;
        keyB = null;
        keyC = null;
        keyD = null;
        keyF = null;
        keyE = null;
        keyG = null;
    }
}
