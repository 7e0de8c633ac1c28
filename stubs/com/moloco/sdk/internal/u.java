// Stand-in for merged SDK statics under an R8 name (not served): c/u = the name of a BidMachine
// event task code, w = a gRPC frame direction, l = give a track output its format. Other users
// add their members.
package com.moloco.sdk.internal;

public final class u {
    private u() {
    }

    public static String c(int task) {
        return "Task(" + task + ")";
    }

    public static String u(int task) {
        return c(task);
    }

    public static String w(int direction) {
        return direction == 1 ? "INBOUND" : "OUTBOUND";
    }

    public static void l(Object formatBuilder, io.bidmachine.media3.extractor.z output) {
        output.format(formatBuilder);
    }

    /** a = the console priority of a Moloco log level (android.util.Log's, 2..7). */
    public static int a(int level) {
        return Math.max(2, Math.min(7, level));
    }

    /** t = the name of a Moloco log level. */
    public static Object t(int level) {
        switch (level) {
            case 0:
                return "NONE";
            case 2:
                return "VERBOSE";
            case 3:
                return "DEBUG";
            case 4:
                return "INFO";
            case 5:
                return "WARN";
            case 6:
                return "ERROR";
            default:
                return "LEVEL_" + level;
        }
    }
}
