// Stand-in for a class of the OpenInstall SDK (io.openinstall): the delayed task that a.java posts.
package io.openinstall.a;

public class b implements Runnable {

    private final a reader;

    public b(a reader) {
        this.reader = reader;
    }

    /**
     * Stops the clipboard reader waiting.
     */
    @Override
    public void run() {
        reader.a();
    }
}
