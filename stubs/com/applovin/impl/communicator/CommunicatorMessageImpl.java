// Stand-in for the AppLovin SDK (not served): a message of its internal communicator.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
