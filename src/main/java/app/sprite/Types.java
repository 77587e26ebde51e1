/*
 * The action types: the main and alternative ones, and which types are special or available.
 */
package app.sprite;

public final class Types {
    public static int MAIN;
    public static int ALT;
    public static int[] specialTypes = new int[0];
    public static int[] availableTypes = new int[0];

    static boolean isSpecial(int type) {
        return listed(specialTypes, type);
    }

    static boolean isAvailable(int type) {
        return listed(availableTypes, type);
    }

    private static boolean listed(int[] types, int type) {
        for (int i = 0; i < types.length; i++) {
            if (types[i] == type) {
                return true;
            }
        }
        return false;
    }
}
