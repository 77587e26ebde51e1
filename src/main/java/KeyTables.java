/*
 * Keeps seven byte tables, filled by cinitclone from the static initializer and nulled by clears.
 * It derives values from them: buildA combines four tables entry by entry, buildB folds three
 * tables into a repeating 16-byte block, and checksum hashes dataS. After clears, those three
 * readers need cinitclone to run again first.
 */
import lib.Static;

public final class KeyTables {

    private static byte[] dataS;
    private static byte[] dataT;
    private static byte[] dataU;
    private static byte[] dataV;
    private static byte[] dataW;
    private static byte[] dataG;
    private static byte[] dataX;

    static {
        Static.regClass(48);
        cinitclone();
    }

    /**
     * Needs at least 26 entries in each of dataS, dataT, dataU and dataV. Each entry is XORed with
     * its own constant, the four are combined as int, and the sum is halved toward zero; for
     * example 10+20-5+1=26 gives 13.
     */
    private static byte[] buildA() {
        byte[] result = new byte[26];
        for (int i = 0; i < 26; i++) {
            byte temp1 = (byte)(dataS[i] ^ 0x1F);
            byte temp2 = (byte)(dataT[i] ^ 0x3E);
            byte temp3 = (byte)(dataU[i] ^ 0x5A);
            byte temp4 = (byte)(dataV[i] ^ 0x7F);
            result[i] = (byte)((temp1 + temp2 - temp3 + temp4) / 2);
        }
        return result;
    }

    private static byte[] buildB() {
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            // Only indices 0 to 3 of each table are read, so the result repeats every four bytes.
            byte temp1 = dataW[i % 4];
            byte temp2 = dataG[i % 4];
            byte temp3 = dataX[i % 4];
            result[i] = (byte)(temp1 ^ temp2 ^ temp3);
        }
        return result;
    }

    /**
     * Any choice other than 0, 1 or 2, negatives included, yields 0x3C.
     */
    private static byte select(int choice) {
        if (choice == 0) {
            return (byte)0x5A;
        } else if (choice == 1) {
            return (byte)0x77;
        } else if (choice == 2) {
            return (byte)0xA5;
        } else {
            return (byte)0x3C;
        }
    }

    private static boolean isValid(byte[] a) {
        if (a == null || a.length < 16) return false;
        int sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += a[i] & 0xFF;
        }
        return sum > 1000;
    }

    /**
     * Java % keeps the sign, so a negative value stays negative. For example, 123456 becomes
     * 23456, then 506, then 12851, then 38806, and returns 116418.
     */
    private static int hash(long value) {
        int a = (int)(value % 100000);
        int b = a ^ 0x5A5A;
        int c = b + 12345;
        int d = c ^ 0xA5A5;
        return d * 3;
    }

    /**
     * Scans every index without an early exit, and two null arrays compare as unequal.
     */
    private static boolean equalArrays(byte[] a, byte[] b) {
        if (a == null || b == null || a.length != b.length) return false;
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

    /**
     * Computes sum*31 plus each XORed byte, wrapping on overflow. Entries giving 1 then 2 produce
     * 1 and then 33, and an empty table gives 0.
     */
    public static int checksum() {
        int sum = 0;
        for (int i = 0; i < dataS.length; i++) {
            sum = (sum << 5) - sum + (dataS[i] ^ 0x1F);
        }
        return sum;
    }

    public static void cinitclone() {
        dataS = new byte[]{};

        dataT = new byte[]{};

        dataU = new byte[]{};

        dataV = new byte[]{};

        dataW = new byte[]{};

        dataG = new byte[]{};

        dataX = new byte[]{};

    }

    public static void clears() {
        dataS = null;
        dataT = null;
        dataU = null;
        dataV = null;
        dataW = null;
        dataG = null;
        dataX = null;
    }
}
