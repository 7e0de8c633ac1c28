package com.explorestack.protobuf.adcom;

/**
 * Object the optimizer merged several roles into (endpoint settings the JSON fallback is built
 * from, a load-control factory); each role's owner adds its interface and members.
 */
public class i {
}
