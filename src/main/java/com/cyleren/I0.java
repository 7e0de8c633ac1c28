package com.cyleren;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The SDK's download throughput test, run by several threads (perf.metrics.c kind 3): I = the
 * running threads, n = the start gate, D = the server connection, d = stop asked, L = the time
 * limit ended it, M = the byte threshold ended it; bytes = the total read.
 */
public final class I0 extends c2 {
    public final ThreadSet I = new ThreadSet();
    public final CountDownLatch n;
    public final Connection D;
    public volatile boolean d;
    public final AtomicBoolean L = new AtomicBoolean(false);
    public final AtomicBoolean M = new AtomicBoolean(false);
    public final AtomicLong bytes = new AtomicLong();
    public final long thresholdBytes;

    public I0(q7 server, int threads, long thresholdBytes) {
        this.D = new Connection(server);
        this.n = new CountDownLatch(threads);
        this.thresholdBytes = thresholdBytes;
    }

    /** Counts bytes one thread read. */
    public static void j(I0 test, int read) {
        test.bytes.addAndGet(read);
    }

    /** Whether the byte threshold of the direction is reached. */
    public boolean f(TransferDirection direction) {
        return thresholdBytes > 0 && bytes.get() >= thresholdBytes;
    }

    /** A thread ended without the time limit: its bytes are final. */
    public void k() {
        d("THREAD_BYTES", new X1[] {new X1("BYTES", bytes.get())});
    }

    /** The threshold was reached in this direction: the test ends. */
    public void a(TransferDirection direction) {
        d = true;
        e();
        d("TEST_FINISHED", new X1[] {new X1("DIRECTION", direction), new X1("BYTES", bytes.get())});
    }

    public static final class ThreadSet {
        public final Set<Thread> threads = ConcurrentHashMap.newKeySet();

        public void u(Thread thread) {
            threads.add(thread);
        }

        public void B(Thread thread) {
            threads.remove(thread);
        }
    }

    /** b = the server (q7); a() opens a connection to it. */
    public static final class Connection {
        public final Object b;

        public Connection(q7 server) {
            this.b = server;
        }

        public HttpURLConnection a() throws IOException {
            return (HttpURLConnection) new URL(((q7) b).b).openConnection();
        }
    }
}
