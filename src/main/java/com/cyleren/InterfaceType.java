package com.cyleren;

/** Network interface a traffic counter belongs to. */
public enum InterfaceType {
    WIFI,
    CELL
}
