package com.mivorio.dev608332.app609330;

/**
 * The type of AnimatedBanner.holder, which nothing reads.
 */
final class BannerHolder {
}
