/*
 * A LinearLayout that inflates a fixed layout into itself and exposes its parts as public fields:
 * title, subtitle and content text, an icon, a check box, a button bar and two action buttons.
 * Callers attach ActionListener objects through setActionListener. After that, each button click
 * reports the clicked view and the check box state read at click time.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ActionView extends LinearLayout
{
    /**
     * Receives the clicked button and whether the check box was checked when the click happened.
     */
    public interface ActionListener
    {
        void onActionClick(View v, boolean checked);
    }

    public GestureTracker actionButtonBar;
    public EmoticonTextView titleView;
    public EmoticonTextView subtitleView;
    public EmoticonTextView contentView;
    public EmoticonTextView primaryActionButton;
    public EmoticonTextView secondaryActionButton;
    public ScalableView checkBox;
    public ContainerView actionIcon;

    /**
     * Each constructor inflates the layout and adds it as a child, so the public view fields are
     * filled before the constructor returns.
     */
    public ActionView( Context context )
    {
        super(context);
        addView(this.inflateView(LayoutInflater.from(context), this));
    }

    public ActionView( Context context, AttributeSet attrs )
    {
        super(context, attrs);
        addView(this.inflateView(LayoutInflater.from(context), this));
    }

    public ActionView( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super(context, attrs, defStyleAttr);
        addView(this.inflateView(LayoutInflater.from(context), this));
    }

    /**
     * The two buttons are wired independently, and a null listener clears that button's click
     * handler rather than leaving an older one in place.
     */
    public final void setActionListener( ActionListener primaryClickListener, ActionListener secondaryClickListener )
    {
        if ( primaryClickListener != null )
        {
            ViewUtils.setClickListener(primaryActionButton, new ActionCheckClickListenerTwo(this, primaryClickListener));
        }
        else
        {
            ViewUtils.setClickListener((View) primaryActionButton, (View.OnClickListener) null);
        }

        if ( secondaryClickListener != null )
        {
            ViewUtils.setClickListener(secondaryActionButton, new ActionCheckClickListener(this, secondaryClickListener));
        }
        else
        {
            ViewUtils.setClickListener((View) secondaryActionButton, (View.OnClickListener) null);
        }
    }

    final View inflateView( LayoutInflater layoutInflater, ViewGroup parent )
    {
        // attachToRoot is false because each constructor adds the returned view itself with
        // addView.
        View view = layoutInflater.inflate(2131427496, parent, false);
        actionIcon = view.findViewById(2131297299);
        titleView = view.findViewById(com.p1.mobile.putong.R.id.title);
        contentView = view.findViewById(com.p1.mobile.putong.R.id.content);
        actionButtonBar = view.findViewById(2131296685);
        checkBox = view.findViewById(2131296682);
        subtitleView = view.findViewById(2131296686);
        primaryActionButton = view.findViewById(2131298315);
        secondaryActionButton = view.findViewById(2131297973);
        return view;
    }
}
