// Stand-in for the Moloco SDK's TimeProvider under an R8 name (not served).
package com.moloco.sdk.internal.services

interface t
