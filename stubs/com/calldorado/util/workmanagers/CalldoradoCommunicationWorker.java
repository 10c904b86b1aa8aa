// Stand-in for the Calldorado caller-ID SDK: the SDK's server communication. There is no server
// here; only the companion object the app's callbacks refer to exists.
package com.calldorado.util.workmanagers;

public final class CalldoradoCommunicationWorker {

    public static final Companion n = new Companion();

    private CalldoradoCommunicationWorker() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
