package s49gmc.s49gmc.s49gmc.shngc;

import android.text.TextUtils;

import s49gmc.s49gmc.sgcgc2.s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr;

/**
 * Proxy check.
 */
public class s_c_gcgchn {

    /**
     * Whether an HTTP proxy is set. Throws when the proxy settings can't be read.
     */
    public static boolean a() throws s_c_620hnr {
        try {
            String host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");
            // A missing port counts as -1, so a host without a port means no proxy; a non-numeric
            // port throws and is rethrown below.
            return !TextUtils.isEmpty(host) && Integer.parseInt(port != null ? port : "-1") != -1;
        } catch (RuntimeException e) {
            throw new s_c_620hnr("proxy settings unreadable: " + e.getMessage());
        }
    }
}
