package s49gmc.s49gmc.s49gmc.shngc;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * SDK init state, set by the SDK's init call.
 */
public class s_c_620hnr {
    /**
     * All static: there is one state per process, and tests reset it between runs.
     */
    public static boolean a;

    public static boolean b;

    public static int c;

    /**
     * Re-initializations posted so far.
     */
    public static final AtomicInteger d = new AtomicInteger();

    /**
     * Delay of a re-initialization, in ms.
     */
    public static long e;

    /**
     * Plugin install status: 0 failed or not run, 1 already current, 2 installed.
     */
    public static volatile int j;
}
