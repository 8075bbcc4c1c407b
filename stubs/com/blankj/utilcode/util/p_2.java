// Stand-in for a string helper of blankj AndroidUtilCode, kept under the obfuscated name the app calls.
package com.blankj.utilcode.util;

/**
 * String checks.
 */
public final class p_2 {

    private p_2() {
    }

    /**
     * Whether the string is null or holds only whitespace.
     */
    public static boolean j(String s) {
        return s == null || s.trim().isEmpty();
    }
}
