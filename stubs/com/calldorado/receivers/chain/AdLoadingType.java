// Stand-in for the Calldorado caller-ID SDK: kinds of ad loading started with the SDK.
package com.calldorado.receivers.chain;

public final class AdLoadingType {

    public static final int DEFAULT_TYPE = 0;

    private AdLoadingType() {
    }
}
