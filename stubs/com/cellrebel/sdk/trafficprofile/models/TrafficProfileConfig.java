// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile.models;

/** One traffic profile to measure. */
public class TrafficProfileConfig {
}
