/*
 * Runs one unit of background work chosen by type: rendering an ad view, or fetching a
 * RenderSession's URL over HTTP and delivering the result. The cancelled flag is read once at the
 * start of run. Cancelling before execution therefore skips the work, while cancelling after run
 * has started has no effect. In the HTTP path every failure, whether a thrown exception, a parse
 * error or an unexpected status, becomes an error object passed to the session's error reporter.
 * The connection is disconnected on every exit.
 */
package io.bidmachine.rendering.internal.controller;

import com.ironsource.adqualitysdk.sdk.adapters.l5;
import com.garlano.player.playlist.parser.ConnectionUtils;
import io.bidmachine.rendering.internal.RenderDispatchers;
import io.bidmachine.rendering.internal.adform.AdformBaseView;
import io.bidmachine.rendering.internal.repository.ErrorReportLambda;
import io.bidmachine.rendering.utils.RenderSession;

import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HttpRequestTask implements Runnable {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * 0 renders an AdformBaseView and any other value runs the HTTP path. With the no-arg
     * constructor, type stays 0 and target stays null until the fields are set.
     */
    public int type;
    public Object target;

    public HttpRequestTask() {
    }

    public HttpRequestTask(RenderSession renderSession) {
        this.type = 1;
        this.target = renderSession;
    }

    public HttpRequestTask(AdformBaseView adForm) {
        this.type = 0;
        this.target = adForm;
    }

    @Override
    public final void run() {
        if (!this.cancelled.get()) {
            switch (this.type) {
                case 0:
                    // Any Throwable from render() is handed to kotlin.jvm.a.log and never leaves
                    // run().
                    try {
                        ((AdformBaseView) this.target).render();
                        return;
                    } catch (Throwable throwable) {
                        kotlin.jvm.a.log(throwable);
                        return;
                    }
                default:
                    RenderSession renderSession = (RenderSession) this.target;
                    l5 errorReporter = renderSession.errorReporter;
                    HttpURLConnection httpURLConnection = null;
                    String str = "Unknown error";
                    try {
                        // URL building and openConnection sit inside the outer try. A bad URL or a
                        // connection failure is therefore reported like any other request error,
                        // and httpURLConnection is left null for the finally block.
                        String buildUrl = RenderSession.buildUrl(renderSession.baseUrl, renderSession.params);
                        httpURLConnection = renderSession.openConnection(buildUrl);
                        int responseCode = httpURLConnection.getResponseCode();
                        // A 200 with a parser delivers the parsed body, while a 200 without a
                        // parser and a 204 both deliver null. Any other code, such as 404 with the
                        // message Not Found, reports "Server response code - 404 Not Found".
                        if (responseCode == 200) {
                            io.bidmachine.media3.exoplayer.mediacodec.n parser = renderSession.parser;
                            if (parser == null) {
                                renderSession.onResult(null);
                            } else {
                                try {
                                    // onResult is inside the inner try as well, so an exception
                                    // thrown by the result handler is reported the same way as a
                                    // parse failure.
                                    renderSession.onResult(parser.s(httpURLConnection));
                                } catch (Throwable parseError) {
                                    String message = parseError.getMessage();
                                    com.google.common.base.m error = new com.google.common.base.m(message == null ? "Unknown error" : message, 1);
                                    // When errorReporter is null, the error is dropped without any
                                    // report.
                                    if (errorReporter != null) {
                                        kotlinx.coroutines.CoroutineDispatcher dispatcher = ((RenderDispatchers) errorReporter.d).getDispatcher();
                                        ErrorReportLambda block = new ErrorReportLambda(errorReporter, error, null);
                                        // The report is passed to F.D together with the reporter's
                                        // c_3 object and the dispatcher taken from its
                                        // RenderDispatchers.
                                        kotlinx.coroutines.F.D((kotlinx.coroutines.D) errorReporter.c_3, dispatcher, null, block, 2);
                                    }
                                }
                            }
                        } else if (responseCode == 204) {
                            renderSession.onResult(null);
                        } else {
                            com.google.common.base.m error2 = new com.google.common.base.m("Server response code - " + responseCode + " " + httpURLConnection.getResponseMessage(), 1);
                            if (errorReporter != null) {
                                kotlinx.coroutines.CoroutineDispatcher dispatcher = ((RenderDispatchers) errorReporter.d).getDispatcher();
                                ErrorReportLambda block = new ErrorReportLambda(errorReporter, error2, null);
                                kotlinx.coroutines.F.D((kotlinx.coroutines.D) errorReporter.c_3, dispatcher, null, block, 2);
                            }
                        }
                    } catch (Throwable requestError) {
                        String message = requestError.getMessage();
                        // Falls back to "Unknown error" when the throwable carries no message.
                        com.google.common.base.m error3 = new com.google.common.base.m(message != null ? message : str, 1);
                        if (errorReporter != null) {
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = ((RenderDispatchers) errorReporter.d).getDispatcher();
                            ErrorReportLambda block = new ErrorReportLambda(errorReporter, error3, null);
                            kotlinx.coroutines.F.D((kotlinx.coroutines.D) errorReporter.c_3, dispatcher, null, block, 2);
                        }
                    } finally {
                        // Runs on every exit, including when openConnection threw, in which case
                        // null is passed.
                        ConnectionUtils.disconnectQuietly(httpURLConnection);
                    }
            }
        }
    }
}
