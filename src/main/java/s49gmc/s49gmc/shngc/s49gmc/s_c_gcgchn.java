package s49gmc.s49gmc.shngc.s49gmc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The plugin's stored versions: "cur_version_of_<name>" (installed) and
 * "update_version_of_<name>" (downloaded update).
 */
public class s_c_gcgchn {
    public final SharedPreferences a;

    private s_c_gcgchn(Context context) {
        a = context.getSharedPreferences("gcjoint_plugin", Context.MODE_PRIVATE);
    }

    public static s_c_gcgchn a(Context context) {
        // A new wrapper on every call; the platform shares the SharedPreferences behind one file
        // name.
        return new s_c_gcgchn(context);
    }
}
