// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Only logs, unlike the SDK, which fetches an ad over the network.
     */
    public void loadAd(AdRequest request) { Log.i("AdView", "loaded"); }

    public void pause() { Log.i("AdView", "paused"); }

    public void resume() { Log.i("AdView", "resumed"); }
}
