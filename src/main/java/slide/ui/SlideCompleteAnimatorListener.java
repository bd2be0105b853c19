/*
 * Handles the completion animation of a slide-to-act view. When the animation starts, it passes
 * the view and its current position to the animation-event listener. When it ends, it marks the
 * view completed and notifies that listener. Then, if a slide-complete listener is set, it treats
 * that listener as a StartSlideCompleteListener, tells the start activity's controller that the
 * slide finished, and launches HomeActivity from that same activity.
 */
package slide.ui;

import android.animation.Animator;
import android.content.Intent;

import com.evnoto.freetotokvideoguide.Splash.Activity.StartActivity;
import com.evnoto.freetotokvideoguide.activity.HomeActivity;
import com.ncorti.slidetoact.SlideToActView;

import listeners.StartSlideCompleteListener;

public final class SlideCompleteAnimatorListener implements Animator.AnimatorListener {
    public final SlideToActView slideView;

    public SlideCompleteAnimatorListener(SlideToActView slideToActView) {
        this.slideView = slideToActView;
    }

    /**
     * Does nothing; Android's Animator.cancel also calls onAnimationEnd, so a cancelled animation
     * still runs the completion path.
     */
    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        // The view is marked completed before any callback, so every listener below sees it in its
        // completed state.
        SlideToActView.setCompleted(this.slideView, true);
        SlideToActView.OnSlideToActAnimationEventListener onSlideToActAnimationEventListener = this.slideView.getOnSlideToActAnimationEventListener();
        if (onSlideToActAnimationEventListener != null) {
            onSlideToActAnimationEventListener.onSlideCompleteAnimationEnded(this.slideView);
        }
        SlideToActView.OnSlideCompleteListener onSlideCompleteListener = this.slideView.getOnSlideCompleteListener();
        if (onSlideCompleteListener != null) {
            // The start screen's listener: finish its work and open the home screen
            StartSlideCompleteListener listener = (StartSlideCompleteListener) onSlideCompleteListener;
            // The controller is told the slide is done before HomeActivity is launched, and both
            // use the same activity from the listener.
            StartActivity.getController(listener.activity).onSlideCompleted();
            Intent intent = new Intent(listener.activity, HomeActivity.class);
            listener.activity.startActivity(intent);
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
        SlideToActView.OnSlideToActAnimationEventListener onSlideToActAnimationEventListener = this.slideView.getOnSlideToActAnimationEventListener();
        if (onSlideToActAnimationEventListener != null) {
            // getPosition is evaluated only when a listener is set.
            onSlideToActAnimationEventListener.onSlideCompleteAnimationStarted(this.slideView, SlideToActView.getPosition(this.slideView));
        }
    }
}
