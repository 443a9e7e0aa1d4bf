package s49gmc.s49gmc.s49gmc.shngc;

import s49gmc.s49gmc.s49gmc.shngc.sgcgc2.SdkExecutors;

/**
 * Delayed re-initialization: runs the plugin install again on the SDK's thread.
 */
public final class s_c_620hnr$$ExternalSyntheticLambda1 implements Runnable {

    @Override
    public void run() {
        // Moved from the thread that fires the delay onto the SDK's thread.
        SdkExecutors.executor.execute(new InstallPluginTask());
    }
}
