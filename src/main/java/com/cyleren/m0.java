package com.cyleren;

/**
 * Task job of execution case 12, INITIALISE_TASKS: the SDK's stored configuration is loaded (the
 * kind-2 loader, SdkMultiHelper(ServiceLocator)) and becomes the configuration in force. Loading
 * reads the SDK's key-value table, whose key column name is hidden in this tree, so the job stops
 * at that first read.
 */
public final class m0 implements b7 {
    public final c context;

    public m0(c context) {
        this.context = context;
    }

    @Override
    public void run() {
        ServiceLocator locator = new ServiceLocator(AppState.instance.context());
        SdkMultiHelper loader = new SdkMultiHelper(locator);
        locator.configRepository().config = loader.secondary;
    }
}
