// Stand-in for a class of the OpenInstall SDK (io.openinstall): the clipboard content a.java found.
package io.openinstall.a;

public class c {

    private String richText;
    private String plainText;
    /** Kinds found, as bits: 2 rich text, 1 plain text. */
    private int type;

    public c() {
    }

    public void b(String richText) {
        this.richText = richText;
    }

    public void b(int type) {
        this.type |= type;
    }

    public void a(String plainText) {
        this.plainText = plainText;
    }
}
