/*
 * Bundles an r1 receiver and a string into a Runnable that passes both to a static r1 method when
 * run: k for kind 0, and h for every other kind.
 */
package unnamed;

public final class StringActionRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.r1 receiver;
    public final String text;

    public StringActionRunnable(com.applovin.impl.r1 receiver, String str, int i) {
        this.kind = i;
        this.receiver = receiver;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.r1.k(this.receiver, this.text);
                return;
            default:
                com.applovin.impl.r1.h(this.receiver, this.text);
                return;
        }
    }
}
