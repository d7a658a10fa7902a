/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: only the members the app
 * calls. No ad is ever loaded, so every tap goes straight on, as on a device with no ad.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
