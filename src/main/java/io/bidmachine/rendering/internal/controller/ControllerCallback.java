/*
 * Lets a loading AdController report that it became ready or that it failed.
 */
package io.bidmachine.rendering.internal.controller;

public interface ControllerCallback {

    void onReady(AdController controller);

    void onError(AdController controller, com.google.common.base.m error);

}
