package s49gmc.s49gmc.sgcgc2.s49gmc.s49gmc.s49gmc.s49gmc;

/**
 * A device check that can't be done here.
 */
public class s_c_620hnr extends Exception {

    /**
     * Checked, so callers of a device check must catch or declare it.
     */
    public s_c_620hnr(String message) {
        super(message);
    }
}
