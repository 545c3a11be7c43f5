/*
 * Per-frame update for an ExpandAnimator transition. Each tick moves a band between its fitted
 * size and the full view, interpolates the view's scale and translation, and trims the band's top
 * or bottom by the part of anchorView that is clipped. With animate true the band grows from the
 * fitted state at fraction 0 to the full view at 1; with animate false it runs back the other way.
 * computeFitMode picks the axis: modes 0 and 1 stretch the height at full width, and mode 2
 * stretches the width at full height. The results are written into host fields, and then the view
 * is invalidated.
 */
package app.model;

import android.animation.ValueAnimator;

final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandAnimator host;
    /**
     * Picks the branch: true grows the band and scale toward the full view, false shrinks them
     * back toward the fitted state.
     */
    private final boolean animate;
    /**
     * View scale at the fitted end: expansion runs from this value to 1, and collapse runs from
     * host.savedScaleX to it.
     */
    private final float startScale;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // These are local copies only; the local startScale is the constructor value, separate
        // from the host field of the same name written below.
        ExpandAnimator expandAnimator = this.host;
        boolean animate = this.animate;
        float startScale = this.startScale;
        if (animate) {
            float animatedFraction = valueAnimator.getAnimatedFraction();
            // Modes 0 and 1 differ only in how the fitted height h0 is derived; both then centre a
            // full-width band vertically.
            if (expandAnimator.computeFitMode() == 0) {
                // The host's startScale field receives the band height, growing from h0 to the
                // view height. For example, h0 = 600, view height 2000 and fraction 0.5 give 600 +
                // 1400 × 0.5 = 1300, centred at top (2000 − 1300) / 2 = 350.
                expandAnimator.startScale = ((expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight)) + ((expandAnimator.view.getHeight() - ((expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight))) * animatedFraction);
                expandAnimator.anchorLeft = expandAnimator.view.getWidth();
                expandAnimator.anchorAlpha = 0.0f;
                expandAnimator.anchorTop = (expandAnimator.view.getHeight() - expandAnimator.startScale) / 2.0f;
            } else if (expandAnimator.computeFitMode() == 1) {
                expandAnimator.startScale = (expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) + ((expandAnimator.view.getHeight() - (expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight))) * animatedFraction);
                expandAnimator.anchorLeft = expandAnimator.view.getWidth();
                expandAnimator.anchorAlpha = 0.0f;
                expandAnimator.anchorTop = (expandAnimator.view.getHeight() - expandAnimator.startScale) / 2.0f;
            } else if (expandAnimator.computeFitMode() == 2) {
                // Mode 2 grows the width instead, from the fitted height times the source aspect
                // ratio up to the view width. It keeps the full height and centres horizontally
                // through anchorAlpha.
                expandAnimator.anchorLeft = (expandAnimator.computeFitHeight() * (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) + ((expandAnimator.view.getWidth() - (expandAnimator.computeFitHeight() * (expandAnimator.sourceWidth / expandAnimator.sourceHeight))) * animatedFraction);
                expandAnimator.startScale = expandAnimator.view.getHeight();
                expandAnimator.anchorTop = 0.0f;
                expandAnimator.anchorAlpha = (expandAnimator.view.getWidth() - expandAnimator.anchorLeft) / 2.0f;
            }
            // Scale goes from the constructor's startScale to 1; for example, 0.4 at fraction 0.25
            // gives 0.4 + 0.6 × 0.25 = 0.55.
            expandAnimator.scale = startScale + (1.0f - startScale) * animatedFraction;
            float currentScale = expandAnimator.scale;
            expandAnimator.view.setScaleX(currentScale);
            expandAnimator.view.setScaleY(currentScale);
            float fitSize = 0.0f;
            // Translation starts at pivotOffsetX/Y and reaches 0 at fraction 1, so the view ends
            // unshifted.
            expandAnimator.view.setTranslationX(expandAnimator.pivotOffsetX * (1.0f - animatedFraction));
            expandAnimator.view.setTranslationY(expandAnimator.pivotOffsetY * (1.0f - animatedFraction));
            // The four saved fields receive the band: savedPivotX = anchorAlpha (left),
            // savedPivotY = anchorTop (top), savedAlpha = left + anchorLeft (right), savedScaleY =
            // top + startScale (bottom). The trim below only moves top or bottom.
            expandAnimator.savedPivotX = expandAnimator.anchorAlpha;
            expandAnimator.savedPivotY = expandAnimator.anchorTop;
            expandAnimator.savedAlpha = expandAnimator.anchorAlpha + expandAnimator.anchorLeft;
            expandAnimator.savedScaleY = expandAnimator.anchorTop + expandAnimator.startScale;
            // While expanding, the anchor's visible rect is re-read every frame; if anchorView is
            // null, tempRect keeps whatever it last held.
            if (expandAnimator.anchorView != null) {
                expandAnimator.anchorView.getLocalVisibleRect(expandAnimator.tempRect);
            }
            if (!expandAnimator.tempRect.isEmpty()) {
                int left = expandAnimator.tempRect.left;
                int right = expandAnimator.tempRect.right;
                float top = expandAnimator.tempRect.top;
                float bottom = expandAnimator.tempRect.bottom;
                // A non-zero top means the anchor is clipped above. Top is checked first, so a
                // view clipped at both ends is trimmed only at the top.
                if (top != 0.0f) {
                    float topRatio = top / expandAnimator.sourceHeight;
                    float fittedHeight = expandAnimator.computeFitHeight();
                    if (animatedFraction != 1.0f) {
                        if (expandAnimator.computeFitMode() == 2) {
                            // topRatio is the hidden share of sourceHeight; for example, top 50 of
                            // 200 gives 0.25. With view height 2000 and fitted height 800, the top
                            // edge sits at 600 + 800 × 0.25 × (1 − fraction), which is 800 at the
                            // start and slides to 600.
                            expandAnimator.savedPivotY = ((expandAnimator.view.getHeight() - fittedHeight) / 2.0f) + ((fittedHeight * topRatio) * (1.0f - animatedFraction));
                        } else {
                            if (expandAnimator.computeFitMode() == 0) {
                                fitSize = (expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight);
                            } else if (expandAnimator.computeFitMode() == 1) {
                                fitSize = expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight);
                            }
                            // Modes 0 and 1 trim from the centred band's own top, scaled by the
                            // same fitted height used for the band.
                            expandAnimator.savedPivotY = ((fitSize * topRatio) * (1.0f - animatedFraction)) + expandAnimator.anchorTop;
                        }
                    } else {
                        // At exactly fraction 1 the trim is dropped, and the top edge is the
                        // band's top.
                        expandAnimator.savedPivotY = expandAnimator.anchorTop;
                    }
                } else if (bottom != expandAnimator.sourceHeight) {
                    float bottomRatio = (expandAnimator.sourceHeight - bottom) / expandAnimator.sourceHeight;
                    float fittedHeight = expandAnimator.computeFitHeight();
                    // At exactly fraction 1 no trim is applied, leaving the untrimmed bottom set
                    // above.
                    if (animatedFraction != 1.0f) {
                        if (expandAnimator.computeFitMode() == 2) {
                            expandAnimator.savedScaleY = (expandAnimator.anchorTop + expandAnimator.startScale) - ((((expandAnimator.view.getHeight() - fittedHeight) / 2.0f) + ((fittedHeight * bottomRatio) * (1.0f - animatedFraction))) - 0.0f);
                        } else {
                            if (expandAnimator.computeFitMode() == 0) {
                                fitSize = (expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight);
                            } else if (expandAnimator.computeFitMode() == 1) {
                                fitSize = expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight);
                            }
                            expandAnimator.savedScaleY = expandAnimator.anchorTop + expandAnimator.startScale;
                            // The bottom edge is pulled up by fitSize × bottomRatio, a trim that
                            // fades out as the fraction grows.
                            expandAnimator.savedScaleY -= ((0.0f + fitSize) * bottomRatio) * (1.0f - animatedFraction);
                        }
                    }
                }
            }
        } else {
            // Collapse runs the same geometry backwards: the full view at fraction 0, the fitted
            // state at 1.
            float animatedFraction = valueAnimator.getAnimatedFraction();
            if (expandAnimator.computeFitMode() == 0) {
                // The height shrinks from the view height to h0; with h0 = 600 and view height
                // 2000, fraction 0.25 gives 2000 − 1400 × 0.25 = 1650.
                expandAnimator.startScale = expandAnimator.view.getHeight() - ((expandAnimator.view.getHeight() - ((expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight))) * animatedFraction);
                expandAnimator.anchorLeft = expandAnimator.view.getWidth();
                expandAnimator.anchorAlpha = 0.0f;
                expandAnimator.anchorTop = (expandAnimator.view.getHeight() - expandAnimator.startScale) / 2.0f;
            } else if (expandAnimator.computeFitMode() == 1) {
                expandAnimator.startScale = expandAnimator.view.getHeight() - ((expandAnimator.view.getHeight() - (expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight))) * animatedFraction);
                expandAnimator.anchorLeft = expandAnimator.view.getWidth();
                expandAnimator.anchorAlpha = 0.0f;
                expandAnimator.anchorTop = (expandAnimator.view.getHeight() - expandAnimator.startScale) / 2.0f;
            } else if (expandAnimator.computeFitMode() == 2) {
                expandAnimator.anchorLeft = expandAnimator.view.getWidth() - ((expandAnimator.view.getWidth() - (expandAnimator.computeFitHeight() * (expandAnimator.sourceWidth / expandAnimator.sourceHeight))) * animatedFraction);
                expandAnimator.startScale = expandAnimator.view.getHeight();
                expandAnimator.anchorTop = 0.0f;
                expandAnimator.anchorAlpha = (expandAnimator.view.getWidth() - expandAnimator.anchorLeft) / 2.0f;
            }
            // Scale runs from savedScaleX at fraction 0 to the constructor's startScale at 1.
            // Translation runs from savedTranslationX/Y to pivotOffsetX/Y, the reverse of the
            // expand path.
            expandAnimator.scale = expandAnimator.savedScaleX - ((expandAnimator.savedScaleX - startScale) * animatedFraction);
            float currentScale = expandAnimator.scale;
            expandAnimator.view.setScaleX(currentScale);
            expandAnimator.view.setScaleY(currentScale);
            expandAnimator.view.setTranslationX(expandAnimator.savedTranslationX + ((expandAnimator.pivotOffsetX - expandAnimator.savedTranslationX) * animatedFraction));
            expandAnimator.view.setTranslationY(expandAnimator.savedTranslationY + ((expandAnimator.pivotOffsetY - expandAnimator.savedTranslationY) * animatedFraction));
            expandAnimator.savedPivotX = expandAnimator.anchorAlpha;
            expandAnimator.savedPivotY = expandAnimator.anchorTop;
            expandAnimator.savedAlpha = expandAnimator.anchorAlpha + expandAnimator.anchorLeft;
            expandAnimator.savedScaleY = expandAnimator.anchorTop + expandAnimator.startScale;
            // Here the anchor rect is read only while tempRect is empty, so the first non-empty
            // reading is kept for the rest of the collapse.
            if (expandAnimator.anchorView != null && expandAnimator.tempRect.isEmpty()) {
                expandAnimator.anchorView.getLocalVisibleRect(expandAnimator.tempRect);
            }
            if (!expandAnimator.tempRect.isEmpty()) {
                int left = expandAnimator.tempRect.left;
                int right = expandAnimator.tempRect.right;
                float top = expandAnimator.tempRect.top;
                float bottom = expandAnimator.tempRect.bottom;
                // These trims grow with the fraction instead of fading, and there is no special
                // case at 1, so at the end the full hidden share is cut off.
                if (top != 0.0f) {
                    float topRatio = top / expandAnimator.sourceHeight;
                    float fittedHeight = expandAnimator.computeFitHeight();
                    if (expandAnimator.computeFitMode() == 2) {
                        expandAnimator.savedPivotY = ((expandAnimator.view.getHeight() - fittedHeight) / 2.0f) + (fittedHeight * topRatio * animatedFraction);
                    } else {
                        float fitSize = 0.0f;
                        if (expandAnimator.computeFitMode() == 0) {
                            fitSize = (expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight);
                        } else if (expandAnimator.computeFitMode() == 1) {
                            fitSize = expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight);
                        }
                        expandAnimator.savedPivotY = expandAnimator.anchorTop + (fitSize * topRatio * animatedFraction);
                    }
                } else if (bottom != expandAnimator.sourceHeight) {
                    float bottomRatio = (expandAnimator.sourceHeight - bottom) / expandAnimator.sourceHeight;
                    float fittedHeight = expandAnimator.computeFitHeight();
                    if (expandAnimator.computeFitMode() == 2) {
                        expandAnimator.savedScaleY = (expandAnimator.anchorTop + expandAnimator.startScale) - ((((expandAnimator.view.getHeight() - fittedHeight) / 2.0f) + ((fittedHeight * bottomRatio) * animatedFraction)) - 0.0f);
                    } else {
                        float fitSize = 0.0f;
                        if (expandAnimator.computeFitMode() == 0) {
                            fitSize = (expandAnimator.computeFitHeight() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight)) * (expandAnimator.contentWidth / expandAnimator.contentHeight);
                        } else if (expandAnimator.computeFitMode() == 1) {
                            fitSize = expandAnimator.computeFitWidth() / (expandAnimator.sourceWidth / expandAnimator.sourceHeight);
                        }
                        expandAnimator.savedScaleY = expandAnimator.anchorTop + expandAnimator.startScale;
                        expandAnimator.savedScaleY -= ((0.0f + fitSize) * bottomRatio) * animatedFraction;
                    }
                }
            }
        }
        // A redraw is requested after every frame in both branches, once the fields and view
        // properties are updated.
        expandAnimator.view.invalidate();
    }

    public ExpandAnimatorListener(ExpandAnimator expandAnimator, boolean animate, float startScale) {
        this.host = expandAnimator;
        this.animate = animate;
        this.startScale = startScale;
    }
}
