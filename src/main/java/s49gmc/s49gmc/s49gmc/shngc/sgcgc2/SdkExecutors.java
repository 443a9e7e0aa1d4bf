/*
 * Holds the single-thread executor that queues the SDK's background work, so tasks run one at a
 * time in submission order.
 */
package s49gmc.s49gmc.s49gmc.shngc.sgcgc2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SdkExecutors {
    /**
     * The SDK's background thread.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
