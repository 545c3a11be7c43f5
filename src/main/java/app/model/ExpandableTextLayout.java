/*
 * Vertical layout that caps its first child, the content text, at maxCollapsedLines and uses its
 * second child as a toggle label. setText marks needsCollapse; the next onMeasure measures the
 * text unbounded, records contentHeight and, when the text runs past the limit, shows the toggle,
 * stores the limited height in expandedHeight and posts a collapseOffset computation. A click
 * flips expanded, saves it in the optional shared state map and runs an ExpandAnimation from the
 * current height to a stored or computed one, with ExpandTransformListener updating max height and
 * alpha per frame. Touches are intercepted while animating.
 */
package app.model;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

/**
 * A Layout that restricts the height of its contained TextView (first child)
 * to a given number of lines and provides an interactive toggle (second
 * child) to expand or collapse it.
 */
public class ExpandableTextLayout extends LinearLayout implements View.OnClickListener {
	public interface OnExpandStateChangeListener {
		/**
		 * Called when an expand/collapse animation has ended.
		 */
		void onExpandStateChanged(TextView collapsedTextView, boolean isExpanded);
	}

	/**
	 * Static, so every instance shares the labels; each readAttributes call reloads them from
	 * resources.
	 */
	private static String expandLabel;
	private static String collapseLabel;

	/**
	 * While true, onMeasure limits the content to maxCollapsedLines and the toggle shows
	 * expandLabel; false leaves the full text and shows collapseLabel.
	 */
	private boolean expanded = true;
	private boolean expandable = true;

	protected EmoticonTextView contentView;
	protected EmoticonTextView toggleButton;

	private boolean animating;
	/**
	 * Optional map shared by the caller, keyed by stateKey, where onClick records each new
	 * expanded value.
	 */
	private HashMap<String, Boolean> expandStates;
	float collapsedAlpha;

	// region Attributes
	private static final String TAG = "ecq";
	/**
	 * Set by setText and cleared by the first onMeasure that runs while visible and expandable.
	 */
	private boolean needsCollapse;
	private int animationDuration;
	private int maxCollapsedLines;
	/**
	 * Full text height including compound padding, used as the target when a click leads to the
	 * full-text state.
	 */
	private int contentHeight;
	/**
	 * Layout height minus content height, taken after layout by a posted runnable;
	 * ExpandTransformListener subtracts it from each frame's height.
	 */
	int collapseOffset;
	/**
	 * Measured layout height in the line-limited state; zero until the first collapse measurement.
	 */
	private int expandedHeight;
	private boolean clickContent = false;
	private boolean clickToggle = false;
	private String stateKey;
	private OnExpandStateChangeListener expandListener;
	private boolean collapseAfterMeasure;

	// endregion

	// region Constructors
	public ExpandableTextLayout(Context context) {
		this(context, null);
	}

	public ExpandableTextLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public ExpandableTextLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	@Override
	public void setOrientation(int orientation) {
		if (orientation == HORIZONTAL) {
			throw new IllegalArgumentException("VText_Expandable only supports Vertical Orientation.");
		}
		super.setOrientation(orientation);
	}

