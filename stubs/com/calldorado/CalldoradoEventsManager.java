// Stand-in for the Calldorado caller-ID SDK: holds the app's callback for SDK loading events.
package com.calldorado;

public class CalldoradoEventsManager {

    public interface CalldoradoEventCallback {
        void onLoadingStarted();
    }

    private static CalldoradoEventsManager instance;

    public CalldoradoEventCallback callback;

    public static synchronized CalldoradoEventsManager getInstance() {
        if (instance == null) {
            instance = new CalldoradoEventsManager();
        }
        return instance;
    }
}
