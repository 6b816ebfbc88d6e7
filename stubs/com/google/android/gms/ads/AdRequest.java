// Stand-in for the Google Mobile Ads SDK, which no registry serves: an ad request that is
// sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
