// Stand-in for the Chartboost SDK (not served): called members only.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
