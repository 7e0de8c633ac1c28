// Stand-in for the Moloco SDK's user tracker (not served): tracks nothing.
package com.moloco.sdk.internal.services.usertracker

class UserTracker
