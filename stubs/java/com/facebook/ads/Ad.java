// Stand-in for the Facebook Audience Network (no SDK, no server): an ad.
package com.facebook.ads;

public interface Ad {
}
