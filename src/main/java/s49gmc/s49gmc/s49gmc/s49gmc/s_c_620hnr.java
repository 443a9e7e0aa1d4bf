package s49gmc.s49gmc.s49gmc.s49gmc;

/**
 * The SDK's listener for the app's activity lifecycle; AppTraces acts on plugin resources and
 * re-initialization only while one is set.
 */
public class s_c_620hnr {
}
