// Stand-in for the AdMob SDK's Ad: what its listener is told about.
package com.google.ads;

public interface Ad {
}
