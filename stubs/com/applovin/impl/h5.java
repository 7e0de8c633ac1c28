// Stand-in for an AppLovin SDK click-tracking type under its short name (not served).
package com.applovin.impl;

public final class h5 {
}
