// Stand-in for a class of the OpenInstall SDK (io.openinstall): Base64 text helper.
package io.openinstall.j;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class a {

    /**
     * The UTF-8 text that the Base64 string holds, read with the given android.util.Base64
     * flags; empty when it is not Base64.
     */
    public static String a(String text, int flags) {
        try {
            return new String(Base64.decode(text, flags), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }
}
