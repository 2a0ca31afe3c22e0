package com.google.ads;

/**
 * Stand-in for the legacy ad SDK's ad request; it carries nothing.
 */
public class AdRequest {
}
