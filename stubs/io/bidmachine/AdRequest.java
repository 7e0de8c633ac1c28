// Stand-in for BidMachine's AdRequest (not served; no request is sent): the parameters, and what
// became of it (a response, an error, cancelled).
package io.bidmachine;

public class AdRequest {
    public Object adRequestParameters;
    public j response;
    public io.bidmachine.utils.a error;
    public boolean canceled;

    public void processApiRequestSuccess(j response) {
        this.response = response;
    }

    public void processApiRequestFail(io.bidmachine.utils.a error, boolean fromCache) {
        this.error = error;
        io.bidmachine.core.a.d("ad request failed: " + error);
    }

    public void cancel() {
        canceled = true;
    }
}
