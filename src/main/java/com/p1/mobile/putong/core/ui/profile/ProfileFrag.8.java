package com.p1.mobile.putong.core.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.p1.mobile.putong.core.app.AutoReleaseVideoFrag;
import lib.ActionIcon;
import lib.AlbumPager;
import lib.AnimationView;
import lib.ContentHeader;
import lib.ContentLayout;
import lib.ContentScrollView;
import lib.FloatingButton;
import lib.FlowTextView;
import lib.HeaderContainer;
import lib.IconView;
import lib.InfoBar;
import lib.InfoRow;
import lib.OverlayView;
import lib.PopupView;
import lib.ProfileBackground;
import lib.ProfileContainer;
import lib.Res;
import lib.RowLayout;
import lib.SectionContent;
import lib.SectionItem;
import lib.SectionLayout;
import lib.SectionView;
import lib.TagView;
import lib.TextLabel;
import lib.ValueView;

import v.VPagerCircleIndicator;

/**
 * Fragment whose view fields are bound by child position, not by id. Every public field stays null
 * until onCreateView has run. Each one points into the layout inflated by that call, so after a
 * new inflation the fields refer to the new tree.
 */
public class ProfileFrag extends AutoReleaseVideoFrag implements View.OnClickListener, ViewPager.iF {
    /**
     * The order of the fields below does not follow the layout. The child index used in
     * onCreateView is the only link between a field and its view.
     */
    public RelativeLayout bottomBar;
    public TextView hintTitle;
    public TextLabel labelsTitle;
    public LinearLayout hintLayout;
    public AlbumPager albumPager;
    public TextView hintAction;
    public TextView hintText;
    public FloatingButton bottomRightButton;
    public IconView secondEntryIcon;
    public RelativeLayout secondEntryLayout;
    public TextLabel headerRightText;
    public IconView firstEntryIcon;
    public LinearLayout headerInfoRow;
    public OverlayView overlayView;
    public PopupView popupView;
    public RelativeLayout animationLayout;
    public TextLabel firstEntryText;
    public IconView firstEntryArrow;
    public ImageView headerBottomImage;
    public IconView secondEntryArrow;
    public LinearLayout headerInfoLayout;
    public AnimationView animationView;
    public TextLabel floatingText;
    public TextLabel secondEntryText;
    public RowLayout actionsRow;
    public TextLabel headerBottomText;
    public LinearLayout actionsLayout;
    public ContentLayout contentLayout;
    public FrameLayout secondAnimationLayout;
    public ImageView actionsImage;
    public AnimationView secondAnimationView;
    public ContentHeader contentHeader;
    public TextView tipText;
    public ActionIcon firstActionView;
    public ContentScrollView contentScroll;
    public ActionIcon secondActionView;
    public View contentHeaderDivider;
    public TextLabel actionsText;
    public ActionIcon firstAction;
    public ActionIcon secondAction;
    public ActionIcon thirdAction;
    public LinearLayout sectionsLayout;
    public TextLabel nameText;
    public IconView headerInfoIcon;
    public RelativeLayout statusLayout;
    public ProfileContainer rootContainer;
    public RelativeLayout actionsSideLayout;
    public InfoRow infoRow;
    public ActionIcon thirdActionView;
    public TextLabel subtitleText;
    public TextLabel statusText;
    public InfoBar headerInfoBar;
    public IconView statusIcon;
    public LinearLayout detailsLayout;
    public IconView actionsArrow;
    public Toolbar detailsToolbar;
    public ProfileBackground background;
    public LinearLayout toolbarContent;
    public TextLabel toolbarTitleExtraText;
    public TextLabel infoRowTitle;
    public HeaderContainer headerContainer;
    public LinearLayout toolbarTitleExtra;
    public ImageView toolbarTitleIcon;
    public InfoBar infoRowBar;
    public LinearLayout headerActionsLayout;
    public TextLabel metaText1;
    public TextLabel infoRowText;
    public IconView headerLeftIcon;
    public ImageView infoRowImage;
    public View infoRowDivider;
    public TextLabel toolbarTitle;
    public TextLabel valueText;
    public LinearLayout valueLayout;
    public TextLabel metaText3;
    public IconView infoRowIcon;
    public ValueView valueView;
    public TextLabel valueTitle;
    public ProfileContainer sectionContainer;
    public SectionContent sectionContent;
    public TextLabel metaText5;
    public TextLabel metaText2;
    public TextLabel metaText4;
    public TextLabel sectionATitle;
    public SectionLayout sectionA;
    public SectionView section;
    public ActionIcon sectionBAction;
    public RelativeLayout headerLeftAction;
    public FrameLayout headerBottomFrame;
    public TextLabel sectionAText;
    public SectionLayout sectionB;
    public IconView headerRightIcon;
    public TextLabel sectionBTitle;
    public IconView metaIcon;
    public TextLabel sectionBText;
    public TextLabel albumTitle;
    public RelativeLayout headerRightAction;
    public TextLabel sectionCTitle;
    public SectionItem sectionCItem;
    public TextLabel sectionCText;
    public SectionLayout sectionC;
    public TextLabel sectionBSubtext;
    public TextLabel sectionDText3;
    public TextLabel sectionDText4;
    public TextLabel sectionDText2;
    public TextLabel sectionDText1;
    public SectionLayout sectionD;
    public TextLabel sectionDText7;
    public VPagerCircleIndicator albumIndicator;
    public TextLabel sectionDText5;
    public IconView sectionEIcon;
    public TextLabel sectionDText6;
    public TextLabel toolbarFooterText;
    public FlowTextView toolbarFlowText;
    public View headerActionDivider;
    public RowLayout toolbarInnerRow;
    public IconView toolbarInnerIcon;
    public SectionLayout sectionE;
    public RowLayout toolbarRow;
    public SectionItem sectionFItem;
    public SectionItem sectionGItem1;
    public SectionLayout sectionF;
    public SectionItem sectionGItem2;
    public SectionLayout sectionG;
    public LinearLayout tagsLayout;
    public ViewStub sectionStub;
    public SectionItem sectionGItem5;
    public SectionItem sectionGItem6;
    public RelativeLayout toolbarSideLayout;
    public SectionItem sectionGItem4;
    public RowLayout infoRowLayout;
    public SectionItem sectionGItem3;
    public SectionLayout sectionH;
    public TagView tagView;
    public TextLabel sectionIText;
    public RowLayout infoRowInner;
    public View rootDivider;
    public TextLabel labelsText;
    public TextLabel sectionHText;
    public IconView labelsIcon;
    public SectionLayout sectionI;
    public IconView bottomBarIcon;
    public FloatingButton bottomCenterButton;
    public RowLayout labelsRow;
    public TextLabel bottomBarText;
    public RelativeLayout firstEntryLayout;
    public FloatingButton bottomLeftButton;

