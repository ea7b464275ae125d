// Stand-in for the ads SDK's ad request.
package com.google.android.gms.ads;

public class AdRequest {
    /** The request's inner form. */
    public final Form form = new Form();

    /** The request's inner form, handed to the rewarded ad's load. */
    public static class Form {
    }

    /** Builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
