/*
 * Turns a numeric state event into a readable log message. onEvent maps codes 1 to 12 to event
 * names, builds "Event: <name>" and passes it to a.log together with the c_3 value of the target
 * given to the constructor and an empty argument array.
 */
package io.bidmachine.rendering.internal.state;

import com.cyleren.r0;

public final class StateEventLogger implements StateEventListener {

    public final r0 target;

    public StateEventLogger(r0 adState) {
        target = adState;
    }

    @Override
    public final void onEvent(r0 state, int event) {
        // The message always goes through the constructor's target; the state argument of onEvent
        // is not read.
        r0 adState = target;
        String eventName;
        switch (event) {
            case 1:
                eventName = "LoadingStarted";
                break;
            case 2:
                eventName = "Loaded";
                break;
            case 3:
                eventName = "FailedToLoad";
                break;
            case 4:
                eventName = "ShowInitiated";
                break;
            case 5:
                eventName = "Shown";
                break;
            case 6:
                eventName = "FailedToShow";
                break;
            case 7:
                eventName = "Clicked";
                break;
            case 8:
                eventName = "Appeared";
                break;
            case 9:
                eventName = "Disappeared";
                break;
            case 10:
                eventName = "Finished";
                break;
            case 11:
                eventName = "Expired";
                break;
            case 12:
                eventName = "Destroyed";
                break;
            // Any other code, such as 0 or 13, yields the text "null". Example: event 3 gives
            // "Event: FailedToLoad", and event 42 gives "Event: null".
            default:
                eventName = "null";
                break;
        }
        String message = "Event: ".concat(eventName);
        Object[] args = new Object[0];
        kotlin.jvm.a.log(adState.c_3, message, false, args);
    }

}
