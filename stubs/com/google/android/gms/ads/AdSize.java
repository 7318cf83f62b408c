// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not served here; see README).
package com.google.android.gms.ads;

public final class AdSize {
    /** The size given when no size can be worked out. */
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    /** Set for a size computed to fit the screen (adaptive). */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
