package com.cyleren;

/** Base of the failures an endpoint test reports (EndpointError carries the HTTP response code). */
public abstract class ErrorResult {
}
