package com.pelmelix.m2sdk.data_collection;

import com.pelmelix.m2sdk.logger.M2SDKLogger;

import java.util.ArrayList;

/**
 * Turns cumulative byte counters from UsageSource into per-call deltas. Mobile entries use type 0
 * and WIFI entries use type 1.
 */
public final class DataUsageTracker {
    /**
     * We have encountered a case where android turns off background incrementing data and then sends the data in a short amount of time.
     * This leads to a situation where there is a data usage spike on Android that is -1 * the size of the missed data pull.
     * To solve, we track the data usage of any apparent spikes.
     * If a later value is bigger than the absolute size of the pending one, the pending values are added to it.
     */
    public DataUsage pendingMobileUsage;

    /**
     * Holds a [DataUsage] object for pending data usage for WIFI
     * @see #pendingMobileUsage
     */
    public DataUsage pendingWifiUsage;

    public final UsageSource usageSource;

    /**
     * For delta calculation of data usage on Cellular network
     */
    public long prevMobileTx;
    public long prevMobileRx;

    /**
     * For delta calculation of data usage on Wifi network
     */
    public long prevWifiTx;
    public long prevWifiRx;

    /**
     * List of data usage values on Cellular networks. Emptied each time it is drained.
     */
    public final ArrayList<DataUsage> resultsList;

    /**
     * List of data usage values on Wifi networks. Emptied each time it is drained.
     */
    public final ArrayList<DataUsage> wifiResults;

    /**
     * SDK logger for the "WIFI" tag
     */
    public final M2SDKLogger logger;

    /**
     * Records the current mobile usage delta and returns the sum of all recorded mobile usage, clearing the list.
     */
    public static DataUsage drainMobileUsage(DataUsageTracker dataUsageTracker) {
        // On any exception this returns zero usage and leaves resultsList uncleared.
        try {
            dataUsageTracker.calculateDataUsage();
            DataUsage usage = new DataUsage(0, 0L, 0L);
            ArrayList<DataUsage> resultsList = dataUsageTracker.resultsList;
            ArrayList<DataUsage> usageFiltered = new ArrayList<>();
            for (DataUsage item : resultsList) {
                // calculateDataUsage only adds type 0 entries, so this filter keeps them all.
                if (item.type == 0) {
                    usageFiltered.add(item);
                }
            }
            for (DataUsage item : new ArrayList<>(usageFiltered)) {
                usage.rx += item.rx;
                usage.tx += item.tx;
            }
            dataUsageTracker.resultsList.clear();
            return usage;
        } catch (Exception e) {
            return new DataUsage(0, 0L, 0L);
        }
    }

    /**
     * Computes the mobile usage since the previous call and stores it in [resultsList].
     */
    public final void calculateDataUsage() {
        logger.v("WIFI", "begin data usage calculations");

        long currentTotalMobileTx = UsageSource.getCellularTx();
        long currentTotalMobileRx = UsageSource.getCellularRx();

        logger.v("WIFI", "currentTotalMobileTx:" + currentTotalMobileTx);
        logger.v("WIFI", "currentTotalMobileRx:" + currentTotalMobileRx);

        DataUsage result = new DataUsage(
                0,
                currentTotalMobileTx - prevMobileTx,
                currentTotalMobileRx - prevMobileRx
        );

        logger.v("WIFI", "result.rx:" + result.getRx());
        logger.v("WIFI", "result.tx:" + result.getTx());

        // A zero baseline with positive current totals is treated as the first reading. The
        // baseline is reset and nothing is recorded. Example: prevRx 0 and current 5000 gives no
        // 5000-byte sample.
        if ((prevMobileRx == 0L || prevMobileTx == 0L) && currentTotalMobileRx > 0 && currentTotalMobileTx > 0) {
            logger.v("WIFI", "first if");
            logger.v("WIFI", "prevTotalMobileRx:" + prevMobileRx);
            logger.v("WIFI", "prevTotalMobileTx:" + prevMobileTx);
            prevMobileRx = currentTotalMobileRx;
            prevMobileTx = currentTotalMobileTx;
        } else if (currentTotalMobileRx < 0 || currentTotalMobileTx < 0) {
            logger.v("WIFI", "2nd if");
            logger.v("WIFI", "prevTotalMobileRx:0");
            logger.v("WIFI", "prevTotalMobileTx:0");
            prevMobileRx = 0L;
            prevMobileTx = 0L;
        } else if (result.getTx() < 0 || result.getRx() < 0) {
            logger.v("WIFI", "3rd if");
            logger.v("WIFI", "prevTotalMobileRx:" + prevMobileRx);
            logger.v("WIFI", "prevTotalMobileTx:" + prevMobileTx);
            logger.v("WIFI", "result.rx:" + result.getRx());
            logger.v("WIFI", "result.tx:" + result.getTx());
            pendingMobileUsage = result;
            prevMobileRx = currentTotalMobileRx;
            prevMobileTx = currentTotalMobileTx;
        } else {
            logger.v("WIFI", "last else");
            // check if we have pending negative value and if our current value is bigger than that
            DataUsage pendingResult = pendingMobileUsage;
            // Example: pending tx -300 and rx -200, then a delta of tx 1000 and rx 500. Both
            // exceed the pending sizes, so 700 and 300 are recorded and pending is cleared.
            // Otherwise the delta is recorded unchanged and pending stays.
            if (pendingResult != null && result.getTx() > Math.abs(pendingResult.getTx()) && result.getRx() > Math.abs(pendingResult.getRx())) {
                logger.v("WIFI", "last if");
                logger.v(
                        "WIFI",
                        "tx:" + result.getTx() + "> badNetTx:" + Math.abs(pendingResult.getTx()) + "&& rx:" + result.getRx() + "> badNetRx:" + Math.abs(
                                pendingResult.getRx()
                        )
                );
                result.setTx(pendingResult.getTx() + result.getTx()); // add negative values to current value which will effectively clear the bad value
                result.setRx(pendingResult.getRx() + result.getRx());
                pendingMobileUsage = null;
            }
            // Only this branch appends a result. The other branches just move or reset the
            // baseline.
            resultsList.add(result);
            prevMobileTx = currentTotalMobileTx;
            prevMobileRx = currentTotalMobileRx;
        }

        M2SDKLogger logger = M2SDKLogger.Companion.getLogger("WIFI");
        logger.v("WIFI", "return result tx:" + result.getTx() + " rx:" + result.getRx());
    }

