package com.ironsource.adqualitysdk.sdk.i;

import com.cyleren.EventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Class the optimizer merged SDK roles into; here the measurement SDK's data-usage counter: c is
 * the config store, usage the (time ms, bytes, scope, task id) samples the tasks record. A sums the bytes
 * used within the last period ms on scope (null: every scope), by one task or, with a null task,
 * by all (mask: R8's default-argument bits; 9 = no task filter, 17 = this task).
 */
public final class k5 {
    public final Object c;
    public final List<Object[]> usage = new ArrayList<>();

    public k5(Object configStore) {
        this.c = configStore;
    }

    public static long A(k5 counter, Object since, long period, String scope, EventListener task, int mask) {
        long from = System.currentTimeMillis() - period;
        String taskId = task != null ? task.id : null;
        long sum = 0;
        synchronized (counter) {
            for (Object[] sample : counter.usage) {
                if ((Long) sample[0] < from) {
                    continue;
                }
                if (scope != null && !scope.equals(sample[2])) {
                    continue;
                }
                if (taskId != null && !taskId.equals(sample[3])) {
                    continue;
                }
                sum += (Long) sample[1];
            }
        }
        return sum;
    }
}
