/*
 * Draws a track and a thumb as tall as the view, in fixed colours and with a fixed label; unlike
 * the library, no XML attributes are read.
 */
package com.ncorti.slidetoact;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import slide.ui.SlideCompleteAnimatorListener;
import slide.ui.SlideResetAnimatorListener;

/**
 * Small replacement for the slide-to-act widget library (the served one lacks the members that
 * this code calls): a track whose thumb the user drags from left to right. Released at the end it
 * completes, released earlier it slides back.
 */
public class SlideToActView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;
    private boolean completed;
    private OnSlideCompleteListener onSlideCompleteListener;
    private OnSlideToActAnimationEventListener onSlideToActAnimationEventListener;
    private OnSlideResetListener onSlideResetListener;

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets whether the slide is completed. */
    public static void setCompleted(SlideToActView view, boolean completed) {
        // Unlike the library's instance setCompleted, which also takes an animate flag, this only
        // sets the flag and redraws.
        view.completed = completed;
        view.invalidate();
    }

    /** The thumb's position, from 0 (start) to 1 (end). */
    public static float getPosition(SlideToActView view) {
        return view.position;
    }

    /** Clears the completed state once a reset has ended. */
    public static void clearCompleted(SlideToActView view) {
        setCompleted(view, false);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        onSlideCompleteListener = listener;
    }

    public OnSlideCompleteListener getOnSlideCompleteListener() {
        return onSlideCompleteListener;
    }

    /**
     * Nothing here sets this listener or the reset one, so both getters return null.
     */
    public OnSlideToActAnimationEventListener getOnSlideToActAnimationEventListener() {
        return onSlideToActAnimationEventListener;
    }

    public OnSlideResetListener getOnSlideResetListener() {
        return onSlideResetListener;
    }

    public void completeSlider() {
        animateTo(1f, new SlideCompleteAnimatorListener(this));
    }

    public void resetSlider() {
        setEnabled(false);
        animateTo(0f, new SlideResetAnimatorListener(this));
    }

    private void animateTo(float end, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofFloat(position, end);
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(listener);
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float thumb = getHeight();
        float travel = getWidth() - thumb;
        if (!isEnabled() || completed
                || event.getAction() == MotionEvent.ACTION_DOWN && event.getX() > position * travel + thumb) {
            return false;
        }
        position = Math.max(0f, Math.min(1f, (event.getX() - thumb / 2) / travel));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (position == 1f) {
                completeSlider();
            } else {
                resetSlider();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float thumb = getHeight();
        float left = position * (getWidth() - thumb);
        paint.setColor(Color.rgb(0x37, 0x47, 0x4F));
        canvas.drawRect(0, 0, getWidth(), thumb, paint);
        paint.setColor(completed ? Color.rgb(0x43, 0xA0, 0x47) : Color.rgb(0xFF, 0xB3, 0x00));
        canvas.drawRect(left, 0, left + thumb, thumb, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(thumb / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("Slide to enter", getWidth() / 2f, thumb * 0.6f, paint);
    }

    /** Marks the listener that a completed slide hands on to. */
    public interface OnSlideCompleteListener {
    }

    public interface OnSlideToActAnimationEventListener {
        /** A completing slide starts from the given position. */
        void onSlideCompleteAnimationStarted(SlideToActView view, float position);

        void onSlideCompleteAnimationEnded(SlideToActView view);

        void onSlideResetAnimationStarted(SlideToActView view);

        void onSlideResetAnimationEnded(SlideToActView view);
    }

    public interface OnSlideResetListener {
        void onSlideReset(SlideToActView view);
    }
}
