/*
 * Handles the reset animation of a slide-to-act view. When it starts, it notifies the
 * animation-event listener. When it ends, it re-enables the view, clears its completed state
 * through SlideToActView.clearCompleted, and then notifies the animation-event listener followed
 * by the slide-reset listener, skipping whichever one is unset.
 */
package slide.ui;

import android.animation.Animator;

import com.ncorti.slidetoact.SlideToActView;

public final class SlideResetAnimatorListener implements Animator.AnimatorListener {
    public final SlideToActView slideView;

    public SlideResetAnimatorListener(SlideToActView slideToActView) {
        this.slideView = slideToActView;
    }

    /**
     * Does nothing; Android's Animator.cancel also calls onAnimationEnd, so a cancelled reset
     * still re-enables the view.
     */
    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        // The view is enabled and cleared before the callbacks, so listeners get a view that is
        // back in its initial, usable state.
        this.slideView.setEnabled(true);
        SlideToActView.clearCompleted(this.slideView);
        SlideToActView.OnSlideToActAnimationEventListener onSlideToActAnimationEventListener = this.slideView.getOnSlideToActAnimationEventListener();
        if (onSlideToActAnimationEventListener != null) {
            onSlideToActAnimationEventListener.onSlideResetAnimationEnded(this.slideView);
        }
        SlideToActView.OnSlideResetListener onSlideResetListener = this.slideView.getOnSlideResetListener();
        if (onSlideResetListener != null) {
            // The reset listener runs last, after the animation-event listener has been told the
            // reset animation ended.
            onSlideResetListener.onSlideReset(this.slideView);
        }
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
        SlideToActView.OnSlideToActAnimationEventListener onSlideToActAnimationEventListener = this.slideView.getOnSlideToActAnimationEventListener();
        if (onSlideToActAnimationEventListener != null) {
            onSlideToActAnimationEventListener.onSlideResetAnimationStarted(this.slideView);
        }
    }
}
