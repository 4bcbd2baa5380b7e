/*
 * Stand-in for MobSDK (not served by any registry): records the user's answer to the privacy
 * policy that ShareSDK needs before use.
 */
package com.mob;

public class MobSDK {

    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    /** The answer last submitted (false until then); for tests. */
    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
