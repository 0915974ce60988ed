/*
 * Application class built on MultiDexApplication that holds one public, mutable UseCaseActivity
 * reference named activity.
 */
package com.syririo.vlConnect;

import androidx.multidex.MultiDexApplication;

import com.syririo.vlConnect.activities.UseCaseActivity;

public class MainApplication extends MultiDexApplication {
    public UseCaseActivity activity;
}
