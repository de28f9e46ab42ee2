// Stand-in for the ad service's video controller, which MainActivity2 declares and never uses.
package com.google.android.gms.ads;

public class VideoController {
}
