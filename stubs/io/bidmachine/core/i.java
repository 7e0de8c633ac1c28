// Stand-in for a BidMachine network request under an R8 name (not served; nothing is sent): its
// callback, state, result or error; _access$100 = finish it (logged).
package io.bidmachine.core;

public class i {
    public b callback;
    public h currentState = h.Idle;
    public Object requestResult;
    public Object errorResult;
    private boolean canceled;

    public static void _access$100(i request) {
        a.d("request finished: " + request.currentState);
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }
}
