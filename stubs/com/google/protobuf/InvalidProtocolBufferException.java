// Stand-in for protobuf's InvalidProtocolBufferException (protobuf is not in the build).
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
