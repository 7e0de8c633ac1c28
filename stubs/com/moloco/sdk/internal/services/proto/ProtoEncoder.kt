// Stand-in for the Moloco SDK's protobuf encoder (not served).
package com.moloco.sdk.internal.services.proto

class ProtoEncoder
