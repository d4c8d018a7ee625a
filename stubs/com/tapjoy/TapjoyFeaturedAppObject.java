// Stand-in for the Tapjoy SDK's TapjoyFeaturedAppObject: the featured app that getFeaturedApp answers.
package com.tapjoy;

public class TapjoyFeaturedAppObject {
}
