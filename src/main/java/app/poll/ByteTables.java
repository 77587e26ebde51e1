/*
 * Holds seven static byte tables and private helpers that combine them element-wise into 26- or
 * 16-byte results, test an array's length and unsigned sum, compare two arrays, and scramble a
 * long seed into an int. The static initializer fills the tables through cinitclone, and clears
 * nulls them, so hashKey and the derivations need cinitclone to have run since the last clears.
 */
package app.poll;

import lib.Static;

public final class ByteTables
{
    private static byte[] keyA;
    private static byte[] keyB;
    private static byte[] keyC;
    private static byte[] keyD;
    private static byte[] keyE;
    private static byte[] keyF;
    private static byte[] keyG;

    // Derives 26 bytes from the keyA, keyB, keyC and keyD tables
    private static byte[] derivedBytes26() {
        byte[] result = new byte[26];
        for (int i = 0; i < 26; i++) {
            // Bytes sign-extend before the XOR masks, and integer division halves the sum toward
            // zero before narrowing. For example, four zero bytes give 31 + 62 - 90 + 127 = 130,
            // which halves to 65.
            result[i] = (byte)((
                ((int)keyA[i] ^ 0x1F) +
                ((int)keyB[i] ^ 0x3E) -
                ((int)keyC[i] ^ 0x5A) +
                ((int)keyD[i] ^ 0x7F)
            ) / 2);
        }
        return result;
    }

    // Derives 16 bytes from the keyE, keyF and keyG tables
    private static byte[] derivedBytes16() {
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Because of i % 4, only the first four entries of each table are used, so result
            // bytes 0, 4, 8 and 12 are equal.
            result[i] = (byte)((int)keyE[i % 4] ^ (int)keyF[i % 4] ^ (int)keyG[i % 4]);
        }
        return result;
    }

    // Returns a fixed byte for the given index
    private static byte codeByte(int index) {
        if (index == 0) return (byte)0x5A;
        if (index == 1) return (byte)0x77;
        if (index == 2) return (byte)0xA5;
        return (byte)0x3C;
    }

    // True if the array has at least 16 bytes whose unsigned sum exceeds 1000
    private static boolean isStrong(byte[] key) {
        if (key == null || key.length < 16) return false;
        int checksum = 0;
        for (int i = 0; i < key.length; i++) {
            checksum += key[i] & 0xFF;
        }
        return checksum > 1000;
    }

    private static int mix(long seed) {
        // The + binds tighter than ^, so seed 0 gives ((0 ^ 0x5A5A) + 12345) ^ 0xA5A5 = 35475 ^
        // 42405 = 12086, and 12086 * 3 = 36258.
        return (((int)(seed % 100000L) ^ 0x5A5A) + 12345 ^ 0xA5A5) * 3;
    }

    private static boolean equalArrays(byte[] a, byte[] b) {
        if (a == null || b == null || a.length != b.length) return false;
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            // OR-ing every XOR keeps the loop running to the end instead of stopping at the first
            // mismatch.
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

    public static int hashKey() {
        int hash = 0;
        for (int i = 0; i < keyA.length; i++) {
            // (hash << 5) - hash equals hash * 31, so this is a base-31 polynomial hash that wraps
            // on int overflow.
            hash = ((hash << 5) - hash) + ((int)keyA[i] ^ 0x1F);
        }
        return hash;
    }

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        keyA = new byte[]{};
        keyB = new byte[]{};
        keyC = new byte[]{};
        keyD = new byte[]{};
        keyE = new byte[]{};
        keyF = new byte[]{};
        keyG = new byte[]{};
    }

    /**
     * Once this runs, hashKey throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        keyA = null;
        keyB = null;
        keyC = null;
        keyD = null;
        keyE = null;
        keyF = null;
        keyG = null;
    }
}