    // Inflates the profile layout and binds every child view by its position in the view tree.
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the
        // container. With true, the container would come back and the casts below would fail on
        // it.
        View view = inflater.inflate(Res.layout.profile_frag, container, false);
        // The same root object is held as a ProfileContainer and read as a ViewGroup. If it were
        // not a ViewGroup, the next cast would throw a ClassCastException.
        this.rootContainer = (ProfileContainer) view;
        // Root children by index: 0 background, 1 header, 2 scroll content, 3 divider, 4 bottom
        // bar, 5 hint, 6 popup, 7 overlay, 8 floating text, 9 and 11 animation frames, 10 tip
        // text. Inserting, removing or reordering any of them shifts every index after it.
        ViewGroup rootGroup = (ViewGroup) view;
        // ViewGroup draws children in index order by default. Index 0 therefore sits beneath
        // everything else unless ProfileContainer changes the drawing order.
        this.background = (ProfileBackground) rootGroup.getChildAt(0);
        // Child 1 holds a single group at index 0. All header views below live inside that group.
        this.headerContainer = (HeaderContainer) rootGroup.getChildAt(1);
        // Every line walks again from rootGroup; nothing is cached. Each binding only depends on
        // the layout, not on the lines before it, so the order of these statements can change
        // freely.
        this.albumTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0))
                .getChildAt(0);
        this.albumPager = (AlbumPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(0))
                .getChildAt(1);
        // The album title, pager and indicator are children 0, 1 and 2 of one group. The indicator
        // must stay third.
        this.albumIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(0)).getChildAt(2);
        // Header group children are 0 album group, 1 info layout, 2 info bar, 3 actions layout and
        // 4 bottom frame.
        this.headerInfoLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.headerInfoRow = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(1))
                .getChildAt(0);
        this.headerInfoIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(1)).getChildAt(0)).getChildAt(0);
        // The cast checks the type at bind time. Putting a different view class at this index
        // throws a ClassCastException when the fragment creates its view.
        this.headerInfoBar = (InfoBar) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(2);
        // The actions layout has left action 0, divider 1 and right action 2. The divider is kept
        // as a plain View, so any view type may sit there.
        this.headerActionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(3);
        this.headerLeftAction = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(0);
        this.headerLeftIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(0)).getChildAt(0);
        // A bare View is bound without a cast. The slot is checked only for existence, and even a
        // missing child would leave this field null.
        this.headerActionDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(3))
                .getChildAt(1);
        this.headerRightAction = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2);
        this.headerRightIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2)).getChildAt(0);
        this.headerRightText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(3)).getChildAt(2)).getChildAt(1);
        // Child 0 of the bottom frame is not bound. The text and image come from its child 1, as
        // children 0 and 1.
        this.headerBottomFrame = (FrameLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0)).getChildAt(4);
        // getChildAt returns null for an index out of range. Casting null succeeds, so a missing
        // leaf leaves the field null without an error, and a missing group in the middle of a path
        // throws a NullPointerException.
        this.headerBottomText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(0);
        this.headerBottomImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(1)).getChildAt(0))
                .getChildAt(4)).getChildAt(1)).getChildAt(1);
        // Index 2 is the scroll view. It holds one content layout, as a scroll container is
        // expected to do.
        this.contentScroll = (ContentScrollView) rootGroup.getChildAt(2);
        // The content layout has header 0, divider 1 and sections layout 2.
        this.contentLayout = (ContentLayout) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0);
        this.contentHeader = (ContentHeader) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(0);
        this.contentHeaderDivider = ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(1);
        this.sectionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2);
        this.nameText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(0);
        this.subtitleText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        // Status child 0 is not bound. The text is at 1 and the icon at 2.
        this.statusLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2);
        this.statusText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(1);
        this.statusIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(2)).getChildAt(2);
        // Details children: 0 toolbar, 1 tags, 2 info row layout, 3 labels, 4 first entry, 5
        // second entry, 6 actions, 7 info row, 8 value layout.
        this.detailsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(3);
        // Toolbar may add its own child views when some of its setters run. The indices under it
        // therefore hold for the freshly inflated tree read here, not for one already configured.
        this.detailsToolbar = (Toolbar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(0);
        // Toolbar child 0 is the content layout and child 1 the side layout. The content layout in
        // turn holds title group 0, meta group 1, row 2 and footer text 3.
        this.toolbarContent = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0);
        // Worked path for this field: root 2, content 0, sections 2, details 3, toolbar 0, content
        // 0, title group 0, child 0. That is eight levels deep.
        this.toolbarTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.toolbarTitleIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.toolbarTitleExtra = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.toolbarTitleExtraText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(2))
                .getChildAt(1);
        // Meta group children run 0 to 5 as text1, text2, icon, text3, text4, text5. The icon at 2
        // sits between the texts, so the text numbers do not match the indices.
        this.metaText1 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.metaText2 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.metaIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.metaText3 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(3);
        this.metaText4 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(4);
        this.metaText5 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(5);
        // The row at content index 2 holds flow text 0 and an inner row 1. The icon is child 0 of
        // the first child of that inner row.
        this.toolbarRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.toolbarFlowText = (FlowTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0);
        this.toolbarInnerRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        // This is the deepest binding, ten levels from the root. A change to any group above it
        // breaks this path.
        this.toolbarInnerIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1))
                .getChildAt(0)).getChildAt(0);
        this.toolbarFooterText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(0)).getChildAt(3);
        // The side layout is the toolbar's second child, beside the content layout at index 0.
        this.toolbarSideLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(0)).getChildAt(1);
        // Tags child 0 is not bound; the tag view is child 1.
        this.tagsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1);
        this.tagView = (TagView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        // The info row layout holds one bound inner row at index 0.
        this.infoRowLayout = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(2);
        this.infoRowInner = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(2)).getChildAt(0);
        // The labels row holds icon 0 and a text group 1, with title 0 and text 1 inside that
        // group.
        this.labelsRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(3);
        this.labelsIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(0);
        this.labelsTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(1)).getChildAt(0);
        this.labelsText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(3)).getChildAt(1)).getChildAt(1);
        // Both entry layouts share one child pattern: icon 0, arrow 1, text 2. The arrow comes
        // before the text in child order.
        this.firstEntryLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(4);
        this.firstEntryIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(0);
        this.firstEntryArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(1);
        this.firstEntryText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(4)).getChildAt(2);
        this.secondEntryLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(5);
        this.secondEntryIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(0);
        this.secondEntryArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(1);
        this.secondEntryText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(5)).getChildAt(2);
        // The actions layout holds the row 0 and the side layout 1.
        this.actionsLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(6);
        this.actionsRow = (RowLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0);
        // Actions row children are image 0, text 1, three action icons 2 to 4, and arrow 5.
        this.actionsImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(0);
        this.actionsText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(1);
        this.firstAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(2);
        // This field and firstAction hold the same view, child 2 of the row. The same holds for
        // the second and third pairs at 3 and 4. A change made through one field of a pair shows
        // through the other.
        this.firstActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(2);
        this.secondAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(3);
        this.secondActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(3);
        this.thirdAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(4);
        this.thirdActionView = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(4);
        // The arrow must stay after the three action icons, at index 5.
        this.actionsArrow = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(0)).getChildAt(5);
        this.actionsSideLayout = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(6)).getChildAt(1);
        // Info row children 0 to 5 are title, text, image, divider, bar and icon.
        this.infoRow = (InfoRow) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(7);
        this.infoRowTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(0);
        this.infoRowText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(1);
        this.infoRowImage = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(2);
        // Unlike its siblings, the divider is bound with no type check.
        this.infoRowDivider = ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(3);
        this.infoRowBar = (InfoBar) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(4);
        this.infoRowIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(7)).getChildAt(5);
        // Value layout child 0 is a group holding title 0 and value view 1. The value text is the
        // layout's own child 1.
        this.valueLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(8);
        this.valueTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(0)).getChildAt(0);
        this.valueView = (ValueView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2))
                .getChildAt(0)).getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(0)).getChildAt(1);
        this.valueText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(3)).getChildAt(8)).getChildAt(1);
        // From index 4 on, children of the sections layout are bound directly, with no
        // intermediate group.
        this.section = (SectionView) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(4);
        // The container has content at child 1; its child 0 is not bound.
        this.sectionContainer = (ProfileContainer) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(5);
        this.sectionContent = (SectionContent) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(5)).getChildAt(1);
        // Section A binds children 0 and 2 only; child 1 is not kept.
        this.sectionA = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(6);
        this.sectionATitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(0);
        this.sectionAText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(6)).getChildAt(2);
        // Section B binds all four children: title 0, action 1, text 2, subtext 3.
        this.sectionB = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(7);
        this.sectionBTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(0);
        this.sectionBAction = (ActionIcon) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(1);
        this.sectionBText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(2);
        this.sectionBSubtext = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(7)).getChildAt(3);
        // Sections C, D, F, G and H skip child 0 and start binding at 1.
        this.sectionC = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(8);
        this.sectionCTitle = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(1);
        this.sectionCText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(2);
        this.sectionCItem = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(8)).getChildAt(3);
        // Section D binds text1 to text7 at indices 1 to 7, so each number equals its index.
        this.sectionD = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(9);
        this.sectionDText1 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(1);
        this.sectionDText2 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(2);
        this.sectionDText3 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(3);
        this.sectionDText4 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(4);
        this.sectionDText5 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(5);
        this.sectionDText6 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(6);
        this.sectionDText7 = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(9)).getChildAt(7);
        // Section E binds only its icon at child 0.
        this.sectionE = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(10);
        this.sectionEIcon = (IconView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(10)).getChildAt(0);
        this.sectionF = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(11);
        this.sectionFItem = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(11)).getChildAt(1);
        // Section G binds six items at indices 1 to 6, each at the index equal to its number.
        this.sectionG = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(12);
        this.sectionGItem1 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(1);
        this.sectionGItem2 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(2);
        this.sectionGItem3 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(3);
        this.sectionGItem4 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(4);
        this.sectionGItem5 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(5);
        this.sectionGItem6 = (SectionItem) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(12)).getChildAt(6);
        this.sectionStub = (ViewStub) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(13);
        this.sectionH = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(14);
        this.sectionHText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(14)).getChildAt(1);
        this.sectionI = (SectionLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0)).getChildAt(2))
                .getChildAt(15);
        this.sectionIText = (TextLabel) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) rootGroup.getChildAt(2)).getChildAt(0))
                .getChildAt(2)).getChildAt(15)).getChildAt(0);
        // The root divider is taken as a plain View with no cast.
        this.rootDivider = rootGroup.getChildAt(3);
        // Bottom bar children are left button 0, text 1, center button 2, icon 3 and right button
        // 4.
        this.bottomBar = (RelativeLayout) rootGroup.getChildAt(4);
        this.bottomLeftButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(0);
        this.bottomBarText = (TextLabel) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(1);
        this.bottomCenterButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(2);
        this.bottomBarIcon = (IconView) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(3);
        this.bottomRightButton = (FloatingButton) ((ViewGroup) rootGroup.getChildAt(4)).getChildAt(4);
        // The hint views are read as TextView, so any TextView subclass fits these three slots.
        this.hintLayout = (LinearLayout) rootGroup.getChildAt(5);
        this.hintTitle = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(0);
        this.hintText = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(1);
        this.hintAction = (TextView) ((ViewGroup) rootGroup.getChildAt(5)).getChildAt(2);
        // Popup, overlay and floating text are direct root children at 6, 7 and 8. With
        // index-order drawing they sit above the header and content.
        this.popupView = (PopupView) rootGroup.getChildAt(6);
        this.overlayView = (OverlayView) rootGroup.getChildAt(7);
        this.floatingText = (TextLabel) rootGroup.getChildAt(8);
        // Both animation frames wrap a single AnimationView at child 0. The frames are at root
        // indices 9 and 11, with the tip text between them at 10.
        this.animationLayout = (RelativeLayout) rootGroup.getChildAt(9);
        this.animationView = (AnimationView) ((ViewGroup) rootGroup.getChildAt(9)).getChildAt(0);
        this.tipText = (TextView) rootGroup.getChildAt(10);
        this.secondAnimationLayout = (FrameLayout) rootGroup.getChildAt(11);
        this.secondAnimationView = (AnimationView) ((ViewGroup) rootGroup.getChildAt(11)).getChildAt(0);
        // The inflated root is returned unattached; the caller is left to add it to the container.
        return view;
    }

}
