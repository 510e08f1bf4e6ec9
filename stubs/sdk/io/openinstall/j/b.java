// Stand-in for a class of the OpenInstall SDK (io.openinstall): its constants.
package io.openinstall.j;

public class b {

    /** The marker a clip must contain; this stand-in has none of its own. */
    public static String d = "";
}