	/**
	 * Defaults: 4 lines, 0 ms duration, alpha 1, no click listeners on the children. The layout
	 * starts GONE until setText receives non-empty text.
	 */
	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, R2.Styleable.ExpandableTextLayout);
		maxCollapsedLines = a.getInt(R2.Styleable.ExpandableTextLayout_maxCollapsedLines, 4);
		animationDuration = a.getInt(R2.Styleable.ExpandableTextLayout_animationDuration, 0);
		collapsedAlpha = a.getFloat(R2.Styleable.ExpandableTextLayout_collapsedAlpha, 1f);
		clickContent = a.getBoolean(R2.Styleable.ExpandableTextLayout_clickContent, false);
		clickToggle = a.getBoolean(R2.Styleable.ExpandableTextLayout_clickToggle, false);
		a.recycle();

		expandLabel = getContext().getResources().getString(R2.String.ACTION_EXPAND);
		collapseLabel = getContext().getResources().getString(R2.String.ACTION_COLLAPSE);

		setOrientation(VERTICAL);
		setVisibility(GONE);
	}
	
	public void setBtnColor(int color) {
		if (null == toggleButton) {
			bindViews();
		}

		toggleButton.setTextColor(color);
	}

	// endregion

	// region Interaction
	@Override
	public void onClick(View view) {
		// When the text fits in maxCollapsedLines the toggle stays GONE, so clicks do nothing.
		if (toggleButton.getVisibility() != VISIBLE) return;

		expanded = !expanded;
		toggleButton.setText(expanded ? expandLabel : collapseLabel);

		if (expandStates != null) {
			expandStates.put(stateKey, expanded);
		}

		animating = true;
		Func4 transformListener = new ExpandTransformListener(this);

		Animation expandAnimation;
		if (expanded) {
			expandAnimation = new ExpandAnimation(this, getHeight(), expandedHeight, animationDuration, transformListener);
		} else {
			// Adds the hidden part of the text to the current height: layout 300, contentHeight
			// 600, content view 200 gives 700.
			int targetHeight = getHeight() + contentHeight - contentView.getHeight();
			expandAnimation = new ExpandAnimation(this, getHeight(), targetHeight, animationDuration, transformListener);
		}

		// Keeps the last frame applied until onAnimationEnd clears the animation.
		expandAnimation.setFillAfter(true);
		expandAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				setViewAlpha(contentView, collapsedAlpha);
			}

			public void onAnimationEnd(Animation animation) {
				clearAnimation();
				animating = false;

				if (expandListener != null) {
					// Receives the negation of the new expanded value.
					expandListener.onExpandStateChanged(contentView, !expanded);
				}
			}

			public void onAnimationRepeat(Animation animation) {
			}
		});
		// Cancels any running animation so two never overlap.
		clearAnimation();
		startAnimation(expandAnimation);
	}

	@TargetApi(11)
	static void setViewAlpha(View view, float alpha) {
		// Before API 11 a zero-length AlphaAnimation with fillAfter holds the alpha instead of
		// setAlpha.
		if (isHoneycombOrLater()) {
			view.setAlpha(alpha);
		} else {
			Animation animation = new AlphaAnimation(alpha, alpha);
			animation.setDuration(0);
			animation.setFillAfter(true);
			view.startAnimation(animation);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// When expandable, children get no touches while animating; when not expandable the
		// LinearLayout default decides.
		return expandable ? animating : super.onInterceptTouchEvent(ev);
	}

	// endregion

	// region Lifecycle
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/**
	 * Binds the content text (first child) and the toggle button (second
	 * child) and registers the click listeners.
	 */
	private void bindViews() {
		// Requires at least two children, both EmoticonTextView; the casts fail otherwise, and a
		// missing second child leaves toggleButton null for the setText below.
		contentView = (EmoticonTextView) getChildAt(0);
		if (clickContent) {
			contentView.setOnClickListener(this);
		}
		toggleButton = (EmoticonTextView) getChildAt(1);
		if (clickToggle) {
			toggleButton.setOnClickListener(this);
		}

		toggleButton.setText(expanded ? expandLabel : collapseLabel);
		// The whole layout is always clickable; the child listeners are added only when their
		// attributes ask for them.
		this.setOnClickListener(this);
	}

	public void setTextColor(int color) {
		// Setters bind lazily because they can run before onFinishInflate, for instance on a
		// layout built in code.
		if (null == contentView) {
			bindViews();
		}

		contentView.setTextColor(color);
	}

	public void setTextSize(int size) {
		if (null == contentView) {
			bindViews();
		}

		contentView.setTextSize(size);
	}

	public void setBtnTextSize(int size) {
		if (null == toggleButton) {
			bindViews();
		}

		toggleButton.setTextSize(size);
	}

	// endregion

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		/*
		 * The collapse handling only runs once after new text has been set.
		 */
		if (needsCollapse && getVisibility() != GONE && expandable) {
			needsCollapse = false;

			// Hide the toggle and measure the full text first.
			toggleButton.setVisibility(GONE);
			// Lifting the limit lets getLineCount report every line of the text.
			contentView.setMaxLines(Integer.MAX_VALUE);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			// check that a collapse is needed
			if (contentView.getLineCount() <= maxCollapsedLines) {
				// Text within the limit keeps the toggle hidden and the first measurement stands.
				return;
			}

			// region Full TextView height
			// Full height of the text, including the part outside the
			// visible area.
			TextView measuredTextView = contentView;

			contentHeight = measuredTextView.getCompoundPaddingTop() + measuredTextView.getCompoundPaddingBottom();
			Layout textViewLayout = measuredTextView.getLayout();
			// Top of the line after the last one is the text's full height: 12 lines of 20 px plus
			// 10 px padding each side gives 260.
			contentHeight += textViewLayout.getLineTop(measuredTextView.getLineCount());

			// The limit is applied only in the expanded state or before expandedHeight exists, so
			// expandedHeight is always measured line-limited.
			if (expanded || expandedHeight == 0) {
				contentView.setMaxLines(maxCollapsedLines);
				contentView.setEllipsize(null);
			}
			toggleButton.setVisibility(VISIBLE);

			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			if (expanded || expandedHeight == 0) {
				// Sizes from getHeight are only valid after layout, so the offset is computed in a
				// posted runnable rather than here.
				contentView.post(new Runnable() {
					@Override
					public void run() {
						collapseOffset = getHeight() - contentView.getHeight();
					}
				});
				expandedHeight = getMeasuredHeight();
			}

			// Apply the requested or current state and measure again
			if (collapseAfterMeasure) {
				contentView.setMaxLines(Integer.MAX_VALUE);
				expanded = false;
				toggleButton.setText(collapseLabel);
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			} else if (!expanded) {
				// In the full-text state the limit is lifted again and the layout is remeasured.
				contentView.setMaxLines(Integer.MAX_VALUE);

				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			}
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	private static boolean isHoneycombOrLater() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	// region Setters
	/**
	 * Sets the listener to be invoked when an expand/collapse animation has
	 * ended.
	 * 
	 * @param listener
	 *            listener invoked after expand/collapse.
	 */
	public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
		this.expandListener = listener;
	}

	public void setText(CharSequence text) {
		setText(text, false);
	}

	public void setTypeface(Typeface typeface) {
		if (null == contentView) {
			bindViews();
		}

		contentView.setTypeface(typeface);
	}

	/**
	 * The boolean does not animate; it selects the full-text state through collapseAfterMeasure on
	 * the next measure.
	 */
	public void setText(CharSequence text, boolean animate) {
		collapseAfterMeasure = animate;

		if (null == contentView) {
			bindViews();
		}

		this.needsCollapse = true;
		contentView.setText(text);
		// Empty or null text hides the layout, and onMeasure skips collapse handling while it is
		// GONE.
		setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
	}

	public void setCollapsedStatus(HashMap<String, Boolean> collapsedStatus, String key) {
		this.expandStates = collapsedStatus;
		this.stateKey = key;

		Boolean status = collapsedStatus.get(key);
		// A key with no entry counts as true.
		this.expanded = (status == null) ? true : status.booleanValue();

		clearAnimation();
		toggleButton.setText(expanded ? expandLabel : collapseLabel);
		// Resets the height to wrap content after an animation and remeasures; requires
		// toggleButton bound and layout params present.
		getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		requestLayout();
	}

	/**
	 * False turns off collapse handling in onMeasure and returns touch interception to
	 * LinearLayout.
	 */
	public void setExpandable(boolean enabled) {
		this.expandable = enabled;
	}

	public final EmoticonTextView getContentView() {
		return contentView;
	}

	// endregion

	public void setMovementMethod(MovementMethod instance) {
		// Unlike the other setters this does not bind lazily, so contentView must already be
		// bound.
		contentView.setMovementMethod(instance);
	}
}
