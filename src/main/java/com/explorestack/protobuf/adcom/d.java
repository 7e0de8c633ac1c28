package com.explorestack.protobuf.adcom;

/**
 * Stateless object the optimizer merged several roles into (packet-sender time source, datagram
 * listener, default URL transformer); each role's owner adds its interface and members.
 */
public class d {
}
