// Stand-in for the Google Mobile Ads SDK (no registry serves it): told when a shown ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