    public DataUsageTracker(UsageSource usageSource) {
        this.usageSource = usageSource;
        // Baselines are taken at construction, so the first calculation covers usage since this
        // object was created.
        prevMobileTx = UsageSource.getCellularTx();
        prevMobileRx = UsageSource.getCellularRx();
        prevWifiTx = UsageSource.getWifiTx();
        prevWifiRx = UsageSource.getWifiRx();
        resultsList = new ArrayList<>();
        wifiResults = new ArrayList<>();
        logger = M2SDKLogger.Companion.getLogger("WIFI");
    }

    /**
     * Computes the WIFI usage since the previous call and stores it in [wifiResults].
     */
    public final void recordWifiDelta() {
        // Same rules as calculateDataUsage, applied to the WIFI counters and writing type 1
        // entries to wifiResults.
        long currentWifiTx = UsageSource.getWifiTx();
        long currentWifiRx = UsageSource.getWifiRx();
        long txDelta = currentWifiTx - prevWifiTx;
        long rxDelta = currentWifiRx - prevWifiRx;
        DataUsage result = new DataUsage(1, txDelta, rxDelta);
        if ((prevWifiRx == 0L || prevWifiTx == 0L) && currentWifiRx > 0 && currentWifiTx > 0) {
            prevWifiRx = currentWifiRx;
            prevWifiTx = currentWifiTx;
        } else if (currentWifiRx < 0 || currentWifiTx < 0) {
            prevWifiRx = 0L;
            prevWifiTx = 0L;
        } else if (txDelta < 0 || rxDelta < 0) {
            pendingWifiUsage = result;
            prevWifiRx = currentWifiRx;
            prevWifiTx = currentWifiTx;
        } else {
            DataUsage pendingResult = pendingWifiUsage;
            // txDelta and result.rx hold the same values as result.tx and rxDelta, because result
            // was built from these deltas.
            if (pendingResult != null && txDelta > Math.abs(pendingResult.tx) && result.rx > Math.abs(pendingResult.rx)) {
                result.tx += pendingResult.tx;
                result.rx += pendingResult.rx;
                pendingWifiUsage = null;
            }
            wifiResults.add(result);
            prevWifiTx = currentWifiTx;
            prevWifiRx = currentWifiRx;
        }
    }

    /**
     * Called whenever initiating an upload.
     * @return [DataUsage]
     */
    public final DataUsage drainWifiUsage() {
        // Created before the try so its type 1 can serve as the filter below.
        DataUsage usage = new DataUsage(1, 0L, 0L);
        try {
            recordWifiDelta();
            // drain all the results
            ArrayList<DataUsage> wifiResults = this.wifiResults;
            ArrayList<DataUsage> usageFiltered = new ArrayList<>();
            for (DataUsage item : wifiResults) {
                if (item.type == usage.type) {
                    usageFiltered.add(item);
                }
            }
            for (DataUsage item : new ArrayList<>(usageFiltered)) {
                usage.rx += item.rx;
                usage.tx += item.tx;
            }
            this.wifiResults.clear();
            return usage;
        } catch (Exception e) {
            return new DataUsage(1, 0L, 0L);
        }
    }
}
