/*
 * Three static checks each return the boolean from calls on S or s_c_gcgchn; when such a call
 * throws s_c_620hnr, the exception's localized message is logged at error level under tag "detect"
 * and the check returns false.
 */
package com.hihonor.appmarketjointsdk.utils;

import android.content.Context;

import com.hihonor.appmarketjointsdk.androidx.annotation.Keep;
import com.hihonor.secure.android.common.detect.S;

import s49gmc.s49gmc.s49gmc.shngc.s_c_gcgchn;
import s49gmc.s49gmc.sgcgc2.s49gmc.s49gmc.s49gmc.s49gmc.s_c_620hnr;

@Keep
public class DetectUtil {

    @Keep
    public static boolean isEmulator() {
        try {
            return S.iej();
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isEmulator : " + e.getLocalizedMessage());
        }
        return false;
    }

    @Keep
    public static boolean isProxy(Context context) {
        try {
            return s_c_gcgchn.a();
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isProxy : " + e.getLocalizedMessage());
            return false;
        }
    }

    @Keep
    public static boolean isRooted() {
        try {
            // The || short-circuits, so S.irtj() runs only when S.idj() returns false; a throw
            // from either yields false.
            return S.idj() || S.irtj();
        } catch (s_c_620hnr e) {
            AmJointLog.e("detect", "unsupported isRooted : " + e.getLocalizedMessage());
            return false;
        }
    }
}
