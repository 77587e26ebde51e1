/*
 * Holds seven static byte arrays and combines them: deriveKey mixes the four key arrays into a
 * 26-byte key, deriveSalt folds the three salt arrays into a 16-byte salt, and the other helpers
 * check, hash and compare byte data. cinitclone fills the fields and clears sets them to null, so
 * methods that read the fields must run between those two calls.
 */
package app.sprite;

import lib.Static;

public final class KeyData {
    private static byte[] keyA;
    private static byte[] keyB;
    private static byte[] keyC;
    private static byte[] keyD;
    private static byte[] saltA;
    private static byte[] saltB;
    private static byte[] saltC;

    static {
        Static.regClass(48);
        cinitclone();
    }

    /**
     * Each byte is half of (first two masked bytes summed, minus the third, plus the fourth); e.g.
     * 10+20-6+8 = 32 gives 16. Reads indexes 0 to 25 of keyA to keyD.
     */
    private static byte[] deriveKey() {
        byte[] key = new byte[26];
        for (int i = 0; i < 26; i++) {
            int v1 = (keyA[i] ^ 31) + (keyB[i] ^ 62);
            int v3 = (keyC[i] ^ 90);
            int v4 = (keyD[i] ^ 127);
            key[i] = (byte)((v1 - v3 + v4) / 2);
        }
        return key;
    }

    /**
     * Only the first four entries of each salt array are read, so the salt repeats every four
     * bytes: salt[5] equals salt[1].
     */
    private static byte[] deriveSalt() {
        byte[] salt = new byte[16];
        for (int i = 0; i < 16; i++) {
            int v1 = i % 4;
            salt[i] = (byte)(saltA[v1] ^ saltB[v1] ^ saltC[v1]);
        }
        return salt;
    }

    private static byte constantByte(int index) {
        if (index == 0) return (byte)0x5A;
        if (index == 1) return (byte)0x77;
        if (index == 2) return (byte)0xA5;
        return (byte)0x3C;
    }

    /**
     * Bytes are summed as unsigned values; sixteen bytes of 64 total 1024 and pass.
     */
    private static boolean isValid(byte[] d) {
        if (d == null || d.length < 16) return false;

        int v1 = 0;
        for (int i = 0; i < d.length; i++) {
            v1 += (int)(d[i] & 0xFF);
        }
        if (v1 > 1000) {
            return true;
        } else {
            return false;
        }
    }

    private static int hashMix(long v) {
        int v1 = (int)(v % 100000L);
        return (((v1 ^ 0x5A5A) + 12345) ^ 0xA5A5) * 3;
    }

    private static boolean equalBytes(byte[] a, byte[] b) {
        if (a == null || b == null || a.length != b.length) return false;
        int v1 = 0;
        for (int i = 0; i < a.length; i++) {
            // ORing every XOR checks all bytes with no early exit.
            v1 |= (int)(a[i] ^ b[i]);
        }
        if (v1 == 0) return true;
        else return false;
    }

    public static int hashKey() {
        int h = 0;
        for (int i = 0; i < keyA.length; i++) {
            int b = keyA[i] ^ 0x1F;
            // Equals h*31 + b, wrapping on overflow; bytes are sign-extended before the mask.
            h = (h << 5) - h + b;
        }
        return h;
    }

    public static void cinitclone() {
        saltC = new byte[]{};
        saltB = new byte[]{};
        saltA = new byte[]{};
        keyD = new byte[]{};
        keyC = new byte[]{};
        keyB = new byte[]{};
        keyA = new byte[]{};
    }

    public static void clears() {
        keyA = null;
        keyB = null;
        keyC = null;
        keyD = null;
        saltA = null;
        saltB = null;
        saltC = null;
    }
}
