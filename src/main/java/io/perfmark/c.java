package io.perfmark;

/**
 * The app-open ad event logger AdManager hands to AppOpenAdLoader; it keeps no state. Other roles
 * the optimizer merged here (companion holders) add their members.
 */
public class c {
}
