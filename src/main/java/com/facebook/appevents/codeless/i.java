package com.facebook.appevents.codeless;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * App helpers the optimizer placed here: the app's package info and a background executor.
 */
public final class i {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private i() {
    }

    public static PackageInfo b(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Runs the block on the background executor, one block after another.
     */
    public static void t(Function0<?> block) {
        EXECUTOR.execute(block::invoke);
    }
}
