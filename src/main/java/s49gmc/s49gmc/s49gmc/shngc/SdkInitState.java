package s49gmc.s49gmc.s49gmc.shngc;

/**
 * Start-up state shared by the SDK's entry points.
 */
public class SdkInitState {
    /**
     * Set once the init provider has started the plugin install in this process.
     */
    public static boolean installed;

    /**
     * One listener per process, created when this class is first loaded.
     */
    public static s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr lifecycleListener = new s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr();
}
