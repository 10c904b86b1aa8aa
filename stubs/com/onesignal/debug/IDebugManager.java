// Stand-in for OneSignal (com.onesignal:OneSignal): the debug settings OneSignal.getDebug() returns.
package com.onesignal.debug;

public interface IDebugManager {
    void setLogLevel(LogLevel logLevel);

    LogLevel getLogLevel();
}
