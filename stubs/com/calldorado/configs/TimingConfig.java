// Stand-in for the Calldorado caller-ID SDK: start time of the SDK in this process.
package com.calldorado.configs;

public class TimingConfig {

    public long startTime = System.currentTimeMillis();
}
