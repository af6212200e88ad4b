/*
 * Base for banners that are inflated into a container and, on small screens, slid out of view
 * after a delay. Subclasses supply the layout id, whether showing is allowed and how the inflated
 * view is filled in. show reads the layout id, inflates it only when canShow is true, passes the
 * view to setupView, then appends it to the container. For DOWN or UP on a small screen, a slide
 * animation with a BannerAnimationListener is posted through a Handler to an AnimationStarter. The
 * onHide, onAttach and onDestroy hooks do nothing here.
 */
package com.mivorio.dev608332.app609330;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AnimatedBanner {

    protected abstract int getLayoutId();

    protected abstract boolean canShow();

    protected abstract boolean setupView( Activity activity, View view );

    /**
     * Returns false for a null activity or container, or when no view was inflated. Returns true
     * whenever a view was added, whether or not a slide was scheduled. The Handler is created on
     * the calling thread, so that thread needs a Looper.
     */
    public boolean show( Activity activity, ViewGroup ad_container, SwipeDirection swipeDirection ) {

        boolean result = false;
        LayoutInflater inflater;
        if ( null != activity && null != ad_container ) {

            inflater = activity.getLayoutInflater();
            final int resId = getLayoutId();
            View v = null;
            if ( canShow() && null != inflater ) {
                v = inflater.inflate( resId, null );

                if ( v != null ) {
                    setupView( activity, v );
                }
            }

            if ( v != null ) {
                ad_container.addView( v );
                switch ( swipeDirection ) {
                    case DOWN:
                        // slide the banner out after a delay, only on small screen devices ..
                        if ( DisplayHelper.isSmallScreen( activity ) ) {
                            Handler h = new Handler();
                            Animation slide;
                            // Y moves from 0 to 1 times the banner's own height, so the banner
                            // ends fully below where it started, over 500 ms with accelerating
                            // speed.
                            slide = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1 );
                            slide.setDuration( 500 );
                            slide.setInterpolator( new AccelerateInterpolator( 1 ) );
                            slide.setAnimationListener( new BannerAnimationListener( v ) );
                            // The slide is posted to run 20000 ms later through an
                            // AnimationStarter, which receives both the view and the animation.
                            h.postDelayed( new AnimationStarter( v, slide ), 20000 );
                            result = true;
                        }
                        break;
                    case UP:
                        // slide the banner out after a delay, only on small screen devices ..
                        if ( DisplayHelper.isSmallScreen( activity ) ) {
                            Handler h = new Handler();
                            Animation slide;
                            // Same as DOWN, except Y ends at -1 times the height, so the banner
                            // moves upward out of place.
                            slide = new TranslateAnimation( Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1 );
                            slide.setDuration( 500 );
                            slide.setInterpolator( new AccelerateInterpolator( 1 ) );
                            slide.setAnimationListener( new BannerAnimationListener( v ) );


                            h.postDelayed( new AnimationStarter( v, slide ), 20000 );
                            result = true;
                        }
                        break;
                }
                // Overrides whatever the switch set, so other directions or a large screen still
                // yield true.
                result = true;
            }
        } else {
            result = false;// no valid arguments passed!
        }

        return result;
    }

    protected void onHide( Activity activity ) {

    }

    protected void onAttach( Activity activity ) {

    }

    BannerHolder holder;

    protected void onDestroy( Activity activity ) {

    }

    boolean shown = false;
    private boolean dismissed = false;


}
