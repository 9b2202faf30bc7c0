/* Stand-in for the Google Mobile Ads SDK, which no registry reached here serves (see README). */
package com.google.android.gms.ads;

public class AdRequest {
}
