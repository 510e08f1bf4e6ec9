// Stand-in for a class of the OpenInstall SDK (io.openinstall): a per-class log tag.
package io.openinstall.j;

public class d {

    private final String tag;

    private d(String tag) {
        this.tag = tag;
    }

    public static d a(Class<?> cls) {
        return new d(cls.getSimpleName());
    }
}
