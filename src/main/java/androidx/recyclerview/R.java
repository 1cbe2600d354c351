package androidx.recyclerview;

public final class R {
  private R() {}

  public static final class attr {
    public static int fastScrollEnabled = 2130969059;

    
    public static int fastScrollHorizontalThumbDrawable = 2130969060;

    
    public static int fastScrollHorizontalTrackDrawable = 2130969061;

    
    public static int fastScrollVerticalThumbDrawable = 2130969062;

    
    public static int fastScrollVerticalTrackDrawable = 2130969063;

    
    public static int layoutManager = 2130969227;

    
    public static int recyclerViewStyle = 2130969560;

    
    public static int reverseLayout = 2130969566;

    
    public static int spanCount = 2130969649;

    
    public static int stackFromEnd = 2130969660;

    private attr() {}
  }

  public static final class dimen {
    public static int fastscroll_default_thickness = 2131165330;

    
    public static int fastscroll_margin = 2131165331;

    
    public static int fastscroll_minimum_range = 2131165332;

    
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165358;

    
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165359;

    
    public static int item_touch_helper_swipe_escape_velocity = 2131165360;

    private dimen() {}
  }

  public static final class id {
    public static int item_touch_helper_previous_elevation = 2131362117;

    private id() {}
  }

  public static final class styleable {
    public static int[] RecyclerView = new int[] { 16842948, 16842987, 16842993, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969227, 2130969566, 2130969649, 2130969660 };

    
    public static int RecyclerView_android_clipToPadding = 1;

    
    public static int RecyclerView_android_descendantFocusability = 2;

    
    public static int RecyclerView_android_orientation = 0;

    
    public static int RecyclerView_fastScrollEnabled = 3;

    
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    
    public static int RecyclerView_layoutManager = 8;

    
    public static int RecyclerView_reverseLayout = 9;

    
    public static int RecyclerView_spanCount = 10;

    
    public static int RecyclerView_stackFromEnd = 11;

    private styleable() {}
  }
}
